/*
 * Reads a device advertising id through Huawei's AdvertisingIdClient, caches it through a
 * TextLoader and copies it into the shared ApiUrls.oaid field. One lazily built TextLoader pairs a
 * storage named "oaid" with a lookup that yields an empty string when no usable id exists.
 * refreshOaidCache publishes the current value and, the first time that value is empty, starts a
 * single background thread that fetches again.
 */
package com.bradabex.watermarkcamera.utils;

import com.bradabex.watermarkcamera.MyApplication;
import com.http.httputils.ApiUrls;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.utils.toolbox.DeviceIdentifier;
import com.utils.toolbox.TextLoader;

public final class OaidHelper {

    private static TextLoader oaidProvider;

    /**
     * Set once the background fetch thread is started and never cleared in this class, so at most
     * one such thread is started per process.
     */
    private static boolean cacheRequested;

    private OaidHelper() {
    }

    /**
     * Synchronized so concurrent first callers share one TextLoader instead of each building their
     * own.
     */
    private static synchronized TextLoader getOaidProvider() {
        if (oaidProvider == null) {
            oaidProvider = new TextLoader(
                    DeviceIdentifier.createStorage(MyApplication.getInstance(), "oaid"),
                    () -> {
                        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(
                                MyApplication.getInstance()
                        );
                        String value = "";
                        // An id is kept only when the client answered and ad tracking is not
                        // limited; otherwise the lookup yields the empty string.
                        if (info != null && !info.isLimitAdTrackingEnabled()) {
                            // Hyphens are removed before the zero test, so a formatted id such as
                            // 0000-0000 is also treated as all zeros.
                            String oaid = info.getId();
                            // 全0的id视为无效
                            if (oaid != null
                                    && !oaid.replace("-", "").matches("0*")
                            ) {
                                value = oaid;
                            }
                        }
                        return value;
                    }
            );
        }
        return oaidProvider;
    }

    public static String getOaid() {
        // Takes the single-attempt path; the value is read straight after, so a fetch started by
        // this refresh is not reflected in this return.
        refreshOaidCache(true);
        return getOaidProvider().getValue();
    }

    public static synchronized void refreshOaidCache(boolean sdk) {
        ApiUrls.oaid = getOaidProvider().getValue();
        if (ApiUrls.oaid.isEmpty()
                && !cacheRequested
        ) {
            cacheRequested = true;
            new Thread(
                    () -> {
                        // sdk true tries once and false up to three times; the first non-empty
                        // result is stored and ends the loop, and if every try is empty
                        // ApiUrls.oaid keeps its empty value.
                        int attempts = sdk ? 1 : 3;
                        for (int index = 0; index < attempts; index++) {
                            String oaid = getOaidProvider().fetch(sdk);
                            if (!oaid.isEmpty()) {
                                ApiUrls.oaid = oaid;
                                return;
                            }
                        }
                    },
                    "oaid-cache"
            ).start();
        }
    }
}
