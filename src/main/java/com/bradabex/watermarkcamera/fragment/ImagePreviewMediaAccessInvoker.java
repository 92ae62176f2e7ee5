package com.bradabex.watermarkcamera.fragment;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin Function0 wrapper that forwards to runRequestMediaAccess and always returns null.
 */
public final class ImagePreviewMediaAccessInvoker implements Function0 {
   public final ImagePreviewFragment fragment;

   public ImagePreviewMediaAccessInvoker(ImagePreviewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      this.fragment.runRequestMediaAccess();
      return null;
   }
}
