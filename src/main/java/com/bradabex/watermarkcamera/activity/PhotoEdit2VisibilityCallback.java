/*
 * Forwards each value from an untyped Kotlin Function1, cast to Boolean, to
 * PhotoEditMainActivity2.onMapResult, and returns null rather than Unit.
 */
package com.bradabex.watermarkcamera.activity;

import kotlin.jvm.functions.Function1;

public final class PhotoEdit2VisibilityCallback implements Function1 {
   public final PhotoEditMainActivity2 activity;

   public PhotoEdit2VisibilityCallback(PhotoEditMainActivity2 activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object flag) {
      activity.onMapResult((Boolean)flag);
      return null;
   }
}
