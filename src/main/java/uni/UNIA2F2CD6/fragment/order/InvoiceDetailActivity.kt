/*
 * Shows one invoice's detail screen. The invoice id travels in the launch Intent built by intent()
 * and is handed to InvoiceDetailViewModel. The screen fills its views from the view model's detail
 * LiveData, while loading and message drive a progress bar and toasts. The observers are attached
 * in onCreate before the load starts, so every value emitted afterwards reaches the views.
 */
package uni.UNIA2F2CD6.fragment.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.DecimalFormat
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.databinding.ActivityInvoiceDetailBinding
import uni.UNIA2F2CD6.fragment.order.adapter.InvoiceOrderAdapter
import uni.UNIA2F2CD6.fragment.order.domain.InvoiceConstants
import uni.UNIA2F2CD6.invoicevm.viewmodel.InvoiceDetailViewModel

class InvoiceDetailActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_INVOICE_ID = "extra_invoice_id"

        fun intent(context: Context, invoiceId: String): Intent {
            return Intent(context, InvoiceDetailActivity::class.java).apply {
                putExtra(EXTRA_INVOICE_ID, invoiceId)
            }
        }
    }

    /**
     * Read once on first use; a launch without the extra gives an empty id rather than null.
     */
    private val invoiceId by lazy {
        intent.getStringExtra(EXTRA_INVOICE_ID).orEmpty()
    }

    private lateinit var binding: ActivityInvoiceDetailBinding
    private val viewModel: InvoiceDetailViewModel by viewModels()
    private val orderAdapter by lazy { InvoiceOrderAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoiceDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar()
        binding.recyclerOrders.layoutManager = LinearLayoutManager(this)
        binding.recyclerOrders.adapter = orderAdapter
        viewModel.loading.observe(this) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.message.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        // Each emitted detail rewrites every field. A createTime containing a space is split onto
        // two lines, keeping only the first two pieces. One without a space is shown whole.
        viewModel.detail.observe(this) { detail ->
            val dateTime = detail.createTime.split(" ")
            binding.textCreateTime.text = if (dateTime.size >= 2) {
                dateTime[0] + "\n" + dateTime[1]
            } else {
                detail.createTime
            }
            // The two check icons change only for status 2; other statuses leave whatever images
            // the layout set.
            if (detail.invoiceStatus == 2) {
                binding.processingInvoiceCheck.setImageResource(R.drawable.icon_checked)
                binding.endInvoiceCheck.setImageResource(R.drawable.icon_checked)
            }
            binding.textInvoiceSuccessDate.text = detail.invoiceDate
            binding.textAmount.text = formatMoney(detail.invoiceMoney)
            binding.textInvoiceType.text = "普通电子发票"
            binding.textLookType.text = InvoiceConstants.lookTypeText(detail.lookType)
            binding.textInvoiceTitle.text = detail.invoiceLook
            binding.textTaxNumber.text = detail.enterpriseNumber.orEmpty()
            // The tax number row is shown only for look type 1 and hidden for every other value.
            binding.groupTaxNumber.visibility = if (detail.lookType == 1) View.VISIBLE else View.GONE
            binding.textContentType.text = InvoiceConstants.contentText(detail.invoiceContent)
            binding.textEmail.text = detail.invoiceEmail
            orderAdapter.submitList(detail.orderList)
        }
        // Binds the id first and then starts loading; the observers above are already in place to
        // receive the results.
        viewModel.bindInitialData(invoiceId)
        viewModel.loadDetail()
    }

    private fun initStatusBar() {
        window.statusBarColor = Color.WHITE
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /**
     * Converts an amount in fen to yuan with at most two decimals and no trailing zeros: 12345
     * gives ¥123.45 and 1200 gives ¥12. The span starting at index 1 sets the digits to 14dp,
     * leaving the ¥ sign at the view's own text size.
     */
    private fun formatMoney(fen: Long): SpannableStringBuilder {
        val moneyStr = "¥" + DecimalFormat("0.##").format(fen / 100.0)
        return SpannableStringBuilder(moneyStr).apply {
            setSpan(AbsoluteSizeSpan(14, true), 1, moneyStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

}
