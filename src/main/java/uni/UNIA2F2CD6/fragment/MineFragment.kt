package uni.UNIA2F2CD6.fragment

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.FeedBackActivity
import uni.UNIA2F2CD6.activity.GraduationCertificateActivity
import uni.UNIA2F2CD6.activity.HeadMasterActivity
import uni.UNIA2F2CD6.activity.MyCollectionActivity
import uni.UNIA2F2CD6.activity.MyTraceActivity
import uni.UNIA2F2CD6.activity.OrderListActivity
import uni.UNIA2F2CD6.activity.PersonalInfoActivity
import uni.UNIA2F2CD6.activity.SettingsActivity
import uni.UNIA2F2CD6.activity.SystemMessageActivity
import uni.UNIA2F2CD6.activity.WebViewActivity
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.databinding.FragmentMineBinding
import uni.UNIA2F2CD6.dialog.ContactServiceDialog
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.manager.LoginManager
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.mvp.contract.MineContractView
import uni.UNIA2F2CD6.mvp.presenter.MinePresenter
import uni.UNIA2F2CD6.utils.Utils
import uni.UNIA2F2CD6.utils.glide.GlideUtils
import uni.UNIA2F2CD6.visible

/**
 * 我的
 */
class MineFragment: BaseFragment<MinePresenter, FragmentMineBinding>(), MineContractView {

