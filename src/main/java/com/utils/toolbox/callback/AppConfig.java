package com.utils.toolbox.callback;

import android.text.TextUtils;

import com.bradabex.watermarkcamera.MyApplication;
import com.http.model.UserInfo;

/**
 * 当前用户的登录与会员状态，取自 MyApplication。
 * The names are the ones the screens call: isDarkMode is "logged in", isFullScreen is "has VIP",
 * isImmersiveSupported is "lifetime VIP" (VIP with no expiry date).
 */
public class AppConfig {

    private AppConfig() {
    }

    /** 已登录 */
    public static boolean isDarkMode() {
        return MyApplication.getInstance().isLogin();
    }

    /** 已开通会员 */
    public static boolean isFullScreen() {
        return MyApplication.getInstance().isVip();
    }

    /** 终身会员：会员且没有到期时间 */
    public static boolean isImmersiveSupported() {
        if (!isFullScreen()) return false;
        UserInfo user = MyApplication.getInstance().getUserInfo();
        return user != null && TextUtils.isEmpty(user.getExpTime());
    }

    /** 已登录的会员 */
    public static boolean isAllowed() {
        return isDarkMode() && isFullScreen();
    }
}
