/*
 * Implements BaseView's loading calls with one LoadingDialog per activity, created on first show
 * and reused after that. showLoadingDialog resets the back-key listener on every call, so each
 * call decides anew whether back finishes the screen. closeLoadingDialog stops the dialog's PAG
 * animation before dismissing, and does nothing if no dialog was ever shown.
 */
package uni.UNIA2F2CD6.base

import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import org.libpag.PAGView
import uni.UNIA2F2CD6.activity.MainActivity
import uni.UNIA2F2CD6.dialog.LoadingDialog
import uni.UNIA2F2CD6.utils.PagHelper

/**
 * The activity twin of BaseViewFragment: a reusable loading dialog for the BaseView calls.
 */
abstract class BaseViewActivity : AppCompatActivity(), BaseView {
    private var dialog: LoadingDialog? = null

    override fun showLoading(message: String?, backFinish: Boolean) {
        showLoadingDialog(message, backFinish)
    }

    /**
     * A one-argument overload outside BaseView; backFinish takes its default of true.
     */
    fun showLoading(message: String?) {
        showLoadingDialog(message)
    }

    override fun hideLoading() {
        closeLoadingDialog()
    }

    open fun showLoadingDialog(message: String? = "正在加载...", backFinish: Boolean = true) {
        if (dialog == null) {
            dialog = LoadingDialog(this)
        }
        if (backFinish) {
            // Back closes this activity unless it is MainActivity, which only loses the dialog.
            dialog!!.setOnKeyListener { dialog, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss()
                    if (this !is MainActivity) {
                        finish()
                    }
                }
                // Returning false leaves the key event unconsumed.
                false
            }
        } else {
            dialog!!.setOnKeyListener(null)
        }
        dialog!!.setMessage(message)
        dialog!!.show()
    }

    open fun closeLoadingDialog() {
        dialog?.let {
            // Any exception from stopping or dismissing is printed and swallowed, so hiding the
            // dialog never crashes the screen.
            try {
                val pagView: PAGView? = it.pagView
                if (pagView != null) {
                    PagHelper.stop(pagView)
                }
                it.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
