/*
 * Swings an album needle image between 0° and 45° to show pause and play.
 */
package uni.UNIA2F2CD6.widget.player;

import android.animation.ObjectAnimator;
import android.widget.ImageView;

public class RotationUtil {
    private static String TAG = "RotationUtil";
    /**
     * Holds the animator from the most recent call; each call replaces it.
     */
    private static ObjectAnimator mAlbumPointerAnimator;


    /**
     * 暂停唱片机动画
     */
    public static void albumPointAnimPause(ImageView mAlbumPointerIv) {
        // Pivot at the view's top-left corner, so the needle turns about that point rather than
        // its centre.
        mAlbumPointerIv.setPivotX(0);
        mAlbumPointerIv.setPivotY(0);
        mAlbumPointerAnimator = ObjectAnimator.ofFloat(mAlbumPointerIv, "rotation", 0f, 45f);
        mAlbumPointerAnimator.setDuration(600);
        mAlbumPointerAnimator.start();

    }

    /**
     * 播放唱片机动画
     */
    public static void albumPointAnimPlay(ImageView mAlbumPointerIv) {

        mAlbumPointerIv.setPivotX(0);
        mAlbumPointerIv.setPivotY(0);
        // Reverse of the pause swing and quicker: 45° back to 0° in 350 ms versus 600 ms.
        mAlbumPointerAnimator = ObjectAnimator.ofFloat(mAlbumPointerIv, "rotation", 45f, 0f);
        mAlbumPointerAnimator.setDuration(350);
        mAlbumPointerAnimator.start();

    }

}
