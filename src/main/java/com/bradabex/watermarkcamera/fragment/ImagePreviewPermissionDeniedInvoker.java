package com.bradabex.watermarkcamera.fragment;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin Function0 wrapper that forwards to runRefreshAfterPermissionRetry and always returns null.
 */
public final class ImagePreviewPermissionDeniedInvoker implements Function0 {
   public final ImagePreviewFragment fragment;

   public ImagePreviewPermissionDeniedInvoker(ImagePreviewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      this.fragment.runRefreshAfterPermissionRetry();
      return null;
   }
}
