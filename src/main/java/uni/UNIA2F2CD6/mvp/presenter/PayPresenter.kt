/*
 * Turns pay-page actions into network requests through requestData and apiServer. Each request is
 * handled by a BaseObserver subclass that passes non-null response data to the matching
 * PayContractView callback and sends failures to showError. Course info can come from an existing
 * order, where getOrderDetail maps it into a CourseDetailBean, or straight from a project id. The
 * address calls decide whether a shipping address is shown and what it is, and placeOrder creates
 * the order. getPrePayData then picks one of three payment endpoints from the amount and the
 * payment mode.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.CourseDetailBean
import uni.UNIA2F2CD6.model.DefaultAddressBean
import uni.UNIA2F2CD6.model.OrderDetailBean
import uni.UNIA2F2CD6.model.ShowAddressBean
import uni.UNIA2F2CD6.model.WXPayBean
import uni.UNIA2F2CD6.model.ZeroPayBean
import uni.UNIA2F2CD6.mvp.contract.PayContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil
import uni.UNIA2F2CD6.utils.ToastUtil

/**
 * 支付页面
 *
 */
class PayPresenter(baseView: PayContractView) : BasePresenter<PayContractView>(baseView) {

    /**
     * 获取购买的商品信息
     *
     * @param orderId 主订单ID
     *
     */
    fun getOrderDetail(orderId: String){
        // The order is looked up under the key "mainId". Only the first entry of oderProject
        // supplies the image, name and project id shown on the page, even when the order holds
        // several projects.
        requestData(
            apiServer.getOrderDetail(HttpParam().apply { put("mainId", orderId) }),
            object : BaseObserver<BaseDataModel<OrderDetailBean>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<OrderDetailBean>) {
                    model.data?.apply {
                        // When the order has no projects, no callback reaches the view, so the
                        // page gets no course info from this call.
                        if (oderProject.isNotEmpty()) {
                            // price takes the order total, and the whole order detail is passed
                            // along as orderInfo so the pay page can start its countdown.
                            baseView.showCourseDetail(
                                CourseDetailBean(
                                    images = CourseDetailBean.Images(oderProject[0].images),
                                    name = oderProject[0].projectName,
                                    price = totalAmount,
                                    id = oderProject[0].originalProjectId,
                                    orderInfo = this
                                )
                            )
                        }
                    }
                }

                // Every error handler in this class does the same thing: it forwards the code and
                // message unchanged to the view.
                override fun onError(errorCode: Int, errorMsg: String) {
                    baseView.showError(errorCode, errorMsg)
                }
            })
    }

    /**
     *  根据projectId查课程报名详情
     *
     *  @param projectId 商品id
     */
    fun getPayProjectInfo(projectId: String) {
        // Unlike the order lookup, the project id is passed to courseDetail as is rather than
        // wrapped in an HttpParam.
        requestData(apiServer.courseDetail(projectId),
            object : BaseObserver<BaseDataModel<CourseDetailBean>>(baseView, false) {

                override fun onSuccess(model: BaseDataModel<CourseDetailBean>) {
                    model.data?.let {
                        baseView?.showCourseDetail(it)
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    baseView.showError(errorCode, errorMsg)
                }
            }
        )
    }

    /**
     *  查询是否需要显示收货地址
     *
     *  @param projectId 商品id
     */
    fun showAddress(projectId: String) {
        // The ShowAddressBean result is handed to the view as received, so the view decides
        // whether an address section appears.
        requestData(apiServer.isShowAddress(projectId),
            object : BaseObserver<BaseDataModel<ShowAddressBean>>(baseView, false) {

                override fun onSuccess(model: BaseDataModel<ShowAddressBean>) {
                    model.data?.let {
                        baseView?.showAddressResult(it)
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    baseView.showError(errorCode, errorMsg)
                }
            }
        )
    }

    /**
     * 生成订单
     * @param userAddressId 用户收货地址id
     * @param projectId 商品id
     */
    fun placeOrder(userAddressId: String, projectId: String) {
        // The body is built by RequestUtil.getRequestBody from an HttpParam. projectIds is sent as
        // a one-element list, so a projectId of "42" goes out as ["42"].
        requestData(apiServer.placeOrder(RequestUtil.getRequestBody(HttpParam().apply {
            put("userAddressId", userAddressId)
            put("projectIds", ArrayList<String>().apply { add(projectId) })
        })),
            object : BaseObserver<BaseDataModel<String>>(baseView, true) {

                // The String returned by the server goes to placeOrderSuccess unchanged. A
                // response without data produces no callback.
                override fun onSuccess(model: BaseDataModel<String>) {
                    model.data?.let {
                        baseView?.placeOrderSuccess(it)
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    baseView.showError(errorCode, errorMsg)
                }
            }
        )
    }

    /**
     * 获取用户默认收货地址
     */
    fun getDefaultAddress(){
        requestData(
            apiServer.getDefaultAddress(HttpParam()),
            object : BaseObserver<BaseDataModel<DefaultAddressBean>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<DefaultAddressBean>) {
                    // Like the other handlers, a response with no data is skipped.
                    model.data?.let {
                        baseView.getDefaultAddress(it)
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    baseView.showError(errorCode, errorMsg)
                }
            })
    }

    /**
     * 支付方的请求
     * @param orderId 订单id
     * @param amount 支付金额
     * @param payMode 支付方式 0 微信支付 其他 支付宝支付
     */
    fun getPrePayData(orderId: String,amount:Int,payMode: Int){
        // One request body is built once and shared by all three payment branches below.
        // accountBalance and accountPoint are always sent as 0.
        val requestBody = RequestUtil.getRequestBody(
            //余额支付和积分支付预留字段
            HttpParam().apply {
                put("orderId",orderId)
                put("description","课程购买")
                put("amount", amount)
                put("method", payMode)
                put("accountBalance", 0)
                put("accountPoint", 0)
            })
        // The branch order matters because the zero amount is tested first. With amount 0 and
        // payMode 0 the call goes to the zero-pay endpoint, not WeChat. With amount 500 and
        // payMode 0 it goes to WeChat. With amount 500 and any non-zero payMode, such as 1 or 2,
        // it goes to Alipay.
        when{
            //0 元支付
            amount == 0 ->{
                requestData(
                    apiServer.getPrePayDataByZero(requestBody),
                    object : BaseObserver<BaseDataModel<ZeroPayBean>>(baseView, false) {
                        override fun onSuccess(model: BaseDataModel<ZeroPayBean>) {
                            model.data?.let {
                                // A response can succeed while payStatus is false. In that case
                                // only a toast is shown and zeroPaySuccess is never called, so the
                                // view receives no result.
                                if (it.payStatus){
                                    baseView.zeroPaySuccess(it)
                                }else {
                                    ToastUtil.showToast("服务器错误")
                                }

                            }
                        }
                        override fun onError(errorCode: Int, errorMsg: String) {
                            baseView.showError(errorCode, errorMsg)
                        }
                    }
                )
            }
            //非0元支付 微信支付
            payMode == 0 ->{
                requestData(
                    apiServer.getPrePayDataByWX(requestBody),
                    object : BaseObserver<BaseDataModel<WXPayBean>>(baseView, false) {
                        override fun onSuccess(model: BaseDataModel<WXPayBean>) {
                            model.data?.let {
                                // The whole WXPayBean goes to the view, which is left to start the
                                // WeChat payment from it.
                                baseView.wxpayResult(it)
                            }
                        }
                        override fun onError(errorCode: Int, errorMsg: String) {
                            baseView.showError(errorCode, errorMsg)
                        }
                    }
                )
            }
            //非0元支付 支付宝支付
            else ->{
                requestData(
                    apiServer.getPrePayDataByAli(requestBody),
                    object : BaseObserver<BaseDataModel<String>>(baseView, false) {
                        override fun onSuccess(model: BaseDataModel<String>) {
                            model.data?.let {
                                // The Alipay endpoint returns a plain String, which is passed
                                // unchanged to alipayResult.
                                baseView.alipayResult(it)
                            }
                        }
                        override fun onError(errorCode: Int, errorMsg: String) {
                            baseView.showError(errorCode, errorMsg)
                        }
                    }
                )
            }
        }
    }

}
