package com.bradabex.watermarkcamera.activity;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

/**
 * Shared stateless adapter passing a Bitmap to PhotoEditMainActivity2.access$7900; returns null.
 */
public final class PhotoEditBitmapSink implements Function1 {
   public static final PhotoEditBitmapSink INSTANCE = new PhotoEditBitmapSink();

   private PhotoEditBitmapSink() {
   }

   @Override
   public final Object invoke(Object bitmap) {
      PhotoEditMainActivity2.access$7900((Bitmap)bitmap);
      return null;
   }
}
