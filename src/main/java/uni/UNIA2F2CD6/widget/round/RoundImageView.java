/*
 * In onDraw, clips the canvas to a rounded rect before the image draws, then draws a rounded
 * border on top, outside the clip. Radius and stroke come only from the rv_ attributes in XML,
 * read in px through getDimension. The Path and RectF are reused so drawing allocates nothing.
 */
package uni.UNIA2F2CD6.widget.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import uni.UNIA2F2CD6.R;

/**
 * ImageView clipped to rounded corners, with an optional stroke. A radius of half the side or
 * more gives a circle.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private float strokeWidth;

    public RoundImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        radius = a.getDimension(R.styleable.RoundImageView_rv_radius, 0f);
        strokeWidth = a.getDimension(R.styleable.RoundImageView_rv_strokeWidth, 0f);
        // With no rv_strokeColor the stroke is transparent, so a width set on its own draws
        // nothing visible.
        strokePaint.setColor(a.getColor(R.styleable.RoundImageView_rv_strokeColor, Color.TRANSPARENT));
        a.recycle();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of 0 or less draws the image without any clip, but the stroke below is still
        // drawn, as a square border.
        if (radius <= 0f) {
            super.onDraw(canvas);
        } else {
            rect.set(0, 0, getWidth(), getHeight());
            // The radius is capped at half the shorter side: for a 100 × 60 view and a radius of
            // 50, r becomes 30, which gives fully round ends.
            float r = Math.min(radius, Math.min(getWidth(), getHeight()) / 2f);
            clipPath.reset();
            clipPath.addRoundRect(rect, r, r, Path.Direction.CW);
            // Saving and restoring the canvas limits the clip to the image, so the stroke below is
            // not cut by it.
            int save = canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        }
        if (strokeWidth > 0f) {
            // A stroke is centred on its path, so the rect is inset by half the width to keep the
            // whole line inside the view; a width of 4 gives an inset of 2.
            float half = strokeWidth / 2f;
            rect.set(half, half, getWidth() - half, getHeight() - half);
            // The radius shrinks by the same inset so the border follows the clipped corner, and
            // it is floored at 0 when the radius is smaller than the inset.
            float r = Math.max(0f, Math.min(radius, Math.min(getWidth(), getHeight()) / 2f) - half);
            canvas.drawRoundRect(rect, r, r, strokePaint);
        }
    }
}
