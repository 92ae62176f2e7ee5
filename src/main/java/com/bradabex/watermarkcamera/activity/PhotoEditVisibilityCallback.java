/*
 * Typed Boolean-to-Unit callback that forwards its flag to
 * PhotoEditMainActivity.onVisibilityResult. It returns Unit.INSTANCE, as the declared
 * Function1<Boolean, Unit> type requires.
 */
package com.bradabex.watermarkcamera.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoEditVisibilityCallback implements Function1<Boolean, Unit> {
   public final PhotoEditMainActivity activity;

   public PhotoEditVisibilityCallback(PhotoEditMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Unit invoke(Boolean flag) {
      activity.onVisibilityResult(flag);
      return Unit.INSTANCE;
   }
}
