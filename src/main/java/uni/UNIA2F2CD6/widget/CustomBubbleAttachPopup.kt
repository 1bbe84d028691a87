/*
 * XPopup bubble attached to a view that lists area codes as tappable rows built in code. A row's
 * index in areaCodes is the type handed to onPick along with the row's text.
 */
package uni.UNIA2F2CD6.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.lxj.xpopup.core.BubbleAttachPopupView

/**
 * Area-code picker bubble under the area-code label. Type 0 is the mainland (+86), type 1 Hong
 * Kong (+852); the picked type and its label go to onPick, then the bubble closes.
 */
class CustomBubbleAttachPopup(
    context: Context,
    private val onPick: (type: Int, text: String) -> Unit
) : BubbleAttachPopupView(context) {

    /**
     * Order matters: each index becomes a type, so 0 is +86 and 1 is +852, and an added code gets
     * the next type.
     */
    private val areaCodes = listOf("+86", "+852")

    override fun onCreate() {
        super.onCreate()
        // Paddings are given in dp and converted with density; e.g. 20 dp at density 3 is 60 px.
        val density = context.resources.displayMetrics.density
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        areaCodes.forEachIndexed { type, code ->
            val item = TextView(context)
            item.text = code
            item.textSize = 14f
            item.setTextColor(Color.WHITE)
            item.gravity = Gravity.CENTER
            item.setPadding((20 * density).toInt(), (8 * density).toInt(), (20 * density).toInt(), (8 * density).toInt())
            item.setOnClickListener {
                // Tracker records the click before the pick is handled.
                Tracker.onClick(it)
                onPick(type, code)
                // Dismissing comes after onPick, so the callback runs while the bubble is still
                // shown.
                dismiss()
            }
            list.addView(item)
        }
        addView(list)
    }
}
