package com.http.httputils;

/**
 * The callbacks of the backend calls. The API classes deliver them on the main thread.
 */
public final class HttpCallbacks {

    private HttpCallbacks() {
    }

    /**
     * Answer of one backend call. onSuccess gets the envelope's data as JSON text (a string value
     * as it is), onError the envelope's code and msg (code -1 when no answer came), and onFinal
     * runs after either. tags are the ones the caller passed with the request.
     */
    public interface RequestListener {
        void onSuccess(String data, String... tags);

        void onError(int code, String msg, String... tags);

        void onFinal();
    }

    /**
     * Progress and result of a file download: onProgress gets the percent and the first tag,
     * onSuccess and onError a short message.
     */
    public interface DownloadListener {
        void onSuccess(String msg);

        void onError(String msg);

        void onProgress(int progress, String tag);
    }

    /**
     * Lets a caller add or change the headers of a download before it is sent.
     */
    public interface HeaderProcessor {
        void process(ParamMap<String, String> headers);
    }
}
