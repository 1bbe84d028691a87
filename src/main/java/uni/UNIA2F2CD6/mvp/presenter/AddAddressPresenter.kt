/*
 * Backs the add and edit address screen. Each method gets an observable from apiServer, passes it
 * to requestData with a BaseObserver, and forwards the result to the AddAddressContractView.
 * Fetching and deleting send only the address id in an HttpParam, while adding and updating send a
 * RequestBody that the caller has already built. Each onError passes the code and message to
 * showError, and each onSuccess calls the matching view callback. The presenter declares no fields
 * of its own.
 */
package uni.UNIA2F2CD6.mvp.presenter

import okhttp3.RequestBody
import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.AddressDetailBean
import uni.UNIA2F2CD6.mvp.contract.AddAddressContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.ToastUtil

class AddAddressPresenter(baseView: AddAddressContractView) : BasePresenter<AddAddressContractView>(baseView) {

    fun getAddressDetail(addressId: String) {
        val params = HttpParam()
        // The id is the only parameter sent, under the key "id".
        params["id"] = addressId

        val addressDetail = apiServer.getAddressDetail(params)
        requestData(addressDetail, object : BaseObserver<BaseDataModel<AddressDetailBean>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<AddressDetailBean>) {
                // When the response has no data, the view is not called at all. The user sees a
                // server-data-error toast instead, and showError is not called.
                model.data?.let {
                    baseView?.showAddressDetail(it)
                } ?: let {
                    ToastUtil.showToast("服务器数据错误")
                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }

        })
    }

    fun deleteAddress(addressId: String) {
        val param = HttpParam()
        param["id"] = addressId

        val observable = apiServer.deleteAddress(param)
        requestData(observable, object : BaseObserver<BaseDataModel<Any?>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<Any?>) {
                // The response payload is ignored. Only the fact that the call succeeded reaches
                // the view.
                baseView?.deleteAddressSuccess()
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }

    fun addAddress(requestBody: RequestBody) {
        // The body goes to the server as given. This method adds no fields, so the caller must
        // include every value the add needs.
        val observable = apiServer.addAddress(requestBody)
        requestData(observable, object : BaseObserver<BaseDataModel<Any?>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<Any?>) {
                baseView?.addAddressSuccess()
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }

    fun updateAddress(requestBody: RequestBody) {
        // The caller's body must identify the address to update, because no id is added here.
        val observable = apiServer.updateAddress(requestBody)
        requestData(observable, object : BaseObserver<BaseDataModel<Any?>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<Any?>) {
                baseView?.updateAddressSuccess()
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }
}
