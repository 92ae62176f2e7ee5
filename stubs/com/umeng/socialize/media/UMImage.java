// Stand-in for Umeng share and sign-in (com.umeng.socialize), which no registry here serves and whose services
// (and the WeChat client) are not on this device: sharing opens nothing and reports cancel, sign-in reports
// that no one is signed in.
// This class: an image to share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
