/*
 * Registers a miniThumb() option on Glide's generated request builders that fits the image
 * centered, disables transition animation and limits decoding to 100 by 100 pixels, since override
 * with one value sets both width and height.
 */
package uni.UNIA2F2CD6.utils.glide;

import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideOption;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide 扩展方法，提供小尺寸缩略图选项
 */
@GlideExtension
public class AppGlideExtension {
    private static final int MINI_THUMB_SIZE = 100;

    private AppGlideExtension() {

    }

    @GlideOption
    public static BaseRequestOptions<?> miniThumb(BaseRequestOptions<?> options) {
        return options.fitCenter()
                .dontAnimate()
                .override(MINI_THUMB_SIZE);
    }

}
