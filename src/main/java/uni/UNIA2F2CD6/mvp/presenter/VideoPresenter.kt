/*
 * Makes the video screen's server calls: it loads a training course's details, fetches a playable
 * video address, reads and agrees to the course protocol, refreshes the stored user profile and
 * reports study progress. All of these calls except the study record run through requestData with
 * a BaseObserver bound to the VideoContractView. Course details and video addresses go to the
 * view's show methods, and errors from the requestData calls go to showError. The protocol,
 * profile and study-record calls read userInfo.userId from UserManager when they run. getUserInfo
 * writes the fetched profile back into UserManager, and later calls read the user id from there.
 */
package uni.UNIA2F2CD6.mvp.presenter

import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.CourseInfoBean
import uni.UNIA2F2CD6.model.CourseProtocolBean
import uni.UNIA2F2CD6.model.ProjectAgreeBean
import uni.UNIA2F2CD6.model.UserInfoBean
import uni.UNIA2F2CD6.model.VideoPathBean
import uni.UNIA2F2CD6.mvp.contract.VideoContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.Md5Util
import uni.UNIA2F2CD6.utils.RequestUtil
import uni.UNIA2F2CD6.utils.ToastUtil

/**
 *  视频播放相关的 Presenter
 *
 */
class VideoPresenter(baseView: VideoContractView) :
    BasePresenter<VideoContractView>(baseView) {


    /**
     * 实训课程详情
     */
    fun courseStudyInfo(projectId: String?) {
        // projectId is passed straight to courseStudyInfoV2 without an HttpParam, and null is
        // passed through unchanged.
        requestData(apiServer.courseStudyInfoV2(projectId), object : BaseObserver<BaseDataModel<CourseInfoBean>>(baseView, false) {
            @Throws(ParseException::class)
            override fun onSuccess(model: BaseDataModel<CourseInfoBean>) {
                // let is called without a safe call, so showCourseInfo is called even when data is
                // null.
                model.data.let { baseView.showCourseInfo(it) }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }


    /**
     * 学习记录
     */
    fun postStudyRecord(
        orderId: String?,
        projectId: String?,
        courseId: String,
        courseCatalogId: String,
        resourceType: Int,
        resourceId: String?,
        duration: Int?,
        playTimeStamp: Long,
        isUseVipEquity: Boolean
    ) {
        // The key ties one report to a user, order, project, course, catalog entry and playback
        // start. For example, user u1, order o1, project p1, course c1, catalog k1 and timestamp
        // 1000 join to "u1_o1_p1_c1_k1_1000". A null orderId or projectId appears in the string as
        // the text null.
        val sessionValue =
            UserManager.manager.userInfo.userId + "_" + orderId + "_" + projectId + "_" + courseId + "_" + courseCatalogId + "_" + playTimeStamp
        // Only the Md5Util result is sent, as sessionKey, so changing the field order or the
        // separator above changes the key for the same playback.
        val sessionKey = Md5Util.md5(sessionValue)
        val params = HttpParam()
        params["orderId"] = orderId
        params["projectId"] = projectId
        params["courseId"] = courseId
        params["courseCatalogId"] = courseCatalogId
        params["resourceType"] = resourceType
        params["resourceId"] = resourceId
        params["duration"] = duration
        params["sessionKey"] = sessionKey
        params["isUseVipEquity"] = isUseVipEquity
        // Success and failure are both ignored, so a lost study record is never shown to the user.
        // Not kept with the screen's requests: the report sent on leaving the player has to
        // outlive detachView, which cancels those.
        apiServer.postStudyRecord(RequestUtil.getRequestBody(params)).subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseDataModel<Any>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<Any>) {

                }

                override fun onError(code: Int, msg: String) {


                }
            })
    }

    /**
     * 是否阅读协议
     */
    fun readAgreement(projectId: String?, orderId: String?) {
        val params = HttpParam()
        // readAgreement sends the same targetType 1 as agreeProtocol, and both targetId and
        // project carry projectId.
        params["targetType"] = 1
        params["targetId"] = projectId
        params["userId"] = UserManager.manager.userInfo.userId
        params["project"] = projectId
        params["orderId"] = orderId
        // The protocol and study-record calls wrap their params with RequestUtil.getRequestBody,
        // while getVideoPath and getUserInfo pass the HttpParam directly.
        requestData(
            apiServer.readAgreement(RequestUtil.getRequestBody(params)),
            object : BaseObserver<BaseDataModel<CourseProtocolBean>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<CourseProtocolBean>) {
                    model.data?.run {
                    }

                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }

    /**
     * 获取课程协议
     */
    fun getCourseAgreement(projectId: String?) {
        requestData(
            apiServer.getCourseAgreement(projectId),
            object : BaseObserver<BaseDataModel<ProjectAgreeBean>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<ProjectAgreeBean>) {
                    model.data?.run {

                    }

                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }

    /**
     * 同意协议
     */
    fun agreeProtocol(contentId: String, orderId: String, projectId: String?) {
        val params = HttpParam()
        // The protocol's contentId is sent under the key id, along with type 2 and the same
        // userId, project, targetId and targetType fields that readAgreement sends.
        params["id"] = contentId
        params["orderId"] = orderId
        params["type"] = 2
        params["targetType"] = 1
        params["targetId"] = projectId
        params["userId"] = UserManager.manager.userInfo.userId
        params["project"] = projectId
        requestData(
            apiServer.agreeProtocol(RequestUtil.getRequestBody(params)),
            object : BaseObserver<BaseDataModel<Any>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<Any>) {

                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }

    /**
     * 获取视频地址
     */
    fun getVideoPath(resourceId: String?, type: Int?, title: String?) {
        val params = HttpParam()
        // resourceId goes to the server under the key videoId. type and title are never sent and
        // only pass through to showVideoPath together with the result.
        params["videoId"] = resourceId
        requestData(
            apiServer.getVideoPath(params),
            object : BaseObserver<BaseDataModel<VideoPathBean>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<VideoPathBean>) {
                    // When data is null the view gets no callback, and only a toast reports the
                    // bad response.
                    model.data?.run {
                        baseView.showVideoPath(this, type, title)

                    } ?: ToastUtil.showToast("服务器数据错误")

                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }

    /**
     * Fetches the profile for the user id already stored in UserManager and saves the returned
     * profile through onSaveUserInfo, so later reads of UserManager see it. Null data leaves the
     * stored profile as it was, and nothing reaches the view on success.
     */
    fun getUserInfo() {
        val param = HttpParam()
        param["userId"] = UserManager.manager.userInfo.userId
        requestData(apiServer.getUserInfo(param), object : BaseObserver<BaseDataModel<UserInfoBean>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<UserInfoBean>) {
                model.data?.let {
                    UserManager.manager.onSaveUserInfo(it)
                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }


}
