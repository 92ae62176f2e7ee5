/*
 * Typed Boolean-to-Unit callback that forwards its flag to PhotoEditMainActivity.onFlagResult. It
 * returns Unit.INSTANCE, as the declared Function1<Boolean, Unit> type requires.
 */
package com.bradabex.watermarkcamera.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoEditFlagCallback implements Function1<Boolean, Unit> {
   public final PhotoEditMainActivity activity;

   public PhotoEditFlagCallback(PhotoEditMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Unit invoke(Boolean flag) {
      activity.onFlagResult(flag);
      return Unit.INSTANCE;
   }
}
