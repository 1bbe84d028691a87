/*
 * Loads and updates course detail data through the API and passes each result to a
 * CourseDetailView callback. Each method builds its request, often a body made from HttpParam by
 * RequestUtil, and hands it with an anonymous BaseObserver to requestData from BasePresenter.
 * Successes call the matching show method and failures go to showError. getCourseDetail chains
 * into browsingHistory when a user is logged in. The other calls share no state in this class.
 */
package uni.UNIA2F2CD6.mvp.presenter

import okhttp3.RequestBody
import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.CollectStatusBean
import uni.UNIA2F2CD6.model.CounselorBean
import uni.UNIA2F2CD6.model.CourseDetailBean
import uni.UNIA2F2CD6.model.PromotionBean
import uni.UNIA2F2CD6.model.TeacherBean
import uni.UNIA2F2CD6.mvp.contract.CourseDetailView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil
import uni.UNIA2F2CD6.utils.ToastUtil

class CourseDetailPresenter(baseView: CourseDetailView) : BasePresenter<CourseDetailView>(baseView) {
    /**
     * 获取课程详情
     */
    fun getCourseDetail(projectId: String?) {
        // The detail is shown before the history record is sent, and showCourseDetail receives
        // model.data even when it is null, so the view has to handle a missing course.
        requestData(apiServer.courseDetail(projectId), object : BaseObserver<BaseDataModel<CourseDetailBean>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<CourseDetailBean>) {
                baseView?.showCourseDetail(model.data)
                model.data?.let {
                    // Browsing history is recorded only when the response carries data and the
                    // user is logged in, and the same projectId is reused as the history courseId.
                    if (UserManager.getManager().isLogin()) browsingHistory(projectId, it)
                }
            }

            override fun onError(code: Int, msg: String) = baseView.showError(code, msg)
        })
    }

    /**
     * 获取老师列表
     */
    fun getTeacherList(ids: ArrayList<String>) {
        // The whole id list is wrapped into one request body, and this method sends it without
        // checking whether the list is empty.
        val body: RequestBody = RequestUtil.getRequestBodyArray(ids)
        requestData(apiServer.getTeacherList(body), object : BaseObserver<BaseDataModel<List<TeacherBean>>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<List<TeacherBean>>) {
                // A null data field shows a toast instead of calling the view, so showTeacherList
                // never receives null.
                model.data?.let { baseView?.showTeacherList(it) } ?: ToastUtil.showToast("数据错误")
            }

            override fun onError(code: Int, msg: String) = baseView.showError(code, msg)
        })
    }

    /**
     * 项目收藏状态
     */
    fun getProjectCollectStatus(projectId: String?) {
        requestData(apiServer.getProjectCollectStatus(RequestUtil.getRequestBody(HttpParam().apply {
            put("projectId", projectId)
        })), object : BaseObserver<BaseDataModel<CollectStatusBean>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<CollectStatusBean>) {
                model.data?.let { baseView?.showCollectStatus(it) }
            }

            override fun onError(code: Int, msg: String) = baseView.showError(code, msg)
        })
    }

    /**
     * 项目收藏
     */
    fun projectCollect(projectId: String, status: Int) {
        requestData(apiServer.projectCollect(RequestUtil.getRequestBody(HttpParam().apply {
            put("projectId", projectId)
            put("status", status)
        })), object : BaseObserver<BaseDataModel<Any>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<Any>) {
                // The view is told the status that was requested, not a value read from the
                // response, whose body is ignored.
                baseView.collectResult(status)
            }

            override fun onError(code: Int, msg: String) = baseView.showError(code, msg)
        })
    }

    /**
     * 浏览记录
     */
    fun browsingHistory(projectId: String?, mCourseDetailBean: CourseDetailBean) {
        requestData(apiServer.browsingHistory(RequestUtil.getRequestBody(HttpParam().apply {
            put("courseId", projectId)
            // images.header and name are passed as they are, while a null describe is sent as an
            // empty string.
            put("coverUrl", mCourseDetailBean.images.header)
            put("description", mCourseDetailBean.describe ?: "")
            put("courseName", mCourseDetailBean.name)
        })), object : BaseObserver<BaseDataModel<Any>>(baseView, false) {
            // A successful write needs no UI update, and only failures reach the view, through
            // showError.
            override fun onSuccess(model: BaseDataModel<Any>) {}
            override fun onError(code: Int, msg: String) = baseView.showError(code, msg)
        })
    }

    //学管老师
    fun getCounselorInfo() {
        // No parameters are added, so the request carries an empty HttpParam.
        requestData(apiServer.getCounselorInfo(HttpParam()), object : BaseObserver<BaseDataModel<CounselorBean>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<CounselorBean>) {
                model.data?.let { baseView?.showCounselorInfo(it) }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }
    //促销信息
    fun getPromotionInfo(categoryIds: List<String>) {
        requestData(apiServer.getPromotionInfo(RequestUtil.getRequestBody(HttpParam().apply {
            // The whole category id list goes under one key rather than one entry per id.
            put("goodsCategoryIds", categoryIds)
        })), object : BaseObserver<BaseDataModel<PromotionBean>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<PromotionBean>) {
                model.data?.let { baseView?.showPromotionInfo(it) }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }
}
