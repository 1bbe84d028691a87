/*
 * Loads the home screen's sections and hands each one to HomeContractView. Most methods follow one
 * pattern. They build an HttpParam, get a request object from apiServer, and pass it to
 * requestData together with a BaseObserver. That observer's onError forwards the code and message
 * to showError, and its onSuccess passes the payload to a section-specific view method. The course
 * sort grid is the exception: it is built in memory and delivered at once, with no request. The
 * methods share no state beyond the view and apiServer, so each can be called on its own and in
 * any order.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.BannerBean
import uni.UNIA2F2CD6.model.BecomeConsultantBean
import uni.UNIA2F2CD6.model.CourseSortBean
import uni.UNIA2F2CD6.model.FreeCourseBean
import uni.UNIA2F2CD6.model.HomeInformationBean
import uni.UNIA2F2CD6.model.ThematicBean
import uni.UNIA2F2CD6.mvp.contract.HomeContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

/**
 * 首页
 */
class HomePresenter(baseView: HomeContractView) : BasePresenter<HomeContractView>(baseView) {

    /**
     * 获取平台导航栏列表
     */
    fun getBanner() {
        // Only this request converts its parameters with RequestUtil.getRequestBody before passing
        // them to apiServer. The other parameterised calls pass the HttpParam object itself, and
        // getAllLookMessage passes a plain string.
        val httpParam = HttpParam()
        httpParam.put("bannerType", 1)
        httpParam.put("platformType", 3)
        val requestBody = RequestUtil.getRequestBody(httpParam)
        val subscription = apiServer.getBanner(requestBody)
        requestData(subscription, object : BaseObserver<BaseDataModel<List<BannerBean>>>(baseView) {
            // Errors are not retried here; the code and message go straight to the view. Every
            // request method in this class forwards failures the same way.
            override fun onError(code: Int, message: String) {
                baseView.showError(code, message)
            }

            override fun onSuccess(result: BaseDataModel<List<BannerBean>>) {
                // When data is null, nothing reaches the view, not even an error, so the banner
                // area keeps whatever it showed before.
                result.data?.let {
                    baseView?.showBannerResult(it)
                }
            }
        })
    }

    /**
     * 获取广告位banner
     */
    fun getAdvertisingBanner() {
        val httpParam = HttpParam()
        // Sends the same bannerType value as getBanner but no platformType. Results go to
        // showAdvertisingBannerResult, which is separate from getBanner's view method.
        httpParam.put("bannerType", 1)
        val subscription = apiServer.getAdvertisingBanner(httpParam)
        requestData(subscription, object : BaseObserver<BaseDataModel<List<BannerBean>>>(baseView) {
            override fun onError(code: Int, message: String) {
                baseView.showError(code, message)
            }

            override fun onSuccess(result: BaseDataModel<List<BannerBean>>) {
                // Applies the same null-data rule as getBanner: an empty payload is silently
                // dropped.
                result.data?.let {
                    baseView?.showAdvertisingBannerResult(it)
                }
            }
        })
    }

