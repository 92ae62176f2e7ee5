/*
 * Single callback that PayCallbackHolder.notifyPay calls on its stored listener.
 */
package com.utils.toolbox.callbacks;

public interface PayListener {
    void onPay();
}
