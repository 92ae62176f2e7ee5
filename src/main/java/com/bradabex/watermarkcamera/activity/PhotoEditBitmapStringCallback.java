package com.bradabex.watermarkcamera.activity;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function2;

/**
 * Passes the fixed index with each Bitmap and String pair to onImageResult.
 */
public final class PhotoEditBitmapStringCallback implements Function2 {
   public final PhotoEditMainActivity activity;
   public final int index;

   public PhotoEditBitmapStringCallback(PhotoEditMainActivity activity, int index) {
      this.activity = activity;
      this.index = index;
   }

   @Override
   public final Object invoke(Object bitmap, Object text) {
      activity.onImageResult(index, (Bitmap)bitmap, (String)text);
      return null;
   }
}
