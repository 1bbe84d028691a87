/*
 * Shows the membership agreement page edge to edge. onCreate lets the content draw behind
 * transparent status and navigation bars and pads the root view by their insets, and initData sets
 * the title. The agreement text itself comes from the layout.
 */
package uni.UNIA2F2CD6.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.ActivityWkvipAgreementBinding

/**
 * Des:万课会员协议（协议正文在布局中）
 */
class WKVipAgreementActivity : BaseActivity<BasePresenter<BaseView>, ActivityWkvipAgreementBinding>() {

    companion object {
        /**
         * Starts the page from any Context.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, WKVipAgreementActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // Content is drawn edge to edge, so the page is padded by the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.main) { v, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter(this)
    }

    override fun getViewBinding(): ActivityWkvipAgreementBinding {
        return ActivityWkvipAgreementBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mBinding.title.setTitleText("万课会员协议")
    }

    override fun onClick(v: View?) {
    }
}
