package uni.UNIA2F2CD6.net

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.fragment.order.domain.AlreadyInvoicePage
import uni.UNIA2F2CD6.fragment.order.domain.InvoiceDetail
import uni.UNIA2F2CD6.fragment.order.domain.PendingInvoicePage
import uni.UNIA2F2CD6.fragment.order.domain.SubmitInvoiceRequest
import uni.UNIA2F2CD6.model.AddressDetailBean
import uni.UNIA2F2CD6.model.AddressListBean
import uni.UNIA2F2CD6.model.AdjustPlanBean
import uni.UNIA2F2CD6.model.AnswersBean
import uni.UNIA2F2CD6.model.BannerBean
import uni.UNIA2F2CD6.model.BecomeConsultantBean
import uni.UNIA2F2CD6.model.BuyCourseProtocolBean
import uni.UNIA2F2CD6.model.CatalogBean
import uni.UNIA2F2CD6.model.CategoryConditionBean
import uni.UNIA2F2CD6.model.CategoryResponse
import uni.UNIA2F2CD6.model.ChapterLessonsBean
import uni.UNIA2F2CD6.model.CollectCourseBean
import uni.UNIA2F2CD6.model.CollectQuestionBean
import uni.UNIA2F2CD6.model.CollectStatusBean
import uni.UNIA2F2CD6.model.CounselorBean
import uni.UNIA2F2CD6.model.CourseCatalogBean
import uni.UNIA2F2CD6.model.CourseDetailBean
import uni.UNIA2F2CD6.model.CourseInfoBean
import uni.UNIA2F2CD6.model.CourseProtocolBean
import uni.UNIA2F2CD6.model.CourseSortBean
import uni.UNIA2F2CD6.model.DefaultAddressBean
import uni.UNIA2F2CD6.model.DocumentBean
import uni.UNIA2F2CD6.model.EvaluateBean
import uni.UNIA2F2CD6.model.EvaluateTagBean
import uni.UNIA2F2CD6.model.FreeCourseBean
import uni.UNIA2F2CD6.model.GraduationBean
import uni.UNIA2F2CD6.model.HasAgreementResult
import uni.UNIA2F2CD6.model.HasReadAgreementResult
import uni.UNIA2F2CD6.model.HeadMasterBean
import uni.UNIA2F2CD6.model.HomeInformationBean
import uni.UNIA2F2CD6.model.HomeWorkTypeBean
import uni.UNIA2F2CD6.model.IDCard
import uni.UNIA2F2CD6.model.IdentityInfoBean
import uni.UNIA2F2CD6.model.InformationBean
import uni.UNIA2F2CD6.model.InformationCategoryBean
import uni.UNIA2F2CD6.model.InformationDetailBean
import uni.UNIA2F2CD6.model.LastStudyRecordBean
import uni.UNIA2F2CD6.model.LoginBean
import uni.UNIA2F2CD6.model.MyCourseResponse
import uni.UNIA2F2CD6.model.NoteBean
import uni.UNIA2F2CD6.model.OrderBean
import uni.UNIA2F2CD6.model.OrderDetailBean
import uni.UNIA2F2CD6.model.PlanBean
import uni.UNIA2F2CD6.model.ProjectAgreeBean
import uni.UNIA2F2CD6.model.ProjectCategoryBean
import uni.UNIA2F2CD6.model.ProjectCourseBean
import uni.UNIA2F2CD6.model.PromotionBean
import uni.UNIA2F2CD6.model.QuestionAnswerBean
import uni.UNIA2F2CD6.model.QuestionDetailBean
import uni.UNIA2F2CD6.model.RecommendBean
import uni.UNIA2F2CD6.model.SearchCourseBean
import uni.UNIA2F2CD6.model.SearchTeacherBean
import uni.UNIA2F2CD6.model.ShowAddressBean
import uni.UNIA2F2CD6.model.StartEndBean
import uni.UNIA2F2CD6.model.SystemMessageBean
import uni.UNIA2F2CD6.model.SystemMsgDetailBean
import uni.UNIA2F2CD6.model.TeacherBean
import uni.UNIA2F2CD6.model.TeacherCourseBean
import uni.UNIA2F2CD6.model.TeacherDetailBean
import uni.UNIA2F2CD6.model.TeacherInfoBean
import uni.UNIA2F2CD6.model.ThematicBean
import uni.UNIA2F2CD6.model.TraceCourseBean
import uni.UNIA2F2CD6.model.TraceTeacherBean
import uni.UNIA2F2CD6.model.UserInfoBean
import uni.UNIA2F2CD6.model.VersionModel
import uni.UNIA2F2CD6.model.VideoPathBean
import uni.UNIA2F2CD6.model.WKCategory
import uni.UNIA2F2CD6.model.WKCategoryProject
import uni.UNIA2F2CD6.model.WXPayBean
import uni.UNIA2F2CD6.model.WechatTokenBean
import uni.UNIA2F2CD6.model.WrongQuestionBean
import uni.UNIA2F2CD6.model.ZeroPayBean

