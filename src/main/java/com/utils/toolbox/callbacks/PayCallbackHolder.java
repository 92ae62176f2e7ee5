/*
 * Holds one static PayListener: setCallback replaces any earlier one, and notifyPay calls it only
 * while one is set.
 */
package com.utils.toolbox.callbacks;

public class PayCallbackHolder {
    private static PayListener callback;

    public static void setCallback(PayListener listener) {
        callback = listener;
    }

    public static void notifyPay() {
        if (callback != null) {
            callback.onPay();
        }
    }

    public static void clearCallback() {
        callback = null;
    }
}
