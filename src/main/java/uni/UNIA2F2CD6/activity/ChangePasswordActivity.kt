/*
 * Collects the old, new and confirmation passwords and checks them locally, stopping at the first
 * failure with a toast. Only when every check passes does it hand the passwords to
 * SetLoginPasswordPresenter. The presenter reports back through setPasswordResult, which closes
 * the screen on success.
 */
package uni.UNIA2F2CD6.activity

import android.text.TextUtils
import android.view.View
import java.util.regex.Matcher
import java.util.regex.Pattern
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityChangePasswordBinding
import uni.UNIA2F2CD6.mvp.contract.SetLoginPasswordContractView
import uni.UNIA2F2CD6.mvp.presenter.SetLoginPasswordPresenter
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.UIUtils

/**
 * 密码设置
 */
class ChangePasswordActivity : BaseActivity<SetLoginPasswordPresenter, ActivityChangePasswordBinding>(),
    SetLoginPasswordContractView {

    override fun createPresenter(): SetLoginPasswordPresenter = SetLoginPasswordPresenter(this)

    override fun getViewBinding(): ActivityChangePasswordBinding = ActivityChangePasswordBinding.inflate(layoutInflater)

    override fun initData() {
        initViewClick(mBinding.ivLoginBack, mBinding.tvConfirmPassword)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_login_back -> {
                finish()
            }
            R.id.tv_confirm_password -> {
                // All three keyboards are dismissed before any check runs, so the keyboard is gone
                // whether or not validation fails.
                UIUtils.closeSoftKeyBoard(mBinding.etOldPassword)
                UIUtils.closeSoftKeyBoard(mBinding.etNewPassword)
                UIUtils.closeSoftKeyBoard(mBinding.etConfirmPassword)
                // Values are trimmed, so input made only of spaces counts as empty, and leading or
                // trailing spaces are never sent.
                val passwordOld = mBinding.etOldPassword.text.toString().trim()
                if (TextUtils.isEmpty(passwordOld)) {
                    ToastUtil.showToast("请输入旧密码")
                    return
                }
                val passwordNew = mBinding.etNewPassword.text.toString().trim()
                if (TextUtils.isEmpty(passwordNew)) {
                    ToastUtil.showToast("请输入新密码")
                    return
                }
                val passwordConfirm = mBinding.etConfirmPassword.text.toString().trim()
                if (TextUtils.isEmpty(passwordConfirm)) {
                    ToastUtil.showToast("请输入确认密码")
                    return
                }
                if (passwordNew != passwordConfirm) {
                    ToastUtil.showToast("两次密码不一致，请重新输入")
                    return
                }

                // Accepts 8 to 24 non-whitespace characters with no character in U+4E00–U+9FA5,
                // and either a digit plus a non-digit or a letter plus a non-letter; for example
                // "abcdefgh" fails while "abcdefg1" passes.
                val p: Pattern = Pattern.compile("^((?=.*\\d)(?=.*\\D)|(?=.*[a-zA-Z])(?=.*[^a-zA-Z]))(?!^.*[\\u4E00-\\u9FA5].*$)^\\S{8,24}$")
                val m: Matcher = p.matcher(passwordNew)
                if (!m.matches()) {
                    ToastUtil.showToast("密码格式错误，请重新输入！")
                    return
                }
                // The argument order is new password first, then old.
                mPresenter.changePassword(passwordNew, passwordOld)
            }
            else -> {
            }
        }
    }

    /**
     * A false result does nothing here, leaving the screen open with the entered text.
     */
    override fun setPasswordResult(result: Boolean) {
        if (result) {
            ToastUtil.showToast("修改密码成功！")
            finish()
        }
    }
}
