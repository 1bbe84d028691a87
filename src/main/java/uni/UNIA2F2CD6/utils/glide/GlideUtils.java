/*
 * Static helpers that start Glide loads into image views, bitmap targets or notification views,
 * mostly with a shared placeholder and error drawable, a cross-fade and the ARGB_8888 options from
 * getRequestOptions, plus circle, rounded-corner, blur and color-filter variants. Most entry
 * points first return early for a destroyed Activity, because Glide refuses to start a load for
 * one. The cache helpers clear memory on the calling thread and disk on a new thread. getCacheSize
 * walks Glide's default disk cache folder and formats its byte total in 1024 steps.
 */
package uni.UNIA2F2CD6.utils.glide;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.NotificationTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.math.BigDecimal;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideUtils {

    /**
     * Pausing stops this Activity's outstanding Glide loads until resumeRequests is called for the
     * same Activity; the Fragment overloads act on the Fragment's own request manager.
     */
    public static void pauseRequests(Activity activity) {
        Glide.with(activity).pauseRequests();
    }

    public static void resumeRequests(Activity activity) {
        Glide.with(activity).resumeRequests();
    }

    public static void pauseRequests(Fragment fragment) {
        Glide.with(fragment).pauseRequests();
    }

    public static void resumeRequests(Fragment fragment) {
        Glide.with(fragment).resumeRequests();
    }

    /**
     * A new RequestOptions is built on each call, so callers that chain more options onto it do
     * not affect other loads; ARGB_8888 asks for full 32-bit color.
     */
    public static RequestOptions getRequestOptions() {
        return new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888);
    }

    /**
     * Only Activity contexts can be detected; application or service contexts always pass the
     * check.
     */
    private static boolean isDestroyed(Context context) {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    /**
     * 预加载图片
     *
     * @param context
     */
    public static void preload(Context context, String url) {
        if (isDestroyed(context)) {
            return;
        }
        // Fetches and decodes the image into Glide's caches without showing it anywhere.
        Glide.with(context).load(url).preload();
    }

    /**
     * 加载图片，设置网络图片，设置默认图片
     * @param context
     * @param path
     * @param DRAWABLE_DEFAULT
     * @param mGlideView
     */
    public static void loadImage(Context context, Object path, int DRAWABLE_DEFAULT, ImageView mGlideView) {
        if (isDestroyed(context)) {
            return;
        }
        // One drawable serves as both placeholder and error image; path is an Object, so any model
        // Glide's load accepts, such as a url, Uri, File or resource id, can be passed.
        Glide.with(context)
                .load(path).placeholder(DRAWABLE_DEFAULT).error(DRAWABLE_DEFAULT)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(getRequestOptions())
                .into(mGlideView);
    }

    /**
     * 加载图片并叠加半透明遮罩，设置默认图片
     * @param context
     * @param path
     * @param DRAWABLE_DEFAULT
     * @param mGlideView
     */
    public static void loadImageShade(Context context, Object path, int DRAWABLE_DEFAULT, ImageView mGlideView) {
        if (isDestroyed(context)) {
            return;
        }
        // The color filter 0x08000000 is black with alpha 8 of 255, about 3 percent, laid over the
        // loaded image.
        Glide.with(context)
                .load(path)
                .placeholder(DRAWABLE_DEFAULT)
                .error(DRAWABLE_DEFAULT)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new ColorFilterTransformation(0x08000000))
                .apply(getRequestOptions())
                .into(mGlideView);
    }

    /**
     * loadResourceImg
     * @param context
     * @param res
     * @param mGlideView
     */
    public static void loadResourceImg(Context context, int res, ImageView mGlideView){
        if (isDestroyed(context)) {
            return;
        }
        // Unlike the other loaders, this uses no placeholder, cross-fade or shared options.
        Glide.with(context).load(res).into(mGlideView);
    }

    /**
     * 以 Bitmap 形式加载图片到自定义 Target
     * @param context
     * @param url
     * @param mImageViewTarget
     */
    public static void loadImageListener(Context context, String url, final ImageViewTarget<Bitmap> mImageViewTarget) {
        if (isDestroyed(context)) {
            return;
        }
        // asBitmap makes Glide hand a Bitmap to the caller's target, which decides how to display
        // it.
        Glide.with(context).asBitmap().load(url).apply(getRequestOptions()).into(mImageViewTarget);
    }

    /**
     * 圆形图片
     * @param context
     * @param imgUrl
     * @param drawableDefault
     * @param mImageView
     */
    public static void loadRoundImg(Context context, String imgUrl, int drawableDefault, ImageView mImageView) {
        if (isDestroyed(context)) {
            return;
        }
        // circleCrop applies only to the loaded image, so the placeholder and error drawables are
        // not clipped to a circle.
        Glide.with(context)
                .load(imgUrl).placeholder(drawableDefault).error(drawableDefault)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(getRequestOptions())
                .circleCrop()
                .into(mImageView);
    }


    /**
     * 加载圆角矩形图片
     *
     * @param context
     * @param imgUrl
     * @param drawableDefault
     * @param mImageView
     * @param radius
     */
    public static void loadRoundedCornersImg(Context context, Object imgUrl, int drawableDefault, ImageView mImageView, int radius) {
        if (isDestroyed(context)) {
            return;
        }
        RequestOptions options = getRequestOptions();
        // Radius is in pixels and the second argument is a zero margin; because an explicit
        // transform is set, Glide no longer adds the crop it would otherwise derive from the
        // ImageView's scale type.
        RoundedCornersTransformation cornersTransformation = new RoundedCornersTransformation(radius, 0);
        Glide.with(context)
                .load(imgUrl).placeholder(drawableDefault).error(drawableDefault)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(cornersTransformation)
                .apply(options)
                .into(mImageView);
    }

    /**
     * 加载原图，不使用磁盘和内存缓存
     *
     * @param context
     * @param originImgUrl
     * @param drawableDefault
     * @param mImageView
     */
    public static void loadSourceImgWithNoCache(Context context, String originImgUrl, int drawableDefault, ImageView mImageView) {
        if (isDestroyed(context)) {
            return;
        }
        // With no disk cache and a skipped memory cache, every call fetches and decodes the source
        // again.
        Glide.with(context)
                .load(originImgUrl).placeholder(drawableDefault).error(drawableDefault)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(getRequestOptions())
                .into(mImageView);
    }

    /**
     * loadSourceImg
     *
     * @param context
     * @param originImgUrl
     * @param drawableDefault
     * @param mImageView
     */
    public static void loadSourceImg(Context context, String originImgUrl, int drawableDefault, ImageView mImageView) {
        if (isDestroyed(context)) {
            return;
        }
        Glide.with(context)
                .load(originImgUrl).placeholder(drawableDefault).error(drawableDefault)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(getRequestOptions())
                .into(mImageView);
    }

    /**
     * 加载本地导入的图片
     *
     * @param context
     * @param imgFile        file
     * @param mImageView
     * @param drawableDefult
     */
    public static void loadFileImg(Context context, File imgFile, ImageView mImageView, int drawableDefult) {
        if (isDestroyed(context)) {
            return;
        }
        Glide.with(context)
                .load(imgFile).placeholder(drawableDefult).error(drawableDefult)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(getRequestOptions())
                .into(mImageView);
    }

    /**
     * 加载礼物动效图标
     *
     * @param context
     * @param url
     * @param mImageView
     */
    public static void loadGiftAsBitmap(Context context, String url, ImageView mImageView) {
        if (isDestroyed(context)) {
            return;
        }
        // asBitmap decodes a single still image, so an animated GIF shows only its first frame.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(getRequestOptions())
                .into(mImageView);
    }

    /**
     * 加载礼物动画
     *
     * @param context
     * @param url
     * @param defaultID
     * @param mImageView
     */
    public static void loadGift(Context context, Object url, int defaultID, ImageView mImageView) {
        if (isDestroyed(context)) {
            return;
        }
        // asGif expects GIF data; other formats end in the error drawable.
        Glide.with(context)
                .asGif()
                .load(url)
                .placeholder(defaultID).error(defaultID)
                .apply(getRequestOptions())
                .into(mImageView);
    }

    /**
     * loadThumbNail
     *
     * @param mFragment
     * @param url
     * @param mImageView
     */
    public static void loadThumbNail(Fragment mFragment, String url, ImageView mImageView) {
        // Unlike the Context helpers, there is no destroyed check here, so the Fragment must be
        // attached when this runs. thumbnail(0.1f) loads a tenth-size copy alongside the full
        // request and shows it first, for example 100 pixels wide for a 1000-pixel target.
        Glide.with(mFragment)
                .load(url).thumbnail(0.1f)
                .apply(getRequestOptions())
                .into(mImageView);
    }


    /**
     * 加载模糊图片
     *
     * @param context
     * @param url
     * @param mImageView
     */
    public static void loadImageBlur(Context context, Object url, ImageView mImageView, int radius) {
        if (isDestroyed(context)) {
            return;
        }
        // The radius sets the blur strength; no placeholder is shown while loading.
        Glide.with(context)
                .load(url)
                .transform(new BlurTransformation(radius))
                .apply(getRequestOptions())
                .into(mImageView);
    }

    /**
     * 加载模糊图片并叠加颜色遮罩
     * @param context
     * @param url
     * @param mImageView
     * @param radius
     * @param color
     */
    public static void loadImageBlurShade(Context context, Object url, ImageView mImageView, int radius, int color) {
        if (isDestroyed(context)) {
            return;
        }
        // Transformations run in the given order, so the color is laid over the already blurred
        // image.
        Glide.with(context)
                .load(url)
                .transform(new BlurTransformation(radius),new ColorFilterTransformation(color))
                .apply(getRequestOptions())
                .into(mImageView);
    }




    /**
     * @param context
     * @param url
     * @param screenWidth
     * @param entityHeight
     */
    public static void decodeResource(Context context, File url, int screenWidth, int entityHeight) {
        if (isDestroyed(context)) {
            return;
        }
        // The target's size sets the decode dimensions, for example 1080 by 600 pixels, and the
        // empty callback means the result is not displayed anywhere.
        Glide.with(context)
                .load(url)
                .into(new SimpleTarget<Drawable>(screenWidth, entityHeight) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    }
                });
    }

    /**
     * 加载本地视频
     *
     * @param context
     * @param videoPath
     * @param mainPic
     */
    public static void loadShowLocalVideo(Context context, String videoPath, ImageView mainPic) {
        if (isDestroyed(context)) {
            return;
        }
        // videoPath must be a local file path; Glide decodes a still frame of the video for the
        // view.
        Glide.with(context).load(Uri.fromFile(new File(videoPath))).into(mainPic);
    }

    /**
     * 在通知栏的 RemoteViews 中显示网络图片
     */
    public static void showImgInNotification(Context context, RemoteViews remoteViews, int layoutId, Notification notification, int notificationId, String url) {
        if (isDestroyed(context)) {
            return;
        }
        // layoutId is passed as the id of the image view inside remoteViews; when the bitmap is
        // ready, the target sets it there and re-posts the notification under notificationId.
        NotificationTarget notificationTarget = new NotificationTarget(context, layoutId, remoteViews, notification, notificationId);
        //Use ApplicationContext to avoid mem leak
        Glide.with(context.getApplicationContext()).asBitmap().load(url).into(notificationTarget);
    }

    /**
     * 下载图片
     *
     * @param context
     * @param imgUrl
     * @param glideListener
     */
    public static void downLoadImage(Context context, String imgUrl, final RequestListener<Bitmap> glideListener) {
        if (isDestroyed(context)) {
            return;
        }
        try {
            // submit().get() blocks until the bitmap is ready, and Glide throws if it is called on
            // the main thread, so this must run on a background thread. The result reaches the
            // caller only through glideListener, and any exception is printed and swallowed.
            Glide.with(context).asBitmap().load(imgUrl).centerCrop().listener(glideListener).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除图片内存和磁盘缓存
     *
     * @param context
     */
    public static void clearCache(final Context context) {
        // clearMemoryCache requires the main thread while clearDiskCache must not run on it, so
        // this method must itself be called from the main thread.
        if (isDestroyed(context)) {
            return;
        }
        //Glide 不能在主线程中清除磁盘缓存，所以开启异步处理
        //清除内存缓存
        clearMemoryCache(context);
        //清除磁盘缓存
        new Thread(() -> clearDiskCache(context)).start();
    }

    /**
     * 清除内存缓存
     *
     * @param context
     */
    public static void clearMemoryCache(Context context) {
        if (isDestroyed(context)) {
            return;
        }
        // Glide requires this call to run on the main thread.
        Glide.get(context).clearMemory();
    }

    /**
     * 清除磁盘缓存
     *
     * @param context
     */
    public static void clearDiskCache(Context context) {
        if (isDestroyed(context)) {
            return;
        }
        // Glide throws if this runs on the main thread; clearCache calls it from a separate
        // thread.
        Glide.get(context).clearDiskCache();
    }

    /**
     * 获取缓存大小
     *
     * @param context
     * @return the cache size of specific and formatted cache size
     */
    public static String getCacheSize(Context context) {
        try {
            // image_manager_disk_cache is Glide's default internal disk cache folder name; any
            // exception yields an empty string instead of a size.
            return getFormatSize(getFolderSize(new File(context.getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 递归计算文件夹大小
     *
     * @param file
     * @return
     * @throws Exception
     */
    private static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a missing folder, which throws inside the try and leaves
            // size at 0, so an empty or never-created cache formats as 0.0B.
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {
                if (aFileList.isDirectory()) {
                    size += getFolderSize(aFileList);
                } else {
                    size += aFileList.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    private static String getFormatSize(double size) {
        // Each step divides by 1024 and stops at the first unit below 1024, rounding to two places
        // half up. For example, 1572864 bytes gives 1536 KB, then 1.5 MB, printed as 1.50MB.
        // Double.toString keeps the decimal value from picking up extra binary digits.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Below 1024 bytes the raw double is printed, for example 512 becomes 512.0B.
            return size + "B";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // Sizes of 1024 GB or more fall through to terabytes.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

}
