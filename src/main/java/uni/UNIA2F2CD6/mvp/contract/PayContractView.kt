/*
 * View callbacks for a course purchase screen: course detail, address, protocol, and the order id
 * once an order is placed. Each payment channel has its own result callback: zero-amount purchase,
 * WeChat Pay, or Alipay, which arrives as a String; the default address may be null.
 */
package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.BuyCourseProtocolBean
import uni.UNIA2F2CD6.model.CourseDetailBean
import uni.UNIA2F2CD6.model.DefaultAddressBean
import uni.UNIA2F2CD6.model.ShowAddressBean
import uni.UNIA2F2CD6.model.WXPayBean
import uni.UNIA2F2CD6.model.ZeroPayBean

interface PayContractView:BaseView {
    /**显示课程详情*/
    fun showCourseDetail(data: CourseDetailBean)
    /**显示地址结果*/
    fun showAddressResult(data: ShowAddressBean)
    /**获取默认地址*/
    fun getDefaultAddress(data:DefaultAddressBean?)
    /**显示协议结果*/
    fun showProtocolResult(data: BuyCourseProtocolBean)
    /**下单成功*/
    fun placeOrderSuccess(placeOrderId:String)
    /**0元购结果*/
    fun zeroPaySuccess(data: ZeroPayBean)
    /**微信支付结果*/
    fun wxpayResult(data: WXPayBean)
    /**支付宝支付结果*/
    fun alipayResult(data: String)
}
