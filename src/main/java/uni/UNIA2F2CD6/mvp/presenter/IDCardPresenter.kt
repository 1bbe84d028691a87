/*
 * Drives identity verification: it loads stored identity info, uploads ID images, runs recognition
 * on a card image and submits the entered identity. Each call sends an HttpParam or a multipart
 * list through requestData and reports back through a BaseObserver, with errors going to
 * showError. Only idCard suspends, turning the callbacks into a return value or an exception.
 */
package uni.UNIA2F2CD6.mvp.presenter

import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.IDCard
import uni.UNIA2F2CD6.model.IdentityInfoBean
import uni.UNIA2F2CD6.mvp.contract.IDCardContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

class IDCardPresenter(baseView: IDCardContractView) : BasePresenter<IDCardContractView>(baseView) {

    fun getIdentityInfo() {
        val params = HttpParam()
        requestData(
            apiServer.getIdentityInfo(params),
            object : BaseObserver<BaseDataModel<IdentityInfoBean>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<IdentityInfoBean>) {
                    model.data?.let { baseView?.showIdentityInfo(it) }
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }

    /**
     * Builds one multipart part per non-empty path and sends them all in a single upload request.
     * The server replies with one string, which is passed to showImageUrl.
     */
    fun uploadImages(
        imagePathList: List<String>
    ) {
        val fileParts = arrayListOf<MultipartBody.Part>()
        for (path in imagePathList) {
            // Empty paths are skipped, so a list holding only empty strings still sends the
            // request, with no parts.
            if (path.isNotEmpty()) {
                val file = File(path)
                // Each file goes as octet-stream under its own file name.
                val requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)
                // Multipart 上传的字段名为 “file”
                val fileBody = MultipartBody.Part.createFormData("file", file.name, requestBody)
                fileParts.add(fileBody)
            }
        }
        requestData(
            apiServer.uploadImages(fileParts),
            object : BaseObserver<BaseDataModel<String>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<String>) {
                    model.data?.let { baseView?.showImageUrl(it) }
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }

    /**
     * Suspends until the OCR reply arrives. On success it resumes with the response data, which
     * may be null. On failure it resumes with a Throwable carrying the server message, so a caller
     * awaiting the result must catch it.
     */
    suspend fun idCard(path: String?): IDCard? = suspendCancellableCoroutine {
        val param = HttpParam()
        param.put("path", path)
        requestData(
            apiServer.idCardOcr(RequestUtil.getRequestBody(param)),
            object : BaseObserver<BaseDataModel<IDCard>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<IDCard>) {
                    // A caller that has been cancelled gets no value here.
                    if (it.isActive) {
                        it.resume(model.data)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // The error is shown to the view before the exception reaches the caller.
                    baseView.showError(code, msg)
                    it.resumeWithException(Throwable(msg))
                }
            }
        )
    }

    fun submitIdentityInfo(fullName: String,
                           cardId: String,
                           IDFrontUrl: String,
                           IDBackUrl: String
    ) {
        val params = HttpParam()
        params.put("fullName", fullName)
        params.put("cardId", cardId)
        params.put("front", IDFrontUrl)
        params.put("back", IDBackUrl)
        // cardType is always sent as 0, and the caller cannot change it.
        params.put("cardType", 0)
        requestData(
            apiServer.submitIdentityInfo(RequestUtil.getRequestBody(params)),
            object : BaseObserver<BaseDataModel<Any?>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<Any?>) {
                    // Any data in the reply is ignored; success only signals the view.
                    baseView?.submitSuccess()
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }
}
