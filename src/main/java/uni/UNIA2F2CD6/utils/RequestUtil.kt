/*
 * Serializes a map or list with GsonUtil and wraps the JSON text in an OkHttp RequestBody typed
 * application/json with UTF-8, ready to send as a request payload. The three methods differ only
 * in the argument type they accept.
 */
package uni.UNIA2F2CD6.utils

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

import uni.UNIA2F2CD6.model.AdjustPlanBean

object RequestUtil {
    /**
     * 请求构建
     */
    fun getRequestBody(map: HashMap<String, *>): RequestBody {
        return RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8")
            , GsonUtil.toJsonString(map)
        )
    }

    /**
     * 请求构建
     */
    fun getRequestBodyArray(array: ArrayList<String>): RequestBody {
        return RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8")
            , GsonUtil.toJsonString(array)
        )
    }

    fun getRequestBodyAdjustArray(array: ArrayList<AdjustPlanBean>): RequestBody {
        return RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8")
            , GsonUtil.toJsonString(array)
        )
    }
}
