// Stand-in for Umeng share and sign-in (com.umeng.socialize), which no registry here serves and whose services
// (and the WeChat client) are not on this device: sharing opens nothing and reports cancel, sign-in reports
// that no one is signed in.
// This interface: told how a sign-in (or its removal) went.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
