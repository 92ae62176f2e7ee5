package com.bradabex.watermarkcamera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.bradabex.watermarkcamera.base.BaseApplication;
import com.bradabex.watermarkcamera.database.WaterDbManager;
import com.bradabex.watermarkcamera.info.UserEntity;
import com.bradabex.watermarkcamera.utils.AppPrefs;
import com.bradabex.watermarkcamera.view.floating.ActivityStack;
import com.http.model.ConfigInfo;
import com.http.model.ServerConfigModel;
import com.http.model.UserInfo;
import com.http.model.WatermarkLibraryModel;
import com.http.model.WeatherInfo;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The application object. It holds the state the screens share for the life of the process: the
 * stored session (config, user, server config), the last location and weather, and the bitmaps
 * and flags handed from one screen or template to the next.
 * getInstance(), init() and instance() all return this one object, set in onCreate.
 */
public class MyApplication extends BaseApplication {

    @SuppressLint("StaticFieldLeak")
    public static MyApplication instance;
    @SuppressLint("StaticFieldLeak")
    public static Context sContext;

    /* ---------------- flags shared between screens and templates ---------------- */
    public static boolean needRefresh;
    public static boolean lockLoLa;
    public static boolean showAntiFake;
    public static boolean isEditing;
    public static boolean showWatermark;
    public static boolean optionChanged;
    public static boolean isDialogShowing;
    public static boolean hasWatermark;
    public static boolean isWaterPopupShowing;
    public static boolean isInsertAdLoading;
    public static boolean watermarkEnabled;
    public static boolean sitePhotoWatermark;
    public static boolean skipDashAnimation;
    public static boolean skipGuideAnimation;
    public static boolean waterId8Group;
    public static boolean hideShotWatermark;
    /** Hides the date and time layers of the camera preview while set. */
    public static boolean hideDateLayer;
    public static boolean hideTimeLayer;
    /** Set when the logo layer of the preview must be redrawn; templates clear it after binding. */
    public static boolean needRefreshWatermark;
    public static boolean needRefreshWater;
    public static boolean refreshWatermark;
    public static boolean isWatermarkPending;
    public static boolean isWatermarkChanged;
    public static boolean watermarkChanged;
    public static boolean isFirstStart;
    public static boolean isWatermark;
    public static boolean sIsWatermarking;
    public static boolean watermark;
    public static boolean watermarkFlag;
    public static boolean watermarkNeedRefresh;
    public static boolean watermarkPending;
    public static boolean pendingWatermark;
    public static boolean needUpdateWatermark;
    public static boolean needRebuildWatermark;

    /* ---------------- bitmaps handed between screens ---------------- */
    public static Bitmap editImage;
    public static Bitmap mapBitmap;
    public static Bitmap mapImg;
    public static Bitmap waterBitmap;
    public static Bitmap previewBitmap;
    public static Bitmap captureBitmap;
    public static Bitmap capturedBitmap;
    public static Bitmap homeBitmap;
    public static Bitmap snapshot;
    public static Bitmap qrcodeBitmap;
    public static Bitmap bitmap;
    public static Bitmap pendingWaterBitmap;
    public static Bitmap fullWaterBitmap;
    public static Bitmap watermarkBitmap;
    public static Bitmap routeWatermarkBitmap;
    /** The page bitmap the photo-edit pager loaded last. */
    public static Bitmap editPageBitmap;
    /** The picture shown in the ratio badge of the map template. */
    public static Bitmap ratioBitmap;
    /** Continuous shooting: the first and the second shot, composed by BitmapUtils. */
    public static Bitmap firstBeatBitmap;
    public static Bitmap secondBeatBitmap;

    /* ---------------- watermark library, cached per tab ---------------- */
    public static List<WatermarkLibraryModel> allWatermarks;
    public static List<WatermarkLibraryModel> sitePhotoWatermarks;
    public static List<WatermarkLibraryModel> dailyRecordWatermarks;
    public static List<WatermarkLibraryModel> clockInWatermarks;
    public static List<WatermarkLibraryModel> aiWatermarks;
    public static List<WatermarkLibraryModel> constructionWatermarks;
    public static List<WatermarkLibraryModel> inspectionWatermarks;
    public static List<WatermarkLibraryModel> propertyWatermarks;
    public static int watermarkType;

