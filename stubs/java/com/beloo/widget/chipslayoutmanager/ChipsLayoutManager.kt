// Stand-in for the ChipsLayoutManager library (not served by any registry here): only what this app calls.
// The chips are laid out by flexbox's FlexboxLayoutManager: rows that wrap, filled from the start.
package com.beloo.widget.chipslayoutmanager

import android.content.Context
import android.view.Gravity
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class ChipsLayoutManager private constructor(context: Context) : FlexboxLayoutManager(context) {

    private var scrollingEnabled = true

    override fun canScrollVertically() = scrollingEnabled && super.canScrollVertically()

    override fun canScrollHorizontally() = scrollingEnabled && super.canScrollHorizontally()

    inner class Builder {
        private var childGravity = Gravity.CENTER_VERTICAL
        private var orientation = HORIZONTAL

        /** Where a chip sits in its row when the row is taller than the chip. */
        fun setChildGravity(gravity: Int) = apply { childGravity = gravity }

        fun setScrollingEnabled(enabled: Boolean) = apply { scrollingEnabled = enabled }

        /** Per-item gravity; the rows here use the child gravity for every item. */
        fun setGravityResolver(resolver: IChildGravityResolver) = this

        fun setOrientation(orientation: Int) = apply { this.orientation = orientation }

        /** Only [STRATEGY_DEFAULT] exists here: rows are filled from the start. */
        fun setRowStrategy(strategy: Int) = this

        /** The last row is laid out like the others. */
        fun withLastRow(withLastRow: Boolean) = this

        fun build(): ChipsLayoutManager {
            val manager = this@ChipsLayoutManager
            manager.flexDirection = if (orientation == VERTICAL) FlexDirection.COLUMN else FlexDirection.ROW
            manager.flexWrap = FlexWrap.WRAP
            manager.justifyContent = JustifyContent.FLEX_START
            // Only top, bottom or centred alignment can be had here, always taken from the
            // vertical gravity bits, even in VERTICAL orientation.
            manager.alignItems = when (childGravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> AlignItems.FLEX_START
                Gravity.BOTTOM -> AlignItems.FLEX_END
                else -> AlignItems.CENTER
            }
            return manager
        }
    }

    companion object {
        const val HORIZONTAL = 1
        const val VERTICAL = 2
        const val STRATEGY_DEFAULT = 1

        @JvmStatic
        fun newBuilder(context: Context) = ChipsLayoutManager(context).Builder()
    }
}
