/*
 * Pairs a bitmap with a rectangle in one holder; both fields are public and can be reassigned
 * after construction.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class BitmapRegion {
    public Bitmap bitmap;
    public Rect rect;

    public BitmapRegion(Bitmap bitmap, Rect rect) {
        this.bitmap = bitmap;
        this.rect = rect;
    }
}
