/*
 * RxJava observer that unwraps BaseDataModel responses and turns every failure into a numeric code
 * plus message. onStart may show loading on the view, and onComplete or onError(Throwable) hides
 * it again. onNext sends server code 10000 to onSuccess and any other code to onError(Int,
 * String). Thrown exceptions are classified into the companion codes through onException.
 * Subclasses implement onSuccess and onError(Int, String) to receive results.
 */
package uni.UNIA2F2CD6.base

import android.net.ParseException
import com.google.gson.JsonParseException
import io.reactivex.observers.DisposableObserver
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Formatter
import org.json.JSONException
import retrofit2.HttpException
import uni.UNIA2F2CD6.BuildConfig
import uni.UNIA2F2CD6.config.Common
import uni.UNIA2F2CD6.utils.log.LogUtils

abstract class BaseObserver<T> : DisposableObserver<T> {
    private var isShowLoading = true
    private var message = ""
    private var backFinish = true
    protected var view: BaseView? = null
    constructor() : super() {}
    constructor(view: BaseView?) : super() {
        this.view = view
    }

    /**
     * isShowLoading false suppresses the loading calls; message and backFinish are passed
     * unchanged to showLoading.
     */
    constructor(
        view: BaseView?,
        isShowLoading: Boolean,
        message: String = "加载中...",
        backFinish: Boolean = true
    ) : super() {
        this.view = view
        this.isShowLoading = isShowLoading
        this.message = message
        this.backFinish = backFinish

    }

    override fun onStart() {
        super.onStart()
        if (view != null && isShowLoading && view != null) {
            view!!.showLoading(message, backFinish)
        }
    }

    override fun onNext(t: T & Any) {
        try {
            // A response that is not a BaseDataModel throws ClassCastException here; that
            // exception, or any exception thrown from onSuccess, lands in the catch and becomes
            // ERROR_REQUEST with its message, or ERROR_DATA when the message is null.
            val model = t as BaseDataModel<*>
            if (model.code == 10000) {
                onSuccess(t)
            } else {
                val code = model.code
                // A null server message is reported as an empty string.
                onError(code, model.msg ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val errorMessage = e.message
            if (errorMessage != null) {
                onError(ERROR_REQUEST, errorMessage)
            } else {
                onError(ERROR_DATA, "数据错误")
            }
        }
    }

    override fun onError(e: Throwable) {
            if (Common.isDebug) e.printStackTrace()
            if (view != null && isShowLoading && view != null) {
                view!!.hideLoading()
            }
            // Checks run in order; a SocketTimeoutException is an InterruptedIOException and maps
            // to CONNECT_TIMEOUT, while any unmatched Throwable falls through to ERROR_REQUEST
            // with its toString.
            if (e is HttpException || e is ConnectException) { //   网络
                onException(BAD_NETWORK, e)
            } else if (e is UnknownHostException) { //   连接错误
                onException(CONNECT_ERROR, e)
            } else if (e is InterruptedIOException) {    //  连接超时
                onException(CONNECT_TIMEOUT, e)
            } else if (e is JsonParseException || e is JSONException
                || e is ParseException
            ) {   //  解析错误
                onException(PARSE_ERROR, e)
            } else {
                onError(ERROR_REQUEST, e.toString())
            }

    }

    /**
     * In a debug build an HttpException becomes "(1002)\t" followed by the response string, a
     * ConnectException gets its own message instead, and release builds get a fixed network
     * message.
     */
    private fun onException(unknownError: Int, e: Throwable?) {
        LogUtils.e("错误消息222$e")
        when (unknownError) {
            PARSE_ERROR -> onError(BaseObserver.PARSE_ERROR, "解析数据失败")
            BAD_NETWORK -> if (BuildConfig.DEBUG) {
                if (e is HttpException) {
                    val message = java.util.Formatter().format("(%d)\t%s", BAD_NETWORK,
                        e.response().toString()).toString()
                    onError(BAD_NETWORK,message)
                }
                if (e is ConnectException) {
                    onError(BAD_NETWORK,
                        java.util.Formatter().format("(%d)\t%s", BAD_NETWORK, e.message)
                            .toString())
                }
            } else {
                onError(BAD_NETWORK, "未连接到网络，请检查网络")
            }

            CONNECT_ERROR -> {
                onError(CONNECT_ERROR, "网络连接失败，请检查您的网络")
            }
            CONNECT_TIMEOUT -> {
                onError(CONNECT_TIMEOUT, "连接超时")
            }
            else -> {
            }
        }
    }

    /**
     * @param data     返回数据
     */
    @Throws(java.text.ParseException::class)
    abstract fun onSuccess(data: T)

    /**
     * @param msg      请求错误信息
     */
    abstract fun onError(code: Int, msg: String)
    /**
     * Hides the loading shown in onStart once the stream finishes normally.
     */
    override fun onComplete() {
        if (view != null && isShowLoading && view != null) {
            view!!.hideLoading()
        }
    }

    /**
     * Local error codes 1001 to 1007, separate from the server's success code 10000 checked in
     * onNext.
     */
    companion object {
        const val PARSE_ERROR = 1001
        const val BAD_NETWORK = 1002 //  网络异常
        const val CONNECT_ERROR = 1003 //  连接错误
        const val CONNECT_TIMEOUT = 1004 //  连接超时
        const val ERROR_UNKNOW = 1005 //  未知错误
        const val ERROR_REQUEST = 1006 //  请求错误
        const val ERROR_DATA = 1007 //   数据错误
    }
}