/**
 * Api接口定义
 */
interface ApiServer {

    /**
     * 添加地址
     */
    @POST("account/app/address/add/v1")
    fun addAddress(@Body request: RequestBody):Observable<BaseDataModel<Any>>


    /**
     * 添加笔记
     */
    @POST("behavior/note/insert")
    fun addNote(@Body request: RequestBody):Observable<BaseDataModel<Any>>


    /**
     * 同意协议
     */
    @POST("dictionary/v1/agreement/addLog/v1")
    fun agreeProtocol(@Body request: RequestBody):Observable<BaseDataModel<Any>>

    /**
     * 一键登录
     */
    @POST("hjh/operator/phone/login/v1")
    fun aliLogin(@Body body: RequestBody): Observable<BaseDataModel<UserInfoBean>>

    /**
     * 一键已读
     */
    @GET("center/message/allLookMessage/v1/{userType}")
    fun allLookMessage(@Path("userType") userType: Int?): Observable<BaseDataModel<Any>>


    /**
     * 回答列表
     */
    @GET("knowledge/qa/answer/v1/app/list/{id}")
    fun answerList(@Path("id") qaId: String?): Observable<BaseDataModel<QuestionAnswerBean>>

    /**
     * 申请证书
     */
    @POST("learning/certificate/insert/v1")
    fun applyCertificate(@Body request: RequestBody): Observable<BaseDataModel<Any>>


    /**
     * 成为顾问信息
     */
    @GET("dictionary/index/mobile/certificateInfo")
    fun becomeConsultant(@QueryMap request: HttpParam): Observable<BaseDataModel<List<BecomeConsultantBean>>>

    /**
     * 微信登录绑定手机号
     */
    @POST("sso/sso/bindWechatPhoneNum/v1")
    fun bindPhoneNum(@Body body: RequestBody): Observable<BaseDataModel<LoginBean>>

    /**
     * 上报课程浏览记录
     */
    @POST("teaching/courseLog/add")
    fun browsingHistory(@Body body: RequestBody): Observable<BaseDataModel<Any>>

    /**
     * 注销账号
     */
    @GET("account/account/get/logout/v1")
    fun cancellation(@QueryMap httpParam: HttpParam): Observable<BaseDataModel<Any>>


    /**
     * 获取分类条件
     */
    @GET("teaching/project/category/list")
    fun categoryConditions(@QueryMap request: HttpParam): Observable<BaseDataModel<List<CategoryConditionBean>>>


    /**
     * 改变问题收藏状态
     */
    @POST("account/courseCollection/collectionCourse")
    fun changeCollectQuestionStatus(@Body request: RequestBody): Observable<BaseDataModel<Any>>

    /**
     * 修改密码
     */
    @POST("account/account/updateUserRealPassword/v1")
    fun changePassword(@Body body: RequestBody): Observable<BaseDataModel<Boolean>>

