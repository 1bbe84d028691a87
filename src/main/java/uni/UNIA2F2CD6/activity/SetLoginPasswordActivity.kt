/*
 * Lets a user set a login password by typing it twice and confirming. The confirm button closes
 * the keyboard and then checks, in order, that the first field is non-empty, that the second is
 * non-empty, that the first matches the format regex, and that the two are equal. The first check
 * that fails shows a toast and stops. Only when every check passes does the presenter's
 * changePassword receive the password, and the presenter reports back through setPasswordResult,
 * which closes the screen on success.
 */
package uni.UNIA2F2CD6.activity

import android.text.TextUtils
import android.view.View
import java.util.regex.Pattern
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivitySetLoginPasswordBinding
import uni.UNIA2F2CD6.mvp.contract.SetLoginPasswordContractView
import uni.UNIA2F2CD6.mvp.presenter.SetLoginPasswordPresenter
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.UIUtils

class SetLoginPasswordActivity: BaseActivity<SetLoginPasswordPresenter,ActivitySetLoginPasswordBinding>(),
    SetLoginPasswordContractView {

    override fun createPresenter(): SetLoginPasswordPresenter {
        return SetLoginPasswordPresenter(this)
    }

    override fun getViewBinding(): ActivitySetLoginPasswordBinding {
        return ActivitySetLoginPasswordBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initViewClick(mBinding.ivLoginBack,
            mBinding.tvConfirmPassword)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_login_back -> finish()

            R.id.tv_confirm_password -> {
                UIUtils.closeSoftKeyBoard(mBinding.etPassword)
                UIUtils.closeSoftKeyBoard(mBinding.etConfirmPassword)
                val oldEt = mBinding.etPassword.text.toString().trim()
                if (TextUtils.isEmpty(oldEt)) {
                    ToastUtil.showToast("请设置密码")
                    return
                }
                val newEt = mBinding.etConfirmPassword.text.toString().trim()
                if (TextUtils.isEmpty(newEt)) {
                    ToastUtil.showToast("请输入确认密码")
                    return
                }
                // 密码8-24位，不含空白和汉字，且须混合不同类型字符
                val pwdRegex = "^((?=.*\\d)(?=.*\\D)|(?=.*[a-zA-Z])(?=.*[^a-zA-Z]))" +
                        "(?!^.*[\\u4E00-\\u9FA5].*\$)^\\S{8,24}\$"
                // The first lookahead group needs either a digit plus a non-digit, or a letter
                // plus a non-letter. For example, abcdefgh has neither and fails, 12345678 has no
                // non-digit and fails, and abcd1234 passes.
                val p = Pattern.compile(pwdRegex)
                val m = p.matcher(oldEt)
                if (!m.matches()) {
                    ToastUtil.showToast("密码格式错误，请重新输入！")
                    return
                }
                // Only the first field is format-checked; requiring equality makes the same format
                // hold for the second.
                if (oldEt != newEt) {
                    ToastUtil.showToast("密码不一致，请重新输入")
                    return
                }
                mPresenter.changePassword(oldEt)
            }
        }
    }

    /**
     * A false result leaves the form open and shows no message from here.
     */
    override fun setPasswordResult(result: Boolean) {
        if (result) {
            ToastUtil.showToast("设置成功！")
            finish()
        }
    }

    override fun showError(code: Int, message: String?) {

    }
}
