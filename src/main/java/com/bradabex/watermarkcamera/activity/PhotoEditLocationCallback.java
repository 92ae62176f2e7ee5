/*
 * Typed callback that hands each TencentLocationRequest it receives to
 * PhotoEditMainActivity.onLocationRequest. The activity is bound at construction, and the callback
 * returns Unit.INSTANCE.
 */
package com.bradabex.watermarkcamera.activity;

import com.tencent.map.geolocation.TencentLocationRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoEditLocationCallback implements Function1<TencentLocationRequest, Unit> {
   public final PhotoEditMainActivity activity;

   public PhotoEditLocationCallback(PhotoEditMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Unit invoke(TencentLocationRequest request) {
      activity.onLocationRequest(request);
      return Unit.INSTANCE;
   }
}
