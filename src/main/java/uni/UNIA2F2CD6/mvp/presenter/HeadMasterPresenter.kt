/*
 * Loads the headmaster list in one request with no parameters and hands it to the view, showing a
 * toast when the response has no data.
 */
package uni.UNIA2F2CD6.mvp.presenter

import io.reactivex.Observable
import okhttp3.RequestBody
import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.HeadMasterBean
import uni.UNIA2F2CD6.mvp.contract.HeadMasterContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil
import uni.UNIA2F2CD6.utils.ToastUtil

class HeadMasterPresenter(baseView: HeadMasterContractView) : BasePresenter<HeadMasterContractView?>(baseView) {
    /**
     * 获取 HeadMaster 列表
     *
     */
    fun getHeadMasterList() {
        val params= HttpParam()

        // Even with no fields, the params are turned into a RequestBody, because this API call
        // takes a body rather than an HttpParam.
        val requestBody: RequestBody = RequestUtil.getRequestBody(params)
        val headMasterList: Observable<BaseDataModel<MutableList<HeadMasterBean>>> = apiServer!!.getHeadMasterList(requestBody)
        requestData(
            headMasterList,
            object : BaseObserver<BaseDataModel<MutableList<HeadMasterBean>>>(
                baseView, false
            ) {
                override fun onSuccess(model: BaseDataModel<MutableList<HeadMasterBean>>) {

                    // The error toast also appears when baseView is null, because the safe call
                    // then yields null and the elvis branch runs. An empty but non-null list still
                    // goes to the view.
                    model.data?.let { baseView?.showHeadMasterList(it) } ?: ToastUtil.showToast("服务器数据错误")

                }


                override fun onError(code: Int, msg: String) {
                    baseView!!.showError(code, msg)
                }
            })
    }
}
