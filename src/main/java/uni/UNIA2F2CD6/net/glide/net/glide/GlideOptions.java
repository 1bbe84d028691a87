package uni.UNIA2F2CD6.net.glide.net.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options class Glide's annotation processor generates next to GlideRequests (the
 * processor cannot run on this package name, so it is kept as source). GlideRequests keeps its
 * default options as this type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
