package com.bradabex.watermarkcamera.activity;

import kotlin.jvm.functions.Function1;

/**
 * Passes the index fixed at construction, together with each String, to onTextResult.
 */
public final class PhotoEditStringCallback implements Function1 {
   public final PhotoEditMainActivity activity;
   public final int index;

   public PhotoEditStringCallback(PhotoEditMainActivity activity, int index) {
      this.activity = activity;
      this.index = index;
   }

   @Override
   public final Object invoke(Object text) {
      activity.onTextResult(index, (String)text);
      return null;
   }
}
