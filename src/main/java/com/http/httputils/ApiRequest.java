package com.http.httputils;

import android.os.Handler;
import android.os.Looper;

import com.bradabex.watermarkcamera.lib.APIBase;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import text.random.RandomStrings;

/**
 * Sends the backend calls: a POST to the endpoint's path with the session headers (access-token,
 * channel, device, version, timestamp "millis#NNN" and its asec signature), and reads the answer's
 * envelope {code, msg, data}. Code 1 is success. The listener is called on the main thread.
 */
public final class ApiRequest {

    public static final int CODE_OK = 1;
    /** The code passed to onError when no answer came (no network, server down, bad reply). */
    public static final int CODE_NETWORK = -1;
    public static final String NETWORK_ERROR = "网络连接失败，请检查网络后重试";

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final ExecutorService downloads = Executors.newCachedThreadPool();

    private ApiRequest() {
    }

    /** The shared client, for calls that read a plain answer. */
    public static OkHttpClient client() {
        return client;
    }

    /** Adds the session headers to a request. */
    public static Request.Builder withHeaders(Request.Builder builder) {
        // One value serves as the timestamp header and as the signed text of asec.
        String timestamp = System.currentTimeMillis() + "#" + RandomStrings.INSTANCE.randomDigits(3);
        return builder
                .header("access-token", ApiUrls.getAccessToken())
                .header("channel", ApiUrls.getChannel())
                .header("device", ApiUrls.getDevice())
                .header("version", ApiUrls.getLocalVersionName())
                .header("timestamp", timestamp)
                .header("asec", APIBase.sign(timestamp));
    }

    /** POSTs the params as a form to the endpoint path. A null value is sent empty. */
    public static void post(String path, Map<String, ?> params, HttpCallbacks.RequestListener listener,
                            String... tags) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
        }
        send(new Request.Builder().url(ApiUrls.url(path)).post(form.build()), listener, tags);
    }

    /** POSTs a file as the multipart part `field`, with the params as further parts. */
    public static void upload(String path, String field, File file, Map<String, ?> params,
                              HttpCallbacks.RequestListener listener, String... tags) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(field, file.getName(), RequestBody.create(file, MediaType.parse("image/*")));
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                body.addFormDataPart(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
        }
        send(new Request.Builder().url(ApiUrls.url(path)).post(body.build()), listener, tags);
    }

    private static void send(Request.Builder request, HttpCallbacks.RequestListener listener, String... tags) {
        client.newCall(withHeaders(request).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, CODE_NETWORK, NETWORK_ERROR, null, tags);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = CODE_NETWORK;
                String msg = NETWORK_ERROR;
                String data = null;
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        JSONObject envelope = new JSONObject(body.string());
                        code = envelope.optInt("code");
                        msg = envelope.optString("msg");
                        Object value = envelope.opt("data");
                        data = value == null || value == JSONObject.NULL ? "" : value.toString();
                    }
                } catch (IOException | JSONException e) {
                    code = CODE_NETWORK;
                    msg = NETWORK_ERROR;
                }
                deliver(listener, code, msg, data, tags);
            }
        });
    }

    private static void deliver(HttpCallbacks.RequestListener listener, int code, String msg, String data,
                                String[] tags) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (code == CODE_OK) {
                    listener.onSuccess(data, tags);
                } else {
                    listener.onError(code, msg, tags);
                }
            } finally {
                listener.onFinal();
            }
        });
    }

    /**
     * Downloads url into dir/name on a worker thread; progress and result reach the listener on
     * the main thread, progress with the first tag.
     */
    public static void download(String dir, String name, String url, Map<String, Object> params,
                                HttpCallbacks.DownloadListener listener, String... tags) {
        downloads.execute(ResumableDownloadTask.create(dir, name)
                .withUrl(url)
                .withParamsAndListener(params, listener)
                .withTags(tags));
    }
}
