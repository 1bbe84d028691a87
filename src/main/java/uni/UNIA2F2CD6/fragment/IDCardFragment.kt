/*
 * Collects a person's identity card details: a name, a card number, and front and back photos.
 * initData asks the presenter for saved identity data, and showIdentityInfo fills it into the
 * fields and images. Tapping a photo area sets isFront, checks the storage permission and opens
 * the image picker. The picked image is shown and uploaded through the presenter, and showImageUrl
 * stores the returned URL in the matching path; for the front it also runs a card read whose
 * number and name fill the inputs. Submit checks all four values before passing them to the
 * presenter, and submitSuccess finishes the host activity.
 */
package uni.UNIA2F2CD6.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.donkingliang.imageselector.utils.ImageSelector
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.IdentityInfoActivity
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentIdCardBinding
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.IdentityInfoBean
import uni.UNIA2F2CD6.mvp.contract.IDCardContractView
import uni.UNIA2F2CD6.mvp.presenter.IDCardPresenter
import uni.UNIA2F2CD6.utils.RegexUtil
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.glide.GlideUtils

class IDCardFragment : BaseFragment<IDCardPresenter, FragmentIdCardBinding>(), IDCardContractView, IFragmentName {

    /**
     * Records which photo area was tapped last; onActivityResult and showImageUrl read it later to
     * pick the image view and the path that the picked and uploaded image belongs to.
     */
    private var isFront = true
    /**
     * Holds the uploaded URL, not the local file, and submit stays blocked while this or
     * backImagePath is empty.
     */
    private var frontImagePath = ""
    private var backImagePath = ""
    private var realName = ""
    private var idCardNum = ""