    /**
     * 证书认证
     */
    @GET("account/certificate/check/findByUser/v1")
    fun checkCertificate(@QueryMap httpParam: HttpParam): Observable<BaseDataModel<UserInfoBean>>


    /**
     * 校验用户提交的验证码
     */
    @POST("sso/sso/checkCode/v1")
    fun checkCode(@Body body: RequestBody): Observable<BaseDataModel<String>>


    /**
     * 校验是否已评价
     */
    @GET("learning/user/lesson/record/comment/check/v1")
    fun checkEvaluate(@QueryMap httpParam: HttpParam): Observable<BaseDataModel<Boolean>>


    /**
     * 确认信息详情
     */
    @GET("center/message/getNotarizeType/v1/{id}")
    fun confirmMessageDetail(@Path("id") id: String?): Observable<BaseDataModel<Any>>

    /**
     * 课程详情
     */
    @GET("teaching/project/school/info/v1/{id}")
    fun courseDetail(@Path("id") courseId: String?): Observable<BaseDataModel<CourseDetailBean>>


    /**
     * 课程详情-目录
     */
    @GET("learning/user/project/catalog/v2")
    fun courseStudyCate(@QueryMap httpParam: HttpParam): Observable<BaseDataModel<CourseInfoBean>>


    /**
     * 课程详情-基本信息
     */
    @GET("learning/user/project/info/v1")
    fun courseStudyInfo(@QueryMap param: HttpParam): Observable<BaseDataModel<CourseInfoBean>>


    /**
     * 课程详情-基本信息
     */
    @GET("learning/user/project/info/v2/{id}")
    fun courseStudyInfoV2(@Path("id") id: String?): Observable<BaseDataModel<CourseInfoBean>>


    /**
     * 课程详情-系列课
     */
    @GET("llearning/user/project/course/list/v2")
    fun courseStudyList(@QueryMap httpParam: HttpParam): Observable<BaseDataModel<CourseInfoBean>>


    /**
     * 删除地址
     */
    @GET("account/app/address/delete/v1")
    fun deleteAddress(@QueryMap httpParam: HttpParam): Observable<BaseDataModel<Any>>

    /**
     * 删除笔记
     */
    @GET("behavior/note/delete/{id}")
    fun deleteNote(@Path("id") id: String?): Observable<BaseDataModel<Any>>


    /**
     * 获取地址详情
     */
    @GET("account/app/address/detail/v1")
    fun getAddressDetail(@QueryMap httpParam: HttpParam): Observable<BaseDataModel<AddressDetailBean>>

    /**
     * 获取地址列表
     */
    @GET("account/app/address/list/v1")
    fun getAddressList(@QueryMap httpParam: HttpParam): Observable<BaseDataModel<List<AddressListBean>>>


    /**
     * 获取广告位列表
     */
    @GET("dictionary/index/advertising/list/v1")
    fun getAdvertisingBanner(@QueryMap request: HttpParam): Observable<BaseDataModel<List<BannerBean>>>


    /**
     * 系统消息是否都已读
     */
    @GET("center/message/getAllLookType/v1/{userType}")
    fun getAllLookMessage(@Path("userType") userType: String): Observable<BaseDataModel<Int>>

    /**
     * 获取所有学习计划
     */
    @GET("learning/study/plan/allProjectDetail")
    fun getAllProjectDetailPlan(@QueryMap httpParam: HttpParam): Observable<BaseDataModel<List<AdjustPlanBean>>>


    /**
     * 获取广告位
     */
    @POST("dictionary/banner/pub-door/sortList/v2")
    fun getBanner(@Body body: RequestBody): Observable<BaseDataModel<List<BannerBean>>>


    /**
     * 获取课程目录列表
     */
    @GET("learning/user/project/catalog/v2")
    fun getChapterLessons(@QueryMap param: HttpParam): Observable<BaseDataModel<MutableList<ChapterLessonsBean>>>

