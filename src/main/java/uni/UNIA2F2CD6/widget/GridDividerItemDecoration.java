/*
 * RecyclerView decoration that splits each gap between columns so that every cell gives up the
 * same width, and adds space above every row except the first.
 */
package uni.UNIA2F2CD6.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps of space px between the cells of a grid, none on the outer edges.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public GridDividerItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed, or not yet bound, have no adapter position and get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Other layout managers count as one column: no side gaps, only top gaps.
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = position % spanCount;
        // E.g. 3 columns with space 30: left offsets 0, 10, 20 and right offsets 20, 10, 0, so
        // every cell gives up 20 px and every gap is 30.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // The first spanCount positions make up the top row, which holds only while every item
        // spans one column.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
