/*
 * Lets the user edit their profile. It loads user info through the presenter, fills in the avatar,
 * nickname, phone, sex and verification status, and caches the info in UserManager. A new avatar
 * is picked with ChoosePictureDialog and ImageSelector, and the local paths are kept and previewed
 * right away. Saving either sends the nickname, sex and current avatar URL directly, or first
 * uploads the picked images, and showImageUrl then sends the update with the returned URL.
 * updateSuccess writes the new values into UserManager and closes the screen, and a
 * REFRESH_PERSONAL_INFO event reloads the info.
 */
package uni.UNIA2F2CD6.activity

import android.content.Intent
import android.view.View
import com.donkingliang.imageselector.utils.ImageSelector
import org.jetbrains.anko.startActivity
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityPersonalInfoBinding
import uni.UNIA2F2CD6.dialog.ChoosePictureDialog
import uni.UNIA2F2CD6.dialog.CommonDialog
import uni.UNIA2F2CD6.dialog.SexDialog
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.UserInfoBean
import uni.UNIA2F2CD6.mvp.contract.PersonalInfoContractView
import uni.UNIA2F2CD6.mvp.presenter.PersonalInfoPresenter
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.glide.GlideUtils

class PersonalInfoActivity : BaseActivity<PersonalInfoPresenter, ActivityPersonalInfoBinding>(),
    PersonalInfoContractView {
    /**
     * Sex code "0", "1" or "2" that is sent on save. It stays "1" until showUserInfo or the sex
     * dialog sets it.
     */
    private var sexType = "1"
    /**
     * Remote avatar URL. It is saved as-is when no new local image was picked.
     */
    private var headImage = ""
    /**
     * Paths returned by ImageSelector. A non-empty list makes save upload first and take the
     * avatar URL from showImageUrl.
     */
    private var localHeadImage = listOf<String>()

    /**
     * Lazy, so the same dialog instance and its listener are reused on every avatar tap.
     */
    private val mChoosePictureDialog by lazy { ChoosePictureDialog.newInstance() }

    override fun createPresenter(): PersonalInfoPresenter = PersonalInfoPresenter(this)

    override fun getViewBinding(): ActivityPersonalInfoBinding = ActivityPersonalInfoBinding.inflate(layoutInflater)

    override fun initData() {
        initViewClick(mBinding.rlHead, mBinding.llSex, mBinding.tvSaveInfo, mBinding.llMyAddress, mBinding.llPersonalInfo)

        mChoosePictureDialog.setCameraGalleryListener {
            // The dialog reports either ChoosePictureDialog.REQUEST_CAMERA or REQUEST_GALLERY, and
            // openCameraOrGallery picks the matching selector setup.
            openCameraOrGallery(it)
        }

        mPresenter.getUserInfo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_head -> {
                mChoosePictureDialog.show(supportFragmentManager, "personalInfo")
            }
            R.id.ll_sex -> { //性别
                // The dialog opens with the current sexType preselected. The chosen code is stored
                // and the label is updated for "0" and "1".
                val dialog = SexDialog.newInstance(sexType)
                dialog.setOnChooseSexListener { sex ->
                    sexType = sex
                    if (sex == "1") {
                        mBinding.tvInfoSex.text = "女"
                    } else if (sexType == "0") {
                        mBinding.tvInfoSex.text = "男"
                    }
                }
                dialog.show(supportFragmentManager, "sex")
            }
            R.id.tv_save_info -> { //保存个人信息
                // With no picked image, the update is sent now with the stored headImage.
                // Otherwise the upload goes first and the update follows in showImageUrl.
                if (localHeadImage.isEmpty()) {
                    mPresenter.updateUserInfo(mBinding.etUsername.text.toString().trim(), sexType, headImage)
                } else {
                    mPresenter.uploadImages(localHeadImage)
                }
            }
            R.id.ll_my_address -> { //我的配送地址
                startActivity<AddressListActivity>("source" to "personalInfo")
            }
            R.id.ll_personal_info -> {
                // The status codes match the labels in showUserInfo: 1 is under review, 2 is
                // failed, 3 is verified and 4 is not verified. Both 2 and 4 send the user to
                // IdentityInfoActivity.
                when (UserManager.manager.userInfo.status) {
                    1 -> {
                        val dialog = CommonDialog.newInstance("信息审核中，请耐心等待")
                        dialog.show(supportFragmentManager, "authenticate")
                    }
                    2 -> { //审核失败，重新去认证
                        startActivity<IdentityInfoActivity>()
                    }
                    3 -> {//已实名认证
                        // Only cardType 0 and 1 open a screen; other card types do nothing on tap.
                        when (UserManager.manager.userInfo.cardType) {
                            0 -> startActivity<IDVerifySuccessActivity>()
                            1 -> startActivity<PassportActivity>()
                        }
                    }
                    4 -> { //未认证
                        startActivity<IdentityInfoActivity>()
                    }
                }
            }
        }
    }

    override fun showUserInfo(data: UserInfoBean) {
        // The cached user is cleared and then replaced with the copy the server just returned.
        UserManager.manager.clearUserInfo()
        UserManager.manager.onSaveUserInfo(data)

        // Resets headImage to the server avatar, so a save without a new pick keeps it.
        headImage = data.avatar
        GlideUtils.loadRoundImg(mActivity, data.avatar, R.drawable.icon_info_avatar, mBinding.ivAvatar)
        mBinding.etUsername.setText(data.nickName)
        mBinding.tvInfoPhonenum.text = data.phoneNumber

        sexType = data.sex
        // Codes other than "0", "1" and "2" leave the label unchanged, but sexType still takes the
        // server value.
        when (data.sex) {
            "0" -> mBinding.tvInfoSex.text = "男"
            "1" -> mBinding.tvInfoSex.text = "女"
            "2" -> mBinding.tvInfoSex.text = "保密"
        }
        when (data.status) {
            1 -> mBinding.tvInfoIdentity.text = "审核中"
            2 -> mBinding.tvInfoIdentity.text = "审核失败"
            3 -> mBinding.tvInfoIdentity.text = "已认证"
            4 -> mBinding.tvInfoIdentity.text = "去认证"
        }
    }

    override fun updateSuccess(nickName: String, sex: String, avatar: String) {
        val userManager = UserManager.manager
        // Edits the cached UserInfo in place with the values that were sent, then saves it back to
        // UserManager.
        val userInfo = userManager.userInfo
        userInfo.nickName = nickName
        userInfo.sex = sex
        userInfo.avatar = avatar
        userManager.onSaveUserInfo(userInfo)
        ToastUtil.showToast("保存成功")
        finish()
    }

    override fun showImageUrl(url: String) {
        // Nickname and sex are read when the upload returns, so edits made during the upload are
        // included.
        mPresenter.updateUserInfo(mBinding.etUsername.text.toString().trim(), sexType, url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for REQUEST_CODE that carry data are handled. The first path is previewed,
        // and the whole list is kept for upload on save.
        if (requestCode == REQUEST_CODE && data != null) {
            data.getStringArrayListExtra(ImageSelector.SELECT_RESULT)?.let {
                localHeadImage = it
                GlideUtils.loadRoundImg(mActivity, it[0], R.drawable.icon_info_avatar, mBinding.ivAvatar)
            }
        }
    }

    private fun openCameraOrGallery(openType: Int) {
        when (openType) {
            // REQUEST_CAMERA takes a photo only; REQUEST_GALLERY opens the gallery with the camera available. Both
            // crop to a 1:1 ratio for the round avatar.
            ChoosePictureDialog.REQUEST_CAMERA -> {
                ImageSelector.builder()
                    .setCropRatio(1.0f)
                    .onlyTakePhoto(true)
                    .start(mActivity, REQUEST_CODE)
            }
            ChoosePictureDialog.REQUEST_GALLERY -> {
                ImageSelector.builder()
                    .useCamera(true)
                    .setCropRatio(1.0f)
                    .setSingle(true)
                    .setMaxSelectCount(6)
                    .canPreview(false)
                    .start(mActivity, REQUEST_CODE)
            }
        }
    }

    override fun onClickEvent(event: ClickEvent?) {
        super.onClickEvent(event)
        if (event?.type == ClickEvent.Type.REFRESH_PERSONAL_INFO) {
            mPresenter.getUserInfo()
        }
    }

    companion object {
        /**
         * The same request code is used for both the camera and gallery launches and is checked in
         * onActivityResult.
         */
        const val REQUEST_CODE = 100
    }
}
