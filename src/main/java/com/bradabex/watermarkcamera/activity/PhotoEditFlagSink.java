package com.bradabex.watermarkcamera.activity;

import kotlin.jvm.functions.Function1;

/**
 * Shared stateless adapter passing a Boolean to PhotoEditMainActivity.access$12500; returns null.
 */
public final class PhotoEditFlagSink implements Function1 {
   public static final PhotoEditFlagSink INSTANCE = new PhotoEditFlagSink();

   private PhotoEditFlagSink() {
   }

   @Override
   public final Object invoke(Object flag) {
      PhotoEditMainActivity.access$12500((Boolean)flag);
      return null;
   }
}
