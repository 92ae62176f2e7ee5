// Stand-in for NetEase quick login (com.netease.nis.quicklogin), which no registry here serves and whose
// carrier service is not available here: no quick-login page is ever shown.
// This class: the answer of prefetchMobileNumber (the masked number, or why there is none).
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener {
    void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    void onGetMobileNumberError(String YDToken, String msg);
}
