/*
 * Turns raw sensor angles into one of the four rotations 0, 90, 180 and 270, and tells the
 * callback only when that value changes. An angle snaps only when it is strictly within 10 degrees
 * of a right angle. Angles in between keep the last reported rotation, which stops flicker near
 * the boundaries.
 */
package com.bradabex.watermarkcamera.utils;

import android.content.Context;
import android.view.OrientationEventListener;

import com.bradabex.watermarkcamera.listener.OrientationCallback;

public class OrientationWatcher extends OrientationEventListener {
    private static final int EDGE_MARGIN = 10;

    private int lastRotation = 0;

    private OrientationCallback listener;

    public OrientationWatcher(Context context, OrientationCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // -1 is OrientationEventListener's unknown orientation, such as when the device lies flat.
        if (orientation == -1) {
            return;
        }

        // For example, 355 and 5 snap to 0, and 85 snaps to 90 because it is above 80 and below
        // 100. 80 and 45 fall in no band, so nothing changes.
        if (orientation > (360 - EDGE_MARGIN) || orientation < EDGE_MARGIN) {
            // lastRotation starts at 0, so a first reading near 0 sends no callback.
            if (listener != null && lastRotation != 0) {
                lastRotation = 0;
                listener.onLayoutChanged(0);
            }
        } else if (orientation > (90 - EDGE_MARGIN) && orientation < (90 + EDGE_MARGIN)) {
            if (listener != null && lastRotation != 90) {
                lastRotation = 90;
                listener.onLayoutChanged(90);
            }
        } else if (orientation > (180 - EDGE_MARGIN) && orientation < (180 + EDGE_MARGIN)) {
            if (listener != null && lastRotation != 180) {
                lastRotation = 180;
                listener.onLayoutChanged(180);
            }
        } else if (orientation > (270 - EDGE_MARGIN) && orientation < (270 + EDGE_MARGIN)) {
            if (listener != null && lastRotation != 270) {
                lastRotation = 270;
                listener.onLayoutChanged(270);
            }
        }
    }
}
