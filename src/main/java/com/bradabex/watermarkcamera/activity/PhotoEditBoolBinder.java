/*
 * Captures an arbitrary value at construction. When the untyped callback fires with a Boolean, it
 * passes both the value and the flag to PhotoEditMainActivity2.setWaterModeAsync and returns null.
 */
package com.bradabex.watermarkcamera.activity;

import kotlin.jvm.functions.Function1;

public final class PhotoEditBoolBinder implements Function1 {
   public final PhotoEditMainActivity2 activity;
   public final Object value;

   public PhotoEditBoolBinder(PhotoEditMainActivity2 activity, Object value) {
      this.activity = activity;
      this.value = value;
   }

   @Override
   public final Object invoke(Object flag) {
      activity.setWaterModeAsync(value, (Boolean)flag);
      return null;
   }
}
