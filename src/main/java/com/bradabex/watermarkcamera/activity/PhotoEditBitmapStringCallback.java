/*
 * Typed two-argument callback that forwards a bitmap and its text to
 * PhotoEditMainActivity.onImageResult. Each result is tagged with the index fixed at construction,
 * so results from different instances can be told apart.
 */
package com.bradabex.watermarkcamera.activity;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhotoEditBitmapStringCallback implements Function2<Bitmap, String, Unit> {
   public final PhotoEditMainActivity activity;
   public final int index;

   public PhotoEditBitmapStringCallback(PhotoEditMainActivity activity, int index) {
      this.activity = activity;
      this.index = index;
   }

   @Override
   public final Unit invoke(Bitmap bitmap, String text) {
      activity.onImageResult(index, bitmap, text);
      // Unit.INSTANCE is returned because the Function2 is declared with a Unit result type.
      return Unit.INSTANCE;
   }
}