    /* ---------------- other shared values ---------------- */
    /** Which screen opened the VIP page (StatusCodes), for the VIP analytics events. */
    public static int vipSource;
    public static int scrollState;
    public static int pageScrollState;
    public static int unlockLevel;
    public static String currentPath = "";
    public static Object pendingSaveData;
    public static UserInfo cachedUserInfo;
    public static UserEntity currentUser;

    /* ---------------- instance state ---------------- */
    /** Marker put in front of a value the user set by hand; it is removed again for display. */
    public final String SIGN = "#.1.1.8";
    public AppPrefs sharedPre;
    public boolean activityStarted;
    public int status;
    public int hideClockInTab;
    public int selectedIndex;
    public int weatherPosition;
    public int weatherMode;
    public int dataPosition;
    public int mainTabIndex;
    public int otherTabIndex;
    public int waterUseSource;
    public int locationMode;
    public int addressLockMode;
    public int LOCATION_TYPE;
    public String valueSuffix = "";
    public boolean ROUTE_COMBINED;
    public boolean whiteLabel;
    public boolean authorized;
    public boolean hidePic;
    public boolean showWeather = true;
    public boolean sunscreenEnabled;
    /** Lays template views out at their fixed sizes: no underline offset, a fixed ratio badge. */
    public boolean fixedLayoutSize;
    /** Read by PathResultLambda: set, a server-analysed photo's path goes to its listener; nothing sets it, so the path goes to WaterApiClient.deleteWatermarkFile. */
    public boolean isPhotoMode;
    public boolean isPhotoEditOpen;
    public boolean isPhotoEditMap;
    public boolean isPhotoEditWater;
    public int photoCount;
    public List<String> photoPaths = new ArrayList<>();
    public final List<String> ROUTE_IMG = new ArrayList<>();
    public final List<Bitmap> ROUTE_MAP_BITMAPS = new ArrayList<>();
    public final List<Bitmap> ROUTE_TITLE_BITMAPS = new ArrayList<>();
    /** The same lists as ROUTE_MAP_BITMAPS and ROUTE_TITLE_BITMAPS, under the editor's names. */
    public final List<Bitmap> routeMapBitmaps = ROUTE_MAP_BITMAPS;
    public final List<Bitmap> routeTitleBitmaps = ROUTE_TITLE_BITMAPS;
    /** The last location fix. */
    public TencentLocation location;
    /** The weather text the templates print, and the weather it was made from. */
    public String weather = "";
    public WeatherInfo weatherInfo;

    private ConfigInfo configInfo;
    private ServerConfigModel serverConfig;
    private UserInfo userInfo;

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication init() {
        return instance;
    }

