/*
 * Typed String-to-Unit callback that forwards each text to PhotoEditMainActivity.onTextResult. The
 * text is tagged with the index fixed at construction, so results from different instances can be
 * told apart.
 */
package com.bradabex.watermarkcamera.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoEditStringCallback implements Function1<String, Unit> {
   public final PhotoEditMainActivity activity;
   public final int index;

   public PhotoEditStringCallback(PhotoEditMainActivity activity, int index) {
      this.activity = activity;
      this.index = index;
   }

   @Override
   public final Unit invoke(String text) {
      activity.onTextResult(index, text);
      return Unit.INSTANCE;
   }
}
