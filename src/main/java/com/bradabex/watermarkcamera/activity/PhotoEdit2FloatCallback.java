/*
 * Forwards each value from an untyped Kotlin Function1, cast to Float, to
 * PhotoEditMainActivity2.onScaleChanged, and returns null rather than Unit.
 */
package com.bradabex.watermarkcamera.activity;

import kotlin.jvm.functions.Function1;

public final class PhotoEdit2FloatCallback implements Function1 {
   public final PhotoEditMainActivity2 activity;

   public PhotoEdit2FloatCallback(PhotoEditMainActivity2 activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      activity.onScaleChanged((Float)value);
      return null;
   }
}
