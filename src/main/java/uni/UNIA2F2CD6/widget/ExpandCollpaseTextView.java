/*
 * TextView that switches between a three-line ellipsized view and the full text on each tap, and
 * returns to collapsed whenever text is set.
 */
package uni.UNIA2F2CD6.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that shows COLLAPSED_LINES lines with an ellipsis and expands or collapses on a tap.
 * Setting new text collapses it again.
 */
public class ExpandCollpaseTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;
    /**
     * True while every line is shown; each tap flips it.
     */
    private boolean expanded;
    /**
     * Stays false until this constructor runs, so setText calls made from the superclass
     * constructor skip the reset.
     */
    private boolean ready;

    public ExpandCollpaseTextView(@NonNull Context context) {
        this(context, null);
    }

    public ExpandCollpaseTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ready = true;
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(v -> {
            expanded = !expanded;
            // Integer.MAX_VALUE removes the line limit; the ellipsis shows only while lines are
            // cut off.
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // TextView's constructor sets text before this class is set up.
        if (ready) {
            // New text always starts collapsed, even when the old text was expanded.
            expanded = false;
            setMaxLines(COLLAPSED_LINES);
        }
    }
}
