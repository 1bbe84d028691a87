/*
 * Fragment base that passes hidden, pause, resume and user-visible callbacks to the applog Tracker
 * before the framework handles them. It also manages one lazily created LoadingDialog per
 * fragment. showLoading and hideLoading are thin wrappers around showLoadingDialog and
 * closeLoadingDialog, so subclasses can override either level. The same dialog instance is reused
 * across calls, and its message and back-key behaviour are reset each time it is shown.
 */
package uni.UNIA2F2CD6.base

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import org.libpag.PAGView
import uni.UNIA2F2CD6.activity.MainActivity
import uni.UNIA2F2CD6.dialog.LoadingDialog
import uni.UNIA2F2CD6.utils.PagHelper
import uni.UNIA2F2CD6.utils.log.LogUtils

abstract class BaseViewFragment : Fragment() {
  private var dialog: LoadingDialog? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    LogUtils.e("ActivityManager " + this.javaClass.canonicalName)
  }

  open fun showLoading(message: String? = "正在加载...", backFinish: Boolean = true) {
    showLoadingDialog(message, backFinish)
  }

  open fun hideLoading() {
    closeLoadingDialog()
  }

  @JvmOverloads
  open fun showLoadingDialog(message: String? = "正在加载...", backFinish: Boolean = true) {
    if (dialog == null) {
      dialog = LoadingDialog(requireContext())
    }
    // With backFinish set, a back press dismisses the dialog and finishes the host activity unless
    // it is MainActivity; the listener returns false, so the key event is not consumed.
    if (backFinish) {
      if (dialog != null) {
        val finalActivity = this
        dialog!!.setOnKeyListener { dialog, keyCode, event ->
          if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
              dialog.dismiss()
              if (finalActivity.activity is MainActivity) {
              } else {
                finalActivity.activity?.finish()
              }
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
          false
        }
      }
    } else {
      // Without backFinish, the listener from an earlier call is cleared, because the dialog is
      // reused.
      if (dialog != null) {
        dialog!!.setOnKeyListener(null)
      }
    }
    if (dialog != null) {
      dialog!!.setMessage(message)
    }
    dialog!!.show()
  }

  /**
   * Stops the PAG animation before dismissing and keeps the dialog for the next show; exceptions
   * from either step are printed rather than rethrown.
   */
  open fun closeLoadingDialog() {
    if (this.dialog != null) {
      try {
        val pagView: PAGView? = dialog!!.pagView
        if (pagView != null) {
          PagHelper.stop(pagView)
        }
        dialog!!.dismiss()
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  /**
   * In each of these overrides the Tracker call comes before super.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    Tracker.onHiddenChanged(this, hidden)
    super.onHiddenChanged(hidden)
  }

  override fun onPause() {
    Tracker.onPause(this)
    super.onPause()
  }

  override fun onResume() {
    Tracker.onResume(this)
    super.onResume()
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    Tracker.setUserVisibleHint(this, isVisibleToUser)
    super.setUserVisibleHint(isVisibleToUser)
  }
}
