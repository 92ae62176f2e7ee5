/*
 * Fans an int value out to every registered IntListener, in the order they were added.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils;

import java.util.ArrayList;
import java.util.List;

public class IntDispatcher {
    /**
     * Listeners are only ever added. One added twice is called twice, and null entries stay in the
     * list but are skipped.
     */
    private static final List<IntListener> listeners = new ArrayList<>();

    public static void dispatchValue(int value) {
        for (int i = 0; i < listeners.size(); i++) {
            IntListener intListener = listeners.get(i);
            if (intListener != null)
                intListener.onValue(value);
        }
    }

    public static void addListener(IntListener listener) {
        listeners.add(listener);
    }
}
