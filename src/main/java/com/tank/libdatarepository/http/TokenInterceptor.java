package com.tank.libdatarepository.http;

import com.jalvivan.libbasecoreui.utils.MmkvUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the session token that the launcher saved under {@link #KEY_TOKEN} as the header
 * {@code token}, when there is one.
 */
public class TokenInterceptor implements Interceptor {
    public static final String KEY_TOKEN = "KEY_TOKEN";
    public static final String HEADER_TOKEN = "token";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = MmkvUtils.get(KEY_TOKEN, "");
        if (token != null && !token.isEmpty()) {
            request = request.newBuilder().header(HEADER_TOKEN, token).build();
        }
        return chain.proceed(request);
    }
}
