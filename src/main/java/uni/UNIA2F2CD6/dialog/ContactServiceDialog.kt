/*
 * Shows a cancelable sheet with a single call row. Tapping it opens the phone dialer with a fixed
 * number already filled in, then closes the sheet. getInstance takes no arguments, so nothing
 * needs restoring when the system rebuilds it.
 */
package uni.UNIA2F2CD6.dialog

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseDialogFragment
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.DialogContactServiceBinding

class ContactServiceDialog : BaseDialogFragment<BasePresenter<BaseView>, DialogContactServiceBinding>() {
    override fun getMPresenter(): BasePresenter<BaseView> {
        return BasePresenter(this)
    }

    private val dialogStyle = R.style.SheetDialogStyle

    override fun getDialogStyle(): Int = dialogStyle
    override fun getViewBinding(inflater: LayoutInflater): DialogContactServiceBinding {
        return DialogContactServiceBinding.inflate(inflater)
    }


    companion object {
        fun getInstance() = ContactServiceDialog()
    }

    override fun initData() {
        setCanceled(true)
        mBinding.tvCall.setOnClickListener {
            Tracker.onClick(it)
            // The number is fixed here, so changing the contact line means editing this call.
            callPhone("4000000000")
            dismiss()
        }
    }

    private fun callPhone(phoneNum: String) {
        // ACTION_DIAL only fills the number into the dialer and leaves the call to the user, so no
        // call permission is requested.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }
}
