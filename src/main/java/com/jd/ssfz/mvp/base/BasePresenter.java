/*
 * Sends POST requests, as a form or a multipart upload, through one shared OkHttpClient, and reads
 * each answer as JSON with code, msg and data. Results are handed back on the main thread. A code
 * of 1 decodes data into the requested type and passes it with msg to onSuccess. Any other code
 * toasts msg, and a failed or unreadable answer toasts 网络请求失败.
 */
package com.jd.ssfz.mvp.base;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.function.BiConsumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BasePresenter<V extends BaseView> {
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp runs callbacks on its own threads, so view work is posted here to the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected final V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    protected <T> void post(String url, Map<String, String> params, Class<T> type, BiConsumer<T, String> onSuccess) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Null values are left out, so a parameter passed as null is not sent at all.
            if (param.getValue() != null) body.add(param.getKey(), param.getValue());
        }
        call(new Request.Builder().url(url).post(body.build()).build(), type, onSuccess);
    }

    protected <T> void upload(String url, File file, String fileKey, Map<String, String> params, Class<T> type, BiConsumer<T, String> onSuccess) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        for (Map.Entry<String, String> param : params.entrySet()) body.addFormDataPart(param.getKey(), param.getValue());
        call(new Request.Builder().url(url).post(body.build()).build(), type, onSuccess);
    }

    private <T> void call(Request request, Class<T> type, BiConsumer<T, String> onSuccess) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> view.toastNotifyShort("网络请求失败"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response answer = response) {
                    JsonObject json = JsonParser.parseString(answer.body().string()).getAsJsonObject();
                    String msg = json.get("msg").getAsString();
                    boolean success = json.get("code").getAsInt() == 1;
                    // Example: code 0 with msg 用户不存在 leaves data null and, below, toasts 用户不存在
                    // instead of calling onSuccess.
                    T data = success ? new Gson().fromJson(json.get("data"), type) : null;
                    mainHandler.post(() -> {
                        // Drops an answer that arrives after the screen is destroyed.
                        if (view.isDestroyed()) return;
                        if (success) onSuccess.accept(data, msg);
                        else view.toastNotifyShort(msg);
                    });
                } catch (Exception e) {
                    onFailure(call, null);
                }
            }
        });
    }
}
