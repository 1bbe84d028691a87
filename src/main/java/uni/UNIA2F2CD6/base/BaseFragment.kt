/*
 * Base fragment that combines a ViewBinding, a presenter accessor, EventBus subscription and
 * optional SmartRefreshLayout pull-to-refresh. onCreateView registers with EventBus, stores the
 * host activity in mActivity and inflates mBinding. It then runs initView, initRefresh, initData,
 * initRecyclerView and initListener in that order. initRefresh calls getRefreshLayout, the hook
 * where mRefresh can be assigned, then attaches a ZTRefreshPagHeader and this fragment as the
 * refresh listener. showError treats code 10009 as a forced logout.
 */
package uni.UNIA2F2CD6.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tbruyelle.rxpermissions2.RxPermissions

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import uni.UNIA2F2CD6.activity.LoginActivity
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.Utils
import uni.UNIA2F2CD6.utils.log.Log
import uni.UNIA2F2CD6.widget.ZTRefreshPagHeader

abstract class BaseFragment<P : BasePresenter<*>?, V : ViewBinding> : BaseViewFragment(), BaseView, View.OnClickListener, OnRefreshListener {

    protected lateinit var log: Log
    private var rxPermissions: RxPermissions? = null
    protected abstract fun getPresenter(): P
    protected val BaseFragment<P, V>.presenter: P get() = getPresenter()
    protected var mRefresh: SmartRefreshLayout? = null
    protected var mRefreshPagHeader: ZTRefreshPagHeader? = null
    protected abstract fun getViewBinding(inflater: LayoutInflater): V
    lateinit var mBinding: V
        protected set
    /**
     * Only assigned when an activity is attached during onCreateView; initRefresh reads it, so it
     * must already be set by then.
     */
    lateinit var mActivity: FragmentActivity
        protected set


    init {
        log = Log(javaClass.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        EventBus.getDefault().register(this)
        activity?.let { mActivity = it }
        mBinding = getViewBinding(inflater)
        initView()
        initRefresh()
        initData()
        initRecyclerView()
        initListener()
        return mBinding.root
    }

    protected open fun getRefreshLayout() {}
    protected open fun initView() {}
    protected open fun initData() {}
    protected open fun initListener() {}
    protected open fun initRecyclerView() {}

    protected open fun initRefresh() {
        // mRefresh must be set inside getRefreshLayout for setHeader to act; if it stays null, the
        // header is still built but never attached.
        getRefreshLayout()
        mRefreshPagHeader = ZTRefreshPagHeader(mActivity)
        setHeader()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun showSuccess(msg: String) {}
    override fun hideLoading() {
        closeLoadingDialog()
    }

    override fun showError(code: Int, message: String?) {
        // For 10009 it posts a LOGIN_OUT ClickEvent, clears the login through UserManager and
        // opens LoginActivity, and the message toast still follows.
        if (code == 10009) {//退出
            EventBus.getDefault().post(ClickEvent(ClickEvent.Type.LOGIN_OUT, null))
            UserManager.manager.logout()
            Utils.intentTo(LoginActivity::class.java)
        }
        message?.let { ToastUtil.showToast(it) }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onClickEvent(event: ClickEvent) {
    }

    open val rxPermission: RxPermissions?
        get() {
            if (rxPermissions != null) return rxPermissions!!
            activity?.let {
                rxPermissions = RxPermissions(it)
                rxPermissions!!.setLogging(true)
                return rxPermissions!!
            }
            return null
        }

    /**
     * 初始化控件点击事件
     */
    open fun initViewClick(vararg views: View) {
        // Routes every given view's clicks to this fragment's onClick.
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    /**
     * 当前是否已经登录
     */
    open fun isLogin(): Boolean {
        return UserManager.manager.isLogin()
    }

    /**
     * 停止刷新
     */
    open fun finishRefresh() {
        mRefresh?.also { it.finishRefresh() }
    }

    /**
     * 停止加载
     */
    open fun finishLoadMore() {
        mRefresh?.also { it.finishLoadMore() }
    }

    /**
     * 设置下拉刷新header
     */
    private fun setHeader() {

        // Ends any refresh in progress before swapping the header; the !! holds because
        // initRefresh assigns mRefreshPagHeader just before calling here.
        mRefresh?.let { if (it.isRefreshing) it.finishRefresh() }
        mRefresh?.setRefreshHeader(mRefreshPagHeader!!)
        mRefresh?.setOnRefreshListener(this)
    }

    /**
     * Default pull-to-refresh handler does nothing; subclasses override it to reload data.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }
}
