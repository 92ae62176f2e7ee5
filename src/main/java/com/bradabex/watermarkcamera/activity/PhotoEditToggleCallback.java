package com.bradabex.watermarkcamera.activity;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a Boolean to onToggleResult; a non-Boolean argument fails the cast here.
 */
public final class PhotoEditToggleCallback implements Function1 {
   public final PhotoEditMainActivity activity;

   public PhotoEditToggleCallback(PhotoEditMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object flag) {
      activity.onToggleResult((Boolean)flag);
      return null;
   }
}
