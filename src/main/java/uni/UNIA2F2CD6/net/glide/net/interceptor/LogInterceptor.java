/*
 * OkHttp interceptor that, in debug builds only, logs each request as it goes out and each
 * response as it comes back, under the tag given to the constructor. Text and JSON bodies are
 * added to those lines and other bodies are left out. Release builds pass the request straight on.
 */
package uni.UNIA2F2CD6.net.glide.net.interceptor;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

import uni.UNIA2F2CD6.BuildConfig;

/**
 * Logs each request and its response (code, time, and a text body) in debug builds.
 */
public class LogInterceptor implements Interceptor {
    /**
     * Upper bound in bytes on the response body copied for the log.
     */
    private static final long MAX_BODY = 64 * 1024;
    private final String tag;

    public LogInterceptor() {
        this("Http");
    }

    public LogInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!BuildConfig.DEBUG) {
            return chain.proceed(request);
        }
        String line = request.method() + " " + request.url();
        if (request.body() != null && isText(request.body().contentType())) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            line += "\n" + buffer.readUtf8();
        }
        Log.d(tag, "--> " + line);
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        String result = "<-- " + response.code() + " " + request.url() + " (" + ms + "ms)";
        if (response.body() != null && isText(response.body().contentType())) {
            // peekBody reads from a copy of at most MAX_BODY bytes, so the caller still gets the
            // whole response body unread.
            result += "\n" + response.peekBody(MAX_BODY).string();
        }
        Log.d(tag, result);
        return response;
    }

    private static boolean isText(MediaType type) {
        // E.g. text/html and application/json count as text, while image/png does not; a missing
        // type is never text.
        return type != null && ("text".equals(type.type()) || type.subtype().contains("json"));
    }
}