    /**
     * 获取课程分类
     */
    fun getCourseSorts() {
        // The grid is fixed in code as ten entries, shown in the order they are added. Apart from
        // the image string, the seventh argument and the label, entries differ only in the sixth
        // and last arguments. The first five carry 0 and null there, and the last five carry 1 and
        // a page path.
        val mList = arrayListOf<CourseSortBean>().apply {
            add(
                CourseSortBean(
                    null,
                    0,
                    null,
                    "https://oss.example/home/upload/file/test/1645622402523.png",
                    false,
                    0,
                    "5153080510516301824",
                    0,
                    "心理考证",
                    null,
                    0,
                    null
                )
            )
            add(
                CourseSortBean(
                    null,
                    0,
                    null,
                    "https://oss.example/home/upload/file/test/1645622425743.png",
                    false,
                    0,
                    "5153088814835568640",
                    0,
                    "心理师学院",
                    null,
                    0,
                    null
                )
            )
            add(
                CourseSortBean(
                    null,
                    0,
                    null,
                    "https://oss.example/home/upload/file/test/1645622436701.png",
                    false,
                    0,
                    "5153081993622196224",
                    0,
                    "家长学院",
                    null,
                    0,
                    null
                )
            )
            add(
                CourseSortBean(
                    null,
                    0,
                    null,
                    "https://oss.example/home/upload/file/test/1645622551640.png",
                    false,
                    0,
                    "5153090828906795008",
                    0,
                    "行业峰会",
                    null,
                    0,
                    null
                )
            )
            // Its seventh argument is "-1", whereas the four entries before it carry long digit
            // strings.
            add(
                CourseSortBean(
                    null,
                    0,
                    null,
                    "https://oss.example/assess/default/allCourseIcon.png",
                    false,
                    0,
                    "-1",
                    0,
                    "全部课程",
                    null,
                    0,
                    null
                )
            )
            // From here on, the sixth argument switches to 1 and the last argument holds a page
            // path. Any code that reads these beans can tell this group from the first five by
            // those two fields.
            add(
                CourseSortBean(
                    null,
                    0,
                    null,
                    "https://oss.example/static/mini/icon/index_icon_1.png",
                    false,
                    1,
                    "MINI_PROGRAM_ID_1",
                    0,
                    "测评",
                    null,
                    0,
                    "/pages/tabbar/index/index"
                )
            )
            add(
                CourseSortBean(
                    null,
                    0,
                    null,
                    "https://oss.example/static/mini/icon/index_icon_2.png",
                    false,
                    1,
                    "MINI_PROGRAM_ID_2",
                    0,
                    "刷题",
                    null,
                    0,
                    "/pages/guide/guide"
                )
            )
            add(
                CourseSortBean(
                    null,
                    0,
                    null,
                    "https://oss.example/static/mini/icon/index_icon_3.png",
                    false,
                    1,
                    "MINI_PROGRAM_ID_3",
                    0,
                    "报名",
                    null,
                    0,
                    "/pages/login/login"
                )
            )
            add(
                CourseSortBean(
                    null,
                    0,
                    null,
                    "https://oss.example/static/mini/icon/index_icon_4.gif",
                    false,
                    1,
                    "MINI_PROGRAM_ID_4",
                    0,
                    "希尔之练",
                    null,
                    0,
                    "/pages/home/home"
                )
            )
            add(
                CourseSortBean(
                    null,
                    0,
                    null,
                    "https://oss.example/static/mini/icon/index_icon_5.png",
                    false,
                    1,
                    "MINI_PROGRAM_ID_5",
                    0,
                    "心理学家大会",
                    null,
                    0,
                    "/pages/tabbar/index/index"
                )
            )
        }
        // The view receives the list before this method returns, on the calling thread. In every
        // other method here, the view gets data only later, through an observer callback.
        baseView?.showCourseSortsResult(mList)
    }

    /**
     * 获取免费课程
     */
    fun getFreeCourses() {
        // Sends an empty HttpParam, so this side applies no filters to the free course request.
        val httpParam = HttpParam()
        val subscription = apiServer.getFreeCourses(httpParam)
        requestData(subscription, object : BaseObserver<BaseDataModel<List<FreeCourseBean>>>(baseView) {
            override fun onError(code: Int, message: String) {
                baseView.showError(code, message)
            }

            override fun onSuccess(result: BaseDataModel<List<FreeCourseBean>>) {
                // Same rule as the banner calls: a null list is not forwarded.
                result.data?.let {
                    baseView?.showFreeCourseResult(it)
                }
            }
        })
    }

    /**
     * 成为咨询师
     * moduleType 模块类型； 1需要证书 2成为咨询师 3帮助成长
     */
    fun becomeConsultant() {
        val httpParam = HttpParam()
        // becomeConsultant, requireCertificate and getHelpGrowth all call
        // apiServer.becomeConsultant. They differ only in the moduleType they send and in which
        // view method receives the result.
        httpParam.put("moduleType", 2)
        val subscription = apiServer.becomeConsultant(httpParam)
        requestData(subscription, object : BaseObserver<BaseDataModel<List<BecomeConsultantBean>>>(baseView) {
            override fun onError(code: Int, message: String) {
                baseView.showError(code, message)
            }

            override fun onSuccess(result: BaseDataModel<List<BecomeConsultantBean>>) {
                result.data?.let {
                    // The module number is passed back alongside the list. getHelpGrowth uses this
                    // same view method with 3, so the view has only that number to tell the two
                    // sections apart.
                    baseView?.showConsultantResult(2, it)
                }
            }
        })
    }

