/*
 * Hides the soft keyboard for an activity or for a given view. It passes the view's window token
 * to InputMethodManager. Null arguments make both methods return without doing anything.
 */
package com.utils.toolbox;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 收起软键盘。
 */
public class KeyboardHelper {

    private KeyboardHelper() {
    }

    /** 收起当前获得焦点的输入框的键盘 */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies the activity's window token.
        if (view == null) view = activity.getWindow().getDecorView();
        hideKeyboard(activity, view);
    }

    /**
     * Alias of hideKeyboard(Activity).
     */
    public static void hide(Activity activity) {
        hideKeyboard(activity);
    }

    /** 收起 view 所在窗口的键盘 */
    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
