/*
 * Shares one Gson instance for turning objects into JSON and JSON back into typed objects.
 */
package uni.UNIA2F2CD6.utils

import com.google.gson.Gson
import com.google.gson.JsonParser

object GsonUtil {
    /**
     * One Gson shared by every call.
     */
    private val gson = Gson()

    @JvmStatic
    fun toJsonString(any: Any?): String {
        return gson.toJson(any)
    }

    @JvmStatic
    fun gsonString(any: Any?): String {
        return gson.toJson(any)
    }

    @JvmStatic
    fun <T> gsonToBean(json: String, cls: Class<T>): T {
        return gson.fromJson(json, cls)
    }

    /**
     * Parses a JSON array into a list of [cls].
     */
    @JvmStatic
    fun <T> parserJsonToArrayBeans(json: String, cls: Class<T>): List<T> {
        // Each element is converted with cls on its own, which keeps the element type. Input that
        // is not a JSON array throws IllegalStateException.
        return JsonParser.parseString(json).asJsonArray.map { gson.fromJson(it, cls) }
    }
}
