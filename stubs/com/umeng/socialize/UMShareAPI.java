// Stand-in for Umeng share and sign-in (com.umeng.socialize), which no registry here serves and whose services
// (and the WeChat client) are not on this device: sharing opens nothing and reports cancel, sign-in reports
// that no one is signed in.
// This class: sign-in with a platform (getPlatformInfo fails: not signed in) and its removal (done at once,
// as there is nothing to remove).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

public class UMShareAPI {
    static final int ACTION_DELETE = 1;
    static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        main.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("not signed in: no " + platform + " client on this device"));
        });
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        main.post(() -> listener.onComplete(platform, ACTION_DELETE, Collections.emptyMap()));
    }
}
