/*
 * Bound to a single PhotoEditMainActivity at construction. Each call relays its three arguments to
 * that activity and yields Unit.INSTANCE, as the declared Function3 result type requires.
 */
package com.bradabex.watermarkcamera.activity;

import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument adapter: passes manager, listener and String, in that order, to
 * onSensorReady.
 */
public final class PhotoEditSensorCallback implements Function3<SensorManager, SensorEventListener, String, Unit> {
   /**
    * Target of every relay; instances never switch to another activity because the field is final.
    */
   public final PhotoEditMainActivity activity;

   public PhotoEditSensorCallback(PhotoEditMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Unit invoke(SensorManager sensorManager, SensorEventListener listener, String text) {
      activity.onSensorReady(sensorManager, listener, text);
      return Unit.INSTANCE;
   }
}
