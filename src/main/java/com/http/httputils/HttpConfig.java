package com.http.httputils;

import com.http.model.Config;

/**
 * The values of the HTTP session that reports send along: the app version and the device id.
 */
public final class HttpConfig {

    private HttpConfig() {
    }

    public static String getVersion() {
        return Config.getVersionName();
    }

    public static String getDeviceId() {
        return Config.getImei();
    }
}
