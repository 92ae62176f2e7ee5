package com.http.httputils;

import android.content.Context;

import com.http.model.Config;

import java.io.File;

/**
 * Where the backend is and who is asking: the base URL, each endpoint's path, and the session
 * values every request carries as headers (kept in {@link Config}).
 * <p>
 * The base URL is a setting, the system property {@value #BASE_URL_PROPERTY} (also written by
 * {@link #setBaseUrl(String)}).
 */
public final class ApiUrls {

    public static final String BASE_URL_PROPERTY = "watermark.api.base";

    /** The logged-in user's token; empty for a guest. */
    public static String userToken = "";
    /** The device's advertising id; empty until read. */
    public static String oaid = "";

    // Device and session
    public static final String AUTHORIZE = "/api/authorize";
    public static final String SERVER_CONFIG = "/api/config";
    public static final String PUSH_TOKEN = "/api/push/token";
    public static final String CLEAR_USER = "/api/user/clear";
    // User
    public static final String USER_STATUS = "/api/user/status";
    public static final String CHECK_TOKEN = "/api/user/checkToken";
    public static final String USER_INFO = "/api/user/info";
    public static final String LOGIN = "/api/user/login";
    public static final String LOGOUT = "/api/user/logout";
    public static final String UPDATE_PROFILE = "/api/user/update";
    public static final String BIND_TOKEN = "/api/user/bindToken";
    public static final String BIND_WECHAT = "/api/user/bindWechat";
    public static final String BIND_MOBILE = "/api/user/bindMobile";
    public static final String SEND_SMS = "/api/sms/send";
    // Templates and favourites
    public static final String TEMPLATES = "/api/water/list";
    public static final String ADD_COLLECT = "/api/collect/add";
    public static final String COLLECT_LIST = "/api/collect/list";
    public static final String RENAME_COLLECT = "/api/collect/rename";
    public static final String UPDATE_COLLECT = "/api/collect/update";
    public static final String USE_COLLECT = "/api/collect/use";
    public static final String WATER_CONFIG = "/api/collect/config";
    public static final String WATER_REPORT = "/api/water/report";
    public static final String WATER_USE = "/api/water/use";
    // Brands and pictures
    public static final String YOUR_BRANDS = "/api/brand/mine";
    public static final String OTHER_BRANDS = "/api/brand/others";
    public static final String SEARCH_BRANDS = "/api/brand/search";
    public static final String DELETE_BRAND = "/api/brand/delete";
    public static final String ADD_BRAND = "/api/brand/add";
    public static final String PIC_SEARCH = "/api/pic/search";
    // Right-corner watermark
    public static final String RIGHT_WATER_LIST = "/api/rightWater/list";
    public static final String RIGHT_WATER_ADD = "/api/rightWater/add";
    public static final String RIGHT_WATER_DELETE = "/api/rightWater/delete";
    // Uploads and server-side image work
    public static final String UPLOAD = "/api/upload";
    public static final String COS_CONFIG = "/api/cos/config";
    public static final String QR_CODE = "/api/qrcode";
    public static final String FACE_BODY = "/api/face/detect";
    public static final String WATER_IMAGE = "/api/water/image";
    public static final String RECOGNIZE = "/api/recognize";
    public static final String IMAGE_SAVE = "/api/image/save";
    // Other
    public static final String WEATHER = "/api/weather";
    public static final String FONTS = "/api/font/list";
    public static final String CREATE_ORDER = "/api/order/create";
    public static final String ACTIVITY = "/api/activity";
    public static final String CHECK_VERSION = "/api/version";
    public static final String FEEDBACK = "/api/feedback";

    private ApiUrls() {
    }

    public static void setBaseUrl(String url) {
        System.setProperty(BASE_URL_PROPERTY, url);
    }

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, "");
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** The full URL of an endpoint path. */
    public static String url(String path) {
        return getBaseUrl() + path;
    }

    /**
     * Keeps the session values the request headers carry: the access token from authorize, the
     * device identifier, the app's version name, the channel, the OS version and the device id.
     */
    public static void setSessionInfo(String accessToken, String device, String versionName, String channel,
                                      String systemVersion, String deviceId) {
        Config.access_token = accessToken;
        Config.device = device;
        Config.versionName = versionName;
        Config.channel = channel;
        Config.systemVersion = systemVersion;
        Config.setImei(deviceId);
    }

    public static String getAccessToken() {
        return Config.getAccessToken();
    }

    public static String getChannel() {
        return Config.getChannel();
    }

    public static String getDevice() {
        return Config.getDevice();
    }

    public static String getVersionName() {
        return Config.getVersionName();
    }

    /** The installed app's version name, as the session was given it. */
    public static String getLocalVersionName() {
        return Config.getVersionName();
    }

    /** The folder downloaded fonts are kept in. */
    public static String getTtfPath(Context context) {
        return new File(context.getFilesDir(), "ttf").getPath();
    }
}
