package com.bradabex.watermarkcamera.fragment;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin Function0 wrapper that forwards to runRefreshAfterPermission and always returns null.
 */
public final class ImagePreviewPermissionGrantedInvoker implements Function0 {
   public final ImagePreviewFragment fragment;

   public ImagePreviewPermissionGrantedInvoker(ImagePreviewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      this.fragment.runRefreshAfterPermission();
      return null;
   }
}
