package com.tank.libdatarepository.manager;

import com.tank.libdatarepository.http.TokenInterceptor;
import com.tank.libdatarepository.http.UserApi;
import com.tank.libdatarepository.repository.UserRepository;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the repositories. The backend's base URL is the system property
 * {@value #BASE_URL_PROPERTY} (default {@value #DEFAULT_BASE_URL}); it is read whenever a
 * repository is asked for, and Retrofit is rebuilt when it has changed.
 */
public class RepositoryManager {
    public static final String BASE_URL_PROPERTY = "backend.url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private static final RepositoryManager INSTANCE = new RepositoryManager();

    private OkHttpClient client;
    private String baseUrl;
    private Retrofit retrofit;
    private UserRepository userRepository;

    private RepositoryManager() {
    }

    public static RepositoryManager getInstance() {
        return INSTANCE;
    }

    /** The base URL now set, always ending in "/". */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public synchronized UserRepository getUserRepository() {
        refresh();
        return userRepository;
    }

    /** Builds Retrofit and the repositories anew when the base URL has changed since last time. */
    private void refresh() {
        String url = getBaseUrl();
        if (retrofit != null && url.equals(baseUrl)) {
            return;
        }
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new TokenInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        baseUrl = url;
        userRepository = new UserRepository(retrofit.create(UserApi.class));
    }
}
