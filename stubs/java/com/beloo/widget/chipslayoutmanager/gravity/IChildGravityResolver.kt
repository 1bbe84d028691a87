// Stand-in for the ChipsLayoutManager library (not served by any registry here): only what this app calls.
package com.beloo.widget.chipslayoutmanager.gravity

/** Gives the gravity of the item at a position inside its row. */
fun interface IChildGravityResolver {
    fun getItemGravity(position: Int): Int
}
