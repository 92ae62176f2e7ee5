/*
 * Detects the soft keyboard opening and closing by watching the window's visible height after each
 * layout pass. The private constructor registers a global layout listener on the decor view.
 * attach then sets the callback, so any pass that runs before it sees a null listener and only
 * updates the stored height. lastVisibleHeight holds the last accepted height across passes.
 */
package com.utils.toolbox;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardWatcher {
    private View decorView;
    private int lastVisibleHeight;
    private OnSoftKeyboardChangeListener listener;

    public interface OnSoftKeyboardChangeListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }


    private SoftKeyboardWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                int visibleHeight = r.height();

                // Zero means there is no baseline yet, so the first layout pass only records the
                // height.
                if (lastVisibleHeight == 0) {
                    lastVisibleHeight = visibleHeight;
                    return;
                }

                if (lastVisibleHeight == visibleHeight) {
                    return;
                }

                // A visible-height change of more than 200px counts as the keyboard showing or hiding
                if (lastVisibleHeight - visibleHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(lastVisibleHeight - visibleHeight);
                    }
                    // The baseline moves only on a change above 200 px. Smaller shifts are
                    // ignored, and a later jump is measured from the older height; for example,
                    // 1800 to 1000 reports 800 as shown.
                    lastVisibleHeight = visibleHeight;
                    return;
                }

                if (visibleHeight - lastVisibleHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(visibleHeight - lastVisibleHeight);
                    }
                    lastVisibleHeight = visibleHeight;
                    return;
                }
            }
        });
    }

    public static void attach(Activity activity, OnSoftKeyboardChangeListener listener) {
        new SoftKeyboardWatcher(activity).setListener(listener);
    }

    private void setListener(OnSoftKeyboardChangeListener listener) {
        this.listener = listener;
    }
}
