/*
 * Vertical picker that draws text items around a middle band, all positioned from one scroll
 * offset. Drags change offset directly. On release a Scroller either flings or settles, and
 * computeScroll advances it each frame, chaining fling, then settle, then select. mode records
 * which phase the Scroller is in, so computeScroll knows what comes next when the Scroller stops.
 * select snaps offset onto an exact item and reports a changed index to the listener.
 */
package uni.UNIA2F2CD6.widget.wheel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * Vertical wheel of text items. A drag or fling scrolls it, it settles on the nearest item, and
 * the item in the middle band is the selected one, reported to OnItemSelectedListener.
 */
public class WheelView extends View {

    /**
     * FILL draws the lines round the selected item across the whole width, WRAP only as wide as
     * its text.
     */
    public enum DividerType {
        FILL, WRAP
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Seven rows set the measured height. onDraw also draws a row or two beyond them so partial
     * items at the edges appear.
     */
    private static final int VISIBLE_ITEMS = 7;
    /**
     * FLING and SETTLE say what the running Scroller is doing. IDLE means nothing is animating.
     */
    private static final int MODE_IDLE = 0, MODE_FLING = 1, MODE_SETTLE = 2;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private OnItemSelectedListener listener;
    private DividerType dividerType = DividerType.FILL;
    private List<?> items = Collections.emptyList();
    private float textSize;
    /**
     * 2.2 times the text size. For example, 18sp at density 2 gives 36px text and 79.2px rows.
     */
    private float itemHeight;
    /**
     * Distance scrolled from item 0 in px; item i is in the middle at i * itemHeight.
     */
    private float offset;
    private float lastY;
    private int mode = MODE_IDLE;
    private int selected;

    public WheelView(@NonNull Context context) {
        this(context, null);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(Color.parseColor("#2A2A2A"));
        outPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setColor(Color.parseColor("#A8A8A8"));
        dividerPaint.setColor(Color.parseColor("#D5D5D5"));
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setTextSize(18);
    }

    public void setItems(List<?> items) {
        this.items = items == null ? Collections.<Object>emptyList() : items;
        // Keeps the current selection while it fits in the new list, and otherwise moves to the
        // last item. With selected 5 and a new list of 3 it becomes 2. An empty list gives 0.
        setCurrentItem(Math.min(selected, Math.max(0, this.items.size() - 1)));
    }

    public int getCurrentItem() {
        return selected;
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        mode = MODE_IDLE;
        // Jumps without animation and does not notify the listener. A negative index becomes 0.
        selected = Math.max(0, index);
        offset = selected * itemHeight;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * @param size text size in sp
     */
    public void setTextSize(float size) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        itemHeight = textSize * 2.2f;
        // Row height changed, so offset is recomputed to keep the selected item in the middle.
        offset = selected * itemHeight;
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerX = getPaddingLeft() + available / 2f;
        // The index of the top visible row, minus one spare. At offset 3.4 rows this is 3 - 3 - 1
        // = -1, so drawing starts at item 0. The loop stops at first + 9, which covers partial
        // rows at both edges.
        int first = (int) (offset / itemHeight) - VISIBLE_ITEMS / 2 - 1;
        for (int i = Math.max(0, first); i < items.size() && i <= first + VISIBLE_ITEMS + 2; i++) {
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            // Only the item within half a row of the middle gets the centre colour.
            Paint paint = distance < itemHeight / 2f ? centerPaint : outPaint;
            String text = String.valueOf(items.get(i));
            paint.setTextSize(textSize);
            float textWidth = paint.measureText(text);
            // Text wider than the column is scaled down in proportion. For example, 300px of text
            // in a 200px column is drawn at two thirds of the size.
            if (textWidth > available && available > 0) {
                // Long names shrink to fit the column.
                paint.setTextSize(textSize * available / textWidth);
            }
            // Opacity falls linearly with distance from the middle and never drops below 20%.
            paint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance / (getHeight() / 2f))));
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, centerX, y - (fm.ascent + fm.descent) / 2f, paint);
        }
        float left = 0, right = getWidth();
        // WRAP limits the lines to the selected text's width, capped at the column, plus half a
        // text size on each side.
        if (dividerType == DividerType.WRAP && selected < items.size()) {
            centerPaint.setTextSize(textSize);
            float half = Math.min(available, centerPaint.measureText(String.valueOf(items.get(selected)))) / 2f
                    + textSize / 2f;
            left = centerX - half;
            right = centerX + half;
        }
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(left, top, right, top, dividerPaint);
        canvas.drawLine(left, bottom, right, bottom, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, touches are not consumed and pass to the parent.
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                mode = MODE_IDLE;
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises offset, which brings later items into the middle.
                // The clamp stops at the first and last items.
                offset = clamp(offset + lastY - event.getY());
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in px per second. It is negated for the fling because offset grows
                // opposite to the finger's direction.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    mode = MODE_FLING;
                    // The fling is bounded to 0..maxOffset. When it ends, computeScroll settles
                    // onto an item.
                    scroller.fling(0, (int) offset, 0, (int) -velocity, 0, 0, 0, (int) maxOffset());
                    invalidate();
                } else {
                    settle();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // True while the Scroller is running, and offset follows its position each frame.
        if (scroller.computeScrollOffset()) {
            offset = clamp(scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (mode == MODE_FLING) {
            settle();
        } else if (mode == MODE_SETTLE) {
            mode = MODE_IDLE;
            select(Math.round(offset / itemHeight));
        }
    }

    /**
     * Scrolls to the item nearest the middle.
     */
    private void settle() {
        // Rounds to the nearest row and scrolls there over 200ms. With offset 130 and 50px rows,
        // 2.6 rounds to 3, so the wheel scrolls 20px further.
        int index = Math.round(clamp(offset) / itemHeight);
        mode = MODE_SETTLE;
        scroller.startScroll(0, (int) offset, 0, (int) (index * itemHeight - offset), 200);
        invalidate();
    }

    private void select(int index) {
        // Sets offset to the exact row position, dropping the rounding from the Scroller's int
        // positions.
        offset = index * itemHeight;
        invalidate();
        if (index != selected) {
            selected = index;
            if (listener != null) {
                listener.onItemSelected(index);
            }
        }
    }

    private float maxOffset() {
        // The last item is centred at (n - 1) rows. An empty list gives 0.
        return Math.max(0, items.size() - 1) * itemHeight;
    }

    private float clamp(float value) {
        return Math.max(0, Math.min(maxOffset(), value));
    }
}
