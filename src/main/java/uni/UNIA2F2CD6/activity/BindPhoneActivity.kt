/*
 * Binds a phone number for the account given by the openId and accessToken extras. "Get code"
 * validates the number and asks the presenter for a code, and its success callback starts a
 * 60-second countdown on the button. Confirm sends the ids, number and code. bindResult saves the
 * token and fetches user info, and loginSuccess stores it, broadcasts a login refresh and closes
 * the screen. A text watcher on the code field hides the keyboard once six characters are typed.
 */
package uni.UNIA2F2CD6.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import org.greenrobot.eventbus.EventBus

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityBindPhoneBinding
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.LoginBean
import uni.UNIA2F2CD6.model.UserInfoBean
import uni.UNIA2F2CD6.mvp.contract.BindPhoneContractView
import uni.UNIA2F2CD6.mvp.presenter.BindPhonePresenter
import uni.UNIA2F2CD6.utils.CountDownTimerUtils
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.UIUtils

/**
 * Des:绑定手机号界面
 */
class BindPhoneActivity : BaseActivity<BindPhonePresenter, ActivityBindPhoneBinding?>(), BindPhoneContractView, TextWatcher {

    /**
     * Read from the intent and passed to bindPhoneNum as they are; they become null when an extra
     * is absent.
     */
    private var openId: String? = ""
    private var accessToken: String? = ""
    /**
     * A new countdown is created on each successful code request.
     */
    private var timer: CountDownTimerUtils? = null


    override fun createPresenter(): BindPhonePresenter {
        return BindPhonePresenter(this)
    }

    override fun getViewBinding(): ActivityBindPhoneBinding {
        return ActivityBindPhoneBinding.inflate(layoutInflater)
    }

    override fun initData() {
        intent.apply {
            openId = getStringExtra("openId")
            accessToken = getStringExtra("accessToken")
        }
        // Prefills the field with the phone number already stored for the current user.
        mBinding.etBindPhone.setText(UserManager.getManager().userInfo.phoneNumber)
        initViewClick(mBinding.ivBindBack, mBinding.tvGetCode, mBinding.tvBindConfirm, mBinding.ivClearEt)
        mBinding.etBindCode.addTextChangedListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_bind_back -> finish()
            R.id.iv_clear_et -> mBinding.etBindPhone.text.clear()
            R.id.tv_get_code -> {    //获取验证码
                val phoneNum: String = mBinding.etBindPhone.text.toString().trim()
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtil.showToast("请输入手机号")
                    return
                }
                // Only the trimmed length is checked, so any 11-character input is accepted.
                if (phoneNum.length != 11) {
                    ToastUtil.showToast("请输入有效手机号")
                    return
                }
                mPresenter.getVerifyCode(phoneNum)

            }
            R.id.tv_bind_confirm -> {
                val phoneNum: String = mBinding.etBindPhone.text.toString().trim()
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtil.showToast("请输入手机号")
                    return
                }
                val verifyCode: String = mBinding.etBindCode.text.toString().trim()
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtil.showToast("验证码不能为空")
                    return
                }
                // Confirm checks only that both fields are non-empty; the length is not checked
                // here.
                mPresenter.bindPhoneNum(openId, accessToken, phoneNum, verifyCode)
            }
            else -> {
            }
        }

    }

    override fun getVerifyCodeSuccess() {
        // 60000 ms in total with a 1000 ms tick, which gives 60 ticks on the button.
        timer = CountDownTimerUtils(mBinding.tvGetCode, 60000, 1000, R.color.gray_timer, null, null)
        timer?.start()
        ToastUtil.showToast("验证码发送成功")
    }

    override fun bindResult(data: LoginBean) {
        // The token is saved before getUserInfo, and the user id is read from the stored user info
        // at that moment.
        UserManager.getManager().saveToken(data.access_token)
        mPresenter.getUserInfo(UserManager.getManager().userInfo.userId)  //获取用户信息
    }

    override fun loginSuccess(data: UserInfoBean) {
        UserManager.getManager().onSaveUserInfo(data)  // 保存信息
        EventBus.getDefault().post(ClickEvent(ClickEvent.Type.REFRESH_LOGIN_STATUS, null))
        ToastUtil.showToast("登录成功")
        finish()
    }

    override fun showError(code: Int, message: String?) {
        // Error 10023 gets a fixed message, and any other code shows the message passed in.
        if (code == 10023) {   //未绑定手机号
            ToastUtil.showToast("需要绑定手机号")
        } else {
            ToastUtil.showToast(message)
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * The keyboard hides when the code reaches exactly six characters; typing a seventh does not
     * hide it again.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s?.length == 6) {
            UIUtils.closeSoftKeyBoard(mBinding.etBindCode)
        }

    }

    override fun afterTextChanged(s: Editable?) {
    }


}
