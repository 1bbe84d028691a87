/*
 * Shows a fixed confirmation page after an invoice is submitted, with a white status bar and dark
 * status icons. Its only action is the back button, which reports the tap to Tracker and then
 * closes the screen.
 */
package uni.UNIA2F2CD6.fragment.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.databinding.ActivityInvoiceSubmitSuccessBinding

class InvoiceSubmitSuccessActivity : AppCompatActivity() {
    companion object {
        fun intent(context: Context): Intent = Intent(context, InvoiceSubmitSuccessActivity::class.java)
    }

    private lateinit var binding: ActivityInvoiceSubmitSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoiceSubmitSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar()
        binding.back.setOnClickListener { view ->
            Tracker.onClick(view)
            finish()
        }
    }

    /**
     * Dark status-bar icons keep them visible on the white bar, and
     * setDecorFitsSystemWindows(true) lays content out below the bar instead of behind it.
     */
    private fun initStatusBar() {
        window.statusBarColor = Color.WHITE
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

}
