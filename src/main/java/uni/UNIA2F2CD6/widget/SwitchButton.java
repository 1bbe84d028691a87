/*
 * Checkable switch drawn in onDraw from one value, fraction, which moves between 0 and 1.
 * Checkable's setChecked jumps straight to the end, while a tap or toggle animates over 200 ms.
 * The track color blends from grey to the theme color and the thumb slides using that same
 * fraction, so a cancelled animation leaves the color and the position matching each other.
 */
package uni.UNIA2F2CD6.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import uni.UNIA2F2CD6.R;

/**
 * On/off switch: a rounded track with a white thumb, toggled by a tap.
 */
public class SwitchButton extends View implements Checkable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Track color when fully on; read once in the constructor.
     */
    private final int onColor;
    private boolean checked;
    /**
     * Thumb position, 0 at the off end and 1 at the on end.
     */
    private float fraction;
    /**
     * The running slide, kept so that a new change can cancel it.
     */
    private ValueAnimator animator;

    public SwitchButton(@NonNull Context context) {
        this(context, null);
    }

    public SwitchButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        onColor = ContextCompat.getColor(context, R.color.main_theme);
        setClickable(true);
        // Taps always animate; the public setChecked(boolean) never does.
        setOnClickListener(v -> toggle(true));
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    @Override
    public void toggle() {
        toggle(true);
    }

    public void toggle(boolean animate) {
        setChecked(!checked, animate);
    }

    private void setChecked(boolean checked, boolean animate) {
        // checked changes at once, before any slide ends, so isChecked reports the new state
        // during the animation.
        this.checked = checked;
        if (animator != null) {
            animator.cancel();
        }
        float target = checked ? 1f : 0f;
        if (animate) {
            // Starting from the current fraction means that reversing partway through continues
            // from where the thumb is.
            animator = ValueAnimator.ofFloat(fraction, target);
            animator.setDuration(200);
            animator.addUpdateListener(a -> {
                fraction = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            fraction = target;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Default size is 44 x 24 dp; resolveSize keeps it unless the parent's spec says
        // otherwise, e.g. an exact 60 dp width wins.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float r = h / 2f;
        rect.set(0, 0, getWidth(), h);
        paint.setColor(blend(Color.parseColor("#DDDDDD"), onColor, fraction));
        canvas.drawRoundRect(rect, r, r, paint);
        // The thumb's radius is the track's radius less 10% of the height, which leaves a border
        // of track around it.
        float margin = h * 0.1f;
        // The thumb center runs from r to width - r; e.g. width 88, height 48 and fraction 0.5 put
        // it at 24 + 20 = 44.
        float cx = r + (getWidth() - h) * fraction;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, r, r - margin, paint);
    }

    private static int blend(int from, int to, float f) {
        // Each channel moves in a straight line; e.g. f 0.5 between 0 and 200 gives 100. Alpha is
        // dropped, so the result is always opaque.
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.rgb(r, g, b);
    }
}