    companion object {
        fun newInstance(): IDCardFragment {
            return IDCardFragment()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentIdCardBinding {
        return FragmentIdCardBinding.inflate(inflater)
    }

    override fun initData() {
        super.initData()
        // Routes taps on both photo areas and the submit button to onClick.
        initViewClick(mBinding.ivIdcardFront, mBinding.ivIdcardBackground, mBinding.tvSubmitIdcard)
        presenter.getIdentityInfo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_idcard_front -> {
                isFront = true
                callSelector()
            }
            R.id.iv_idcard_background -> {
                isFront = false
                callSelector()
            }
            R.id.tv_submit_idcard -> {
                // The text is read again at each submit, so edits made after showIdentityInfo or
                // the card read replace the stored values.
                realName = mBinding.etRealName.text.toString().trim()
                idCardNum = mBinding.etIdCard.text.toString().trim()
                // The checks run in this order and stop at the first gap, so only one toast shows;
                // for example, with both photos missing only the front is reported.
                if (TextUtils.isEmpty(realName)) {
                    ToastUtil.showToast("请填写姓名")
                    return
                }
                if (TextUtils.isEmpty(idCardNum)) {
                    ToastUtil.showToast("请填写身份证号")
                    return
                }
                if (TextUtils.isEmpty(frontImagePath)) {
                    ToastUtil.showToast("请上传身份证正面")
                    return
                }
                if (TextUtils.isEmpty(backImagePath)) {
                    ToastUtil.showToast("请上传身份证反面")
                    return
                }
                // The number format is checked last, only once every field is present.
                if (RegexUtil.isCardId(idCardNum)) {
                    presenter.submitIdentityInfo(realName, idCardNum, frontImagePath, backImagePath)
                } else {
                    ToastUtil.showToast("身份证号有误，请重新输入")
                }
            }
        }
    }

    override fun getPresenter(): IDCardPresenter {
        return IDCardPresenter(this)
    }

    override fun getName(): String {
        return "身份证号"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code that callSelector passes to ImageSelector.start.
        if (requestCode == 100) {
            // A cancelled picker returns no data, so nothing is shown or uploaded.
            val images = data?.getStringArrayListExtra("select_result")
            if (images != null) {
                if (isFront) {
                    GlideUtils.loadImage(mActivity, images[0], 0, mBinding.ivIdcardFront)
                } else {
                    // As for the front, the back path is set to the uploaded URL only in
                    // showImageUrl.
                    GlideUtils.loadImage(mActivity, images[0], 0, mBinding.ivIdcardBackground)
                }
                // The loading state is cleared later by showImageUrl or showError.
                showLoading()
                presenter.uploadImages(images)
            }
        }
    }

    /**
     * 调用图片选择器
     */
    private fun callSelector() {
        // requestEachCombined emits one combined result; the picker opens only when permission is
        // granted, otherwise the user is sent to the app settings screen.
        RxPermissions(mActivity)
            .requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe { permission ->
                if (permission.granted) {
                    ImageSelector.builder()
                        .useCamera(false) // 设置是否使用拍照
                        .setCropRatio(1f) // 图片裁剪比例
                        .setSingle(true) // 设置是否单选
                        .setMaxSelectCount(6) // 图片的最大选择数量
                        .canPreview(false) // 是否可以预览图片
                        .start(mActivity, 100) // 打开相册
                } else {
                    ToastUtil.showToast("请在设置中读取权限，否则功能无法正常使用")
                    // The jump to settings is posted 1000 ms later through a view, so the toast
                    // appears first.
                    mBinding.etIdCard.postDelayed({ this@IDCardFragment.goToAppSettings(requireActivity()) }, 1000)
                }
            }
    }

    /**
     * 跳转到系统应用详情页权限设置界面
     */
    private fun goToAppSettings(activity: Activity) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Builds a package URI for this app, so the settings screen opens on its details page.
        val uri: Uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

    override fun showIdentityInfo(data: IdentityInfoBean) {
        data.let {
            // Only card type 0 fills the fields and images, but the status check below runs for
            // every type.
            if (it.cardType == 0) {
                idCardNum = it.cardId
                realName = it.fullName
                frontImagePath = it.front
                backImagePath = it.back
                mBinding.etIdCard.setText(it.cardId)
                mBinding.etRealName.setText(it.fullName)
                GlideUtils.loadImage(mActivity, it.front, R.drawable.icon_idcard_front, mBinding.ivIdcardFront)
                GlideUtils.loadImage(mActivity, it.back, R.drawable.icon_idcard_background, mBinding.ivIdcardBackground)
            }
            // Status 2 passes the remark to the host's showReason; the cast requires the host
            // activity to be an IdentityInfoActivity.
            if (it.status == 2) {
                (mActivity as IdentityInfoActivity).showReason(it.remark)
            }
        }
    }

    override fun showImageUrl(url: String) {
        if (isFront) {
            frontImagePath = url
            // The card read runs on the IO dispatcher inside lifecycleScope, so it is tied to the
            // fragment's lifecycle; loading is hidden only after it returns.
            lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    presenter.idCard(url)
                }
                hideLoading()
                // A null result leaves the inputs as they are; a null cardId or name sets that
                // input to an empty string.
                result?.let {
                    mBinding.etIdCard.setText(it.cardId ?: "")
                    mBinding.etRealName.setText(it.name ?: "")
                }
            }
        } else {
            // The back photo needs no card read, so loading ends at once.
            hideLoading()
            backImagePath = url
        }
    }

    override fun showError(code: Int, message: String?) {
        super.showError(code, message)
        // A presenter error also ends the loading shown for an upload.
        hideLoading()
    }

    /**
     * 提交身份信息成功
     */
    override fun submitSuccess() {
        // Posts a refresh event, then sets the stored user's status to 1 and saves it before
        // closing the activity.
        EventBus.getDefault().post(ClickEvent(ClickEvent.Type.REFRESH_PERSONAL_INFO, null))
        ToastUtil.showToast("提交成功")
        UserManager.getManager().apply {
            userInfo.status = 1
            onSaveUserInfo(userInfo)
        }
        mActivity.finish()
    }
}
