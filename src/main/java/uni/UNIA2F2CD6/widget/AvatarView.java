/*
 * Horizontal LinearLayout that rebuilds its children from a list of avatar urls, loading each into
 * a round image through GlideUtils with icon_avatar as the placeholder.
 */
package uni.UNIA2F2CD6.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.glide.GlideUtils;

/**
 * A row of round avatars, each overlapping the one before it by a third.
 */
public class AvatarView extends LinearLayout {

    /**
     * Urls after the third are not shown.
     */
    private static final int MAX_COUNT = 3;

    public AvatarView(@NonNull Context context) {
        this(context, null);
    }

    public AvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Replaces the avatars shown with the first MAX_COUNT urls.
     */
    public void initDatas(@Nullable List<String> avatars) {
        // Old avatars are removed first, so a null or empty list leaves the row empty.
        removeAllViews();
        if (avatars == null) {
            return;
        }
        // 20 dp in pixels; e.g. density 3 gives 60 px per avatar.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < avatars.size() && i < MAX_COUNT; i++) {
            ImageView imageView = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            if (i > 0) {
                // The negative left margin pulls each avatar after the first over its neighbour,
                // e.g. by 20 of 60 px; later children draw on top.
                params.leftMargin = -size / 3;
            }
            addView(imageView, params);
            GlideUtils.loadRoundImg(getContext(), avatars.get(i), R.drawable.icon_avatar, imageView);
        }
    }
}
