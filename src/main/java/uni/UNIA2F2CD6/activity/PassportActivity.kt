/*
 * Fills the passport screen: initData asks the presenter for identity info, and showIdentityInfo
 * puts the card number, full name and front image into the views.
 */
package uni.UNIA2F2CD6.activity

import android.view.View

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityPassportBinding
import uni.UNIA2F2CD6.model.IdentityInfoBean
import uni.UNIA2F2CD6.mvp.contract.IDVerifySuccessContractView
import uni.UNIA2F2CD6.mvp.presenter.IDVerifySuccessPresenter
import uni.UNIA2F2CD6.utils.glide.GlideUtils

/** 护照信息 */
class PassportActivity : BaseActivity<IDVerifySuccessPresenter, ActivityPassportBinding>(), IDVerifySuccessContractView {

    override fun createPresenter(): IDVerifySuccessPresenter {
        return IDVerifySuccessPresenter(this)
    }

    override fun getViewBinding(): ActivityPassportBinding {
        return ActivityPassportBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mPresenter.getIdentityInfo()
    }

    override fun showIdentityInfo(data: IdentityInfoBean) {
        // Fields are filled only for cardType 1; any other value leaves the screen unfilled.
        if (data.cardType == 1) {
            mBinding.etPassport.setText(data.cardId)
            mBinding.etPassportRealname.setText(data.fullName)
            // The icon_passport drawable is passed to the image loader along with the front image.
            GlideUtils.loadImage(mActivity, data.front, R.drawable.icon_passport, mBinding.ivPassport)
        }
    }

    /**
     * Left empty, so taps on this screen trigger nothing.
     */
    override fun onClick(v: View?) {

    }
}
