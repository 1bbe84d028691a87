/*
 * Holds one order's details as plain mutable data classes with no behaviour of their own. The
 * outer class carries the order, payment, refund and recipient fields, and nests three element
 * types for its lists of projects, payment records and agreement entries. Only some fields are
 * nullable, so anything that builds an instance must supply non-null values for the rest,
 * including the oderProject list. Several fields are typed Any and need a cast before use.
 */
package uni.UNIA2F2CD6.model

//订单详情
data class OrderDetailBean(
    var accountBalance: Int,
    var accountPoint: Int,
    var addresseeName: String?,//收件人姓名
    var addresseePhone: String,//收件人手机号
    var businessType: Int,
    var closeReason: String,
    var closeTime: String?,
    var couponAmount: Int,//优惠券金额
    var courierNumber: String?,//物流单号
    var createTime: String,
    var createUser: Long,
    var id: String,
    var inRemark: String,
    var isDel: Any,
    var isPayAll: Int,//是否支付全款
    var jointAddress: String?,//收件人地址
    var mainId: String,
    var oderProject: List<OderProject>,
    var operatorId: Any,
    var orderAmount: Int,//订单总金额
    var orderChannel: Long,
    var orderMethod: Int,//交易方式
    var orderSource: Int,
    var orderStatus: Int,//订单状态
    var orderType: Int,
    var outRemark: String,
    var payAmount: Int,//支付金额
    var payChannel: Int,//支付渠道
    var payDetail: List<PayDetail>?,
    var payDuration: Int,
    var payEndTime: String,//最后付款时间
    var payStatus: Int,//支付状态
    var payTime: String,//支付时间
    var payType: Int,//支付类型
    var phoneNumber: String,//手机号
    var preferentialAmount: Int,//优惠金额
    var preferentialRemark: String,//优惠原因
    var relationOrderId: Any,
    var shortUrl: Any,
    var refundAmount: Int,//退款金额
    var refundType: Int,//退款状态
    var sumAmount: Int,//订单金额
    var totalAmount: Int,//金额合计
    var updateTime: String,
    var updateUser: Any,
    var userName: String,//会员姓名
    var agreementLogVOLists: List<Agreement>?
) {
    /**
     * Element of the oderProject list; every field is non-null, and achievementPercentage,
     * describe and remark are typed Any.
     */
    data class OderProject(
        var achievementPercentage: Any,
        var addPreferentialAmount: Int,
        var addValidityPeriod: Int,
        var describe: Any,
        var id: String,
        var images: String,
        var lowestSaleAmount: Int,
        var orderId: String,
        var originalAmount: Int,
        var originalProjectId: String,
        var payAmount: Int,
        var projectName: String,
        var remark: Any,
        var saleAmount: Int,
        var validityPeriod: Int
    )

    /**
     * Element of agreementLogVOLists; unlike the other nested types, every field here is nullable,
     * so readers must handle null for each one, including the Int flags isHasAgreement and
     * isSignAgreement.
     */
    data class Agreement(
        var agreementId: String?,
        var agreementLogId: String?,
        var contentBck: String?,
        var createTime: String?,
        var isHasAgreement: Int?,
        var isSignAgreement: Int?,
        var orderId: String?
    )

    /**
     * Element of the nullable payDetail list; it pairs the numeric codes paymentType and
     * reviewStatus with String fields of the same names ending in Str.
     */
    data class PayDetail(
        var id: Long,
        var mainId: String,
        var payAmount: Int,
        var payBatch: Long,
        var payChannel: Int,//支付渠道
        var payChannelStr: String,
        var payId: String,
        var payTime: String,//支付时间
        var payType: Int,//支付类型
        var payVoucherUrl: String,//付款(退款)凭证
        var paymentType: Int,
        var paymentTypeStr: String,
        var receiptNum: String,
        var reviewStatus: Int,//审核状态
        var reviewStatusStr: String
    )
}
