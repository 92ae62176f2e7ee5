package com.bradabex.watermarkcamera.activity;

import com.tencent.map.geolocation.TencentLocationRequest;

import kotlin.jvm.functions.Function1;

/**
 * Adapter handing a TencentLocationRequest to onLocationRequest; any other argument type fails the
 * cast.
 */
public final class PhotoEditLocationCallback implements Function1 {
   public final PhotoEditMainActivity activity;

   public PhotoEditLocationCallback(PhotoEditMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object request) {
      activity.onLocationRequest((TencentLocationRequest)request);
      return null;
   }
}
