package com.bradabex.watermarkcamera.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared stateless adapter passing the answer of the "cannot read" dialog to PhotoEditMainActivity.closeEditor.
 */
public final class PhotoEditFlagSinkTwo implements Function1<Boolean, Unit> {
   public static final PhotoEditFlagSinkTwo INSTANCE = new PhotoEditFlagSinkTwo();

   private PhotoEditFlagSinkTwo() {
   }

   @Override
   public final Unit invoke(Boolean flag) {
      PhotoEditMainActivity.closeEditor(flag);
      return Unit.INSTANCE;
   }
}
