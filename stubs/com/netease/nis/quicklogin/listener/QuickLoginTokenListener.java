// Stand-in for NetEase quick login (com.netease.nis.quicklogin), which no registry here serves and whose
// carrier service is not available here: no quick-login page is ever shown.
// This class: the answer of onePass (the tokens the server checks, or why there are none).
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginTokenListener {
    public abstract void onGetTokenSuccess(String YDToken, String accessCode);

    public abstract void onGetTokenError(String YDToken, String msg);
}
