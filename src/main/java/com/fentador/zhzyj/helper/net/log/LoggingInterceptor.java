package com.fentador.zhzyj.helper.net.log;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Adds the builder's headers to every request and logs each call at the chosen Level: NONE
 * nothing, BASIC method, url and result, HEADERS also the headers, BODY also the bodies (read
 * from copies, so the caller still gets them).
 */
public class LoggingInterceptor implements Interceptor {

    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Headers headers = builder.headers.build();
        if (headers.size() > 0) {
            Request.Builder requestBuilder = request.newBuilder();
            for (int i = 0; i < headers.size(); i++) {
                requestBuilder.addHeader(headers.name(i), headers.value(i));
            }
            request = requestBuilder.build();
        }

        Level level = builder.level;
        if (!builder.isLoggable || level == Level.NONE) {
            return chain.proceed(request);
        }

        logRequest(request, level);
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log(builder.responseTag, "<-- HTTP FAILED: " + request.url() + " " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        logResponse(response, level, tookMs);
        return response;
    }

    private void logRequest(Request request, Level level) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("--> ").append(request.method()).append(' ').append(request.url());
        RequestBody body = request.body();
        if (level == Level.HEADERS || level == Level.BODY) {
            if (body != null && body.contentType() != null) {
                sb.append("\nContent-Type: ").append(body.contentType());
            }
            appendHeaders(sb, request.headers());
        }
        if (level == Level.BODY && body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            sb.append("\n\n").append(buffer.readString(charset(body.contentType())));
        }
        log(builder.requestTag, sb.toString());
    }

    private void logResponse(Response response, Level level, long tookMs) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("<-- ").append(response.code());
        if (!response.message().isEmpty()) {
            sb.append(' ').append(response.message());
        }
        sb.append(' ').append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (level == Level.HEADERS || level == Level.BODY) {
            appendHeaders(sb, response.headers());
        }
        ResponseBody body = response.body();
        if (level == Level.BODY && body != null) {
            // Buffer the whole body, then read a copy: the caller's stream stays unread.
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer().clone();
            sb.append("\n\n").append(buffer.readString(charset(body.contentType())));
        }
        log(builder.responseTag, sb.toString());
    }

    private static void appendHeaders(StringBuilder sb, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            sb.append('\n').append(headers.name(i)).append(": ").append(headers.value(i));
        }
    }

    private static Charset charset(MediaType contentType) {
        Charset charset = contentType == null ? null : contentType.charset();
        return charset == null ? StandardCharsets.UTF_8 : charset;
    }

    private void log(String tag, String msg) {
        Log.println(builder.priority, tag, msg);
    }

    public static class Builder {

        private boolean isLoggable;
        private Level level = Level.BASIC;
        private int priority = Log.DEBUG;
        private String requestTag = "Request";
        private String responseTag = "Response";
        private final Headers.Builder headers = new Headers.Builder();

        public Builder loggable(boolean loggable) {
            this.isLoggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * @param priority an android.util.Log priority, e.g. Log.INFO (4)
         */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.add(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
