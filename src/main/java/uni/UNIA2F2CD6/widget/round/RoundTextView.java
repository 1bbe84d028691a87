/*
 * Builds one GradientDrawable from the fill colour, radius and stroke and sets it as the
 * background. The constructor does this only when an rv_ attribute is present, while setRound and
 * setBackgroundColor always do it. The drawable is created once and then updated in place, so a
 * later call keeps the values it does not change.
 */
package uni.UNIA2F2CD6.widget.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import uni.UNIA2F2CD6.R;

/**
 * TextView on a rounded background: fill colour, corner radius and stroke, from XML or setRound.
 * A view with none of the rv_ attributes keeps its own android:background.
 */
public class RoundTextView extends AppCompatTextView {

    private int bgColor = Color.TRANSPARENT;
    /**
     * Radius and stroke width are stored in px, so a single value can change without the caller
     * giving the rest again.
     */
    private int radius;
    private int strokeWidth;
    private int strokeColor;
    private GradientDrawable roundDrawable;

    public RoundTextView(@NonNull Context context) {
        this(context, null);
    }

    public RoundTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        // hasValue is checked first, because the getters below return defaults that cannot be told
        // apart from a value set to 0 or transparent.
        boolean round = a.hasValue(R.styleable.RoundTextView_rv_backgroundColor)
                || a.hasValue(R.styleable.RoundTextView_rv_radius)
                || a.hasValue(R.styleable.RoundTextView_rv_strokeWidth);
        bgColor = a.getColor(R.styleable.RoundTextView_rv_backgroundColor, Color.TRANSPARENT);
        // getDimensionPixelSize gives a whole number of px, as GradientDrawable's stroke width
        // needs.
        radius = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_radius, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0);
        strokeColor = a.getColor(R.styleable.RoundTextView_rv_strokeColor, Color.TRANSPARENT);
        a.recycle();
        if (round) {
            applyRound();
        }
    }

    /**
     * @param radius      corner radius in px
     * @param strokeWidth stroke width in px, 0 for none
     */
    public void setRound(@ColorInt int bgColor, int radius, int strokeWidth, @ColorInt int strokeColor) {
        this.bgColor = bgColor;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        applyRound();
    }

    /**
     * Changes only the fill, so the corners and stroke stay.
     */
    @Override
    public void setBackgroundColor(@ColorInt int color) {
        // Because applyRound replaces the background, calling this on a view with no rv_
        // attributes also drops its XML background.
        bgColor = color;
        applyRound();
    }

    private void applyRound() {
        if (roundDrawable == null) {
            roundDrawable = new GradientDrawable();
        }
        roundDrawable.setColor(bgColor);
        roundDrawable.setCornerRadius(radius);
        // A stroke width of 0 draws no border, and strokeColor then has no visible effect.
        roundDrawable.setStroke(strokeWidth, strokeColor);
        setBackground(roundDrawable);
    }
}
