package uni.UNIA2F2CD6.model

/**
 * One page of the user's orders; hasNextPage tells whether another page can be requested.
 */
data class OrderBean(
    var hasNextPage: Boolean = false,
    var list: List<OrderInfo> = mutableListOf()
) {
    /**
     * An order row: the fields of OrderDetailBean that the list shows, with name and images of
     * its first project. Amounts are in fen; payDuration goes with createTime to the countdown.
     */
    data class OrderInfo(
        var mainId: String = "",
        var name: String = "",
        var images: String = "",
        var orderStatus: Int = 0,//订单状态
        var payAmount: Int = 0,//支付金额
        var sumAmount: Int? = null,//订单金额
        var payType: Int = 0,//支付类型
        var orderMethod: Int = 0,//交易方式
        var isPayAll: Int = 0,//是否支付全款
        var requiredOnPaymentWaiting: Boolean? = null,
        var createTime: String = "",
        var payDuration: String = "",
        var payTime: String = "",//支付时间
        var sendStatus: Int? = null//教材寄送状态
    )
}
