/*
 * Runs a paged course search by name and delivers the page to the view, with failures routed to
 * showError.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.SearchCourseBean
import uni.UNIA2F2CD6.mvp.contract.SearchCourseContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

/**
 * 课程搜索
 *
 */
class SearchCoursePresenter(view: SearchCourseContractView) : BasePresenter<SearchCourseContractView>(view) {

    /**
     *
     * @param keyword 关键词
     * @param pageNum 页码
     * @param pageSize 条数
     */
    fun getSearchCourseList(keyword: String, pageNum: Int, pageSize: Int) {
        val params = HttpParam()
        params.put("name", keyword)
        params.put("pageNum", pageNum)
        params.put("pageSize", pageSize)
        // The keyword goes under the key name, and all three values are wrapped by RequestUtil
        // into a request body rather than sent as a parameter map.
        val body = RequestUtil.getRequestBody(params)
        val observable = apiServer.getSearchCourseList(body)
        requestData(observable,
            object : BaseObserver<BaseDataModel<SearchCourseBean>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<SearchCourseBean>) {
                    val it = model.data
                    // When the data is null nothing reaches the view, so an empty result is shown
                    // only if it arrives as a non-null bean.
                    if (it != null) {
                        baseView?.let {
                            it.showSearchCourseResult(model.data)
                        }
                    }

                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            }
        )
    }
}
