/*
 * Pill-shaped bar: the track fills the view, and the progress part is drawn over it from the left,
 * both rounded by half the height.
 */
package uni.UNIA2F2CD6.widget;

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
 * Flat rounded bar showing a percent (0-100) over a light track.
 */
public class HorizontalProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Always 0 to 100, because setProgress clamps.
     */
    private int progress;

    public HorizontalProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#F1F3F8"));
        progressPaint.setColor(ContextCompat.getColor(context, R.color.main_theme));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // E.g. 150 is stored as 100 and -1 as 0; every call redraws.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height makes both ends full semicircles.
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, r, r, trackPaint);
        // At 0 nothing is drawn over the track.
        if (progress > 0) {
            // The bar is never narrower than the view is tall, so a small percent still shows a
            // full round end; e.g. a 300 x 10 view at 2% draws 10 px instead of 6.
            rect.right = Math.max(getHeight(), getWidth() * progress / 100f);
            canvas.drawRoundRect(rect, r, r, progressPaint);
        }
    }
}
