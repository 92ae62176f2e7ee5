/*
 * Finds the status bar height in pixels by reading a resource id from the internal dimension class
 * through reflection, then resolving that id through the context's resources; on any exception it
 * prints the trace and returns 0.
 */
package com.http.model;

import android.content.Context;

import java.lang.reflect.Field;

public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        Class<?> c;
        Object obj;
        Field field;
        int x = 0;
        int sbar = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            sbar = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return sbar;
    }

}
