package com.bradabex.watermarkcamera.activity;

import kotlin.jvm.functions.Function1;

/**
 * Shared stateless adapter passing a Boolean to PhotoEditMainActivity.access$12900; returns null.
 */
public final class PhotoEditFlagSinkTwo implements Function1 {
   public static final PhotoEditFlagSinkTwo INSTANCE = new PhotoEditFlagSinkTwo();

   private PhotoEditFlagSinkTwo() {
   }

   @Override
   public final Object invoke(Object flag) {
      PhotoEditMainActivity.access$12900((Boolean)flag);
      return null;
   }
}
