package com.fentador.zhzyj.utils.down;

import androidx.annotation.NonNull;

import com.fentador.zhzyj.utils.HandlerUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a url in the background into the callback's file; the callback hears about progress
 * and the end on the main thread.
 */
public class DownLoadManager {

    private static final DownLoadManager instance = new DownLoadManager();

    private final OkHttpClient client = new OkHttpClient();

    private DownLoadManager() {
    }

    public static DownLoadManager getInstance() {
        return instance;
    }

    public void load(String url, ProgressCallBack<ResponseBody> callBack) {
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                HandlerUtils.postRunnable(() -> callBack.onError(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                try {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    callBack.saveFile(body);
                    HandlerUtils.postRunnable(() -> callBack.onSuccess(body));
                } catch (IOException e) {
                    HandlerUtils.postRunnable(() -> callBack.onError(e));
                } finally {
                    response.close();
                }
            }
        });
    }
}
