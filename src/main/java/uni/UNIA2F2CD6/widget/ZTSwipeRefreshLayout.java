/*
 * Decides for each gesture whether the refresh layout may take it. Once a drag has moved sideways
 * by more than the touch slop and further sideways than up or down, the rest of that gesture is
 * left to the child. The start point and the horizontalDrag flag are reset on every ACTION_DOWN,
 * so each new touch is judged afresh.
 */
package uni.UNIA2F2CD6.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that leaves mostly horizontal drags to its children (pagers, banners).
 */
public class ZTSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean horizontalDrag;

    public ZTSwipeRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public ZTSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The slop is scaled to the screen density, so the threshold is the same physical distance
        // on every device.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction, not getActionMasked, is used, so secondary-pointer events carry index bits
        // and fall to default, passing to super unchanged.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a drag is judged horizontal, every later move is refused without measuring
                // again, even if the finger turns downward.
                if (horizontalDrag) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // With a slop of 24 px, dx 30 and dy 10 marks the drag as horizontal; dx 30 and dy
                // 40 does not, and super decides.
                if (dx > touchSlop && dx > dy) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            default:
                break;
        }
        // Down events and mostly vertical moves always reach super, so it can record the start
        // point and take over a pull.
        return super.onInterceptTouchEvent(ev);
    }
}
