package com.bradabex.watermarkcamera.activity;

import com.amap.api.maps.AMap;

import kotlin.jvm.functions.Function1;

/**
 * Shared stateless adapter handing the configured AMap to PhotoEditMainActivity2.onMapReady; returns null.
 */
public final class PhotoEdit2MapSink implements Function1 {
   public static final PhotoEdit2MapSink INSTANCE = new PhotoEdit2MapSink();

   private PhotoEdit2MapSink() {
   }

   @Override
   public final Object invoke(Object map) {
      PhotoEditMainActivity2.onMapReady((AMap)map);
      return null;
   }
}
