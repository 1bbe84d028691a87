/*
 * Runs the phone verification step that leads to a password reset: the user picks an area type
 * from a bubble popup, types a number, asks for a code, then submits it. Clicks go through
 * onClick, which checks the input and hands requests to SafeVerifyPresenter. The presenter answers
 * through getVerifyCodeSuccess, checkCodeResult or showError. areaType is the shared state that
 * picks both the number rule and whether 852 is prefixed. A successful check opens
 * SetNewPasswordActivity and closes this screen.
 */
package uni.UNIA2F2CD6.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

import java.util.regex.Matcher
import java.util.regex.Pattern

import org.jetbrains.anko.startActivity

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivitySafeVerifyBinding
import uni.UNIA2F2CD6.mvp.contract.SafeVerifyContractView
import uni.UNIA2F2CD6.mvp.presenter.SafeVerifyPresenter
import uni.UNIA2F2CD6.utils.CountDownTimerUtils
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.UIUtils
import uni.UNIA2F2CD6.widget.CustomBubbleAttachPopup

class SafeVerifyActivity : BaseActivity<SafeVerifyPresenter, ActivitySafeVerifyBinding>(), SafeVerifyContractView,
    TextWatcher {
    /**
     * Area chosen in the popup. A value of 0 gets the length check, any other value gets the
     * 8-digit pattern, and only 1 adds the 852 prefix before checkCode and the reset screen.
     */
    private var areaType = 0
    /**
     * Keeps the countdown started after a successful send referenced; it is null until the first
     * success.
     */
    private var timer: CountDownTimerUtils? = null

    override fun createPresenter(): SafeVerifyPresenter {
        return SafeVerifyPresenter(this)
    }

    override fun getViewBinding(): ActivitySafeVerifyBinding {
        return ActivitySafeVerifyBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initViewClick(mBinding.ivLoginBack, mBinding.tvGetCode, mBinding.tvAreaCode, mBinding.tvSafeVerifyNext)
        // The activity itself watches the code field, so onTextChanged can hide the keyboard once
        // six characters are in.
        mBinding.etVerifyCode.addTextChangedListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_login_back -> {
                finish()
            }
            R.id.tv_area_code -> {
                XPopup.Builder(mActivity)
                    .isCenterHorizontal(true)
                    .atView(mBinding.tvAreaCode)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(mActivity) { type, text ->
                            areaType = type
                            // Only the label and areaType change here; a number already typed is
                            // not checked again until the next get-code tap.
                            mBinding.tvAreaCode.text = text
                        }
                            .setBubbleBgColor(Color.BLACK)
                            .setArrowWidth(XPopupUtils.dp2px(mActivity, 8f))
                            .setArrowHeight(XPopupUtils.dp2px(mActivity, 6f))
                            .setArrowRadius(XPopupUtils.dp2px(mActivity, 0f))
                    )
                    .show()
            }
            R.id.tv_get_code -> {
                val phoneNum = mBinding.etPhone.text.toString().trim()
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtil.showToast("请输入手机号")
                    return
                }
                // Type 0 checks only length, so any 11-character input passes. For other types
                // '51234567' passes, while '41234567' or a 9-digit number is rejected.
                when (areaType) {
                    0 -> {
                        if (phoneNum.length != 11) {
                            ToastUtil.showToast("请输入有效手机号")
                            return
                        }
                    }
                    else -> {
                        // 8 digits starting with 5, 6, 8 or 9
                        val p: Pattern = Pattern.compile("^[5689]{1}\\d{7}$")
                        val m: Matcher = p.matcher(phoneNum)
                        if (!m.matches()) {
                            ToastUtil.showToast("请输入有效手机号")
                            return
                        }
                    }
                }
                // The number is sent without the 852 prefix here; the area type is passed
                // separately.
                mPresenter.getVerifyCode(areaType, phoneNum)
            }
            R.id.tv_safe_verify_next -> {
                // Unlike the get-code path, this path only checks that the number is not empty and
                // does not check its format.
                var phoneNum = mBinding.etPhone.text.toString().trim()
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtil.showToast("请输入手机号")
                    return
                }
                val verifyCode = mBinding.etVerifyCode.text.toString().trim()
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtil.showToast("验证码不能为空")
                    return
                }
                // Prefix the 852 area code for the second area type
                if (areaType == 1) {
                    phoneNum = "852$phoneNum"
                }
                mPresenter.checkCode(verifyCode, phoneNum)
            }
        }
    }

    override fun getVerifyCodeSuccess() {
        // A new timer is built on each successful send and replaces whatever timer held; it gets
        // the get-code view, 60000 and 1000.
        timer = CountDownTimerUtils(mBinding.tvGetCode, 60000, 1000, R.color.gray_timer, null, null)
        timer?.start()
        ToastUtil.showToast("验证码发送成功")
    }

    override fun checkCodeResult(result: String) {
        var phoneNum = mBinding.etPhone.text.toString().trim()
        // The number checked above, with its 852 prefix for area type 1, goes on to the reset.
        if (areaType == 1) phoneNum = "852$phoneNum"
        // The presenter's result string, not the code the user typed, is passed on as verifyCode.
        startActivity<SetNewPasswordActivity>("verifyCode" to result, "phoneNum" to phoneNum)
        finish()
    }

    override fun showError(code: Int, message: String?) {
        super.showError(code, message)
        // Besides the base handling, this one error code also closes the screen; any other code
        // leaves it open.
        if (code == 110062) {
            finish()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Fires whenever the text becomes exactly six characters, whether typed or pasted; longer
        // input does not trigger it.
        if (s?.length == 6) {
            UIUtils.closeSoftKeyBoard(mBinding.etVerifyCode)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
