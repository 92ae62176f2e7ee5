package com.bradabex.watermarkcamera.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared stateless adapter passing the answer of the "saved" dialog to PhotoEditMainActivity.endSave.
 */
public final class PhotoEditFlagSink implements Function1<Boolean, Unit> {
   public static final PhotoEditFlagSink INSTANCE = new PhotoEditFlagSink();

   private PhotoEditFlagSink() {
   }

   @Override
   public final Unit invoke(Boolean flag) {
      PhotoEditMainActivity.endSave(flag);
      return Unit.INSTANCE;
   }
}
