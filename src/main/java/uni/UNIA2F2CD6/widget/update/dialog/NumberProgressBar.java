/*
 * Draws a thin horizontal progress line with the percentage written where the filled part ends.
 * setMax and setProgress keep progress within 0..max and ask for a redraw. onMeasure takes its
 * height from the text's font metrics. onDraw lays out three pieces from left to right: the
 * reached line, the percent text between two gaps, and the unreached line. setReachedBarColor
 * gives the reached line and the text the same colour.
 */
package uni.UNIA2F2CD6.widget.update.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Thin progress line with the percent written at its head: the reached part, "42%", then the
 * unreached part.
 */
public class NumberProgressBar extends View {

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Gap in px between the text and each line: 4dp, so 8px at density 2.
     */
    private final float textOffset;
    private int max = 100;
    private int progress;

    public NumberProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public NumberProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textOffset = 4 * density;
        reachedPaint.setStrokeWidth(2 * density);
        unreachedPaint.setStrokeWidth(2 * density);
        unreachedPaint.setColor(Color.parseColor("#CCCCCC"));
        // scaledDensity makes the text follow the user's font-size setting as well as the screen
        // density.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        setReachedBarColor(Color.parseColor("#E13F37"));
    }

    /**
     * Colours the reached part and the percent text.
     */
    public void setReachedBarColor(int color) {
        reachedPaint.setColor(color);
        textPaint.setColor(color);
        invalidate();
    }

    public void setMax(int max) {
        // A max of zero or less is ignored, so onDraw never divides by zero. The -1 that
        // DownloadManager passes for an unknown size leaves the previous max in place.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The height is the text height plus vertical padding, so the bar never clips the percent
        // text.
        int height = (int) (fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The long multiply keeps progress * 100 from overflowing int for byte counts. For
        // example, 5,000,000 of 10,000,000 gives "50%".
        String text = (int) (progress * 100L / max) + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        // The track length leaves room for the text and both gaps, so even at 100% the text ends
        // inside the right padding.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * textOffset;
        float centerY = getHeight() / 2f;
        float reachedEnd = left + width * progress / max;
        // At zero progress reachedEnd equals left, so no zero-length line is drawn.
        if (reachedEnd > left) {
            canvas.drawLine(left, centerY, reachedEnd, centerY, reachedPaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textStart = reachedEnd + textOffset;
        // Shifting the baseline by half of (ascent + descent) centres the glyphs on centerY.
        canvas.drawText(text, textStart, centerY - (fm.ascent + fm.descent) / 2f, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        float end = getWidth() - getPaddingRight();
        // At progress == max, unreachedStart works out to exactly end, so the grey line is
        // skipped.
        if (unreachedStart < end) {
            canvas.drawLine(unreachedStart, centerY, end, centerY, unreachedPaint);
        }
    }
}
