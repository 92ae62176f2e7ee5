package com.bradabex.watermarkcamera.activity;

import com.amap.api.maps.AMap;

import kotlin.jvm.functions.Function1;

/**
 * Shared stateless adapter handing an AMap to PhotoEditMainActivity.access$12700; returns null.
 */
public final class PhotoEditMapCallback implements Function1 {
   public static final PhotoEditMapCallback INSTANCE = new PhotoEditMapCallback();

   private PhotoEditMapCallback() {
   }

   @Override
   public final Object invoke(Object map) {
      PhotoEditMainActivity.access$12700((AMap)map);
      return null;
   }
}
