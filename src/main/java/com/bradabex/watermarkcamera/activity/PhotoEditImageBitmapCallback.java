/*
 * Typed Bitmap-to-Unit callback bound to one activity and one ImageView at construction. Each
 * delivered bitmap is forwarded together with that view to PhotoEditMainActivity.onImageReady.
 */
package com.bradabex.watermarkcamera.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoEditImageBitmapCallback implements Function1<Bitmap, Unit> {
   public final PhotoEditMainActivity activity;
   public final ImageView imageView;

   public PhotoEditImageBitmapCallback(PhotoEditMainActivity activity, ImageView imageView) {
      this.activity = activity;
      this.imageView = imageView;
   }

   @Override
   public final Unit invoke(Bitmap bitmap) {
      // The same ImageView is passed on every call, so a separate instance is needed for each
      // target view.
      activity.onImageReady(imageView, bitmap);
      return Unit.INSTANCE;
   }
}
