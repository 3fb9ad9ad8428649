/*
 * Builds the Retrofit instances the app's requests go through. Init must run before create or
 * getRetrofit; otherwise both see a null retrofit. Init builds one OkHttpClient with a logging
 * interceptor and a second interceptor that adds an Authorization header from the stored login,
 * then keeps the result in a static field. getNew builds the same client stack against a
 * caller-given base URL and returns it without storing it, so each call makes a new client and
 * connection pool.
 */
package com.fentador.zhzyj.helper.net;

import android.util.Log;

import com.fentador.zhzyj.constant.Config;
import com.fentador.zhzyj.dto.LoginDto;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.helper.net.log.Level;
import com.fentador.zhzyj.helper.net.log.LoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpHelper {
    /**
     * Shared by every create() call; assigned only in Init.
     */
    private static Retrofit retrofit;
    //超时时间
    private static final int DEFAULT_TIMEOUT = 5;

    public static void Init() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor.Builder()//构建拦截器
                        .loggable(true)
                        .setLevel(Level.BASIC)
                        .log(Log.INFO)
                        .request("Request")
                        .response("Response")
                        .addHeader("Content-Type", "application/json")
                        .build())
                .addInterceptor(chain -> {
                    Request originalRequest = chain.request();
                    Request.Builder builder = originalRequest.newBuilder();
                    String url = originalRequest.url().toString();
                    // Substring match on the full URL, so ".../sys/login?username=x" gets no
                    // header, and so does any URL with "/login" anywhere in it.
                    if (!url.contains("/login") && !url.contains("/logout")) {
                        LoginDto dto = UserHelper.get();
                        // With no stored login, the request is sent without an Authorization
                        // header.
                        if (dto != null) {
                            // Joins token type and access token with one space, e.g. "bearer
                            // abc123".
                            builder.addHeader("Authorization", dto.getToken_type() + " " + dto.getAccess_token());
                        }
                    }
                    return chain.proceed(builder.build());
                })
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();
        retrofit = new Retrofit.Builder().baseUrl(Config.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static Retrofit getRetrofit() {
        return retrofit;
    }

    public static HttpService create() {
        // Throws NullPointerException if Init has not run, since getRetrofit then returns null.
        return getRetrofit().create(HttpService.class);
    }

    /**
     * 后台接口允许动态配置
     *
     * @param url 接口
     */
    public static Retrofit getNew(String url) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor.Builder()//构建拦截器
                        .loggable(true)
                        .setLevel(Level.BASIC)
                        .log(Log.INFO)
                        .request("Request")
                        .response("Response")
                        .addHeader("Content-Type", "application/json")
                        .build())
                .addInterceptor(chain -> {
                    Request originalRequest = chain.request();
                    Request.Builder builder = originalRequest.newBuilder();
                    String path = originalRequest.url().toString();
                    if (!path.contains("/login") && !path.contains("/logout")) {
                        LoginDto dto = UserHelper.get();
                        if (dto != null) {
                            builder.addHeader("Authorization", dto.getToken_type() + " " + dto.getAccess_token());
                        }
                    }
                    return chain.proceed(builder.build());
                })
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();
        // Retrofit rejects a base URL whose path does not end in "/", so url must end with one.
        return new Retrofit.Builder().baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

    }
}
