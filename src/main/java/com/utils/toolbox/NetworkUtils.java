/*
 * Labels the active connection using the ConnectivityManager's active NetworkInfo. Mobile subtypes
 * map to generations through TelephonyManager constants.
 */
package com.utils.toolbox;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 网络状态。
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * 当前网络类型："WIFI"、"2G"、"3G"、"4G"、"5G"，其他连接为 "其他"，没有网络时为空串。
     */
    public static String GetNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // No ConnectivityManager, no active network, or a network that is not yet connected all
        // give the empty string.
        if (info == null || !info.isConnected()) return "";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
        // Any connected type other than Wi-Fi and mobile, such as Ethernet, is reported as "其他".
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return "其他";
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                // IWLAN is grouped with LTE as "4G".
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                // Every mobile subtype not listed above, including NETWORK_TYPE_UNKNOWN, is
                // reported as "3G".
                return "3G";
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