    /**
     * 学管老师信息
     */
    @POST("educational/educational/class/student/getClassMasterInfo/v1")
    fun getClassMasterInfo(@Body request: RequestBody): Observable<BaseDataModel<TeacherInfoBean>>


    /**
     * 获取收藏课程信息
     */
    @POST("account/projectCollection/selectPageList")
    fun getCollectCourseList(@Body request: RequestBody): Observable<BaseDataModel<CollectCourseBean>>


    /**
     * 获取回答收藏列表
     */
    @POST("account/courseCollection/selectPageList")
    fun getCollectQuestionList(@Body request: RequestBody): Observable<BaseDataModel<CollectQuestionBean>>

    /**
     * 获取专属顾问信息
     */
    @GET("account/account/student/getCounselorInfo/v1")
    fun getCounselorInfo(@QueryMap request: HttpParam): Observable<BaseDataModel<CounselorBean>>


    /**
     * 课程详情页-获取协议信息
     */
    @GET("teaching/project/school/have/agreement/v1/{id}")
    fun getCourseAgreement(@Path("id") id: String?): Observable<BaseDataModel<ProjectAgreeBean>>

    /**
     * 课程目录
     */
    @GET("learning/user/project/course/list/v2")
    fun getCourseCatalog(@QueryMap param: HttpParam): Observable<BaseDataModel<MutableList<CourseCatalogBean>>>

    /**
     * 课程目录
     */
    @POST("teaching/project/catalogLists/v1")
    fun getCourseCatalogList(@Body request: RequestBody): Observable<BaseDataModel<List<CatalogBean>>>

    /**
     * 获取课程目录
     */
    @GET("teaching/course/listsByProjectId/v1/{id}")
    fun getCourseCategory(@Path("id") id: String): Observable<BaseDataModel<List<CategoryResponse>>>


    /**
     * 推荐分类节点
     */
    @GET("dictionary/index/mobile/columnInfo")
    fun getCourseSorts(@QueryMap request: HttpParam): Observable<BaseDataModel<List<CourseSortBean>>>


    /**
     * 获取默认地址
     */
    @GET("account/app/address/getDefaultAddr/v1")
    fun getDefaultAddress(@QueryMap param: HttpParam): Observable<BaseDataModel<DefaultAddressBean>>

    /**
     * 查询教材目录
     */
    @GET("learning/user/project/documentList/v1")
    fun getDocumentList(@QueryMap request: HttpParam): Observable<BaseDataModel<List<DocumentBean>>>

    /**
     * 获取课程评论列表
     */
    @GET("account/app/project_comment/list/v1/{pid}")
    fun getEvaluateDataList(@Path("pid") id: String, @QueryMap httpParam: HttpParam): Observable<BaseDataModel<EvaluateBean>>

    /**
     * 获取评价标签列表
     */
    @GET("account/app/project_comment/tag_list/v1")
    fun getEvaluateTagList(@QueryMap httpParam: HttpParam): Observable<BaseDataModel<MutableList<EvaluateTagBean>>>

    /**
     * 获取首次练习
     */
    @POST("learning/questions/firstPractice")
    fun getFirstPractice(@Body request: RequestBody): Observable<BaseDataModel<HomeWorkTypeBean>>

    /**
     * 获取免费公开课
     */
    @GET("dictionary/index/mobile/projectInfo")
    fun getFreeCourses(@QueryMap request: HttpParam): Observable<BaseDataModel<List<FreeCourseBean>>>

    /**
     * 学管老师信息列表
     */
    @POST("educational/educational/class/master/getMyClassMasterList/v1")
    fun getHeadMasterList(@Body request: RequestBody): Observable<BaseDataModel<MutableList<HeadMasterBean>>>

    /**
     * 实名认证信息
     */
    @GET("account/certificate/check/findByUser/v1")
    fun getIdentityInfo(@QueryMap httpParam: HttpParam): Observable<BaseDataModel<IdentityInfoBean>>

