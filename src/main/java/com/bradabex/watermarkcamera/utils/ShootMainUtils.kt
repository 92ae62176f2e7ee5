package com.bradabex.watermarkcamera.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.databinding.ActivityBasicsPhotoBinding
import com.bradabex.watermarkcamera.holder.SensitometryHolder
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.utils.CameraUtils.CameraController
import com.bradabex.watermarkcamera.weight.FocalDistanceView
import com.luck.picture.oldlib.permission.PermissionUtils
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.FileOutputStream
import com.bradabex.watermarkcamera.utils.WatermarkOverlay
import java.util.Random

/**
 * 拍照页的公共步骤：权限、相机预览、曝光条、传感器方位、连拍照片的清理。
 * Settings kept under the int-coded keys are read and written through AppPrefs.
 */
class ShootMainUtils {

    companion object {

        /**
         * Starts the preview once the surface exists and shows the focal (zoom) control.
         */
        fun startShootCamera(
            activity: Activity,
            myCamera: CameraController,
            surfaceIsCreate: Boolean,
            glSurfaceView: CameraGLSurfaceView,
            focalView: FocalDistanceView,
            mImage: ImageView
        ) {
            restartPreview(activity, myCamera, surfaceIsCreate, glSurfaceView, focalView)
            mImage.visibility = View.VISIBLE
        }

        /** Restarts the preview after a pause, when the surface is there. */
        fun restartPreview(
            activity: Activity,
            myCamera: CameraController,
            surfaceReady: Boolean,
            glSurfaceView: CameraGLSurfaceView,
            focalView: FocalDistanceView
        ) {
            if (!surfaceReady || activity.isFinishing) return
            myCamera.startPreview(glSurfaceView.width, glSurfaceView.height)
            focalView.visibility = View.VISIBLE
        }

        /** Turns to the other camera and starts its preview. */
        fun switchCamera(activity: Activity, myCamera: CameraController, glSurfaceView: CameraGLSurfaceView) {
            if (activity.isFinishing) return
            myCamera.release()
            if (myCamera.isBackCamera()) myCamera.useFrontCamera() else myCamera.useBackCamera()
            myCamera.startPreview(glSurfaceView.width, glSurfaceView.height)
        }

        /**
         * Asks for the camera; when granted the preview starts (unless it runs already). listener
         * learns the result. Flag 0 keeps whether the last request was refused.
         */
        fun requestCameraAndStart(
            activity: Activity,
            myCamera: CameraController,
            surfaceReady: Boolean,
            glSurfaceView: CameraGLSurfaceView,
            focalView: FocalDistanceView,
            mImage: ImageView,
            listener: (Boolean) -> Unit
        ) {
            PermissionUtils.requestPermissions(activity, PermissionUtils.getCameraPermissions()) { granted ->
                AppPrefs.getInstance(activity).saveBooleanValue(0, !granted)
                if (granted && !myCamera.isPreviewing) {
                    startShootCamera(activity, myCamera, surfaceReady, glSurfaceView, focalView, mImage)
                }
                listener(granted)
            }
        }

        /**
         * The shutter: once the camera is allowed, takes one photo; listener runs when it is
         * refused.
         */
        fun checkPermissionsAndStart(
            activity: Activity,
            myCamera: CameraController,
            surfaceReady: Boolean,
            glSurfaceView: CameraGLSurfaceView,
            focalView: FocalDistanceView,
            mImage: ImageView,
            listener: () -> Unit
        ) {
            requestCameraAndStart(activity, myCamera, surfaceReady, glSurfaceView, focalView, mImage) { granted ->
                if (granted) takePhoto(myCamera, glSurfaceView) else listener()
            }
        }

        /**
         * When the camera gives the shutter, the next GL frame is read back and saved
         * (FrameRenderer -> WatermarkImageSaver).
         */
        fun takePhoto(myCamera: CameraController, glSurfaceView: CameraGLSurfaceView) {
            myCamera.setEmptyCallback {
                glSurfaceView.startPreview()
                glSurfaceView.requestRender()
            }
            myCamera.takePicture()
        }

        /** Basic mode: asks for the camera and starts the preview; listener learns the result. */
        fun startBasicsCamera(
            activity: Activity,
            myCamera: CameraController,
            surfaceReady: Boolean,
            binding: ActivityBasicsPhotoBinding,
            listener: (Boolean) -> Unit
        ) {
            PermissionUtils.requestPermissions(activity, PermissionUtils.getCameraPermissions()) { granted ->
                AppPrefs.getInstance(activity).saveBooleanValue(0, !granted)
                if (granted) {
                    restartPreview(activity, myCamera, surfaceReady, binding.glSurfaceView, binding.focalView)
                }
                listener(granted)
            }
        }

        /**
         * Asks for storage; listener runs once it is granted. A requestCode of 0 or more then opens
         * the system picker with that code.
         */
        fun requestMediaPermission(activity: Activity, requestCode: Int, listener: () -> Unit) {
            PermissionUtils.requestPermissions(activity, PermissionUtils.getStoragePermissions(),
                PermissionResultCallback(activity) {
                    listener()
                    if (requestCode >= 0) {
                        MediaUtils.startPicker(activity, requestCode)
                    }
                })
        }

        /** Adds the exposure bar to group; moving it sets the camera exposure. */
        fun addSensitometryView(activity: BaseActivity<*>, myCamera: CameraController, group: ViewGroup, listener: () -> Unit) {
            val view = LayoutInflater.from(activity).inflate(R.layout.sensitometry_layout, group, false)
            val holder = SensitometryHolder(view)
            holder.valueListener = SensitometryAdjustCallback(activity, myCamera, holder)
            group.addView(view)
            listener()
        }

        /** Reports whether switch type is on; the second value is the type asked for. */
        fun checkFeature(context: Context, type: Int, listener: (Boolean, Int) -> Unit) {
            listener(AppPrefs.getInstance(context).getBooleanValue(type), type)
        }

        /** Features behind the account: guests are sent to login and false is returned. */
        fun checkAccess(activity: BaseActivity<*>): Boolean {
            if (Tools.isLoggedIn()) return true
            NavigationUtils.startLoginActivity(activity)
            return false
        }

        /** After the camera is ready, the interstitial ad shows a second later. */
        fun checkInsertScreen(activity: Activity, action: () -> Unit) {
            (activity as? BaseActivity<*>)?.let { InsertScreenLaunchCallback(it)(true) }
            action()
        }

        /**
         * Lays the burst photos out in rows of AppPrefs.array columns (1 to 4), each scaled to one
         * column's width of the first photo, under the current watermark picture when
         * AppPrefs.tableHead is set. The picture is saved in DCIM/CameraV2/compose, where the album
         * lists it; listener then runs on the main thread.
         */
        fun composePictures(activity: Activity, photos: List<String>, listener: () -> Unit) {
            val paths = photos.toList()
            val columns = (AppPrefs.getInstance(activity).getValue(AppPrefs.array, 2) as Int).coerceIn(1, 4)
            val tableHead = AppPrefs.getInstance(activity).getValue(AppPrefs.tableHead, false) as Boolean
            val head = if (tableHead) WatermarkOverlay.getInstance()?.waterImage else null
            Thread {
                val bitmaps = paths.mapNotNull { BitmapFactory.decodeFile(it) }
                if (bitmaps.isNotEmpty()) {
                    val width = bitmaps[0].width
                    val cell = width / columns
                    val rows = bitmaps.map { Bitmap.createScaledBitmap(it, cell, it.height * cell / it.width, true) }
                        .chunked(columns)
                    val headHeight = head?.let { it.height * width / it.width } ?: 0
                    val picture = Bitmap.createBitmap(width, headHeight + rows.sumOf { row -> row.maxOf { it.height } },
                        Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(picture)
                    canvas.drawColor(Color.WHITE)
                    head?.let { canvas.drawBitmap(it, null, Rect(0, 0, width, headHeight), null) }
                    var top = headHeight
                    rows.forEach { row ->
                        row.forEachIndexed { i, b -> canvas.drawBitmap(b, (i * cell).toFloat(), top.toFloat(), null) }
                        top += row.maxOf { it.height }
                    }
                    val dir = File(WaterApiClient.getCameraDir(), "compose").apply { mkdirs() }
                    val file = File(dir, "IMG_" + System.currentTimeMillis() + ".jpg")
                    FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    MediaScannerConnection.scanFile(activity, arrayOf(file.absolutePath), null, null)
                }
                activity.runOnUiThread { listener() }
            }.start()
        }

        fun shouldShowWaterLayout(model: BaseWaterModel): Boolean {
            return model.isWatermark
        }

        /** Puts the edited model back on the watermark layer after editing ends. */
        fun restoreWater(view: View, model: BaseWaterModel?) {
            val overlay = WatermarkOverlay.getInstance() ?: return
            if (model != null) overlay.changeWater(model)
            view.visibility = View.VISIBLE
        }

        /** Opens the watermark editor on the current model; listener runs when it closes. */
        fun showEditDialog(activity: BaseActivity<*>, view: View, listener: () -> Unit) {
            val model = WatermarkOverlay.getInstance()?.waterData ?: return
            val dialog = com.bradabex.watermarkcamera.dialog.WaterSettingDialog(activity, model,
                WatermarkUtils2.getTemplateLayout(model.id))
            dialog.setDismissListener(object : com.bradabex.watermarkcamera.dialog.WaterSettingDialog.DismissListener {
                override fun onDismiss2() = listener()
            })
            dialog.show()
        }

        /** Writes the QR text of model to a file in the cache and hands on its path. */
        fun showQrCode(activity: Activity, model: BaseWaterModel, listener: (String) -> Unit) {
            val info = AppPrefs.getInstance(activity).getQrCodeInfo()
            val text = listOf(model.time ?: "", model.address ?: "", info?.initiator ?: "", info?.equipment ?: "")
                .filter { it.isNotEmpty() }.joinToString("\n")
            val file = File(activity.cacheDir, "qr_" + model.id + ".txt")
            file.writeText(text)
            listener(file.absolutePath)
        }

        /** Deletes the files of an abandoned burst and empties both lists. */
        fun deletePictures(photos: MutableList<String>, redo: MutableList<String>) {
            for (path in photos + redo) {
                File(path).delete()
            }
            photos.clear()
            redo.clear()
        }

        /**
         * Reports the compass heading (方位角 text) to callback on every sensor change, with the
         * manager and listener so the caller can unregister.
         */
        fun registerSensors(context: Context, callback: (SensorManager, SensorEventListener, String) -> Unit) {
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val accelerometer = Ref.ObjectRef<FloatArray>()
            val magnetic = Ref.ObjectRef<FloatArray>()
            val listener = SensorAngleListener(accelerometer, magnetic, callback, sensorManager)
            sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
            sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI)
        }

        /**
         * Live coordinates move a little between shots: the last digits of a coordinate part are
         * drawn anew. Forms 0–2 (six-digit fractions) change the last three digits, the others the
         * last one. which is 0 for the longitude part and 1 for the latitude part.
         */
        fun addRandomDigits(part: String, loLaIndex: Int, which: Int): String {
            val match = Regex("[0-9]+").findAll(part).lastOrNull() ?: return part
            val count = minOf(if (loLaIndex in 0..2) 3 else 1, match.value.length)
            val random = Random(System.nanoTime() + which)
            val digits = StringBuilder(match.value)
            for (i in digits.length - count until digits.length) {
                digits.setCharAt(i, '0' + random.nextInt(10))
            }
            return part.replaceRange(match.range, digits)
        }
    }
}
