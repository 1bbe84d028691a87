/*
 * Fetches the list of category conditions with an empty parameter set and shows it in the view;
 * failures go to showError.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.CategoryConditionBean
import uni.UNIA2F2CD6.mvp.contract.CategoryConditionView
import uni.UNIA2F2CD6.net.HttpParam

class CategoryConditionPresenter(baseView: CategoryConditionView) :BasePresenter<CategoryConditionView>(baseView) {

    fun categoryConditions() {
        val param = HttpParam()
        requestData(apiServer.categoryConditions(param), object :
            BaseObserver<BaseDataModel<List<CategoryConditionBean>?>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<List<CategoryConditionBean>?>) {
               // The data is nullable here; a null list leaves the view untouched, while an empty
               // list is still passed on and shown.
               model.data?.let {
                   baseView?.showCategoryConditionList(it)
               }

            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }

}
