/*
 * Adapts a Kotlin one-argument callback to the static PhotoEditMainActivity.onBitmapSaved, passing
 * on the received Bitmap; one shared instance serves every call.
 */
package com.bradabex.watermarkcamera.activity;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BitmapSaveCallback implements Function1<Bitmap, Unit> {
    public static final BitmapSaveCallback INSTANCE = new BitmapSaveCallback();

    private BitmapSaveCallback() {
    }

    @Override
    public final Unit invoke(Bitmap obj) {
        PhotoEditMainActivity.onBitmapSaved(obj);
        return Unit.INSTANCE;
    }
}
