/*
 * Shows whether the user has a login password and sends a tap on the password row to the screen
 * that sets a password or the one that changes it. Both initData and onClick read realPassword
 * from UserManager at the time they run, so the label and the chosen target agree.
 */
package uni.UNIA2F2CD6.activity

import android.view.View
import org.jetbrains.anko.startActivity
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.ActivityAccountSettingBinding
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.utils.UIUtils

class AccountSettingActivity : BaseActivity<BasePresenter<BaseView>, ActivityAccountSettingBinding>() {

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter<BaseView>(this)
    }

    override fun getViewBinding(): ActivityAccountSettingBinding {
        return ActivityAccountSettingBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initViewClick(mBinding.constraintPassword)
        // Null and empty both count as no password and show the highlighted prompt; any other
        // value is shown masked as six asterisks, whatever its real length.
        when (UserManager.getManager().userInfo.realPassword) {
            null -> {
                mBinding.tvPassword.setTextColor(UIUtils.getColor(R.color.color_8d9a23))
                mBinding.tvPassword.text = "未设置登录密码"
            }
            "" -> {
                mBinding.tvPassword.setTextColor(UIUtils.getColor(R.color.color_8d9a23))
                mBinding.tvPassword.text = "未设置登录密码"
            }
            else -> {
                mBinding.tvPassword.setTextColor(UIUtils.getColor(R.color.text_color))
                mBinding.tvPassword.text = "******"
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.constraint_password -> {
                when (UserManager.getManager().userInfo.realPassword) {
                    null -> {
                        // 设置登录密码
                        startActivity<SetLoginPasswordActivity>()
                    }
                    "" -> {
                        // 设置登录密码
                        startActivity<SetLoginPasswordActivity>()
                    }
                    else -> {
                        //修改登录密码
                        startActivity<ChangePasswordActivity>()
                    }
                }
                // This screen closes after launching either target, so it is rebuilt and the label
                // read again when it is next opened.
                finish()
            }

        }
    }
}
