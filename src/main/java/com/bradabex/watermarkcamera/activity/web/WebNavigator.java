/*
 * Navigation a web screen offers: stepping back and reloading the page.
 */
package com.bradabex.watermarkcamera.activity.web;

public interface WebNavigator {
    void handleBack();

    void refresh();
}
