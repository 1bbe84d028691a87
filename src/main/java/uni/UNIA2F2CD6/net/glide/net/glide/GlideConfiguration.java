/*
 * Configures Glide's image loading for the app: the disk cache location and size, the default
 * decode format and log level, and the network loader. Glide calls applyOptions while it builds
 * its instance and registerComponents after that. @Excludes stops the stock OkHttp integration
 * module from registering its own loader, so the client built here alone serves GlideUrl loads.
 */
package uni.UNIA2F2CD6.net.glide.net.glide;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.Excludes;
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import uni.UNIA2F2CD6.net.glide.net.interceptor.LogInterceptor;
import uni.UNIA2F2CD6.utils.FileUtils;

@Excludes(OkHttpLibraryGlideModule.class)
public class GlideConfiguration extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 100 * 1024 * 1024 = 104,857,600 bytes, the cap for the LRU disk cache; once it is
        // passed, the least recently used entries are evicted.
        int MAX_CACHE_SIZE = 100 * 1024 * 1024;
        String CACHE_FILE_NAME = "imgCache";
        // The images are cached in an imgCache subdirectory of the directory that
        // FileUtils.getCacheDir returns.
        String cacheDirectoryPath =  FileUtils.getCacheDir() + File.separator + CACHE_FILE_NAME;
        //设置磁盘缓存大小
        builder.setDiskCache(new DiskLruCacheFactory(cacheDirectoryPath, MAX_CACHE_SIZE));
        RequestOptions requestOptions = new RequestOptions();
        //格式
        requestOptions.format(DecodeFormat.PREFER_ARGB_8888);
        //设置请求选项
        builder.setDefaultRequestOptions(requestOptions);
        builder.setLogLevel(Log.DEBUG);


    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // This client is separate from the API client in ApiRetrofit, so image requests carry none
        // of its auth headers or custom SSL settings; its log lines are tagged "Image".
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .writeTimeout(60*1000, TimeUnit.MILLISECONDS)
                .connectTimeout(60*1000, TimeUnit.MILLISECONDS)
                .readTimeout(60*1000, TimeUnit.MILLISECONDS)
                .addInterceptor(new LogInterceptor("Image"))
                .build();
        // replace drops every loader already registered for GlideUrl to InputStream, so all URL
        // image fetches go through okHttpClient.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(okHttpClient)
        );
        super.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the manifest for older-style modules, so this
        // annotated module is the only configuration applied.
        return false;
    }
}
