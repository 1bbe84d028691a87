/*
 * Handles the two server calls behind the feedback form. uploadImages turns local file paths into
 * multipart parts and gives the returned address to the view through showImageUrl. submitFeedBack
 * sends the form fields as a request body and reports submitSuccess. Nothing stored in the
 * presenter links the two calls, so the caller decides what to pass as pictureUrl.
 */
package uni.UNIA2F2CD6.mvp.presenter

import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.mvp.contract.FeedBackContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

class FeedBackPresenter(baseView: FeedBackContractView) :
    BasePresenter<FeedBackContractView?>(baseView) {


    /**
     * 图片上传相关
     */
    fun uploadImages(imagePathList: List<String>) {
        // Exactly one path means no request at all, and the view gets an empty string at once. An
        // empty list does not match and reaches the upload branch with no parts.
        if (1 == imagePathList.size){
            //只有一项时不上传，直接回传空地址
            baseView?.showImageUrl("")
        }else{
            val files: MutableList<MultipartBody.Part> = java.util.ArrayList()

            for (item in imagePathList) {
                // Empty path strings are skipped, so fewer parts than paths can be sent: for
                // "a.jpg", "", "b.jpg" two parts go out.
                if (item.isNotEmpty()) {
                    val file = File(item)
                    // Every file is sent as generic binary under the same form field name, file,
                    // with its own file name.
                    val requestFile: RequestBody = RequestBody.create(
                        MediaType.parse("application/octet-stream"),
                        file
                    )
                    val fileBody: MultipartBody.Part = MultipartBody.Part.createFormData(
                        "file",
                        file.name,
                        requestFile
                    )
                    files.add(fileBody)
                }
            }

            val observable: Observable<BaseDataModel<String>> = apiServer!!.uploadImages(files)

            requestData(
                observable,
                object : BaseObserver<BaseDataModel<String>>(baseView, true, "上传中...") {
                    override fun onSuccess(model: BaseDataModel<String>) {
                        model.data?.let { baseView?.showImageUrl(it) }
                    }

                    override fun onError(code: Int, msg: String) {
                        baseView!!.showError(code, msg)
                    }
                })
        }
    }
    /**
     * 提交意见反馈
     */
    fun submitFeedBack(
        feedbackType: Int, feedbackMsg: String,
        userPhone: String? = "",pictureUrl: String? = ""
    ) {
        val params: HttpParam = HttpParam()
        params.put("feedbackType", feedbackType)
        params.put("feedbackMsg", feedbackMsg)
        // The user name is read from the current UserManager profile at submit time; the caller
        // does not pass it in.
        params.put("userName", UserManager.getManager().userInfo.nickName)
        // Phone and picture address default to empty strings but may also be passed as null, which
        // is put into the params unchanged.
        params.put("userPhone", userPhone)
        params.put("pictureUrl", pictureUrl)




        val requestBody: RequestBody = RequestUtil.getRequestBody(params)
        val observable: Observable<BaseDataModel<Any>> =
            apiServer!!.submitFeedBack(requestBody)

        requestData(
            observable,
            object : BaseObserver<BaseDataModel<Any>>(baseView, true, "提交中...") {
                override fun onSuccess(model: BaseDataModel<Any>) {
                    // The response body is ignored, so any result that reaches onSuccess counts as
                    // submitted.
                    baseView?.submitSuccess()
                }

                override fun onError(code: Int, msg: String) {
                    baseView!!.showError(code, msg)
                }
            })
    }
}
