package com.bradabex.watermarkcamera.activity;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Forwards a Bitmap and a String, in that order, to onTextAddedF with the stored list and the two
 * stored ints, which the batch editor fills with the save mode and the page index.
 */
public final class StringBitmapCallback implements Function2 {
    public StringBitmapCallback(PhotoEditMainActivity2 activity, List list, int width, int height) {
        this.activity = activity;
        this.list = list;
        this.width = width;
        this.height = height;
    }

    public final PhotoEditMainActivity2 activity;
    public final List list;
    public final int width;
    public final int height;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        activity.onTextAddedF(list, width, height, (Bitmap) obj, (String) obj2);
        return null;
    }
}