    private val presenter = MinePresenter(this)
    override fun getPresenter(): MinePresenter {
        return presenter
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater)
    }

    override fun initData() {
        super.initData()
        initViewClick(
            mBinding.tvLoginStatus,
            mBinding.meOrder,
            mBinding.meClassTeacher,
            mBinding.meCollect,
            mBinding.meTrace,
            mBinding.tvEdit,
            mBinding.ivAvatar,
            mBinding.ivMySetting,
            mBinding.ivMyMessage,
            mBinding.meFeedback,
            mBinding.meGraduationCertificate,
            mBinding.meContactService,
        )
    }

    /**
     * Re-reads login state each time the page returns to the foreground, so changes made in other
     * screens (login, profile edits) show up here.
     */
    override fun onResume() {
        super.onResume()

        setUserInfo()
    }

    private fun setUserInfo() {
        if (UserManager.manager.isLogin()) {
            // Unread count is only requested for a logged-in user; the result arrives through
            // handleReadAll.
            presenter.getAllLookMessage()
            val userInfo = UserManager.manager.getUserInfo()
            //设置用户头像
            GlideUtils.loadRoundImg(mActivity, userInfo.avatar, R.drawable.icon_avatar, mBinding.ivAvatar)
            //设置用户名称
            mBinding.tvLoginStatus.text = userInfo.nickName
            // The edit entry is shown only when logged in; the logged-out branch hides it again so
            // the two states never mix.
            mBinding.tvEdit.visibility = android.view.View.VISIBLE
            //获取用户是否是WK的vip
            lifecycleScope.launch {
                // runCatching swallows any failure from isWKVip(), so on error the vip badge keeps
                // whatever visibility it had before rather than being hidden.
                kotlin.runCatching {
                    // Suspends inside lifecycleScope, so the call is cancelled if the fragment's
                    // lifecycle is destroyed before it returns.
                    val isWKVip = presenter.isWKVip()
                    if(isWKVip) {
                        GlideUtils.loadImage(context,
                            "https://static-assets.example/static/app-mini/zt/vip/icon-vip-my.png?a=111",
                            R.drawable.icon_course_default_square,
                            mBinding.vip)
                        mBinding.vip.visible()
                    }else{
                        // Hidden explicitly because setUserInfo runs on every resume and on login
                        // refresh, and a badge shown earlier must not linger after the status
                        // changes.
                        mBinding.vip.gone()
                    }

                }
            }
        } else {
            //设置头像
            mBinding.ivAvatar.setImageResource(R.drawable.icon_avatar)
            //设置用户名称
            mBinding.tvLoginStatus.text = "登录/注册"
            // The logged-out branch resets avatar, name and edit entry, but leaves the vip badge
            // and message icon as they were.
            mBinding.tvEdit.visibility = android.view.View.GONE
        }
    }

    override fun onClick(v: android.view.View?) {
        // Each id listed in initData needs a branch here; an id with no branch does nothing on
        // click.
        when(v?.id) {
            //个人信息
            R.id.tv_edit, R.id.iv_avatar, R.id.tv_login_status -> {
                // Tapping avatar, name or edit while logged out starts login instead of opening
                // personal info.
                if (!UserManager.manager.isLogin()) {
                    LoginManager.aliLogin(mActivity)
                    return
                }
                Utils.intentTo(PersonalInfoActivity::class.java)
            }
            //设置
            R.id.iv_my_setting -> {
                if (!UserManager.manager.isLogin()) {
                    LoginManager.aliLogin(mActivity)
                    return
                }
                Utils.intentTo(SettingsActivity::class.java)
            }

            //班主任
            R.id.me_class_teacher -> {
                if (!UserManager.manager.isLogin()) {
                    LoginManager.aliLogin(mActivity)
                    return
                }
                Utils.intentTo(HeadMasterActivity::class.java)
            }

            //收藏
            R.id.me_collect -> {
                if (!UserManager.manager.isLogin()) {
                    LoginManager.aliLogin(mActivity)
                    return
                }
                Utils.intentTo(MyCollectionActivity::class.java)
            }
            //学习足迹
            R.id.me_trace -> {
                if (!UserManager.manager.isLogin()) {
                    LoginManager.aliLogin(mActivity)
                    return
                }
                Utils.intentTo(MyTraceActivity::class.java)
            }
            //联系客服
            R.id.me_contact_service -> {
                //客服
                val callDialog = ContactServiceDialog.getInstance()
                // The contact-service entry is the only one reachable without logging in.
                callDialog.show(childFragmentManager, "call")
            }
            //我的-订单
            R.id.me_order -> {
                if (!UserManager.manager.isLogin()) {
                    LoginManager.aliLogin(mActivity)
                    return
                }
                Utils.intentTo(OrderListActivity::class.java)
            }

            R.id.me_feedback -> {
                if (!UserManager.manager.isLogin()) {
                    LoginManager.aliLogin(mActivity)
                    return
                }
                Utils.intentTo(FeedBackActivity::class.java)
            }
            R.id.me_graduation_certificate -> {
                if (!UserManager.manager.isLogin()) {
                    LoginManager.aliLogin(mActivity)
                    return
                }
                Utils.intentTo(GraduationCertificateActivity::class.java)
            }

            R.id.iv_my_message -> { // 系统消息
                if (!UserManager.manager.isLogin()) {
                    LoginManager.aliLogin(mActivity)
                    return
                }
                Utils.intentTo(SystemMessageActivity::class.java)
            }
        }
    }

    override fun onClickEvent(event: ClickEvent) {
        // Other event types are ignored; only a login-status refresh redraws the user section.
        if (event.type == ClickEvent.Type.REFRESH_LOGIN_STATUS) {
            setUserInfo()
        }
    }

    /**
     * Applies the same login check as the click branches before opening a web page.
     */
    private fun startWebActivity(router: String, hideTitleBar: Boolean = false) {
        if (!UserManager.manager.isLogin()) {
            LoginManager.aliLogin(mActivity)
            return
        }
        WebViewActivity.startWebActivity(router, hideTitleBar)
    }

    /**
     * A null count is treated the same as zero: the plain message icon is shown.
     */
    override fun handleReadAll(data: Int?) {
        data?.let {
            // Any positive count, for example 1 or 12, switches to the unread icon; zero or a
            // negative value shows the plain one.
            if (it > 0) {
                mBinding.ivMyMessage.setImageResource(R.drawable.icon_unread)
            } else {
                mBinding.ivMyMessage.setImageResource(R.drawable.icon_my_message)
            }
        } ?: let {
            mBinding.ivMyMessage.setImageResource(R.drawable.icon_my_message)
        }
    }
}
