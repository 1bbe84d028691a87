/*
 * Requests the user's identity info from the presenter when the screen starts. When
 * showIdentityInfo receives it, the ID number and name fields are filled, and the front and back
 * card images are loaded into their views.
 */
package uni.UNIA2F2CD6.activity

import android.view.View

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityIdverifySuccessBinding
import uni.UNIA2F2CD6.model.IdentityInfoBean
import uni.UNIA2F2CD6.mvp.contract.IDVerifySuccessContractView
import uni.UNIA2F2CD6.mvp.presenter.IDVerifySuccessPresenter
import uni.UNIA2F2CD6.utils.glide.GlideUtils

class IDVerifySuccessActivity :
    BaseActivity<IDVerifySuccessPresenter, ActivityIdverifySuccessBinding>(),
    IDVerifySuccessContractView {

    override fun onClick(v: View) {
    }

    override fun createPresenter() = IDVerifySuccessPresenter(this)

    override fun getViewBinding() = ActivityIdverifySuccessBinding.inflate(layoutInflater)

    override fun initData() {
        mPresenter.getIdentityInfo()
    }

    override fun showIdentityInfo(data: IdentityInfoBean) {
        // Only card types 0 and 1 fill the form; any other value leaves every view as it was
        // inflated.
        if (data.cardType == 0 || data.cardType == 1) {
            mBinding.etIdCard.setText(data.cardId)
            mBinding.etRealName.setText(data.fullName)
            // Each side of the card is loaded with its own drawable resource passed alongside the
            // image URL.
            GlideUtils.loadImage(
                mActivity,
                data.front,
                R.drawable.icon_idcard_front,
                mBinding.ivIdcardFront
            )
            GlideUtils.loadImage(
                mActivity,
                data.back,
                R.drawable.icon_idcard_background,
                mBinding.ivIdcardBackground
            )
        }
    }
}
