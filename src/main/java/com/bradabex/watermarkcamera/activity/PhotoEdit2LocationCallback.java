/*
 * Passes a TencentLocationRequest received through an untyped Kotlin Function1 to
 * PhotoEditMainActivity2.onLocationRequest. The activity is bound at construction, and the
 * callback returns null rather than Unit.
 */
package com.bradabex.watermarkcamera.activity;

import com.tencent.map.geolocation.TencentLocationRequest;

import kotlin.jvm.functions.Function1;

public final class PhotoEdit2LocationCallback implements Function1 {
   public final PhotoEditMainActivity2 activity;

   public PhotoEdit2LocationCallback(PhotoEditMainActivity2 activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object request) {
      activity.onLocationRequest((TencentLocationRequest)request);
      return null;
   }
}
