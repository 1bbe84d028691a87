/*
 * Hosts the main screen, which switches between four tab fragments kept in a SparseArray keyed by
 * the Type constants. Nav bar clicks, new intents and ClickEvents all route through showFragment.
 * mType records the visible tab, so showFragment can hide that tab's fragment and show or add the
 * next one; each fragment is therefore created once and keeps its state. At start it loads user
 * info or opens the login screen, and requests the version config, whose result the presenter
 * delivers to showVersionConfig.
 */
package uni.UNIA2F2CD6.activity

import android.content.Intent
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.mobile.auth.gatewayauth.PreLoginResultListener
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.app.ActivityStack
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.config.Common
import uni.UNIA2F2CD6.databinding.ActivityMainBinding
import uni.UNIA2F2CD6.fragment.HomeFragment
import uni.UNIA2F2CD6.fragment.MineFragment
import uni.UNIA2F2CD6.fragment.StudyFragment
import uni.UNIA2F2CD6.fragment.WKFragment
import uni.UNIA2F2CD6.manager.LoginManager
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.manager.VersionManager
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.VersionModel
import uni.UNIA2F2CD6.mvp.contract.MainContractView
import uni.UNIA2F2CD6.mvp.presenter.MainPresenter
import uni.UNIA2F2CD6.utils.StatusBarUtil
import uni.UNIA2F2CD6.utils.Utils
import uni.UNIA2F2CD6.utils.onekeylogin.OneKeyLoginHelper

class MainActivity : BaseActivity<MainPresenter, ActivityMainBinding>(), MainContractView {
    override fun createPresenter(): MainPresenter {
        return MainPresenter(this)
    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtil.immersive(mActivity)
    }

    /**
     * Holds one fragment per Type key. It is filled by initFragment and only read by showFragment.
     */
    private val sparseArray = SparseArray<Fragment>()

    /**
     * Stays 0 until the first showFragment call. No fragment is stored under 0, so that first call
     * has nothing to hide.
     */
    @MainActivity.Type
    private var mType = 0

    override fun initData() {
        // The home tab is shown before the login check. When the user is logged out, LoginActivity
        // opens on top of it. The version request is sent in both cases.
        initViewClick(mBinding.tvNavHome, mBinding.tvNavCenter, mBinding.tvNavSquare, mBinding.tvNavMe)
        initFragment()
        showFragment(Type.HOME, true, false, false, false)
        if (isLogin()) {
            mPresenter.getUserInfo()
        } else {
            Utils.intentTo(LoginActivity::class.java)
        }

//        获取配置用户目前最新版本
        mPresenter.getVersionConf()
    }

    /**
     * 预请求手机号
     */
    private fun preFetchNum() {
        val time = 5000
        OneKeyLoginHelper.getInstance().sdkInit(mActivity).phoneNumberAuthHelper.accelerateLoginPage(time, object : PreLoginResultListener {
            override fun onTokenSuccess(p0: String?) { //预取号成功
                Log.e(TAG, "onTokenSuccess: " + "p0-->" + p0 + " ")
                Common.PREFETCH_NUMBER = true
            }

            override fun onTokenFailed(p0: String?, p1: String?) { //预取号失败，
                Log.e(TAG, "onTokenFailed: " + "p0-->" + p0 + "    p1->" + p1)
                Common.PREFETCH_NUMBER = false
            }
        })
    }

    /**
     * Clearing first means a repeated call replaces every entry. Fragments already added to the
     * manager would then no longer be tracked.
     */
    private fun initFragment() {
        sparseArray.clear()
        sparseArray.put(Type.HOME, HomeFragment())
        sparseArray.put(Type.WK, WKFragment(null))
        sparseArray.put(Type.STUDY_CENTER, StudyFragment())
        sparseArray.put(Type.ME, MineFragment())
    }

