/*
 * Searches teachers by one keyword and passes the matching page to the view, with server errors
 * forwarded to showError.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.SearchTeacherBean
import uni.UNIA2F2CD6.mvp.contract.SearchTeacherContractView
import uni.UNIA2F2CD6.net.HttpParam

/**
 * 老师搜索
 *
 */
class SearchTeacherPresenter(view: SearchTeacherContractView) : BasePresenter<SearchTeacherContractView>(view) {

    /**
     *
     * @param keyword 关键词
     * @param pageNo 页码
     * @param pageSize 条数
     */
    fun getSearchTeacherList(keyword: String, pageNo: Int, pageSize: Int) {
        val params = HttpParam()
        // The same keyword serves as name or phone under fullNameOrPhone, and paging uses pageNo
        // rather than the pageNum of the course search.
        params.put("fullNameOrPhone", keyword)
        params.put("pageNo", pageNo)
        params.put("pageSize", pageSize)
        // The parameter map is passed straight to the API, not turned into a request body, and the
        // observer shows no loading.
        val observable = apiServer.getSearchTeacherList(params)
        requestData(observable,
            object : BaseObserver<BaseDataModel<SearchTeacherBean>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<SearchTeacherBean>) {
                    val it = model.data
                    if (it != null) {
                        baseView?.showSearchTeacherResult(it)
                    }

                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            }
        )
    }
}
