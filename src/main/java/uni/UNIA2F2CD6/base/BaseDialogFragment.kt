/*
 * Base dialog fragment that inflates a ViewBinding, runs setup hooks, and styles and sizes its
 * dialog window. onCreateView registers with EventBus, builds mBinding, then calls initView,
 * initData and initListener in that order. onDestroyView unregisters and detaches the presenter,
 * so EventBus events only arrive between those two calls. onCreateDialog applies getDialogStyle,
 * and onStart sizes the window from getGravity before the dialog appears. BaseView loading calls
 * go to the host activity when it implements BaseView, and errors are shown as a toast.
 */
package uni.UNIA2F2CD6.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.tbruyelle.rxpermissions2.RxPermissions

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.log.Log

abstract class BaseDialogFragment<P : BasePresenter<*>?, V : ViewBinding> : DialogFragment(),
    BaseView {
    protected abstract fun getViewBinding(inflater: LayoutInflater): V
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException;
     * isBindingInitialized lets callers check first.
     */
    protected lateinit var mBinding: V

    fun isBindingInitialized(): Boolean {
        return ::mBinding.isInitialized
    }

    protected lateinit var log: Log

    protected abstract fun getMPresenter(): P
    /**
     * Calls getMPresenter on every access, so it always reflects what the subclass returns at that
     * moment, which may be null.
     */
    protected val BaseDialogFragment<P, V>.mPresenter: P get() = getMPresenter()
    private var rxPermissions: RxPermissions? = null

    init {
        log = Log(javaClass.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Paired with unregister in onDestroyView; EventBus accepts the registration because
        // onClickEvent below carries @Subscribe.
        EventBus.getDefault().register(this)
        mBinding = getViewBinding(inflater)
        initView()
        initData()
        initListener()
        return mBinding.root
    }

    /**
     * Delivered on the main thread; the default ignores the event, and subclasses override it to
     * react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onClickEvent(event: ClickEvent) {
    }

    protected open fun initView() {}
    protected open fun initData() {}
    protected open fun initListener() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 设置对话框样式
        setStyle(STYLE_NORMAL, getDialogStyle())
        // 创建对话框
        val dialog = super.onCreateDialog(savedInstanceState)

        // 返回创建的对话框
        return dialog
    }


    /**
     * Works on the current dialog, so it does nothing if called before onCreateDialog has produced
     * one.
     */
    fun setCanceled(isCancel: Boolean) {
        dialog?.setCanceledOnTouchOutside(isCancel)
        dialog?.setCancelable(isCancel)
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only a back-key ACTION_DOWN is considered; with isCancel false it returns true
                // and consumes the key, so the dialog stays open, otherwise false lets normal back
                // handling dismiss it.
                return if (keyCode == KeyEvent.KEYCODE_BACK
                    && event != null
                    && event.action == KeyEvent.ACTION_DOWN
                ) {
                    if (isCancel) {
                        return false
                    }
                    true
                } else {
                    false
                }
            }

        })
    }

    /**
     * 获取dialog样式
     */
    protected open fun getDialogStyle(): Int {
        return R.style.AIDialogStyle
    }

    override fun onStart() {
        // Runs before super.onStart, which shows the dialog, so the window size and gravity are in
        // place when it appears.
        loadAttributes()
        super.onStart()

    }

    /**
     * 增加 Dialog 默认的属性
     */
    protected open fun loadAttributes() {
        val params = dialog?.window?.attributes
        if (params != null) {
            // For example, Gravity.BOTTOM gives full width, wrapped height and bottom gravity; the
            // default -1 wraps both sizes and keeps the window's gravity; any other value, such as
            // Gravity.START, fills the screen without changing gravity.
            when (getGravity()) {
                -1 -> {
                    //当gravity为-1时，自适应布局
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                Gravity.CENTER, Gravity.TOP, Gravity.BOTTOM -> {
                    //宽度全屏，高度自适应
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.gravity = getGravity()
                }
                else -> {
                    //默认全屏
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }

            // Reassigning the attributes is what makes the window apply the changed size and
            // gravity.
            dialog?.window?.attributes = params
        }
    }

    protected open fun getGravity(): Int {
        return -1
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removes this fragment from the manager before showing it again, and
            // commitAllowingStateLoss does not throw after state is saved; any exception from show
            // is only printed, so a failed show fails silently.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Skipped when the presenter is null.
        mPresenter?.detachView()
    }


    override fun showSuccess(msg: String) {}

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun showLoading(message: String?, backFinish: Boolean) {
        // Does nothing when the host activity does not implement BaseView.
        val activity = activity
        if (activity is BaseView) {
            (activity as BaseView).showLoading(message, backFinish)
        }
    }

    override fun hideLoading() {
        closeLoadingDialog()
    }

    override fun showError(code: Int, message: String?) {
        message?.let { ToastUtil.showToast(it) }
    }

    protected open fun showLoadingDialog(message: String = "正在加载...") {
        // Calls the activity's parameterless showLoading, or does nothing if the activity is not a
        // BaseView.
        val activity = activity
        if (activity is BaseView) {
            (activity as BaseView).showLoading()
        }
    }

    protected open fun closeLoadingDialog() {
        val activity = activity
        if (activity is BaseView) {
            (activity as BaseView).hideLoading()
        }
    }

    /**
     * Creates one RxPermissions for the host activity on first access and caches it; returns null
     * while the fragment is not attached.
     */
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
}
