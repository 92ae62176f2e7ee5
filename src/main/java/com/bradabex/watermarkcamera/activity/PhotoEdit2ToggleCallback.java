/*
 * Forwards each value from an untyped Kotlin Function1, cast to Boolean, to
 * PhotoEditMainActivity2.onToggleResult, and returns null rather than Unit.
 */
package com.bradabex.watermarkcamera.activity;

import kotlin.jvm.functions.Function1;

public final class PhotoEdit2ToggleCallback implements Function1 {
   public final PhotoEditMainActivity2 activity;

   public PhotoEdit2ToggleCallback(PhotoEditMainActivity2 activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object flag) {
      activity.onToggleResult((Boolean)flag);
      return null;
   }
}