    /**
     * 资讯分类
     */
    @GET("knowledge/information/category/appTree")
    fun getInformationCategory(@QueryMap request: HttpParam): Observable<BaseDataModel<List<InformationCategoryBean>>>


    /**
     * 资讯详情
     */
    @GET("knowledge/information/app/v1/details/{id}")
    fun getInformationDetail(@Path("id") qaId: String?): Observable<BaseDataModel<InformationDetailBean>>


    /**
     * 获取最新资讯（首页)
     */
    @GET("dictionary/index/mobile/informationInfo")
    fun getInformationInfo(@QueryMap request: HttpParam): Observable<BaseDataModel<List<HomeInformationBean>>>


    /**
     * 资讯列表
     */
    @POST("knowledge/information/app/v2/lists")
    fun getInformationList(@Body request: RequestBody): Observable<BaseDataModel<InformationBean>>


    /**
     * 发票信息
     */
    @GET("finance/app/order/invoice/info/v1/{id}")
    fun getInvoiceDetail(@Path("id") id: String): Observable<BaseDataModel<InvoiceDetail>>


    /**
     * 回答列表
     */
    @POST("knowledge/qa/question/app/v1/lists")
    fun getKnowledgeList(@Body request: RequestBody): Observable<BaseDataModel<AnswersBean>>


    /**
     * 获取最新学习记录
     */
    @GET("learning/user/lesson/record/newest/v1")
    fun getLastLearnRecord(@QueryMap httpParam: HttpParam): Observable<BaseDataModel<LastStudyRecordBean>>


    /**
     * 系统消息详情
     */
    @GET("center/message/getMessageInfo/v1/{id}")
    fun getMessageInfo(@Path("id") id: String?): Observable<BaseDataModel<SystemMsgDetailBean>>


    /**
     * 系统消息列表
     */
    @POST("center/message/getMessageList/v1")
    fun getMessageList(@Body request: RequestBody): Observable<BaseDataModel<SystemMessageBean>>


    /**
     * 待获得证书
     */
    @GET("learning/certificate/not/gain/list/v1")
    fun getNotObtainedList(@QueryMap httpParam: HttpParam): Observable<BaseDataModel<List<GraduationBean>>>


    /**
     * 笔记列表
     */
    @POST("behavior/note/selectPageList")
    fun getNoteList(@Body request: RequestBody): Observable<BaseDataModel<NoteBean>>


    /**
     * 已获得证书
     */
    @GET("learning/certificate/gain/list/v1")
    fun getObtainedList(@QueryMap httpParam: HttpParam): Observable<BaseDataModel<List<GraduationBean>>>


    /**
     * 查询订单详情
     */
    @GET("order/sysOrder/app/detail/v1")
    fun getOrderDetail(@QueryMap param: HttpParam): Observable<BaseDataModel<OrderDetailBean>>

    /**
     * 待开发票列表
     */
    @POST("order/sysOrder/app/orderInvoice/v1")
    fun getOrderInvoice(@Body request: RequestBody): Observable<BaseDataModel<PendingInvoicePage>>

    /**
     * 已开发票列表
     */
    @POST("finance/app/order/invoice/selectPageList/v1")
    fun getOrderInvoiceHistory(@Body request: RequestBody): Observable<BaseDataModel<AlreadyInvoicePage>>

    /**
     * 查询订单列表
     */
    @POST("order/sysOrder/app/myOrder/v1")
    fun getOrderList(@Body request: RequestBody): Observable<BaseDataModel<OrderBean>>


    /**
     * 获取手机号
     */
    @GET("operatorkeylogin/uni/operator/getPhone/v1")
    fun getPhoneNum(@QueryMap request: HttpParam): Observable<BaseDataModel<String>>


    /**
     * 获取支付宝支付的预订单信息
     */
    @POST("pay/pay/app")
    fun getPrePayDataByAli(@Body request: RequestBody): Observable<BaseDataModel<String>>


