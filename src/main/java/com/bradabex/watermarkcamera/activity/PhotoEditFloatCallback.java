package com.bradabex.watermarkcamera.activity;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a Float to onScaleChanged; any other numeric boxing fails the cast.
 */
public final class PhotoEditFloatCallback implements Function1 {
   public final PhotoEditMainActivity activity;

   public PhotoEditFloatCallback(PhotoEditMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      activity.onScaleChanged((Float)value);
      return null;
   }
}