    /**
     * Exactly one of the four flags is true in every call here; the flags set the selected state
     * of the home, center, square and me nav views. If the requested type is already shown, the
     * early return leaves both the fragments and the nav views unchanged.
     */
    private fun showFragment(@Type type: Int, navHome: Boolean, navCenter: Boolean, navSquare: Boolean, navMe: Boolean) {
        try {
            if (mType == type) return
            val transaction = supportFragmentManager.beginTransaction()//开启事务
            if (sparseArray[mType] != null) {//隐藏之前显示的Fragment（会根据type获取值）
                transaction.hide(sparseArray[mType])
            }
            mType = type//为mType赋值
            val f = sparseArray[type]//获取下一个需要显示的fragment
            if (f != null) {
                if (f.isAdded) {//判断是否被加入
                    transaction.show(f)
                } else {
                    // A fragment is added only on its first display. Later switches hide and show
                    // it, so its view is not rebuilt.
                    transaction.add(R.id.fragment_item, f)//添加Fragment
                }
            }
            // This commits even if the activity state has already been saved. In that case the
            // switch may be lost when the activity is restored.
            transaction.commitAllowingStateLoss()//提交事务
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // These run even when the transaction throws, so the nav selection can change without the
        // fragment changing.
        mBinding.tvNavHome.isSelected = navHome
        mBinding.tvNavCenter.isSelected = navCenter
        mBinding.tvNavSquare.isSelected = navSquare
        mBinding.tvNavMe.isSelected = navMe
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only index 1 or 2 switches tabs. A missing extra defaults to 0, and 0, any other value
        // or a null intent leave the current tab as it is.
        when (intent?.getIntExtra("index", 0)) {
            1 -> showFragment(Type.STUDY_CENTER, false, true, false, false)
            2 -> showFragment(Type.WK, false, false, true, false)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_nav_home -> {
                showFragment(Type.HOME, true, false, false, false)
            }
            R.id.tv_nav_center -> {
                showFragment(Type.STUDY_CENTER, false, true, false, false)
            }
            // A logged-out user is sent to aliLogin. Otherwise the presenter's VIP check picks the
            // outcome: true shows the square tab, false opens WKActivity.
            R.id.tv_nav_square -> {
                if (!UserManager.manager.isLogin()) {
                    LoginManager.aliLogin(mActivity)
                } else {
                    lifecycleScope.launch {
                        try {
                            val wkVip = mPresenter.isWKVip()
                            if (wkVip) {
                                showFragment(Type.WK, false, false, true, false)
                            } else {
                                WKActivity.startActivity(this@MainActivity)
                            }
                        } catch (t: Throwable) {
                            // The error toast is shown only while the coroutine is still active.
                            if (isActive) {
                                showToast(t.message)
                            }
                        }
                    }
                }
            }
            R.id.tv_nav_me -> {
                showFragment(Type.ME, false, false, false, true)
            }
        }
    }

    private var lastClickTime: Long = 0
    override fun onBackPressed() {
        // Two presses less than 1500 ms apart exit the app. For example, a press at 10000 shows
        // the toast and stores 10000. A press at 11000 (gap 1000) exits, but one at 12000 (gap
        // 2000) toasts again. Because lastClickTime starts at 0, the first press always toasts.
        if (System.currentTimeMillis() - lastClickTime > 1500) {
            showToast("再按一次退出程序")
            lastClickTime = System.currentTimeMillis()
        } else {
            ActivityStack.exitApp()
        }
    }

    /**
     * The presenter calls this with the result of getVersionConf. Deciding whether to update is
     * left to VersionManager.
     */
    override fun showVersionConfig(data: VersionModel) {
        VersionManager.manager.checkUpdate(mActivity, data)
    }

    override fun onClickEvent(event: ClickEvent?) {
        super.onClickEvent(event)
        when(event?.type) {
            ClickEvent.Type.SHOW_COURSE_CENTER -> {
                showFragment(Type.STUDY_CENTER, false, true, false, false)
            }
            // Applies the same login and VIP gate as the square nav click.
            ClickEvent.Type.SHOW_SQUARE -> {
                if (!UserManager.manager.isLogin()) {
                    LoginManager.aliLogin(mActivity)
                } else {
                    lifecycleScope.launch {
                        try {
                            val wkVip = mPresenter.isWKVip()
                            if (wkVip) {
                                showFragment(Type.WK, false, false, true, false)
                            } else {
                                WKActivity.startActivity(this@MainActivity)
                            }
                        } catch (t: Throwable) {
                            if (isActive) {
                                showToast(t.message)
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The companion values 1 to 4 serve both as SparseArray keys and as values of mType.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type {
        companion object {
            var HOME = 1 //首页
            var STUDY_CENTER = 2 //学习中心
            var WK = 3 //广场
            var ME = 4 //我的
        }
    }
}
