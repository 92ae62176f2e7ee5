package com.bradabex.watermarkcamera.activity;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a Boolean to onFlagResult; a non-Boolean argument fails the cast here.
 */
public final class PhotoEditFlagCallback implements Function1 {
   public final PhotoEditMainActivity activity;

   public PhotoEditFlagCallback(PhotoEditMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object flag) {
      activity.onFlagResult((Boolean)flag);
      return null;
   }
}
