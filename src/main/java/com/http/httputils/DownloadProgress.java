/*
 * Holds the state of one download: the HTTP status code and the fraction done, from 0 to 1, which
 * the download task updates as it writes.
 */
package com.http.httputils;

public class DownloadProgress {
    /**
     * 标记
     */
    private String tag;

    /**
     * 状态码
     */
    private int statusCode;

    /**
     * 进度
     */
    private float progress;

    public int getStatusCode() {
        return statusCode;
    }

    public float getProgress() {
        return progress;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
