/*
 * Downloads the body of one HTTP response to a file and reports progress and the result to a
 * listener on the Android main thread. A task comes from create, is set up through the chained
 * with methods, and does its work when run is called. run builds the request from the headers, the
 * optional header processor, the method and the params, then queues it with OkHttp. The response
 * callback streams the body to disk in chunks, posting whole-percent progress, and ends with
 * onSuccess("SUCCESS") or onError with a message.
 */
package com.http.httputils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import com.utils.toolbox.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class ResumableDownloadTask implements Runnable {

    private String savePath;
    private String fileName;
    private Map<String, Object> params;
    private String url;
    private HttpCallbacks.DownloadListener downloadListener;
    private ParamMap<String, String> headers;
    private final int connectTimeout = 10000;
    private final int readTimeout = 10000;
    //请求方式
    private String method = "GET";
    private HttpCallbacks.HeaderProcessor parameterListener;
    /**
     * 标记请求
     */
    private String tags[] = null;

    private ResumableDownloadTask(String savePath, String fileName) {
        this.savePath = savePath;
        this.fileName = fileName;
    }


    /**
     * Each result is posted to the main looper so listener methods run on the UI thread; the
     * listener must be set through withParamsAndListener before run, or the posted call fails
     * there.
     */
    private void notifyResult(final boolean isSuccess, final String data) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isSuccess)
                    downloadListener.onSuccess(data);
                else
                    downloadListener.onError(data);
            }
        });
    }

    /**
     * The fraction is read when the posted call runs, not when it is posted, and is cut down to a
     * whole percent: 0.987 becomes 98.
     */
    private void notifyProgress(final DownloadProgress progress) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                int p = (int) (progress.getProgress() * 100);
                Logger.log("HttpR", "" + p);
                downloadListener.onProgress(p, tags != null && tags.length > 0 ? tags[0] : "");
            }
        });
    }

    /**
     * Gives an empty string for null or empty params, so a non-GET request then carries an empty
     * JSON body.
     */
    private String toJson(Map<String, Object> params) {
        if (params == null || params.isEmpty()) return "";
        JSONObject object = new JSONObject(params);
        String json = object.toString();
        return json;
    }

    /**
     * Joins entries as key=value pairs in the map's own order and trims the last "&": {a=1, b=x}
     * gives "a=1&b=x"; values go in as their toString, with no encoding.
     */
    private String toQueryString(Map<String, Object> params) {
        if (params == null || params.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (String key : params.keySet()) {
            sb.append(key).append("=").append(params.get(key)).append("&");
        }
        String result = sb.toString();
        return result.substring(0, result.length() - 1);
    }

    /**
     * Each with method returns the same task, so the setup calls can be chained after this.
     */
    static ResumableDownloadTask create(String savePath, String fileName) {
        return new ResumableDownloadTask(savePath, fileName);
    }

    ResumableDownloadTask withParamsAndListener(Map<String, Object> params, HttpCallbacks.DownloadListener downloadListener) {
        this.params = params;
        this.downloadListener = downloadListener;
        return this;
    }

    ResumableDownloadTask withHeaders(@NonNull ParamMap<String, String> headers) {
        this.headers = headers;
        return this;
    }

    /**
     * Compared to GET ignoring case; any other value is handed to OkHttp as the method, with
     * params sent as JSON.
     */
    ResumableDownloadTask withMethod(String method) {
        this.method = method;
        return this;
    }

    ResumableDownloadTask withParameterListener(HttpCallbacks.HeaderProcessor headers) {
        this.parameterListener = headers;
        return this;
    }

    ResumableDownloadTask withTags(String[] tags) {
        this.tags = tags;
        return this;
    }

    ResumableDownloadTask withUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public void run() {
        final DownloadProgress progress = new DownloadProgress();
        // A new client is made for every run.
        final OkHttpClient client = new OkHttpClient();
        // Asks the server to close the connection after this response, with the caller's headers
        // (the processor may still change them), method and params: a query for GET, else JSON.
        ParamMap<String, String> sent = headers != null ? headers : new ParamMap<>();
        // The processor edits the map in place, so when headers were given, the caller's own map
        // is changed.
        if (parameterListener != null) parameterListener.process(sent);
        // header() replaces earlier values of the same name, so a Connection entry in the headers
        // overrides this close.
        Request.Builder request = new Request.Builder().addHeader("Connection", "close");
        for (Map.Entry<String, String> header : sent.entrySet()) request.header(header.getKey(), header.getValue());
        String query = toQueryString(params);
        if ("GET".equalsIgnoreCase(method)) request.url(query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query);
        else request.url(url).method(method, RequestBody.create(toJson(params), MediaType.parse("application/json;charset=UTF-8")));
        // enqueue returns at once; the callbacks below run on an OkHttp worker thread, not the
        // caller's.
        final Call td = client.newCall(request.build());
        td.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                notifyResult(false, "服务器错误");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Only 2xx codes reach the download branch; all others close the response and
                // report an error.
                if (response.isSuccessful()) {
                    DownloadProgress progress = new DownloadProgress();
                    progress.setStatusCode(response.code());
                    int len;
                    byte[] buffer = new byte[2048];
                    InputStream fis = null;
                    //已下载
                    long downloadPosition = 0;
                    //总大小
                    long total = 0;
                    FileOutputStream raf = null;
                    String name = savePath + "/" + fileName;
                    //如果目录不存在就创建一个
                    File dir = new File(savePath);
                    // When the folder can't be made, the response is closed before the error is
                    // reported, since the body will not be read.
                    if (!dir.exists()) {
                        if (!dir.mkdirs()) {
                            response.close();
                            notifyResult(false, "文件无法创建");
                            return;
                        }
                    }
                    try {
                        fis = response.body().byteStream();
                        // contentLength is -1 when the server sends no length; then no progress is
                        // posted, only the final result.
                        total = response.body().contentLength();
                        // Writes from the start, replacing any file already at that path.
                        raf = new FileOutputStream(new File(name));
                        while ((len = fis.read(buffer)) != -1) {
                            raf.write(buffer, 0, len);
                            downloadPosition = downloadPosition + len;
                            // progress is kept as a fraction of 1
                            if (total > 0) {
                                // With 1024 of 4096 bytes written, p is 0.25 and the listener sees
                                // 25.
                                float p = downloadPosition * 1f / total;
                                progress.setProgress(p);
                                notifyProgress(progress);
                            }
                        }
                        raf.flush();
                        // Not posted by itself, but progress calls still queued share this object
                        // and may read 1.
                        progress.setProgress(1f);
                        notifyResult(true, "SUCCESS");
                    } catch (Exception e) {
                        e.printStackTrace();
                        notifyResult(false, "服务器错误");
                    } finally {
                        // Closing each stream on its own means a failure closing the input still
                        // lets the file be closed; close errors are ignored.
                        try {
                            if (fis != null)
                                fis.close();
                        } catch (IOException e) {

                        }
                        try {
                            if (raf != null)
                                raf.close();
                        } catch (IOException e) {

                        }
                    }

                } else {
                    response.close();
                    notifyResult(false, "服务器错误");
                }
            }
        });
    }
}
