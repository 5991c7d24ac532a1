/*
 * Builds one shared Retrofit service on first use and hands it out through getService. The nested
 * holder creates the Retrofit instance with an OkHttp client, the JSON converter factory and an
 * RxJava 2 call adapter. The OkHttp client has 10-second timeouts, body-level logging and an
 * interceptor that adds session headers to every request.
 */
package com.welmenix.solnenia.net;

import com.welmenix.solnenia.ApiConfig;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.gson.JsonConverterFactory;
import com.solnenia.commonutil.LogUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

final public class ApiClient {
	/**
	 * Milliseconds, so connect, read and write each time out after 10 seconds.
	 */
	final static int TIMEOUT = 10000;
	/**
	 * The JVM initialises this class only when getService first reads service, and does so once
	 * under its class-init lock. The Retrofit build therefore runs lazily and a single time, even
	 * with concurrent callers.
	 */
	private static class ServiceHolder {

		private static final ApiService service;
		static {
			service = createRetrofit().create(ApiService.class);
		}

		private static Retrofit createRetrofit() {
			LogUtils.debug("SingletonHolder", "Retrofit create()");
			return new Retrofit.Builder()
					.baseUrl(ApiConfig.BASE_URL)
					.client(createOkHttpClient())
					.addConverterFactory(JsonConverterFactory.createDefault())
					.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
					.build();
		}
	}

	private ApiClient() {

	}

    private static OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 超时配置
        builder.connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS);    
        builder.readTimeout(TIMEOUT, TimeUnit.MILLISECONDS); 
        builder.writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        // Application interceptors run in the order they are added, so this logger sees each
        // request before the header interceptor below adds its headers.
        builder.addInterceptor(new HttpLoggingInterceptor(message -> LogUtils.verbose("OKHTTP", message))
                .setLevel(HttpLoggingInterceptor.Level.BODY));
        builder.addInterceptor(chain -> {
            Request.Builder requestBuilder = chain.request().newBuilder();

            requestBuilder.addHeader("platform", "1");
            requestBuilder.addHeader("appsource", "1");
            UserInfo user = UserSessionManager.getInstance().getUserInfo();
            // An empty token is sent as "-1" rather than left out, so the token header is present
            // on every request.
            if (!UserSessionManager.getInstance().getToken().isEmpty()) {
            	requestBuilder.addHeader("token", UserSessionManager.getInstance().getToken());
            } else {
            	requestBuilder.addHeader("token", "-1");
            }
            // uid and sid are sent only when a user is loaded; with no user the request carries
            // only the other headers.
            if (user != null) {
            	requestBuilder.addHeader("uid", user.getId());
            	requestBuilder.addHeader("sid", user.getSchoolId());
            }
            requestBuilder.addHeader("enctype", "rsa");
            return chain.proceed(requestBuilder.build());
        });
        return builder.build();
    }


	public static ApiService getService() {
		return ServiceHolder.service;
	}
}
