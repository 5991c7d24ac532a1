/*
 * Supplies one shared Retrofit-backed ApiService for the app. getInstance returns a holder field
 * that is created the first time it is read, by building Retrofit on the fixed base URL with the
 * custom Gson converter and the RxJava2 call adapter. The OkHttpClient behind it sets a 10 second
 * connect, read and write timeout, logs traffic at body level, and adds common headers to every
 * request. The token header is read from UserInfoManager on each request, so later requests pick
 * up a changed token without rebuilding the client.
 */
package com.welmenix.solnenia.net;

import android.util.Log;

import com.welmenix.solnenia.URLConstant;
import com.welmenix.solnenia.manager.UserInfoManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 此类用来封装OkHttp和Retrofit
 */
public final class NetClient {
    /**
     * Value is in milliseconds: 10 * 1000 = 10000, passed with TimeUnit.MILLISECONDS to all three
     * timeouts.
     */
    static final int TIME_OUT = 10 * 1000;      //超时时间10s

    private NetClient() {}


    public static ApiService getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     *  Singleton pattern
     *  Initialization-on-demand holder idiom
     */
    private static class SingletonHolder {
        /**
         * The holder class is initialized only on the first getInstance call, and JVM class
         * initialization runs this once even when several threads call at the same time.
         */
        private static final ApiService INSTANCE = create().create(ApiService.class);

        private static Retrofit create() {
            Log.d("SingletonHolder", "Retrofit create()");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(URLConstant.HTTP_BASE_URL)
                    .client(getHttpClient())
                    .addConverterFactory(MyGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) // RxJava
                    .build();

            return retrofit;
        }
    }

    /**
     * Application interceptors run in the order added, so the logger runs before the header
     * interceptor and its log shows each request without the platform, appsource and token
     * headers.
     */
    private static OkHttpClient getHttpClient() {
        OkHttpClient httpClient = new OkHttpClient.Builder()
                //超时时间配置
                .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.MILLISECONDS)

                //打印日志拦截器
                .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Log.e("OKHTTP", message);
                    }
                }).setLevel(HttpLoggingInterceptor.Level.BODY))

                //增加公用Header
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();
                        Request.Builder builder = original.newBuilder();
                        builder.addHeader("platform", "1");
                        builder.addHeader("appsource", "1");

                        // An empty token still sends a token header, with the value "-1".
                        if (!UserInfoManager.getInstance().getToken().isEmpty()) {
                            builder.addHeader("token", UserInfoManager.getInstance().getToken());
                        } else {
                            builder.addHeader("token", "-1");
                        }

                        // addHeader appends rather than replaces, so a request that already has
                        // one of these header names sends both values.
                        return chain.proceed(builder.build());
                    }
                })
                .build();

        return httpClient;
    }
}
