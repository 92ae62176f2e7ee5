// Stand-in for NetEase quick login (com.netease.nis.quicklogin), which no registry here serves and whose
// carrier service is not available here: no quick-login page is ever shown.
// This class: holds the listener type of a custom view on the login page.
package com.netease.nis.quicklogin.utils;

import android.content.Context;
import android.view.View;

public class LoginUiHelper {
    public interface CustomViewListener {
        void onClick(Context context, View view);
    }
}