    public static MyApplication instance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sContext = this;
        sharedPre = AppPrefs.getInstance(this);
        WaterDbManager.init(this);
        // Every activity goes on the stack, so the one on top (an ad screen) can be closed.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.Companion.getInstance().pushActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        prepareStartup();
    }

    /* ---------------- startup ---------------- */

    /**
     * Loads the stored session: the user (and with it the per-user keys of the preferences) and
     * that user's config. The startup flow reads both next.
     */
    public void prepareStartup() {
        userInfo = sharedPre.getUserInfo();
        if (userInfo != null) {
            sharedPre.setUserId(String.valueOf(userInfo.getUserId()));
        }
        configInfo = sharedPre.getConfigInfo();
    }

    /**
     * The agreement was accepted and the device activated: the session may have changed on the
     * way (a new token, a restored user), so it is loaded again.
     */
    public void onStartupReady() {
        prepareStartup();
    }

    /** Clears the in-memory user; the stored one stays until logout. */
    public void resetSession() {
        userInfo = null;
    }

    /* ---------------- config ---------------- */

    public ConfigInfo getConfigInfo() {
        if (configInfo == null) {
            configInfo = sharedPre.getConfigInfo();
        }
        return configInfo;
    }

    public void saveConfigInfo(ConfigInfo info) {
        configInfo = info;
        sharedPre.saveConfigInfo(info);
    }

    public AppPrefs getPrefs() {
        return sharedPre;
    }

    /* ---------------- server config ---------------- */

    public ServerConfigModel getServerConfig() {
        return serverConfig;
    }

    public void saveServerConfig(ServerConfigModel config) {
        serverConfig = config;
    }

    public ServerConfigModel getAppConfig() {
        return serverConfig;
    }

    /** The server reports the device as activated. */
    public boolean isActivated() {
        return serverConfig != null && "1".equals(serverConfig.getActivate());
    }

    /** The server's status; 1 while the app is under review. */
    public int getAuditState() {
        return status;
    }

    /** 1 when the server lets everybody take photos for free. */
    public int getFreeMode() {
        return serverConfig == null ? 0 : serverConfig.getFree_pz();
    }

    /* ---------------- user ---------------- */

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /** Keeps the user for this process and stores it; null logs out. */
    public void setUserInfo(UserInfo info) {
        userInfo = info;
        if (info == null) {
            sharedPre.clearUserInfo();
        } else {
            sharedPre.saveUserInfo(info);
        }
    }

    public void saveUserInfo(UserInfo info) {
        setUserInfo(info);
    }

    public UserInfo getLoginInfo() {
        return userInfo;
    }

    public UserInfo getUserManager() {
        return userInfo;
    }

    /** The user of the older account model; an empty one while nobody logged in that way. */
    public UserEntity getCurUser() {
        if (currentUser == null) {
            currentUser = new UserEntity();
        }
        return currentUser;
    }

    /** The per-user preference keys follow this id. */
    public void setUserId(String userId) {
        sharedPre.setUserId(userId);
    }

    public boolean isLogin() {
        return userInfo != null;
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    /** false logs out; true keeps the current user. */
    public void setLoggedIn(boolean loggedIn) {
        if (!loggedIn) {
            logout(false);
        }
    }

    public void setLogin(boolean login) {
        setLoggedIn(login);
    }

    public void setLoginState(boolean login) {
        setLoggedIn(login);
    }

    /**
     * Forgets the user, here and in the preferences. isHome only tells where the caller goes next
     * (the camera or the login screen); the logout is the same.
     */
    public void logout(boolean isHome) {
        userInfo = null;
        cachedUserInfo = null;
        sharedPre.clearUserInfo();
    }

    /** The account's VIP flag, as the server reported it with the user. */
    public boolean isVip() {
        return userInfo != null && (userInfo.isVip == 1 || userInfo.vip == 1);
    }

    public int getVipState() {
        return isVip() ? 1 : 0;
    }

    /* ---------------- location and weather ---------------- */

    public TencentLocation getCurrentLocation() {
        return location;
    }

    public TencentLocation getTencentLocation() {
        return location;
    }

    public void setTencentLocation(TencentLocation location) {
        this.location = location;
    }

    public TencentLocation getZLocation() {
        return location;
    }

    public TencentLocationManager getZLocationManager() {
        return TencentLocationManager.getInstance(this);
    }

    public String getWeatherText() {
        return weather;
    }

    public void setWeatherText(String weatherText) {
        weather = weatherText;
    }

    public String getCurrentWeather() {
        return weather;
    }

    public WeatherInfo getRealTime() {
        return weatherInfo;
    }

    public WeatherInfo getWeatherData() {
        return weatherInfo;
    }

    /* ---------------- photo edit ---------------- */

    public boolean isPhotoEdit() {
        return isPhotoEditOpen;
    }

    public boolean isEditMode() {
        return isPhotoEditOpen;
    }

    public boolean isSunscreenMode() {
        return sunscreenEnabled;
    }

    public String getSignText() {
        return SIGN;
    }
}
