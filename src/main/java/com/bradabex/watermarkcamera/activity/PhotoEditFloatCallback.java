/*
 * Typed Float-to-Unit callback that forwards each value to PhotoEditMainActivity.onScaleChanged.
 * It returns Unit.INSTANCE, as the declared Function1<Float, Unit> type requires.
 */
package com.bradabex.watermarkcamera.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoEditFloatCallback implements Function1<Float, Unit> {
   public final PhotoEditMainActivity activity;

   public PhotoEditFloatCallback(PhotoEditMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Unit invoke(Float value) {
      activity.onScaleChanged(value);
      return Unit.INSTANCE;
   }
}
