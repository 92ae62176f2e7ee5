package com.bradabex.watermarkcamera.activity;

import com.amap.api.maps.AMap;

import kotlin.jvm.functions.Function1;

/**
 * Shared stateless adapter handing an AMap to PhotoEditMainActivity2.access$7800; returns null.
 */
public final class PhotoEdit2MapSink implements Function1 {
   public static final PhotoEdit2MapSink INSTANCE = new PhotoEdit2MapSink();

   private PhotoEdit2MapSink() {
   }

   @Override
   public final Object invoke(Object map) {
      PhotoEditMainActivity2.access$7800((AMap)map);
      return null;
   }
}