    /**
     * 获取微信支付的预订单信息
     */
    @POST("pay/pay/app")
    fun getPrePayDataByWX(@Body request: RequestBody): Observable<BaseDataModel<WXPayBean>>


    /**
     * 获取0元购订单支付的预订单信息
     */
    @POST("pay/pay/app")
    fun getPrePayDataByZero(@Body request: RequestBody): Observable<BaseDataModel<ZeroPayBean>>


    /**
     * 获取是否收藏课程
     */
    @POST("account/projectCollection/getProjectStatus")
    fun getProjectCollectStatus(@Body body: RequestBody): Observable<BaseDataModel<CollectStatusBean>>


    /**
     * 获取课程详情
     */
    @POST("account/projectCollection/selectOneDetail")
    fun getProjectDetail(@Body request: RequestBody): Observable<BaseDataModel<CourseDetailBean?>>

    /**
     * 获取推广信息
     */
    @POST("dictionary/roll/message/info/v1")
    fun getPromotionInfo(@Body request: RequestBody): Observable<BaseDataModel<PromotionBean>>

    /**
     * 获取协议详情
     */
    @GET("dictionary/v1/agreement/detail/{id}")
    fun getProtocolDetail(@Path("id") id: String?): Observable<BaseDataModel<BuyCourseProtocolBean>>


    /**
     * 问题详情
     */
    @GET("knowledge/qa/question/v1/app/details/{id}")
    fun getQuestionDetail(@Path("id") qaId: String?): Observable<BaseDataModel<QuestionDetailBean>>

    /**
     * 获取收藏的问题
     */
    @POST("account/courseCollection/selectOneDetail")
    fun getQuestionDetail(@Body request: RequestBody): Observable<BaseDataModel<QuestionDetailBean>>


    /**
     * 相关推荐课程
     */
    @POST("teaching/project/school/recommend/list/v1")
    fun getRecommendList(@Body body: RequestBody): Observable<BaseDataModel<RecommendBean>>

    /**
     * 查询课程列表
     */
    @POST("teaching/project/school/page/list/v1")
    fun getSearchCourseList(@Body body: RequestBody): Observable<BaseDataModel<SearchCourseBean>>

    /**
     * 查询老师列表
     */
    @GET("teaching/teacher/findPage/v1")
    fun getSearchTeacherList(@QueryMap request: HttpParam): Observable<BaseDataModel<SearchTeacherBean>>

    /**
     * 课程开始结束的章节
     */
    @GET("learning/study/plan/courseStudyDetail")
    fun getStartEndChapter(@QueryMap httpParam: HttpParam): Observable<BaseDataModel<List<StartEndBean>>>

    /**
     * 我的学习列表
     */
    @POST("learning/user/project/app/page/list/v1")
    fun getStudyCourse(@Body request: RequestBody): Observable<BaseDataModel<MyCourseResponse>>


    /**
     * 课程详情页-老师列表
     */
    @POST("teaching/project/school/teacher/list/v1")
    fun getTeacherCourseList(@Body request: RequestBody): Observable<BaseDataModel<TeacherCourseBean>>


    /**
     * 老师详情
     */
    @GET("teaching/teacher/teacherInfo/v1")
    fun getTeacherDetail(@QueryMap httpParam: HttpParam): Observable<BaseDataModel<TeacherDetailBean>>

    /**
     * 获取老师列表
     */
    @POST("teaching/teacher/findTeacherListByIds/v1")
    fun getTeacherList(@Body ids: RequestBody): Observable<BaseDataModel<List<TeacherBean>>>

    /**
     * 专题阅读
     */
    @GET("dictionary/index/mobile/subjectInfo")
    fun getThematicReading(@QueryMap request: HttpParam): Observable<BaseDataModel<List<ThematicBean>>>

    /**
     * 获取足迹课程列表
     */
    @GET("teaching/courseLog/browseList")
    fun getTraceCourseList(@QueryMap httpParam: HttpParam): Observable<BaseDataModel<TraceCourseBean>>

