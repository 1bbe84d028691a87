/*
 * Drives a passport identity screen. It loads saved identity info, uploads local image files as
 * one multipart request, and submits the identity fields. Each call goes through requestData with
 * a BaseObserver, which passes data or errors to the PassPortContractView. Apart from the view and
 * apiServer from BasePresenter, the methods share no state, and this class enforces no order of
 * calls.
 */
package uni.UNIA2F2CD6.mvp.presenter

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.IdentityInfoBean
import uni.UNIA2F2CD6.mvp.contract.PassPortContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

class PassPortPresenter(baseView: PassPortContractView):BasePresenter<PassPortContractView>(baseView){

    fun getIdentityInfo(){
        val params = HttpParam()
        val identityInfo = apiServer.getIdentityInfo(params)
        // Loads without a loading indicator, so the fetch happens quietly.
        requestData(identityInfo,object :BaseObserver<BaseDataModel<IdentityInfoBean>>(baseView,isShowLoading = false){
            override fun onSuccess(model: BaseDataModel<IdentityInfoBean>) {
                // If data is null, the view is not told anything.
                model.data ?.let {
                    baseView ?.showIdentityInfo(it)
                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code,msg)
            }
        })
    }

    fun uploadImages(imagePathList:List<String>){
        val files = arrayListOf<MultipartBody.Part>()
        imagePathList.forEach{ it ->
            if (it.isNotEmpty()){
                val file = File(it)
                //这里会把文件放到request body 中
                val requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file)
                // Every part uses the same field name "file". For example, two paths give two
                // "file" parts, each carrying its own file name.
                val fileBody = MultipartBody.Part.createFormData("file", file.name, requestFile)
                files.add(fileBody)
            }
        }
        val uploadImages = apiServer.uploadImages(files)
        requestData(uploadImages,object :BaseObserver<BaseDataModel<String>>(baseView,isShowLoading = true){
            override fun onSuccess(model: BaseDataModel<String>) {
                model.data ?.let {
                    // One string comes back for the whole upload, not one per file.
                    baseView ?.showImageUrl(it)
                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code,msg)
            }
        })
    }

    fun submitIdentityInfo(fullName:String,cardId:String,IDFrontUrlPassport:String){
        val params = HttpParam()
        params["fullName"] = fullName
        params["cardId"] = cardId
        params["front"] = IDFrontUrlPassport
        // cardType is always sent as 1 by this method.
        params["cardType"] = 1

        val requestBody = RequestUtil.getRequestBody(params)
        val observable = apiServer.submitIdentityInfo(requestBody)
        requestData(observable,object :BaseObserver<BaseDataModel<Any>>(baseView,isShowLoading = false){
            override fun onSuccess(model: BaseDataModel<Any>) {
                // The response body is ignored; only success is reported.
                baseView?.submitSuccess()
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code,msg)
            }
        })
    }
}
