/*
 * Collects invoice details for the orders given in the intent and submits them through
 * InvoiceFormViewModel. Edits to the text fields and the look-type picker flow into the view
 * model. The view model's state, message and submitSuccess LiveData drive the screen back.
 * Observers are registered before bindInitialData seeds the order ids and amount, so the first
 * state is rendered. On success, it opens the success page and finishes.
 */
package uni.UNIA2F2CD6.fragment.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.doAfterTextChanged
import com.bytedance.applog.tracker.Tracker
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.DecimalFormat
import uni.UNIA2F2CD6.databinding.ActivityInvoiceFormBinding
import uni.UNIA2F2CD6.databinding.DialogInvoiceLookTypeBinding
import uni.UNIA2F2CD6.fragment.order.domain.InvoiceConstants
import uni.UNIA2F2CD6.fragment.order.domain.InvoiceOption
import uni.UNIA2F2CD6.fragment.order.viewmodel.InvoiceFormViewModel
import uni.UNIA2F2CD6.fragment.order.viewmodel.InvoiceUserInfo
import uni.UNIA2F2CD6.manager.UserManager

/**
 * 开具发票表单：选中的订单与金额由待开发票页传入，提交成功后进入提交成功页
 */
class InvoiceFormActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_ORDER_IDS = "extra_order_ids"
        private const val EXTRA_INVOICE_MONEY = "extra_invoice_money"

        /**
         * invoiceMoney is in hundredths of a yuan, matching the division by 100 when it is shown.
         */
        fun intent(context: Context, orderIds: List<String>, invoiceMoney: Long): Intent {
            return Intent(context, InvoiceFormActivity::class.java).apply {
                // putStringArrayListExtra requires an ArrayList, so the list is copied into one.
                putStringArrayListExtra(EXTRA_ORDER_IDS, ArrayList(orderIds))
                putExtra(EXTRA_INVOICE_MONEY, invoiceMoney)
            }
        }
    }

    private lateinit var binding: ActivityInvoiceFormBinding
    /**
     * viewModels() scopes the view model to this activity, so form state outlives configuration
     * changes.
     */
    private val viewModel: InvoiceFormViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoiceFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar()
        binding.title.setTitleText("开具发票")
        // The choice fields are picked, not typed.
        binding.editInvoiceType.keyListener = null
        binding.editLookType.keyListener = null
        binding.editContentType.keyListener = null
        // The field and its icon open the same picker, and the pick updates the view model rather
        // than the text directly.
        binding.editLookType.setOnClickListener { showLookTypeDialog() }
        binding.iconLookType.setOnClickListener { showLookTypeDialog() }
        // Values are trimmed, and a null Editable becomes "", so the view model never receives
        // null.
        binding.editInvoiceTitle.doAfterTextChanged { viewModel.updateTitle(it?.toString()?.trim().orEmpty()) }
        binding.editTaxNumber.doAfterTextChanged { viewModel.updateTaxNumber(it?.toString()?.trim().orEmpty()) }
        binding.editEmail.doAfterTextChanged { viewModel.updateEmail(it?.toString()?.trim().orEmpty()) }
        binding.buttonSubmit.setOnClickListener {
            Tracker.onClick(it)
            // User fields may be null: fullName is preferred, nickName is the fallback, and "" is
            // used when both are absent.
            val user = UserManager.manager.userInfo
            viewModel.submit(
                InvoiceUserInfo(
                    user.userId.orEmpty(),
                    (user.fullName ?: user.nickName).orEmpty(),
                    user.phoneNumber.orEmpty()
                )
            )
        }

        viewModel.state.observe(this) { state ->
            binding.editInvoiceType.setText(state.invoiceTypeText)
            // These read-only fields are always overwritten from state, so the view model is the
            // only source of their text.
            binding.editLookType.setText(state.lookType.name)
            binding.editContentType.setText(state.contentType.name)
            // The tax number is asked for only for a company title (look type 1).
            binding.layoutTaxNumber.visibility = if (state.lookType.id == 1) View.VISIBLE else View.GONE
            // Writing the tax number unconditionally would fire doAfterTextChanged, feed the value
            // back to the view model, emit state again, and reset the cursor on every keystroke.
            setIfChanged(binding.editTaxNumber, state.taxNumber)
            // "0.##" drops trailing zeros, so 12345 shows as ¥123.45, 1250 as ¥12.5 and 1200 as
            // ¥12.
            binding.textMoney.text = "¥" + DecimalFormat("0.##").format(state.invoiceMoney / 100.0)
            binding.progressBar.visibility = if (state.submitting) View.VISIBLE else View.GONE
            // Disabling the button during submission stops a second tap from sending the invoice
            // twice.
            binding.buttonSubmit.isEnabled = !state.submitting
        }
        viewModel.message.observe(this) {
            // Null or empty messages are ignored, so clearing the message shows no toast.
            if (!it.isNullOrEmpty()) Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        viewModel.submitSuccess.observe(this) {
            // Comparing with true treats a null value as no success.
            if (it == true) {
                startActivity(InvoiceSubmitSuccessActivity.intent(this))
                finish()
            }
        }
        // A missing extra gives an empty id list and an amount of 0.
        viewModel.bindInitialData(
            intent.getStringArrayListExtra(EXTRA_ORDER_IDS) ?: emptyList(),
            intent.getLongExtra(EXTRA_INVOICE_MONEY, 0L)
        )
    }

    private fun setIfChanged(edit: EditText, value: String) {
        // The text is trimmed before comparing because the view model stores the trimmed value; a
        // trailing space the user typed therefore does not cause a rewrite.
        if (edit.text.toString().trim() != value) edit.setText(value)
    }

    /**
     * 选择发票抬头类型（单位 / 个人）
     */
    private fun showLookTypeDialog() {
        // A new sheet is built on each tap; pick updates the look type and closes the sheet in one
        // step.
        val dialog = BottomSheetDialog(this)
        val dialogBinding = DialogInvoiceLookTypeBinding.inflate(layoutInflater)
        val pick = { option: InvoiceOption ->
            viewModel.updateLookType(option)
            dialog.dismiss()
        }
        // The two rows read lookTypeOptions by index, so that list must hold at least two entries
        // in this order.
        dialogBinding.tvCompany.text = InvoiceConstants.lookTypeOptions[0].name
        dialogBinding.tvPersonal.text = InvoiceConstants.lookTypeOptions[1].name
        dialogBinding.tvCompany.setOnClickListener { pick(InvoiceConstants.lookTypeOptions[0]) }
        dialogBinding.tvPersonal.setOnClickListener { pick(InvoiceConstants.lookTypeOptions[1]) }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    private fun initStatusBar() {
        // Combined with light-status-bar appearance, this gives a white bar with dark icons;
        // fitting system windows keeps content below the bar.
        window.statusBarColor = Color.WHITE
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
