/*
 * Gives every screen a fixed startup order. onCreate builds the binding from getViewBinding, sets
 * it as content, creates the presenter, styles the status bar and registers with EventBus, and
 * only then calls initData and initRecyclerView, so those hooks can use mBinding and mPresenter.
 * onDestroy unregisters and calls detachView, so no request result or event reaches a dead screen.
 * Errors reported to showError always end in a toast. Views passed to initViewClick report to this
 * activity's onClick, which subclasses implement.
 */
package uni.UNIA2F2CD6.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import uni.UNIA2F2CD6.activity.LoginActivity
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.Utils

/**
 * The activities' common base, the counterpart of BaseFragment: binding, presenter, EventBus
 * ClickEvents, click wiring and the shared error handling.
 */
abstract class BaseActivity<P : BasePresenter<*>, V : ViewBinding?> : BaseViewActivity(), View.OnClickListener {

    protected val TAG: String = javaClass.simpleName
    /**
     * Typed as V & Any: V may be nullable, but the binding stored here is never null once onCreate
     * has run.
     */
    lateinit var mBinding: V & Any
        protected set
    lateinit var mPresenter: P
        protected set
    lateinit var mActivity: AppCompatActivity
        protected set
    lateinit var mContext: Context
        protected set

    /**
     * Created on first use, so a screen that never asks for permissions never builds an
     * RxPermissions instance.
     */
    val rxPermission: RxPermissions by lazy {
        RxPermissions(this).apply { setLogging(true) }
    }

    abstract fun createPresenter(): P
    abstract fun getViewBinding(): V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        mContext = this
        // Throws if getViewBinding returns null, because setContentView needs a real root.
        mBinding = getViewBinding()!!
        setContentView(mBinding.root)
        mPresenter = createPresenter()
        setStatusBar()
        // Registered for the activity's whole life, so subclasses get onClickEvent until onDestroy.
        EventBus.getDefault().register(this)
        initData()
        initRecyclerView()
    }

    open fun initData() {}
    open fun initRecyclerView() {}

    /**
     * Default: a white status bar with dark icons. Screens drawn under the bar override this.
     */
    open fun setStatusBar() {
        window.statusBarColor = Color.WHITE
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mPresenter.detachView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onClickEvent(event: ClickEvent?) {
    }

    override fun showSuccess(msg: String) {}

    override fun showError(code: Int, message: String?) {
        // Code 10009 means the session has ended: a LOGIN_OUT event is posted, the user is logged
        // out and the login screen is opened, and after that the message is still shown.
        if (code == 10009) {//退出
            EventBus.getDefault().post(ClickEvent(ClickEvent.Type.LOGIN_OUT, null))
            UserManager.manager.logout()
            Utils.intentTo(LoginActivity::class.java)
        }
        showToast(message)
    }

    fun showToast(msg: String?) {
        ToastUtil.showToast(msg)
    }

    /**
     * The title bar's back button; finishes the screen unless a subclass goes back in its own
     * history first.
     */
    open fun onClickTitleLeft(v: View) {
        finish()
    }

    /**
     * 初始化控件点击事件
     */
    open fun initViewClick(vararg views: View) {
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    /**
     * 当前是否已经登录
     */
    open fun isLogin(): Boolean {
        return UserManager.manager.isLogin
    }
}
