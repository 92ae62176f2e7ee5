package com.bradabex.watermarkcamera.activity;

import android.graphics.Bitmap;

import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin one-argument callback to onMapImageReady, passing the stored view, list and the
 * two stored ints (the batch editor's save mode and page index) along with the received Bitmap.
 */
public final class BitmapCallback implements Function1 {
    public BitmapCallback(PhotoEditMainActivity2 activity, RoundedImageView imageView, List list, int mode, int position) {
        this.activity = activity;
        this.imageView = imageView;
        this.list = list;
        this.mode = mode;
        this.position = position;
    }
    public final PhotoEditMainActivity2 activity;
    public final RoundedImageView imageView;
    public final List list;
    public final int mode;
    public final int position;

    @Override
    public final Object invoke(Object obj) {
        // A non-Bitmap argument throws ClassCastException; null is returned in place of Unit.
        activity.onMapImageReady(imageView, list, mode, position, (Bitmap) obj);
        return null;
    }
}
