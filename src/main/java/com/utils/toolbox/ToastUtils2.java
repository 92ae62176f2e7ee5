/*
 * Shows short or long text toasts through Toast.makeText. Layout toasts go through showView, which
 * centres the given view and always uses LENGTH_SHORT. Most public methods are aliases that
 * forward to show, showLong, showCountdown or showCustomCountdown.
 */
package com.utils.toolbox;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 吐司工具：文字吐司、布局吐司和倒计时吐司。A null context shows nothing.
 */
public class ToastUtils2 {

    private ToastUtils2() {
    }

    /** 短吐司 */
    public static void show(Context context, String msg) {
        showText(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * showToast, showHint, showNotice, showTipToast, showMessage and showError all forward to show
     * unchanged.
     */
    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showHint(Context context, String msg) {
        show(context, msg);
    }

    public static void showNotice(Context context, String msg) {
        show(context, msg);
    }

    public static void showTipToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showMessage(Context context, String msg) {
        show(context, msg);
    }

    public static void showError(Context context, String msg) {
        show(context, msg);
    }

    /** 长吐司 */
    public static void showLong(Context context, String msg) {
        showText(context, msg, Toast.LENGTH_LONG);
    }

    /**
     * Alias of showLong.
     */
    public static void showLongToast(Context context, String msg) {
        showLong(context, msg);
    }

    /** 以布局为内容的吐司，居中显示 */
    public static void showLayoutToast(Context context, int layoutId) {
        if (context == null) return;
        // Inflating with a null parent means the layout_* attributes on the layout's root are not
        // applied.
        showView(context, LayoutInflater.from(context).inflate(layoutId, null));
    }

    /** 倒计时吐司，使用 toast_timer 布局 */
    public static void showCountdown(Context context, int seconds) {
        // R.layout.toast_timer must contain mTv_timer for the number to appear.
        showCustomCountdown(context, R.layout.toast_timer, seconds);
    }

    /**
     * Alias of showCountdown.
     */
    public static void showCountdownToast(Context context, int seconds) {
        showCountdown(context, seconds);
    }

    /**
     * 倒计时吐司：布局中 id 为 mTv_timer 的文字显示剩余秒数。
     */
    public static void showCustomCountdown(Context context, int layoutId, int seconds) {
        if (context == null) return;
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        TextView timer = view.findViewById(R.id.mTv_timer);
        // The number is set once, and nothing here counts it down. A layout without mTv_timer
        // still shows, just without a number.
        if (timer != null) timer.setText(String.valueOf(seconds));
        showView(context, view);
    }

    /**
     * Alias of showCustomCountdown.
     */
    public static void showCustomCountdownToast(Context context, int layoutId, int seconds) {
        showCustomCountdown(context, layoutId, seconds);
    }

    private static void showText(Context context, String msg, int duration) {
        // A null message is skipped, as well as a null context.
        if (context == null || msg == null) return;
        Toast.makeText(context, msg, duration).show();
    }

    private static void showView(Context context, View view) {
        // Every caller checks context for null before reaching here.
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Gravity.CENTER with zero offsets puts the view in the middle of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
