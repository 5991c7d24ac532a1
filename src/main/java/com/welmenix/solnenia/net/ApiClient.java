package com.welmenix.solnenia.net;

import com.welmenix.solnenia.ApiConfig;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.gson.JsonConverterFactory;
import com.solnenia.commonutil.LogUtils;

import java.util.concurrent.TimeUnit;

import q.b0;
import q.d0;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

final public class ApiClient {
	/**
	 * Passed in milliseconds to each of the three timeout calls below, so 10000 gives 10 seconds
	 * each.
	 */
	final static int TIMEOUT = 10000;
	/**
	 * The service is built the first time getService is called. JVM class initialisation makes
	 * that single build thread-safe.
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

    private static b0 createOkHttpClient() {
        b0.a_2 builder = new b0.a_2();

        // 超时配置
        builder.k(TIMEOUT, TimeUnit.MILLISECONDS);    
        builder.j0(TIMEOUT, TimeUnit.MILLISECONDS); 
        builder.R0(TIMEOUT, TimeUnit.MILLISECONDS);
        // Log lines go to LogUtils.verbose under the tag OKHTTP.
        builder.c(new q.l0.a_2(message -> LogUtils.verbose("OKHTTP", message))
                .g(q.l0.a_2.a_3.BODY));
        // Runs on every request. platform, appsource, token and enctype are always set.
        builder.c(chain -> {
            d0.a_2 requestBuilder = chain.request().n();

            requestBuilder.a("platform", "1");
            requestBuilder.a("appsource", "1");
            UserInfo user = UserSessionManager.getInstance().getUserInfo();
            // An empty stored token is sent as "-1" rather than left out.
            if (!UserSessionManager.getInstance().getToken().isEmpty()) {
            	requestBuilder.a("token", UserSessionManager.getInstance().getToken());
            } else {
            	requestBuilder.a("token", "-1");
            }
            // uid and sid are only sent when user info is present.
            if (user != null) {
            	requestBuilder.a("uid", user.getId());
            	requestBuilder.a("sid", user.getSchoolId());
            }
            requestBuilder.a("enctype", "rsa");
            return chain.e(requestBuilder.b());
        });
        return builder.f();
    }


	public static ApiService getService() {
		return ServiceHolder.service;
	}
}
