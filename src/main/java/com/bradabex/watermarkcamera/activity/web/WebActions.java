/*
 * Actions a web screen offers: the binding prompt, payment, the loading indicator, the refresh
 * service and page reload.
 */
package com.bradabex.watermarkcamera.activity.web;

public interface WebActions {
    void showBindDialog();

    void pay(int type, int isauto);

    void onPayFinish();

    void startRefreshService();

    void end();

    void refresh();

    void start();
}
