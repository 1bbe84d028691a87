/*
 * Reads and edits the current user's profile and uploads image files for a
 * PersonalInfoContractView. getUserInfo fetches the profile and passes it to showUserInfo.
 * updateUserInfo posts the nickname, sex and avatar as a request body and echoes those same values
 * back to the view. uploadImages sends local files as one multipart request and passes the
 * returned string to showImageUrl. All three methods route failures to showError with the server's
 * code and message.
 */
package uni.UNIA2F2CD6.mvp.presenter

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.UserInfoBean
import uni.UNIA2F2CD6.mvp.contract.PersonalInfoContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil
import java.io.File

class PersonalInfoPresenter(baseView: PersonalInfoContractView) :
    BasePresenter<PersonalInfoContractView>(baseView) {


    fun getUserInfo() {
        // Sends an empty param map, so no user id goes with this request, unlike updateUserInfo.
        val params = HttpParam()
        val userInfo = apiServer.getUserInfo(params)
        requestData(userInfo, object : BaseObserver<BaseDataModel<UserInfoBean>>(baseView, false){
            override fun onSuccess(model: BaseDataModel<UserInfoBean>) {
                model.data?.let {
                    baseView.showUserInfo(it)
                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }

    fun updateUserInfo(nickName: String, sex: String, avatar: String) {
        val params = HttpParam()
        // The user id comes from UserManager's cached user info at call time.
        params["userId"] = UserManager.getManager().userInfo.userId
        params["nickName"] = nickName
        params["sex"] = sex
        params["avatar"] = avatar
        val requestBody = RequestUtil.getRequestBody(params)
        val request = apiServer.updateUserInfo(requestBody)
        requestData(request, object : BaseObserver<BaseDataModel<Int>>(baseView, false){
            override fun onSuccess(model: BaseDataModel<Int>) {
                // Any non-null data counts as success. The view then gets the values that were
                // sent, not values read back from the server.
                if (null != model.data) {
                   baseView.updateSuccess(nickName, sex, avatar)
                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }

    fun uploadImages(imagePathList: List<String>) {
        val files = ArrayList<MultipartBody.Part>()
        imagePathList.forEach {
            // Empty paths are skipped, so a list of only empty strings still sends the request
            // with no parts.
            if (it.isNotEmpty()) {
                val file = File(it)
                // Each file is sent as generic binary data, whatever its real type.
                val requestFile = RequestBody.create(MediaType.parse("application/octet-stream"),file)
                // Every part uses the form field "file" and the file's own name. For example,
                // ["/x/a.jpg", ""] yields one part named a.jpg.
                val fileBody = MultipartBody.Part.createFormData("file",file.name,requestFile)
                files.add(fileBody)

            }
        }
        val upload = apiServer.uploadImages(files)
        requestData(upload, object : BaseObserver<BaseDataModel<String>>(baseView, true){
            override fun onSuccess(model: BaseDataModel<String>) {
                val template = model.data
                if (null != template) {
                    // Only a non-null string reaches the view; null data is dropped silently.
                    baseView?.showImageUrl(template)
                }

            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }

}
