/*
 * Builds an OkHttp client with 15-second connect, read and write timeouts plus a token
 * interceptor, then a Retrofit on it that returns RxJava 2 observables and converts bodies with
 * Gson. getInstance rebuilds both whenever the configured base URL changes, so services created
 * earlier keep the old URL.
 */
package com.jalvivan.reduceweight.http;

import android.content.Context;
import android.text.TextUtils;

import com.jalvivan.reduceweight.MyApplication;
import com.jalvivan.reduceweight.utils.Constants;
import com.jalvivan.reduceweight.utils.MySharedPreferences;
import com.tank.libdatarepository.http.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app, on Constants.getBaseUrl(). Every request carries the stored session
 * token (preferences file "Shared", key "token") in the header "token".
 */
public class RetrofitUtils {

    private static RetrofitUtils sInstance;

    private final Retrofit mRetrofit;
    private final String mBaseUrl;

    private RetrofitUtils(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read on each request rather than when the client is built, so a
                    // new login applies to the next call without a rebuild.
                    String token = storedToken();
                    // An empty or missing token leaves the request untouched instead of sending an
                    // empty header.
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header(TokenInterceptor.HEADER_TOKEN, token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        mBaseUrl = baseUrl;
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * The instance for the current base URL; a changed setting gives a new one.
     */
    public static synchronized RetrofitUtils getInstance() {
        String baseUrl = Constants.getBaseUrl();
        // URLs are compared by equals: the same URL reuses the cached instance, any different
        // string builds a new one.
        if (sInstance == null || !sInstance.mBaseUrl.equals(baseUrl)) {
            sInstance = new RetrofitUtils(baseUrl);
        }
        return sInstance;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    private static String storedToken() {
        Context context = MyApplication.getContextObject();
        // Before the application context exists this returns null, and the interceptor then sends
        // no token.
        if (context == null) {
            return null;
        }
        return (String) new MySharedPreferences(context, "Shared").getValue("token", "");
    }
}
