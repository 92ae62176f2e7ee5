package com.bradabex.watermarkcamera.activity;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Forwards a Bitmap and a String, in that order, to onTextAddedF with the stored list and the two
 * stored ints, which the batch editor fills with the save mode and the page index.
 */
public final class StringBitmapCallback implements Function2 {
    public StringBitmapCallback(PhotoEditMainActivity2 activity, List list, int mode, int position) {
        this.activity = activity;
        this.list = list;
        this.mode = mode;
        this.position = position;
    }

    public final PhotoEditMainActivity2 activity;
    public final List list;
    public final int mode;
    public final int position;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        activity.onTextAddedF(list, mode, position, (Bitmap) obj, (String) obj2);
        return null;
    }
}
