/*
 * Backs the address list screen. It loads the addresses, marks one as the default and deletes one.
 * Each request goes through requestData with a BaseObserver that reports to
 * AddressListContractView. Setting the default reuses the updateAddress endpoint with a body that
 * holds only the id and the default flag.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.AddressListBean
import uni.UNIA2F2CD6.mvp.contract.AddressListContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

class AddressListPresenter(baseView: AddressListContractView) :
    BasePresenter<AddressListContractView>(baseView) {

    fun getAddressList() {
        // The HttpParam is empty, so no filter or paging values are sent.
        val param = HttpParam()
        val addressList = apiServer.getAddressList(param)
        requestData(addressList, object : BaseObserver<BaseDataModel<List<AddressListBean>>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<List<AddressListBean>>) {
                // Null data is dropped without notice. The view is not called, so whatever list it
                // already shows stays on screen.
                model.data?.let {
                    baseView?.showAddressList(it)
                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)

            }
        })
    }

    fun setDefaultAddress(addressId: String) {
        val param = HttpParam()
        param["id"] = addressId
        // The body carries only id and isDefault = true. No other address fields are sent with
        // this update.
        param["isDefault"] = true
        val requestBody = RequestUtil.getRequestBody(param)
        val observerable = apiServer.updateAddress(requestBody)
        requestData(observerable, object : BaseObserver<BaseDataModel<Any?>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<Any?>) {
                baseView?.setDefaultAddressSuccess()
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
                // The list is not fetched again here. Any refresh after a delete is up to the
                // view's deleteAddressSuccess.
                baseView?.deleteAddressSuccess()
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }
}
