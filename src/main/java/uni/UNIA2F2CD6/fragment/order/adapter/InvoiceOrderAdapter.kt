/*
 * Shows invoice order rows in a RecyclerView. Submitted lists are diffed with DiffCallback,
 * onCreateViewHolder inflates one ItemInvoiceProjectBinding per holder, and onBindViewHolder hands
 * the item at the position to OrderViewHolder.bind. bind fills in the title, refund tag icon,
 * sized price text and cover image.
 */
package uni.UNIA2F2CD6.fragment.order.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.databinding.ItemInvoiceProjectBinding
import uni.UNIA2F2CD6.fragment.order.domain.InvoiceOrderItem
import uni.UNIA2F2CD6.utils.glide.GlideUtils

class InvoiceOrderAdapter : ListAdapter<InvoiceOrderItem, InvoiceOrderAdapter.OrderViewHolder>(DiffCallback) {

    class OrderViewHolder(private val binding: ItemInvoiceProjectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InvoiceOrderItem) {
            binding.textTitle.text = item.name
            // 根据退费类型设置标签图片
            binding.imgRefundTag.setImageResource(
                when (item.refundType) {
                    1 -> R.drawable.icon_half      // 部分退
                    2 -> R.mipmap.icon_all         // 全退
                    3 -> R.mipmap.icon_m           // M标签
                    else -> 0
                }
            )
            binding.realPay.text = formatMoney(item.payAmount)
            GlideUtils.loadImage(binding.root.context, item.images, R.drawable.icon_course_default_square,binding.imageCover)
        }

        private fun formatMoney(amount: Long): SpannableStringBuilder {
            // payAmount is in fen, so dividing by 100.0 gives yuan; for example, 12345 becomes
            // 123.45.
            val fenToYuan = amount / 100.0
            // The pattern "0.##" drops trailing zeros: 1200 becomes "12", 1250 becomes "12.5", and
            // 0 becomes "0".
            val formatted = DecimalFormat("0.##").format(fenToYuan)
            val text = "¥$formatted"
            val spannable = SpannableStringBuilder(text)
            // The span starts at index 1, so the "¥" keeps the TextView's own size and only the
            // digits get 14dp, because true means the size is in device-independent pixels.
            spannable.setSpan(
                AbsoluteSizeSpan(14, true),
                1,
                text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return spannable
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = ItemInvoiceProjectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<InvoiceOrderItem>() {
            override fun areItemsTheSame(oldItem: InvoiceOrderItem, newItem: InvoiceOrderItem): Boolean {
                // Both id and name must match, so a renamed row counts as a different item and is
                // removed and inserted rather than changed.
                return oldItem.id == newItem.id && oldItem.name == newItem.name
            }

            override fun areContentsTheSame(oldItem: InvoiceOrderItem, newItem: InvoiceOrderItem): Boolean {
                // When equals returns true, DiffUtil skips rebinding that row.
                return oldItem == newItem
            }
        }
    }
}
