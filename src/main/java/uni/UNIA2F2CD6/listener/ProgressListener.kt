/*
 * Callback contract reporting completed and total sizes, or an error message.
 */
package uni.UNIA2F2CD6.listener

interface ProgressListener {
    //进度
    fun onProgress(completeSize: Long, totalSize: Long)

    //错误结果回调
    fun onError(errorMsg: String)
}
