/*
 * Holds the id-to-label lists for invoice title type and invoice content, and turns status,
 * title-type and content codes into display text.
 */
package uni.UNIA2F2CD6.fragment.order.domain

/**
 * 发票相关常量
 */
object InvoiceConstants {
    /**
     * 发票抬头类型：1-单位，2-个人
     */
    val lookTypeOptions = listOf(
        InvoiceOption(1, "单位"),
        InvoiceOption(2, "个人")
    )

    /**
     * 发票内容类型（目前仅"培训费"）
     */
    val contentOptions = listOf(
        InvoiceOption(1, "培训费")
    )

    /**
     * 获取发票状态文本
     */
    fun statusText(status: Int): String {
        return when (status) {
            1 -> "开票中"
            2 -> "已开票"
            3 -> "已失效"
            else -> "未知状态"
        }
    }

    /**
     * 根据类型获取发票抬头类型文本
     */
    fun lookTypeText(lookType: Int): String {
        // An id that is not in lookTypeOptions, such as 3, gives an empty label.
        return lookTypeOptions.find { it.id == lookType }?.name ?: ""
    }

    /**
     * 根据类型获取发票内容文本
     */
    fun contentText(type: Int): String {
        // Only id 1 matches; any other type gives an empty label.
        return contentOptions.find { it.id == type }?.name ?: ""
    }
}
