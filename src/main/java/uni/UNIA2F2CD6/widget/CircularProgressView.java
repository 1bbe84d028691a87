/*
 * Ring-shaped progress view: a full track circle with an arc on top whose sweep follows progress.
 * setProgress clamps the value, then sets it at once or animates it from the value shown now, and
 * each step redraws through onDraw. The ring fits the smaller side of the view and is centered.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import uni.UNIA2F2CD6.R;

/**
 * Ring progress (0-100) drawn clockwise from the top over a light track.
 */
public class CircularProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Value shown now, 0 to 100; a float so animation steps draw smoothly.
     */
    private float progress;
    /**
     * Kept so that a new setProgress can cancel an animation still running.
     */
    private ValueAnimator animator;

    public CircularProgressView(@NonNull Context context) {
        this(context, null);
    }

    public CircularProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float stroke = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#F1F3F8"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.main_theme));
    }

    /**
     * @param progress percent, 0 to 100
     * @param animMs   animation time from the current value, 0 to jump
     */
    public void setProgress(int progress, int animMs) {
        if (animator != null) {
            // Cancelling first means two animators never write progress at once; the new one
            // starts from wherever the old one stopped.
            animator.cancel();
        }
        // E.g. 130 becomes 100 and -5 becomes 0.
        float target = Math.max(0, Math.min(100, progress));
        if (animMs <= 0) {
            this.progress = target;
            invalidate();
            return;
        }
        // Starts from the value shown now, which may be partway through an earlier animation.
        animator = ValueAnimator.ofFloat(this.progress, target);
        animator.setDuration(animMs);
        animator.addUpdateListener(a -> {
            this.progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centered on the oval's edge, so the oval is inset by half its width to
        // keep the ring inside the view.
        float half = trackPaint.getStrokeWidth() / 2f;
        float side = Math.min(getWidth(), getHeight());
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        // E.g. a 200 x 100 view with an 18 px stroke: side 100, left 50, oval from (59, 9) to
        // (141, 91).
        oval.set(left + half, top + half, left + side - half, top + side - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // At 0 the arc is skipped, as the round cap would still draw a dot.
        if (progress > 0) {
            // -90 starts at the top and a positive sweep runs clockwise; e.g. progress 25 sweeps
            // 90 degrees.
            canvas.drawArc(oval, -90, 360 * progress / 100f, false, progressPaint);
        }
    }
}
