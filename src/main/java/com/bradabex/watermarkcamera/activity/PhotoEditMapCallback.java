/*
 * Reached only through INSTANCE because the constructor is private. It calls the activity's static
 * onMapReady and returns Unit.INSTANCE.
 */
package com.bradabex.watermarkcamera.activity;

import com.amap.api.maps.AMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared stateless adapter handing the configured AMap to PhotoEditMainActivity.onMapReady.
 */
public final class PhotoEditMapCallback implements Function1<AMap, Unit> {
   /**
    * Holds no fields, so this one object can be reused by every caller without keeping per-call
    * state.
    */
   public static final PhotoEditMapCallback INSTANCE = new PhotoEditMapCallback();

   private PhotoEditMapCallback() {
   }

   @Override
   public final Unit invoke(AMap map) {
      PhotoEditMainActivity.onMapReady(map);
      return Unit.INSTANCE;
   }
}
