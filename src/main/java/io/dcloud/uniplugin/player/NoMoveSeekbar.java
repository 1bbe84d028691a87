/*
 * SeekBar that ignores all touch input by returning false from onTouchEvent, so it only displays
 * progress set from code.
 */
package io.dcloud.uniplugin.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class NoMoveSeekbar extends SeekBar {
    public NoMoveSeekbar(Context context) {
        super(context);
    }

    public NoMoveSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMoveSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed, so dragging cannot move the thumb.
        return false;
    }
}