    /**
     * 获取足迹老师列表
     */
    @GET("teaching/teacherLog/browseList")
    fun getTraceTeacherList(@QueryMap httpParam: HttpParam): Observable<BaseDataModel<TraceTeacherBean>>

    /**
     * 获取用户信息
     */
    @GET("account/account/get/appUserInfo/v1")
    fun getUserInfo(@QueryMap request: HttpParam): Observable<BaseDataModel<UserInfoBean>>


    /**
     * 获取验证码
     */
    @GET("sso/sso/sendVerificationCode/v1")
    fun getVerifyCode(@QueryMap request: HttpParam): Observable<BaseDataModel<String>>


    /**
     * 获取版本控制信息
     */
    @GET("dictionary/version/getTypeAndContent")
    fun getVersionConf(@QueryMap request: HttpParam): Observable<BaseDataModel<VersionModel>>


    /**
     * 获取播放视频地址
     */
    @GET("file/sys/file/getVideoPlayUrl")
    fun getVideoPath(@QueryMap httpParam: HttpParam): Observable<BaseDataModel<VideoPathBean>>

    /**
     * 获取微课分类
     */
    @GET("teaching/vip/project/config/pub-door/configCategoryList/v1")
    fun getWKCategory(): Observable<BaseDataModel<List<WKCategory>>>


    /**
     * 获取微课课程列表
     */
    @POST("teaching/vip/project/config/pub-door/projectListByConfigCategory/v1")
    fun getWKLesson(@Body request: RequestBody): Observable<BaseDataModel<WKCategoryProject>>


    /**
     * 微信信息(获取code 后)
     */
    @POST("sso/sso/wechatOauth/getUnionIdAndOpenId/v1")
    fun getWechatData(@Body body: RequestBody): Observable<BaseDataModel<WechatTokenBean>>


    /**
     * 获取错题列表
     */
    @POST("learning/questions/getWrongQuestionList")
    fun getWrongQuestionList(@Body request: RequestBody): Observable<BaseDataModel<WrongQuestionBean>>


    /**
     * 查询是否签协议
     */
    @GET("teaching/project/school/have/agreement/v1/{id}")
    fun hasAgreement(@Path("id") id: String): Observable<BaseDataModel<HasAgreementResult>>


    /**
     * 查询是否已读协议
     */
    @POST("dictionary/v1/agreement/is/read/v1")
    fun hasReadAgreement(@Body request: RequestBody): Observable<BaseDataModel<HasReadAgreementResult>>


    /**
     * 身份证识别
     */
    @POST("educational/exam/student/pub-door/ocr/idCard/v1")
    fun idCardOcr(@Body request: RequestBody): Observable<BaseDataModel<IDCard>>


    /**
     * 课程是否需要填写地址信息
     */
    @GET("teaching/project/school/have/textbook/v1/{id}")
    fun isShowAddress(@Path("id") id: String): Observable<BaseDataModel<ShowAddressBean>>


    /**
     * 查询是否微课VIP
     */
    @GET("account/appUser/entitlement/hejihua/get")
    fun isWKVip(): Observable<BaseDataModel<Any>>


    /**
     * 参加计划
     */
    @POST("learning/study/plan/saveProjectPlan")
    fun joinPlan(@Body request: RequestBody): Observable<BaseDataModel<Any>>

    /**
     * 赞/踩问题回答
     */
    @POST("knowledge/ups/v1/{type}")
    fun likeOperation(@Path("type") type: String, @Body request: RequestBody): Observable<BaseDataModel<Any>>


    /**
     * 登录
     */
    @POST("login/phone/code/v1")
    fun login(@Body body: RequestBody): Observable<BaseDataModel<LoginBean>>


    /**
     * 用户密码登录
     */
    @POST("login/phone/password/v1")
    fun loginByPwd(@Body body: RequestBody): Observable<BaseDataModel<LoginBean>>


