/*
 * Untyped three-argument Kotlin callback that casts its arguments to SensorManager,
 * SensorEventListener and String and hands them, in that order, to
 * PhotoEditMainActivity2.onSensorReady.
 */
package com.bradabex.watermarkcamera.activity;

import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import kotlin.jvm.functions.Function3;

public final class PhotoEdit2SensorCallback implements Function3 {
   public final PhotoEditMainActivity2 activity;

   public PhotoEdit2SensorCallback(PhotoEditMainActivity2 activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object sensorManager, Object listener, Object text) {
      // Each cast follows argument position, so a caller that passes the arguments in another
      // order gets a ClassCastException here.
      activity.onSensorReady((SensorManager)sensorManager, (SensorEventListener)listener, (String)text);
      return null;
   }
}
