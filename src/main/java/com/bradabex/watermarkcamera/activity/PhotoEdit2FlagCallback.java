/*
 * Forwards each value from an untyped Kotlin Function1, cast to Boolean, to
 * PhotoEditMainActivity2.onClearResult, and returns null rather than Unit.
 */
package com.bradabex.watermarkcamera.activity;

import kotlin.jvm.functions.Function1;

public final class PhotoEdit2FlagCallback implements Function1 {
   public final PhotoEditMainActivity2 activity;

   public PhotoEdit2FlagCallback(PhotoEditMainActivity2 activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object flag) {
      activity.onClearResult((Boolean)flag);
      return null;
   }
}
