/*
 * Signs the user in with a phone number plus either a verification code or a password, or through
 * WeChat, once the agreement box is ticked. Clicks are checked here and passed to LoginPresenter,
 * which answers through the LoginContractView methods. The token from loginResult is saved and
 * followed by a profile request. loginSuccess then stores the profile, posts REFRESH_LOGIN_STATUS
 * and closes the screen. Error 10023 opens BindPhoneActivity with the openId and accessToken kept
 * from getWXLoginInfo.
 */
package uni.UNIA2F2CD6.activity

import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

import java.util.regex.Matcher
import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityLoginBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.LoginBean
import uni.UNIA2F2CD6.model.UserInfoBean
import uni.UNIA2F2CD6.mvp.contract.LoginContractView
import uni.UNIA2F2CD6.mvp.presenter.LoginPresenter
import uni.UNIA2F2CD6.utils.CountDownTimerUtils
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.UIUtils
import uni.UNIA2F2CD6.visible
import uni.UNIA2F2CD6.widget.CustomBubbleAttachPopup

/**
 * Des:登录界面（验证码登录 / 密码登录 / 微信登录）
 */
class LoginActivity : BaseActivity<LoginPresenter, ActivityLoginBinding>(), LoginContractView, TextWatcher {

    /**
     * 0 is the default area and checks for an 11-character number. 1, chosen in the area popup,
     * checks an 8-digit pattern and adds the 852 prefix.
     */
    private var areaType = 0
    /**
     * false shows the verification-code form; tv_login_way flips it.
     */
    private var isPwdLogin = false
    /**
     * Agreement checkbox; both phone login and WeChat login are refused until it is true.
     */
    private var isCheck = false
    private var timer: CountDownTimerUtils? = null
    /**
     * Kept from getWXLoginInfo so showError can pass them to BindPhoneActivity.
     */
    private var openId: String = ""
    private var accessToken: String = ""

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter(this)
    }

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initViewClick(
            mBinding.ivLoginBack, mBinding.tvAreaCode, mBinding.tvGetCode, mBinding.tvForgetPassword,
            mBinding.tvLogin, mBinding.tvLoginWay, mBinding.ivCheck, mBinding.tvWechatLogin
        )
        mBinding.etVerifyCode.addTextChangedListener(this)
        // Applies the initial code-login layout, since isPwdLogin starts false.
        showLoginWay()
        initProtocol()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_login_back -> finish()
            R.id.tv_area_code -> {
                XPopup.Builder(mActivity)
                    .isCenterHorizontal(true)
                    .atView(mBinding.tvAreaCode)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(mActivity) { type, text ->
                            areaType = type
                            // The popup reports the chosen area type with its label; the type
                            // changes how getPhoneNum validates and prefixes the number.
                            mBinding.tvAreaCode.text = text
                        }
                            .setBubbleBgColor(Color.BLACK)
                            .setArrowWidth(XPopupUtils.dp2px(mActivity, 8f))
                            .setArrowHeight(XPopupUtils.dp2px(mActivity, 6f))
                            .setArrowRadius(XPopupUtils.dp2px(mActivity, 0f))
                    )
                    .show()
            }
            R.id.tv_get_code -> {    //获取验证码
                // getPhoneNum has already shown a toast when it returns null, so the click just
                // ends.
                val phoneNum = getPhoneNum() ?: return
                mPresenter.getVerifyCode(phoneNum)
            }
            R.id.tv_login -> {
                // The phone is validated before the agreement, so a bad number is reported first.
                val phoneNum = getPhoneNum() ?: return
                if (!checkProtocol()) return
                if (isPwdLogin) {
                    val password = mBinding.etPassword.text.toString().trim()
                    if (TextUtils.isEmpty(password)) {
                        ToastUtil.showToast("请输入密码")
                        return
                    }
                    UIUtils.closeSoftKeyBoard(mBinding.etPassword)
                    mPresenter.loginByPwd(phoneNum, password)
                } else {
                    val verifyCode = mBinding.etVerifyCode.text.toString().trim()
                    if (TextUtils.isEmpty(verifyCode)) {
                        ToastUtil.showToast("验证码不能为空")
                        return
                    }
                    mPresenter.login(phoneNum, verifyCode)
                }
            }
            R.id.tv_login_way -> {    //切换登录方式
                isPwdLogin = !isPwdLogin
                showLoginWay()
            }
            R.id.tv_forget_password -> startActivity<SafeVerifyActivity>()
            R.id.iv_check -> {
                isCheck = !isCheck
                mBinding.ivCheck.setImageResource(if (isCheck) R.drawable.icon_checked else R.drawable.icon_uncheck)
            }
            R.id.tv_wechat_login -> {
                if (!checkProtocol()) return
                mPresenter.wechatLogin()
            }
        }
    }

    /**
     * 校验手机号，区号类型 1 时加 852 前缀；无效时提示并返回 null
     */
    private fun getPhoneNum(): String? {
        val phoneNum = mBinding.etPhone.text.toString().trim()
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.showToast("请输入手机号")
            return null
        }
        if (areaType == 0) {
            if (phoneNum.length != 11) {
                ToastUtil.showToast("请输入有效手机号")
                return null
            }
        } else {
            // Accepts an 8-digit number whose first digit is 5, 6, 8 or 9: 91234567 passes, while
            // 41234567 and 9123456 do not.
            val p: Pattern = Pattern.compile("^[5689]{1}\\d{7}$")
            val m: Matcher = p.matcher(phoneNum)
            if (!m.matches()) {
                ToastUtil.showToast("请输入有效手机号")
                return null
            }
        }
        // For area type 1 the validated 91234567 is returned as 85291234567; area 0 returns the
        // number as typed, trimmed.
        return if (areaType == 1) "852$phoneNum" else phoneNum
    }

    private fun checkProtocol(): Boolean {
        if (!isCheck) {
            ToastUtil.showToast("请先阅读并同意《服务协议》和《隐私政策》")
        }
        // Shows the reminder only when unchecked; callers stop when this returns false.
        return isCheck
    }

    private fun showLoginWay() {
        if (isPwdLogin) {
            mBinding.groupVerifyCode.gone()
            mBinding.groupForgetPassword.visible()
            mBinding.tvLoginTip.text = "密码登录"
            mBinding.tvLoginWay.text = "验证码登录"
        } else {
            mBinding.groupForgetPassword.gone()
            mBinding.groupVerifyCode.visible()
            mBinding.tvLoginTip.text = "验证码登录"
            mBinding.tvLoginWay.text = "密码登录"
        }
    }

    private fun initProtocol() {
        val text = "我已阅读并同意《服务协议》和《隐私政策》"
        val style = SpannableString(text)
        // Offsets 7 to 13 cover the first bracketed title (its six characters at 7 through 12),
        // and 14 to 20 cover the second (14 through 19). Changing the text means these offsets
        // must be recounted.
        style.setSpan(protocolSpan("https://static.app.example/middle/app/html/serve.html"), 7, 13,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        style.setSpan(protocolSpan("https://static.app.example/middle/app/html/privacy.html"), 14, 20,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding.tvProtocol.text = style
        // LinkMovementMethod is what lets the spans receive clicks, and the transparent highlight
        // hides the press colour.
        mBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvProtocol.highlightColor = Color.TRANSPARENT
    }

    private fun protocolSpan(url: String) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebViewActivity.startWebActivity(url)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Links take the main theme colour without an underline.
            ds.color = UIUtils.getColor(R.color.main_theme)
            ds.isUnderlineText = false
        }
    }

    override fun getVerifyCodeSuccess() {
        // A new timer on tvGetCode is started for each successful code request.
        timer = CountDownTimerUtils(mBinding.tvGetCode, 60000, 1000, R.color.gray_timer, null, null)
        timer?.start()
        ToastUtil.showToast("验证码发送成功")
    }

    override fun loginResult(data: LoginBean) {
        // The token is saved first, so the profile request goes out with it.
        UserManager.manager.saveToken(data.access_token)
        mPresenter.getUserInfo()  //获取用户信息
    }

    override fun loginSuccess(data: UserInfoBean) {
        UserManager.manager.onSaveUserInfo(data)  // 保存信息
        // Other screens listening for REFRESH_LOGIN_STATUS learn of the login through this event.
        EventBus.getDefault().post(ClickEvent(ClickEvent.Type.REFRESH_LOGIN_STATUS, null))
        ToastUtil.showToast("登录成功")
        finish()
    }

    override fun getWXLoginInfo(openId: String, accessToken: String) {
        this.openId = openId
        this.accessToken = accessToken
        mPresenter.wechatLoginRequest(openId, accessToken)
    }

    override fun showError(code: Int, message: String?) {
        if (code == 10023) {   //未绑定手机号
            // The WeChat openId and accessToken saved in getWXLoginInfo are passed on as extras.
            startActivity<BindPhoneActivity>("openId" to openId, "accessToken" to accessToken)
        } else {
            super.showError(code, message)
        }
    }

    override fun onClickEvent(event: ClickEvent?) {
        super.onClickEvent(event)
        // Login finished on the bind-phone screen closes this screen too.
        if (event?.type == ClickEvent.Type.REFRESH_LOGIN_STATUS) {
            finish()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Closes the keyboard when the code reaches exactly six characters; typing past six does
        // not close it again.
        if (s?.length == 6) {
            UIUtils.closeSoftKeyBoard(mBinding.etVerifyCode)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
