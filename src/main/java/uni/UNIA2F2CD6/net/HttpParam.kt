/*
 * A put with a null value is dropped before storage. If the key already exists, its old value
 * stays.
 */
package uni.UNIA2F2CD6.net

/**
 * Request parameters, sent as a query map or as a JSON body. A null value is left out, so an
 * unset parameter is not sent at all.
 */
class HttpParam : HashMap<String, Any?>() {
    override fun put(key: String, value: Any?): Any? {
        value ?: return null
        return super.put(key, value)
    }
}
