package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.AddressListBean

/**
 * 地址列表View
 * @constructor
 */
interface AddressListContractView : BaseView {
    /**
     * 显示地址列表
     * @param data List<AddressListBean>
     */
    fun showAddressList(data: List<AddressListBean>)

    /**
     * 删除地址成功
     */
    fun deleteAddressSuccess()

    /**
     * 设置默认地址成功
     */
    fun setDefaultAddressSuccess()
}
