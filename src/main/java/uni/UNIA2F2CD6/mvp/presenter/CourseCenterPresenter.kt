/*
 * Loads project categories and paged course lists for a CourseCenterView. Both methods build an
 * HttpParam, turn it into a body with RequestUtil and pass the apiServer call to requestData.
 * Non-null data goes to a view callback, and errors go to showError. The category call is used for
 * two levels, and its level argument picks which view method gets the list.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.ProjectCategoryBean
import uni.UNIA2F2CD6.model.ProjectCourseBean
import uni.UNIA2F2CD6.mvp.contract.CourseCenterView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

class CourseCenterPresenter (baseView: CourseCenterView): BasePresenter<CourseCenterView>(baseView) {

    /**
     * parentId defaults to null, so a level-1 call can leave it out. A lower level passes the id
     * of the chosen parent.
     */
    fun projectCategory (level :Int, parentId: String? = null) {
        val httpParam = HttpParam().apply {
            put ("level", level)
            put ("parentId", parentId)
        }
        val requestBody = RequestUtil.getRequestBody(httpParam)
        requestData(apiServer.projectCategory(requestBody), object : BaseObserver<BaseDataModel<MutableList<ProjectCategoryBean>>>(baseView) {
            override fun onSuccess(model: BaseDataModel<MutableList<ProjectCategoryBean>>) {
                model.data?.let {
                    // The level sent in the request also routes the reply. Level 1 fills the top
                    // list; any other value, such as 2, goes to showProjectSecondCategory.
                    if (level == 1) baseView?.showProjectCategory(it) else baseView?.showProjectSecondCategory(it)
                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }

        })
    }


    /**
     * categoryId is sent under the key projectCategoryId and defaults to null when no category is
     * chosen.
     */
    fun projectCategoryList(pageNum :Int, pageSize: Int, categoryId: String? = null) {
        val httpParam = HttpParam().apply {
            put ("pageNum", pageNum)
            put ("pageSize", pageSize)
            put ("projectCategoryId", categoryId)
        }
        val requestBody = RequestUtil.getRequestBody(httpParam)
        requestData(apiServer.projectCategoryList(requestBody), object : BaseObserver<BaseDataModel<ProjectCourseBean>>(baseView) {
            override fun onSuccess(model: BaseDataModel<ProjectCourseBean>) {
                model.data?.let {
                    baseView?.showCourseResult(it)
                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }

        })
    }

}
