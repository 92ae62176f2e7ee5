/*
 * Adapts a Kotlin Function1 callback so its argument, cast to Boolean, reaches
 * EditKvPopup.onResult.
 */
package com.bradabex.watermarkcamera.popu;

import kotlin.jvm.functions.Function1;

public final class KvResultCallback implements Function1 {
   public final EditKvPopup popup;

   public KvResultCallback(EditKvPopup popup) {
      this.popup = popup;
   }

   @Override
   public final Object invoke(Object value) {
      this.popup.onResult((Boolean) value);
      return null;
   }
}