    /**
     * 下单
     */
    @POST("order/sysOrder/app/add/v1")
    fun placeOrder(@Body request: RequestBody): Observable<BaseDataModel<String>>


    /**
     * 提交评价
     */
    @POST("account/app/project_comment/add/v1")
    fun postEvaluate(@Body request: RequestBody): Observable<BaseDataModel<Boolean>>


    /**
     * 上报学习记录
     */
    @POST("hadoop/learning/learningRecordSend")
    fun postStudyRecord(@Body request: RequestBody): Observable<BaseDataModel<Any>>

    /**
     * 上报老师浏览记录
     */
    @POST("teaching/teacherLog/add")
    fun postTeacherLog(@Body request: RequestBody): Observable<BaseDataModel<Any>>


    /**
     * 获取项目分类
     */
    @POST("teaching/project/category/school/level/list/v1")
    fun projectCategory(@Body request: RequestBody): Observable<BaseDataModel<List<ProjectCategoryBean>>>


    /**
     * 项目列表
     */
    @POST("teaching/project/school/page/list/v1")
    fun projectCategoryList(@Body request: RequestBody): Observable<BaseDataModel<ProjectCourseBean>>


    /**
     * 收藏课程
     */
    @POST("account/projectCollection/collectionProject")
    fun projectCollect(@Body request: RequestBody): Observable<BaseDataModel<Any>>

    /**
     * 已读课程协议
     */
    @POST("dictionary/v1/agreement/is/read/v1")
    fun readAgreement(@Body body: RequestBody): Observable<BaseDataModel<CourseProtocolBean>>


    /**
     * 取消计划
     */
    @POST("learning/study/plan/removePlan")
    fun removePlan(@Body request: RequestBody): Observable<BaseDataModel<Any>>

    /**
     * 保存学习计划
     */
    @POST("learning/study/plan/saveStudyNumPlan")
    fun savePlan(@Body request: RequestBody): Observable<BaseDataModel<Any>>


    /**
     * 学习计划列表
     */
    @GET("learning/study/plan/planList")
    fun studyPlan(@QueryMap request: HttpParam): Observable<BaseDataModel<PlanBean>>


    /**
     * 提交反馈
     */
    @POST("account/feedback/save")
    fun submitFeedBack(@Body request: RequestBody): Observable<BaseDataModel<Any>>


    /**
     * 提交实名信息
     */
    @POST("account/certificate/check/insert/v1")
    fun submitIdentityInfo(@Body request: RequestBody): Observable<BaseDataModel<Any>>


    /**
     * 保存用户开票
     */
    @POST("finance/app/order/invoice/save-invoice-by-app-user")
    fun submitInvoice(@Body request: SubmitInvoiceRequest): Observable<BaseDataModel<Any>>

    /**
     * 更新地址
     */
    @POST("account/app/address/update/v1")
    fun updateAddress(@Body request: RequestBody): Observable<BaseDataModel<Any>>


    /**
     * 修改笔记
     */
    @POST("behavior/note/update")
    fun updateNote(@Body request: RequestBody): Observable<BaseDataModel<Any>>


    /**
     * 更新用户信息
     */
    @POST("account/account/update/user/v1")
    fun updateUserInfo(@Body request: RequestBody): Observable<BaseDataModel<Int>>


    /**
     * 修改密码-发送短信验证码
     */
    @POST("account/account/updateUserRealPasswordCode/v1")
    fun updateUserRealPasswordCode(@Body body: RequestBody): Observable<BaseDataModel<Boolean>>

    /**
     * 上传图片
     */
    @Multipart
    @POST("file/sys/file/upload")
    fun uploadImages(@Part files: List<MultipartBody.Part>): Observable<BaseDataModel<String>>


    /**
     * 微信登录(使用code)
     */
    @POST("login/scanWechatCode/v1")
    fun wechatLogin(@Body body: RequestBody): Observable<BaseDataModel<LoginBean>>


}