    /**
     * 需要证书
     * moduleType 模块类型； 1需要证书 2成为咨询师 3帮助成长
     */
    fun requireCertificate() {
        val httpParam = HttpParam()
        httpParam.put("moduleType", 1)
        val subscription = apiServer.becomeConsultant(httpParam)
        requestData(subscription, object : BaseObserver<BaseDataModel<List<BecomeConsultantBean>>>(baseView) {
            override fun onError(code: Int, message: String) {
                baseView.showError(code, message)
            }

            override fun onSuccess(result: BaseDataModel<List<BecomeConsultantBean>>) {
                result.data?.let {
                    // This result goes to its own view method, yet 1 is still passed, matching the
                    // moduleType sent above.
                    baseView?.showRequireCertificateResult(1, it)
                }
            }
        })
    }

    /**
     * 帮助成长
     * moduleType 模块类型； 1需要证书 2成为咨询师 3帮助成长
     */
    fun getHelpGrowth() {
        val httpParam = HttpParam()
        httpParam.put("moduleType", 3)
        val subscription = apiServer.becomeConsultant(httpParam)
        requestData(subscription, object : BaseObserver<BaseDataModel<List<BecomeConsultantBean>>>(baseView) {
            override fun onError(code: Int, message: String) {
                baseView.showError(code, message)
            }

            override fun onSuccess(result: BaseDataModel<List<BecomeConsultantBean>>) {
                result.data?.let {
                    // Shares showConsultantResult with becomeConsultant. Keep this 3 equal to the
                    // moduleType above so the number the view sees matches the list it receives.
                    baseView?.showConsultantResult(3, it)
                }
            }
        })
    }

    /**
     * 获取首页资讯
     */
    fun getInformationInfo() {
        val httpParam = HttpParam()
        // Like the thematic request, this one sends an empty HttpParam.
        val subscription = apiServer.getInformationInfo(httpParam)
        requestData(subscription, object : BaseObserver<BaseDataModel<List<HomeInformationBean>>>(baseView) {
            override fun onError(code: Int, message: String) {
                baseView.showError(code, message)
            }

            override fun onSuccess(result: BaseDataModel<List<HomeInformationBean>>) {
                // Unlike the calls above, data is forwarded even when null, so showInformationList
                // must accept a null list.
                baseView?.showInformationList(result.data)
            }

        })
    }

    /**
     * 获取首页专题阅读
     */
    fun getThematicReading() {
        val httpParam = HttpParam()
        val subscription = apiServer.getThematicReading(httpParam)
        requestData(subscription, object : BaseObserver<BaseDataModel<List<ThematicBean>>>(baseView) {
            override fun onError(code: Int, message: String) {
                baseView.showError(code, message)
            }

            override fun onSuccess(result: BaseDataModel<List<ThematicBean>>) {
                // As with the information list, a null payload is passed unchanged to
                // showThematicList.
                baseView?.showThematicList(result.data)
            }
        })
    }

    /**
     * 全部已读
     */
    fun getAllLookMessage() {
        // Takes a plain string argument instead of an HttpParam, and the response payload is typed
        // as Int rather than a list.
        val subscription = apiServer.getAllLookMessage("1")
        requestData(subscription, object : BaseObserver<BaseDataModel<Int>>(baseView) {
            override fun onError(code: Int, message: String) {
                baseView.showError(code, message)
            }

            override fun onSuccess(result: BaseDataModel<Int>) {
                // result.data goes to handleReadAll with no null check, so the view receives
                // whatever the response carried, including null.
                baseView.handleReadAll(result.data)
            }
        })
    }
}
