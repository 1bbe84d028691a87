// Stand-in for BaseNodeAdapter, which the served BaseRecyclerViewAdapterHelper4 4.1.4 lacks: only the members this app calls.
package com.chad.library.adapter4

import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import java.util.IdentityHashMap

/**
 * A tree shown as a flat list: items holds the visible nodes, each open node directly followed by
 * its visible descendants. The open state is kept per node instance, not by equality.
 */
abstract class BaseNodeAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    /**
     * Open state lives only in this adapter rather than on the nodes, so any object can be a node;
     * unlike the library's BaseExpandNode, no expanded flag is read from or written to the items.
     */
    private val openedNodes: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())

    /** The children of [parent], shown at [position]; null for a leaf. */
    abstract fun getChildNodeList(position: Int, parent: Any): List<Any>?

    /** Whether [item] starts open when a list is submitted. */
    open fun isInitialOpen(position: Int, item: Any): Boolean = false

    fun isOpened(item: Any): Boolean = openedNodes.contains(item)

    /**
     * Shows [list] as the root nodes. With [keepOpened], nodes open now stay open; every other node
     * opens only if isInitialOpen says so, at any depth.
     */
    fun submitList(list: List<Any>?, keepOpened: Boolean) {
        val previous: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())
        if (keepOpened) previous.addAll(openedNodes)
        openedNodes.clear()
        val rows = ArrayList<Any>()
        list?.forEach { flatten(it, 0, rows) { position, node -> previous.contains(node) || isInitialOpen(position, node) } }
        submitList(rows)
    }

    /** Opens a closed node, showing its children as they were last left, or closes an open one. */
    fun openOrClose(position: Int) {
        val node = items.getOrNull(position) ?: return
        val rows = items as MutableList<Any>
        if (openedNodes.contains(node)) {
            val count = shownBelow(position, node)
            openedNodes.remove(node)
            repeat(count) { rows.removeAt(position + 1) }
            notifyItemRangeRemoved(position + 1, count)
        } else {
            openedNodes.add(node)
            val shown = ArrayList<Any>()
            getChildNodeList(position, node)?.forEach { flatten(it, position + 1, shown) { _, child -> openedNodes.contains(child) } }
            rows.addAll(position + 1, shown)
            notifyItemRangeInserted(position + 1, shown.size)
        }
        notifyItemChanged(position)
    }

    private fun flatten(node: Any, base: Int, out: MutableList<Any>, open: (Int, Any) -> Boolean) {
        val position = base + out.size
        out.add(node)
        if (open(position, node)) {
            openedNodes.add(node)
            getChildNodeList(position, node)?.forEach { flatten(it, base, out, open) }
        }
    }

    /** How many rows below [position] belong to [node]'s shown subtree. */
    private fun shownBelow(position: Int, node: Any): Int {
        if (!openedNodes.contains(node)) return 0
        var count = 0
        getChildNodeList(position, node)?.forEach { count += 1 + shownBelow(position + 1 + count, it) }
        return count
    }
}
