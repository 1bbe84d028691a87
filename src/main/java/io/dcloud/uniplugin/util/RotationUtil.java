/*
 * Rotates an ImageView about its top-left corner between 0 and 45 degrees: 600 ms for the pause
 * turn and 350 ms for the play turn back. Both methods store their new animator in one static
 * field, replacing the previous one without cancelling it.
 */
package io.dcloud.uniplugin.util;

import android.animation.ObjectAnimator;
import android.widget.ImageView;

public class RotationUtil {
    private static String TAG = "RotationUtil";
    private static ObjectAnimator mAlbumPointerAnimator;

    /**
     * @Description 调用封装暂停动画旋转接口
     */
    public static void albumPointAnimPause(ImageView iv) {
        // A pivot of 0,0 is the view's top-left corner.
        iv.setPivotX(0);
        iv.setPivotY(0);
        mAlbumPointerAnimator = ObjectAnimator.ofFloat(iv, "rotation", 0f, 45f);
        mAlbumPointerAnimator.setDuration(600);
        mAlbumPointerAnimator.start();
    }

    /**
     * @Description 调用封装播放动画旋转接口
     */
    public static void albumPointAnimPlay(ImageView iv) {
        iv.setPivotX(0);
        iv.setPivotY(0);
        mAlbumPointerAnimator = ObjectAnimator.ofFloat(iv, "rotation", 45f, 0);
        mAlbumPointerAnimator.setDuration(350);
        mAlbumPointerAnimator.start();
    }
}
