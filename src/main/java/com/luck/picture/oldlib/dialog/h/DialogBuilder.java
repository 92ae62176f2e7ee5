/*
 * Holds dialog settings until show, which creates the Dialog, sets content and cancel rules,
 * places the window by the style's gravity and dim flag, shows it, and then sizes the window.
 * isShowing and dismiss act on the dialog from the latest show and do nothing before one.
 */
package com.luck.picture.oldlib.dialog.h;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.luck.picture.oldlib.R;

/**
 * 通用弹窗：setView 给出内容，setStyle 决定位置，show 显示。
 * Each builder shows one dialog. Width defaults to the full screen for top and bottom styles and
 * to the content for centred ones; setWidth overrides it and setFullScreen fills the height too.
 */
public class DialogBuilder {

    private final Context context;
    private View view;
    private DialogStyle style = DialogStyle.CENTER;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private boolean fullScreen;
    /**
     * 0 means not set, and the style decides the width.
     */
    private int width;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Null until show; each show replaces it.
     */
    private Dialog dialog;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public DialogBuilder setStyle(DialogStyle style) {
        this.style = style;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        return this;
    }

    public DialogBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    /** 宽度（像素） */
    public DialogBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public DialogBuilder show() {
        // setView must be called first, since show reads view.getParent().
        dialog = new Dialog(context, R.style.style_dialog);
        // A view kept by its owner may still sit in the window of an earlier dialog.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        // Outside touches cancel only when back-cancel is allowed as well, so setCancelable(false)
        // overrides this flag.
        dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
        if (dismissListener != null) dialog.setOnDismissListener(dismissListener);
        Window window = dialog.getWindow();
        window.setGravity(style.gravity);
        if (!style.dim) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Top and bottom styles drop the decor padding so the content reaches the screen edges.
        if (style.gravity != Gravity.CENTER) window.getDecorView().setPadding(0, 0, 0, 0);
        dialog.show();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (width > 0) {
            lp.width = width;
        } else {
            // e.g. width 0 with BOTTOM gives MATCH_PARENT, with CENTER WRAP_CONTENT.
            lp.width = style.gravity == Gravity.CENTER ? ViewGroup.LayoutParams.WRAP_CONTENT
                    : ViewGroup.LayoutParams.MATCH_PARENT;
        }
        lp.height = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
