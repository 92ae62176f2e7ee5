package com.bradabex.watermarkcamera.activity;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

/**
 * Holds no state, so one shared instance forwards every Bitmap to the static onBitmapSaved.
 */
public final class BitmapSaveCallback implements Function1 {
    public static final BitmapSaveCallback INSTANCE = new BitmapSaveCallback();

    private BitmapSaveCallback() {
    }

    @Override
    public final Object invoke(Object obj) {
        PhotoEditMainActivity.onBitmapSaved((Bitmap) obj);
        return null;
    }
}
