/*
 * Finishes a password reset. It takes a verification code and a phone number from the launching
 * Intent and, once the user has typed a valid password twice, sends all three to the presenter's
 * updateUserRealPasswordCode. Validation runs in a fixed order: both fields must be non-empty, the
 * first must match the format regex, and then the two must be equal. The first failure stops with
 * a toast. The presenter answers through setPasswordResult, which closes the screen on success.
 */
package uni.UNIA2F2CD6.activity

import android.text.TextUtils
import android.view.View
import java.util.regex.Pattern
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivitySetNewPasswordBinding
import uni.UNIA2F2CD6.mvp.contract.SetPasswordContractView
import uni.UNIA2F2CD6.mvp.presenter.SetPasswordPresenter
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.UIUtils

/**
 *  设置新密码
 */
class SetNewPasswordActivity : BaseActivity<SetPasswordPresenter, ActivitySetNewPasswordBinding>(), SetPasswordContractView {

    /**
     * Both fields default to empty when the Intent lacks the extra, and they are passed on
     * unchecked.
     */
    private var verifyCode: String = ""  //验证码
    private var phoneNum : String = "" //手机号

    override fun createPresenter(): SetPasswordPresenter {
        return SetPasswordPresenter(this)
    }

    override fun getViewBinding(): ActivitySetNewPasswordBinding {
        return ActivitySetNewPasswordBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initViewClick(mBinding.ivLoginBack,
            mBinding.tvConfirmPassword)
        // 获取传递进来的验证码和手机号
        verifyCode = intent?.getStringExtra("verifyCode") ?: ""
        phoneNum = intent?.getStringExtra("phoneNum") ?: ""
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_login_back ->  finish()

            R.id.tv_confirm_password -> {
                UIUtils.closeSoftKeyBoard(mBinding.etPassword)
                UIUtils.closeSoftKeyBoard(mBinding.etConfirmPassword)
                val password = mBinding.etPassword.text.toString().trim()
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showToast("请设置密码")
                    return
                }
                val confirmPassword = mBinding.etConfirmPassword.text.toString().trim()
                if (TextUtils.isEmpty(confirmPassword)) {
                    ToastUtil.showToast("请输入确认密码")
                    return
                }
                // 密码8-24位，不含空白和汉字，且须混合不同类型字符
                val pwdRegex = "^((?=.*\\d)(?=.*\\D)|(?=.*[a-zA-Z])(?=.*[^a-zA-Z]))" +
                        "(?!^.*[\\u4E00-\\u9FA5].*\$)^\\S{8,24}\$"
                // Examples: a password containing a space fails the \S{8,24} part, and a
                // 25-character mix fails on length. 1234abcd passes through the
                // digit-plus-non-digit branch. The negative lookahead rejects any string that
                // contains a character in the CJK ideograph range.
                val p = Pattern.compile(pwdRegex)
                val m = p.matcher(password)
                if (!m.matches()) {
                    ToastUtil.showToast("密码格式错误，请重新输入！")
                    return
                }
                // The comparison runs on trimmed text, so leading or trailing spaces in either
                // field are ignored and never reach the presenter.
                if (password != confirmPassword) {
                    ToastUtil.showToast("密码不一致，请重新输入")
                    return
                }
                mPresenter.updateUserRealPasswordCode(verifyCode, phoneNum, password)
            }
        }
    }

    /**
     * A false result keeps the user on the form with their input intact.
     */
    override fun setPasswordResult(result: Boolean) {
        if (result) {
            ToastUtil.showToast("设置成功！")
            finish()
        }
    }
}
