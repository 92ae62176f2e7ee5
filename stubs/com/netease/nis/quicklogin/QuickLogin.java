// Stand-in for NetEase quick login (com.netease.nis.quicklogin), which no registry here serves and whose
// carrier service is not available here: no quick-login page is ever shown.
// This class: the entry point; getting the phone number and the one-tap token both fail, as no operator
// gateway answers here, and the caller goes on with its other ways of signing in.
package com.netease.nis.quicklogin;

import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    static final String UNAVAILABLE = "一键登录不可用：未连接运营商网关";

    private static QuickLogin instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UnifyUiConfig uiConfig;

    public static synchronized QuickLogin getInstance() {
        if (instance == null) instance = new QuickLogin();
        return instance;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        uiConfig = config;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        main.post(() -> listener.onGetMobileNumberError("", UNAVAILABLE));
    }

    public void onePass(QuickLoginTokenListener listener) {
        main.post(() -> listener.onGetTokenError("", UNAVAILABLE));
    }

    /** Closes the login page; none is open here. */
    public void quitActivity() {
        uiConfig = null;
    }
}
