package com.bradabex.watermarkcamera.activity;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

/**
 * Shared stateless adapter passing the laid-out bottom-right mark to PhotoEditMainActivity2.onRightWaterLaidOut; returns null.
 */
public final class PhotoEditBitmapSink implements Function1 {
   public static final PhotoEditBitmapSink INSTANCE = new PhotoEditBitmapSink();

   private PhotoEditBitmapSink() {
   }

   @Override
   public final Object invoke(Object bitmap) {
      PhotoEditMainActivity2.onRightWaterLaidOut((Bitmap)bitmap);
      return null;
   }
}
