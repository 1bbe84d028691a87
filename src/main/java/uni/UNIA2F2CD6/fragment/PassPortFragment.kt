/*
 * Lets the user enter a passport name and number, pick a passport photo and submit them through
 * PassPortPresenter. initData wires the two clickable views and loads any saved identity info,
 * which showIdentityInfo copies into the form when it is a passport record. Picking a photo
 * previews it and starts an upload, and showImageUrl stores the address that comes back. The
 * submit button sends the form only after its local checks pass. submitSuccess marks the cached
 * user as submitted and closes the hosting activity.
 */
package uni.UNIA2F2CD6.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.donkingliang.imageselector.utils.ImageSelector

import org.greenrobot.eventbus.EventBus

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.IdentityInfoActivity
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentPassPortBinding
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.IdentityInfoBean
import uni.UNIA2F2CD6.mvp.contract.PassPortContractView
import uni.UNIA2F2CD6.mvp.presenter.PassPortPresenter
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.glide.GlideUtils

class PassPortFragment : BaseFragment<PassPortPresenter, FragmentPassPortBinding>(),
    PassPortContractView, IFragmentName {


    companion object {
        fun newInstance(): PassPortFragment {
            return PassPortFragment()
        }
    }


    override fun getViewBinding(inflater: LayoutInflater): FragmentPassPortBinding {
        return FragmentPassPortBinding.inflate(inflater)
    }

    /**
     * Holds the image address sent on submit. It is set from saved info or from the upload result,
     * never from the local pick itself.
     */
    private var passPortImagePath = ""
    private var realName = ""
    private var passPortNum = ""

    override fun initData() {
        super.initData()
        initViewClick(mBinding.ivPassport, mBinding.tvSubmitPassport)
        presenter.getIdentityInfo()

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_passport -> {
                callSelector()
            }
            // Checks run in the order name, number, photo, then number length, and stop at the
            // first failure. 'AB123456' passes the length rule with 8 characters, while 'AB1234'
            // does not.
            R.id.tv_submit_passport -> {
                val realName = mBinding.etPassportRealname.text.toString().trim()
                val passportNum = mBinding.etPassport.text.toString().trim()
                if (TextUtils.isEmpty(realName)) {
                    ToastUtil.showToast("请填写姓名")
                    return
                }
                if (TextUtils.isEmpty(passportNum)) {
                    ToastUtil.showToast("请填写护照号码")
                    return
                }
                if (TextUtils.isEmpty(passPortImagePath)) {
                    ToastUtil.showToast("请上传护照")
                    return
                }
                if(passportNum.length< 8){
                    ToastUtil.showToast("护照号码格式错误")
                    return
                }
                presenter.submitIdentityInfo(realName, passportNum, passPortImagePath)
            }
        }
    }

    override fun getPresenter(): PassPortPresenter {
        return PassPortPresenter(this)
    }


    override fun getName(): String {
        return "护照"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code that callSelector passes to the image selector, so only its
        // results are handled here.
        if (requestCode == 101 && data != null) {
            val images: ArrayList<String>? =
                data.getStringArrayListExtra(ImageSelector.SELECT_RESULT)
            images?.let {
                // The picked file is previewed at once, but passPortImagePath keeps its old value
                // until the upload returns through showImageUrl.
                GlideUtils.loadImage(
                    mActivity,
                    it[0],
                    0,
                    mBinding.ivPassport
                )
                presenter.uploadImages(images)
            }

        }
    }

    /**
     * 呼起图片选择器
     */
    private fun callSelector() {
        ImageSelector.builder()
            .useCamera(false) // 设置是否使用拍照
            .setCropRatio(1.toFloat()) //设置裁剪比例
            .setSingle(true) //设置是否单选
            .setMaxSelectCount(6) //图片的最大选择数量
            .canPreview(false) //是否可以预览图片
            .start(mActivity, 101)
    }

    override fun showIdentityInfo(data: IdentityInfoBean) {
        // Only records with cardType 1 fill the passport form, and other card types leave it
        // unchanged.
        if (data.cardType == 1) {
            passPortNum = data.cardId
            realName = data.fullName
            passPortImagePath = data.front
            mBinding.etPassport.setText(data.cardId)
            mBinding.etPassportRealname.setText(data.fullName)
            GlideUtils.loadImage(
                mActivity,
                data.front,
                R.drawable.icon_passport,
                mBinding.ivPassport
            )
        }

        // Status 2 shows the remark through the hosting activity whatever the card type. The cast
        // requires this fragment to be hosted by IdentityInfoActivity.
        if (data.status == 2) {
            (mActivity as IdentityInfoActivity).showReason(data.remark)
        }
    }

    override fun showImageUrl(data: String) {
        passPortImagePath = data
    }

    /**
     * Posts an event so that listeners can refresh personal info. The cached user status is then
     * set to 1 and saved before the activity finishes.
     */
    override fun submitSuccess() {
        EventBus.getDefault().post(ClickEvent(ClickEvent.Type.REFRESH_PERSONAL_INFO, null))
        ToastUtil.showToast("提交成功")
        UserManager.getManager().run {
            userInfo.status = 1
            onSaveUserInfo(userInfo)
        }

        mActivity.finish()
    }


}
