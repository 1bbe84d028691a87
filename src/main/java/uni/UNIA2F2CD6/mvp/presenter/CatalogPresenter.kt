/*
 * Loads course catalogs in two styles: getCourseCatalog pushes a category list to the view through
 * a callback, while getCourseCatalogList suspends the calling coroutine until the server answers
 * and returns the list directly. Both report failures to the view's showError.
 */
package uni.UNIA2F2CD6.mvp.presenter

import kotlinx.coroutines.suspendCancellableCoroutine
import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.CatalogBean
import uni.UNIA2F2CD6.model.CategoryResponse
import uni.UNIA2F2CD6.mvp.contract.CatalogContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 获取目录
 */
class CatalogPresenter(baseView: CatalogContractView) : BasePresenter<CatalogContractView>(baseView) {
    /* 获取课程介绍页的目录信息 */
    fun getCourseCatalog(courseId: String) {
        // The course id is passed straight to the API, without an HttpParam.
        requestData(apiServer.getCourseCategory(courseId), object : BaseObserver<BaseDataModel<List<CategoryResponse>>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<List<CategoryResponse>>) {
                model.data.let {
                    baseView?.showCatalogResult(it)
                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }


    /* 获取到日程安排的目录列表 */
    suspend fun getCourseCatalogList(id: String?, courseId: String?): List<CatalogBean>? = suspendCancellableCoroutine { conn ->
        val param = HttpParam()
        param.put("id", id)
        param.put("courseId", courseId)
        requestData(apiServer.getCourseCatalogList(RequestUtil.getRequestBody(param)), object : BaseObserver<BaseDataModel<List<CatalogBean>>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<List<CatalogBean>>) {
                // Resumes only while the continuation is still active, so a cancelled caller is
                // not resumed; the returned list may be null.
                if (conn.isActive) conn.resume(model.data)
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
                // The caller receives the server message as a thrown Throwable after the view has
                // already shown the error.
                conn.resumeWithException(Throwable(msg))
            }
        })
    }
}
