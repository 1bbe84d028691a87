// Stand-in for the libpag animation library (not served by any registry here): only what this app calls.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view a PAG animation plays in. No renderer exists here: it keeps the composition and the
 * play state and shows an empty placeholder of its laid-out size.
 */
public class PAGView extends View {

    private PAGFile composition;
    private int repeatCount = 1;
    private boolean playing;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    /** 0 repeats until {@link #stop()}. */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void play() {
        // Playing stays true until stop() here, as nothing ends playback; libpag stops it once the
        // repeats finish.
        playing = composition != null;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
