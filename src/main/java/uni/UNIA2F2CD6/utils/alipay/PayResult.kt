/*
 * Wraps the map returned by Alipay's payV2 in three string fields.
 */
package uni.UNIA2F2CD6.utils.alipay

/**
 * Alipay's answer: resultStatus "9000" is paid; result and memo are its detail and message.
 */
class PayResult(rawResult: Map<String, String>?) {
    /**
     * A null map or a missing key gives an empty string, never null.
     */
    val resultStatus: String = rawResult?.get("resultStatus") ?: ""
    val result: String = rawResult?.get("result") ?: ""
    val memo: String = rawResult?.get("memo") ?: ""
}
