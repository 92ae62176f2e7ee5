/*
 * A frame layout that decides on every global layout pass whether the soft keyboard is showing. It
 * compares the display height with the bottom of the window's visible frame, stores the result in
 * keyboardShown and keyboardHeight, and reports it to the listener set through
 * setKeyboardListener. The context must be an Activity, because the check reads that Activity's
 * window.
 */
package com.bradabex.watermarkcamera.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class KeyboardLayout extends FrameLayout {
    private boolean keyboardShown = false;
    private int keyboardHeight = 0;
    private KeyboardListener listener;

    public interface KeyboardListener {
        public void onKeyboardChanged(boolean keyboardShown, int keyboardHeight);

    }

    public KeyboardLayout(Context context) {
        this(context, null, 0);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener());
    }

    private class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        int screenHeight = 0;

        private int getScreenHeight() {
            // Display height is read once and cached, then reused while it is positive.
            return screenHeight > 0 ? screenHeight : (screenHeight = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight());
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int heightDifference = getScreenHeight() - r.bottom;
            // Shown when the hidden band exceeds a fifth of the screen: with a 2000 px screen and
            // a visible bottom at 1200, the difference is 800, which is above 400.
            boolean isKeyboardShown = Math.abs(heightDifference) > getScreenHeight() / 5;
            if (isKeyboardShown) {
                // Kept from the last shown state, so it still holds the old height after the
                // keyboard hides.
                keyboardHeight = heightDifference;
            }

            keyboardShown = isKeyboardShown;

            if (listener != null) {
                // Called on every layout pass, not only on changes, and gets the raw difference
                // even when hidden.
                listener.onKeyboardChanged(isKeyboardShown, heightDifference);
            }
        }
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public KeyboardListener getKeyboardListener() {
        return listener;
    }

    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.listener = listener;
    }
}
