/*
 * Builds one shared OkHttp client and Retrofit instance for the app's API calls and exposes the
 * ApiServer proxy that Retrofit creates. The constructor wires the parts in order. An
 * application-level LogInterceptor comes first. A network interceptor then stamps every outgoing
 * request with the app-source header and, while a user is logged in, the bearer token and user id.
 * The finished client backs a Retrofit built on the common API base URL, the Gson from buildGSON
 * and an RxJava2 call adapter. Callers use getInstance, so every API call shares this one client
 * and its settings.
 */
package uni.UNIA2F2CD6.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.logger.Logger;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import uni.UNIA2F2CD6.config.Common;
import uni.UNIA2F2CD6.manager.UserManager;
import uni.UNIA2F2CD6.net.glide.net.interceptor.LogInterceptor;
import uni.UNIA2F2CD6.utils.GZIPUtils;

public class ApiRetrofit {
    //单例模式
    private static ApiRetrofit apiRetrofit;

    /**
     * Every call made through this proxy passes through the interceptors of client.
     */
    private ApiServer apiserver;
    private Retrofit retrofit;
    private OkHttpClient client;
    /**
     * Static, so it is shared by every caller of buildGSON; it is built on the first call.
     */
    private static Gson gson;
    /**
     * Overwritten by the header interceptor on each request and read only for its log line, so it
     * holds the protocol of the most recent request.
     */
    Protocol protocol = null;


    /**
     * The outer null test skips the lock once the instance exists. The inner test makes a thread
     * that waited on the lock reuse the instance built by the thread before it.
     */
    public static ApiRetrofit getInstance(){
        if(apiRetrofit == null){
            synchronized (Object.class) {
                if (apiRetrofit == null) {
                    apiRetrofit = new ApiRetrofit();
                }
            }
        }
        return apiRetrofit;
    }

    /**
     * Lets other code make raw OkHttp calls with the same headers, timeouts and SSL settings as
     * the Retrofit calls.
     */
    public OkHttpClient getClient(){
        return client;
    }

    /**
     * The parts are built in dependency order: the interceptors, then the client, then Retrofit,
     * then the proxy. The client uses 60 * 1000 ms = 60 s write, connect and read timeouts,
     * retries on connection failure, and takes its SSL factory and hostname verifier from
     * SSLSocketClient. The header interceptor is added as a network interceptor, so it runs on
     * every network attempt, including redirects and retries.
     */
    public ApiRetrofit(){
        //添加公共请求头的拦截器
        Interceptor headerInterceptor = chain -> {
            Request request = null;
            // Login state is checked on each request rather than once at construction, so a token
            // obtained later is sent without rebuilding the client.
            if (UserManager.Companion.getManager().isLogin()) {
                request = chain.request()
                        .newBuilder()
                        .addHeader("X-APP-SOURCE", "app")
                        .addHeader("Authorization", "Bearer " + UserManager.getToken())
                        .addHeader("userId", UserManager.Companion.getManager().getUserInfo().userId)
                        .build();
            } else {
                request = chain.request()
                        .newBuilder()
                        .addHeader("X-APP-SOURCE", "app")
                        .build();

            }
            // A null connection would leave nothing to read a protocol from, so the log line falls
            // back to HTTP/1.1.
            if(chain.connection()==null){
              protocol=Protocol.HTTP_1_1;

            }else{
              protocol=chain.connection().protocol();
            }
            Logger.d("requestStartMessage=--> " + request.method() + " " + request.url() + " " + protocol);
            // The request must be the rebuilt one and not chain.request(), or the added headers
            // would be lost.
            return chain.proceed(request);
        };
        //解压响应数据的拦截器（未添加到client）
        Interceptor interceptor = chain -> {
            // Only a 200 response is rewritten; any other code is returned exactly as received.
            Response originalResponse = chain.proceed(chain.request());
            //返回码为200时处理数据
            if (originalResponse.code() == 200) {
                MediaType mediaType = originalResponse.body().contentType();
                // bytes() reads the whole body into memory and consumes it, so the response has to
                // be rebuilt around data.
                byte[] data = originalResponse.body().bytes();
                //如果返回的数据是使用GZIP方式压缩的，开始解压缩，解压缩出来的为json字符串
                if (GZIPUtils.isGzip(originalResponse.headers())) {
                    data = GZIPUtils.uncompress(data);
                    //data就是解压缩之后的数据
                }
                Logger.d("数据是：" + new String(data));
                return originalResponse.newBuilder()
                        .body(ResponseBody.create(mediaType, data))
                        .addHeader("Content-Encoding", "")//要移除配置，否则根据http协议，客户端会根据这个自动解压
                        .build();
            } else {
                return originalResponse;
            }
        };
        //创建okhttpClient
        client = new OkHttpClient.Builder()
                .addInterceptor(new LogInterceptor())//自定义日志
                .addNetworkInterceptor(headerInterceptor)  // 添加公共参数
                .writeTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .retryOnConnectionFailure(true)
                .build();
        //创建retrofit
        retrofit = new Retrofit.Builder()
                .baseUrl(Common.INSTANCE.getCommonApiUrl())
                .addConverterFactory(GsonConverterFactory.create(buildGSON()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client).build();
        //创建apiserver
        apiserver = retrofit.create(ApiServer.class);
    }


    //创建默认的类型转换器
    private Converter.Factory createGsonConverter() {
        return CheckGsonConverterFactory.create();
    }

    /**
     * Lenient parsing accepts JSON the strict parser rejects, such as unquoted names.
     * serializeNulls writes null fields as explicit JSON nulls in request bodies. Later calls
     * return the same instance.
     */
    public static Gson buildGSON() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .setLenient()// Gson宽松解析条件
                    .setPrettyPrinting()
                    .serializeNulls() //使gson转换时null对象也参与序列化
                    .create();
        }
        return gson;
    }



    /**
     * Set once in the constructor; every caller gets the same proxy.
     */
    public ApiServer getApiServer(){
        return apiserver;
    }




}
