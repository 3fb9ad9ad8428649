package com.fentador.zhzyj.utils;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Blocking HTTP calls; call them off the main thread.
 */
public class HttpUtils {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    /**
     * @return the response body, or "" when the call fails
     */
    public static String get(String url) {
        Request request = new Request.Builder().url(url).get().build();
        return execute(request);
    }

    /**
     * Posts json as application/json.
     *
     * @return the response body, or "" when the call fails
     */
    public static String post(String url, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder().url(url).post(body).build();
        return execute(request);
    }

    /**
     * Size of the file at url from its Content-Length (HEAD first, GET when HEAD gives none).
     *
     * @return the size in bytes, or -1 when unknown
     */
    public static long getSize(String url) {
        try (Response response = client.newCall(new Request.Builder().url(url).head().build()).execute()) {
            String length = response.header("Content-Length");
            if (response.isSuccessful() && length != null) {
                return Long.parseLong(length);
            }
        } catch (Exception e) {
            L.e(e);
        }
        try (Response response = client.newCall(new Request.Builder().url(url).get().build()).execute()) {
            ResponseBody body = response.body();
            if (response.isSuccessful() && body != null) {
                return body.contentLength();
            }
        } catch (Exception e) {
            L.e(e);
        }
        return -1;
    }

    private static String execute(Request request) {
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            String text = body == null ? "" : body.string();
            if (!response.isSuccessful()) {
                L.e(request.url() + " " + response.code() + " " + text);
                return "";
            }
            return text;
        } catch (Exception e) {
            L.e(e);
            return "";
        }
    }
}
