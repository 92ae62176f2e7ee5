/*
 * Wraps one non-cancelable spinner ProgressDialog that shows processing progress as text. show
 * builds a new dialog each time and must run before the message setters, which write to the
 * current dialog. updatePercent creates and shows one itself when none is showing, and dismiss
 * cancels the last one shown.
 */
package com.bradabex.watermarkcamera.activity.bitmap;

import android.app.Activity;
import android.app.ProgressDialog;

public class ProgressDialogHelper {
    private ProgressDialog dialog;

    boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * Values outside 0 to 100 are ignored and the previous message stays; for example 42 shows the
     * processing prefix followed by 42%.
     */
    public void setPercentMessage(int percent) {
        if (percent < 0 || percent > 100) {
            return;
        }
        dialog.setMessage("正在处理中：" + percent + "%");
    }

    public void setPercentMessageWithPrefix(int percent, String prefix) {
        if (percent < 0 || percent > 100) {
            return;
        }
        dialog.setMessage(prefix + percent + "%");
    }

    public void setProcessMessage(String process) {
        dialog.setMessage("正在处理中：" + process);
    }

    public void setMessage(String message) {
        dialog.setMessage("" + message);
    }

    /**
     * Unlike setPercentMessage, no range check is made; when no dialog exists or it is hidden, a
     * fresh one is shown before its message is replaced.
     */
    public void updatePercent(int percent, Activity activity) {
        if (dialog == null || !dialog.isShowing()) {
            show(activity);
        }
        dialog.setMessage("正在处理中：" + (percent + "%"));
    }

    public void show(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("正在处理中...");
        dialog.setCancelable(false);
        dialog.show();
    }
}
