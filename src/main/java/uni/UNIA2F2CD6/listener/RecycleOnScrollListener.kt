/*
 * Remembers the direction of the latest scroll step and checks the list only when scrolling stops.
 */
package uni.UNIA2F2CD6.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore when a scroll up the list comes to rest with the last item shown.
 */
abstract class RecycleOnScrollListener : RecyclerView.OnScrollListener() {
    private var scrolledUp = false

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A positive dy means the content moved toward its end; only the last step before stopping
        // counts.
        scrolledUp = dy > 0
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !scrolledUp) return
        // GridLayoutManager extends LinearLayoutManager and passes this check; other layout
        // managers never trigger loading.
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1) {
            onLoadMore()
        }
    }
}
