package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.AddressDetailBean

/**
 * 创建地址View
 * @constructor
 */
interface AddAddressContractView : BaseView {
    /**
     * 添加地址成功
     */
    fun addAddressSuccess()

    /**
     * 更新地址成功
     */
    fun updateAddressSuccess()

    /**
     * 删除地址成功
     */
    fun deleteAddressSuccess()

    /**
     * 显示地址详情
     * @param data AddressDetailBean
     */
    fun showAddressDetail(data: AddressDetailBean)
}
