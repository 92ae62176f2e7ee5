/*
 * Tracks the latest accelerometer and magnetic field readings in shared refs. After every event it
 * computes an orientation string from both readings via DataUtils.calculateOrientation. It passes
 * the manager, this listener and that string to the callback.
 */
package com.bradabex.watermarkcamera.utils

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.jvm.internal.Ref

class SensorAngleListener(
    private val accelerometerValues: Ref.ObjectRef<FloatArray>,
    private val magneticValues: Ref.ObjectRef<FloatArray>,
    private val callback: (SensorManager, SensorEventListener, String) -> Unit,
    private val sensorManager: SensorManager
) : SensorEventListener {

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            if (it.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // Each sensor type replaces only its own holder, so the other reading keeps its
                // last value.
                accelerometerValues.element = it.values
            }
            if (it.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues.element = it.values
            }
        }
        // The calculation runs even for a null event or another sensor type, using whatever the
        // refs hold.
        val riji = DataUtils.calculateOrientation(
            accelerometerValues.element,
            magneticValues.element
        )
        callback.invoke(sensorManager, this, riji)
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

}
