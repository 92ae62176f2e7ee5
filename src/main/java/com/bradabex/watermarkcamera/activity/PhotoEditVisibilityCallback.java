package com.bradabex.watermarkcamera.activity;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a Boolean to onVisibilityResult; a non-Boolean argument fails the cast here.
 */
public final class PhotoEditVisibilityCallback implements Function1 {
   public final PhotoEditMainActivity activity;

   public PhotoEditVisibilityCallback(PhotoEditMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object flag) {
      activity.onVisibilityResult((Boolean)flag);
      return null;
   }
}
