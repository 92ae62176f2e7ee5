/*
 * Runs a legacy android.hardware.Camera preview, drawn either into a CameraGLSurfaceView's texture
 * or into a plain SurfaceTexture, and adjusts flash, exposure, zoom and tap-to-focus on the camera
 * it opened. The chosen facing, cached camera ids, supported sizes and chosen preview size live in
 * static PreviewSizes fields, so they outlast any one instance. startPreview reads the GL view,
 * texture, take-picture and frame listeners once, so set those first. release tears the camera
 * down.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;
import android.util.Size;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.n.PreviewListener;
import com.bradabex.watermarkcamera.utils.AppPrefs;
import com.bradabex.watermarkcamera.utils.CameraGLSurfaceView;
import com.bradabex.watermarkcamera.utils.PreviewSizes;
import com.bradabex.watermarkcamera.utils.WatermarkOverlay;

import java.util.ArrayList;
import java.util.List;

public class CameraController {

    private Camera camera;
    /**
     * Last chosen flash mode. takePicture reads it to choose between a real capture and an
     * immediate callback.
     */
    private String flashMode = Camera.Parameters.FLASH_MODE_OFF;
    /**
     * Static, so it is shared by all instances. startPreview sets it true only for the back
     * camera, and setFlashType does nothing while it is false.
     */
    private static boolean flashEnabled = true;
    private boolean previewing = false;
    /**
     * Set through setTakePictureCallback, but run by startPreview once the preview size is chosen.
     */
    private PreviewListener callback;
    private PreviewListener emptyCallback;
    private PreviewListener frameCallback;
    /**
     * Last accepted zoom on the caller's scale, starting at 1. setZoom ignores a repeat of it.
     */
    private float zoom = 1;
    private CameraGLSurfaceView glSurfaceView;
    private SurfaceTexture surfaceTexture;

    public static CameraController create() {
        return new CameraController();
    }

    public static boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void resetFlash() {
        this.flashMode = Camera.Parameters.FLASH_MODE_OFF;
    }

    public int getFacing() {
        return PreviewSizes.selectedVideoIndex;
    }

    public float getZoom() {
        return this.zoom;
    }

    /**
     * Index 0 means back. useBackCamera and useFrontCamera write it, and the open camera changes
     * only on the next startPreview.
     */
    public boolean isBackCamera() {
        return PreviewSizes.selectedRatioIndex == 0;
    }

    public boolean isPreviewing() {
        return this.previewing;
    }

    public void release() {
        if (!this.previewing)
            return;

        if (this.camera != null) {
            // The preview callback is detached first, so no frame handler is attached while the
            // preview stops and the camera is released.
            this.camera.setPreviewCallback(null);
            this.camera.stopPreview();
            this.camera.lock();
            this.camera.release();
            this.camera = null;
        }

        this.previewing = false;
    }

    /**
     * Opens the back or front camera, chosen by isBackCamera, and starts a preview sized for the
     * surface. The camera id and supported preview sizes for each facing are cached in
     * PreviewSizes, so the probe below opens a camera only while that cache is null.
     */
    public void startPreview(int surfaceWidth, int surfaceHeight) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int index;
        Size bestSize = null;
        // Every camera id is visited, but a facing is probed only while its size cache is null. So
        // the first id with that facing wins, and later calls open nothing here.
        for (index = 0; index < Camera.getNumberOfCameras(); index++) {
            Camera.getCameraInfo(index, cameraInfo);
            if (isBackCamera()) {
                if (PreviewSizes.photoSizes == null && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    camera = Camera.open(index);
                    List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
                    Size[] tmpSizes = new Size[sizes.size()];
                    for (int i = 0; i < sizes.size(); i++) {
                        tmpSizes[i] = new Size(sizes.get(i).width, sizes.get(i).height);
                    }

                    // The back camera's id is cached in selectedFilterIndex, and the front one's
                    // in sizeIndex. The open call below reads these.
                    PreviewSizes.selectedFilterIndex = index;
                    PreviewSizes.photoSizes = tmpSizes;
                    camera.release();
                    camera = null;
                }
            } else {
                if (PreviewSizes.videoSizes == null && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    camera = Camera.open(index);
                    List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
                    Size[] tmpSizes = new Size[sizes.size()];
                    for (int i = 0; i < sizes.size(); i++) {
                        tmpSizes[i] = new Size(sizes.get(i).width, sizes.get(i).height);
                    }

                    PreviewSizes.sizeIndex = index;
                    PreviewSizes.videoSizes = tmpSizes;
                    camera.release();
                    camera = null;
                }
            }
        }

        camera = Camera.open(isBackCamera() ? PreviewSizes.selectedFilterIndex : PreviewSizes.sizeIndex);

        // Picks from the cached sizes for the current facing against the surface size, and
        // publishes the result in PreviewSizes.bestSize.
        bestSize = CameraLayoutUtils.chooseOptimalSize(isBackCamera() ? PreviewSizes.photoSizes : PreviewSizes.videoSizes, surfaceWidth, surfaceHeight);
        Log.e("mDisplayDrawer","W:" + bestSize.getWidth() + "   H:" + bestSize.getHeight());
        PreviewSizes.bestSize = bestSize;

        // Runs after PreviewSizes.bestSize is set, so the listener can read the new size.
        if (this.callback != null) {
            this.callback.onEvent();
        }
        if (glSurfaceView != null) {
            // Width and height are passed swapped. A 1920x1080 preview reaches the view as 1080
            // wide by 1920 high, the portrait shape set below.
            this.glSurfaceView.setPreviewSize(bestSize.getHeight(), bestSize.getWidth());
        }

        Camera.Parameters parameters = this.camera.getParameters();
        parameters.setPreviewSize(bestSize.getWidth(), bestSize.getHeight());

        // 设置竖屏显示
        parameters.set("orientation", "portrait");
        parameters.setRecordingHint(true);

        List<String> focusModes = parameters.getSupportedFocusModes();
        for (int i = 0; i < focusModes.size(); i++) {
            if (Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO.equals(focusModes.get(i))) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
        }

        this.camera.setParameters(parameters);

        try {
            if (glSurfaceView != null) {
                // With a GL view, the camera draws into the view's texture and frameCallback, if
                // set, becomes its frame listener. Without one, the plain texture is used and the
                // display is rotated 90 degrees.
                camera.setPreviewTexture(this.glSurfaceView.getSurfaceTexture());
                if (frameCallback != null && this.glSurfaceView.getSurfaceTexture() != null) {
                    this.glSurfaceView.getSurfaceTexture().setOnFrameAvailableListener(texture -> frameCallback.onEvent());
                }
            } else {
                camera.setPreviewTexture(surfaceTexture);
                camera.setDisplayOrientation(90);
            }

            flashEnabled = isBackCamera();

            // While boolean preference 13 is false, postWater is called on the overlay instance,
            // if one exists, before the preview starts.
            if (!AppPrefs.getInstance(MyApplication.getContext()).getBooleanValue(13)) {
                if (WatermarkOverlay.Companion.getInstance() != null) {
                    WatermarkOverlay.Companion.getInstance().postWater();
                }
            }

            camera.startPreview();
            this.previewing = true;
        } catch (Exception ex) {
            camera.release();
            this.camera = null;
        }
    }

    /**
     * Only with flash mode auto is a real capture taken. Its shutter callback runs emptyCallback,
     * and its JPEG callback restarts the preview, which the camera stops after a capture. In every
     * other mode, emptyCallback runs at once.
     */
    public void takePicture() {
        if (this.isBackCamera()) {
            if (PreviewSizes.selectedVideoIndex == 0) {
                if (this.flashMode.equals(Camera.Parameters.FLASH_MODE_ON)) {
                    this.flashMode = Camera.Parameters.FLASH_MODE_TORCH;
                    Camera.Parameters parameters = this.camera.getParameters();
                    parameters.setFlashMode(this.flashMode);
                    this.camera.setParameters(parameters);
                }
            }
        }

        if (this.flashMode.equals(Camera.Parameters.FLASH_MODE_AUTO)) {
            this.camera.takePicture(() -> triggerEmptyCallback(), null, (data, cam) -> cam.startPreview());
        } else {
            triggerEmptyCallback();
        }
    }

    private void triggerEmptyCallback() {
        emptyCallback.onEvent();
    }

    public void setExposure(float max, float progress) {
        if (camera == null)
            return;
        Camera.Parameters parameters = camera.getParameters();
        // Maps progress in 0..max onto 0..the camera's maximum compensation, truncated toward
        // zero. With max 200, progress 100 and a maximum of 12: 100/2 = 50, 50/100 = 0.5, 0.5*12 =
        // 6.
        parameters.setExposureCompensation((int) (progress / (max / 100) / 100 * parameters.getMaxExposureCompensation()));
        camera.setParameters(parameters);
    }

    public void setTakePictureCallback(PreviewListener callback) {
        this.callback = callback;
    }

    /**
     * Type 1 means auto, 2 off, and 3 or 4 torch. Any other value keeps the current mode but still
     * writes it to the camera. Nothing happens without an open camera or while flash is disabled.
     */
    public void setFlashType(int type) {
        if (camera != null && flashEnabled) {
            switch (type) {
                case 1:
                    this.flashMode = Camera.Parameters.FLASH_MODE_AUTO;
                    break;
                case 2:
                    this.flashMode = Camera.Parameters.FLASH_MODE_OFF;
                    break;
                case 3:
                    this.flashMode = Camera.Parameters.FLASH_MODE_TORCH;
                    break;
                case 4:
                    this.flashMode = Camera.Parameters.FLASH_MODE_TORCH;
                    break;
            }

            Camera.Parameters parameters = this.camera.getParameters();
            parameters.setFlashMode(this.flashMode);
            this.camera.setParameters(parameters);
        }
    }

    /**
     * 对焦
     */
    public boolean focusAt(int x, int y, int width, int height) {
        Log.e("FocusRect", "对焦位置 x:" + x + " y:" + y);
        if (this.camera == null)
            return false;
        //触摸对焦回调
        Camera.AutoFocusCallback callback = new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean pSuccess, Camera pCamera) {
                Log.e("FocusRect", "对焦完成 - " + pSuccess);
            }
        };

        Camera.Parameters parameters = this.camera.getParameters();
        if (parameters.getMaxNumFocusAreas() <= 0) {
            return this.autoFocus(callback);
        }

        // Auto focus mode replaces the continuous-video mode that startPreview may have set.
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

        // The rectangle is derived from the touch point and view size. It becomes the single focus
        // area, with weight 200 on Camera.Area's 1 to 1000 scale.
        Rect focusRect = FocusRectCalculator.calculateFocusRect(x, y, width, height, 1.0f);
        Log.e("FocusRect", "onCameraFocus:" + focusRect.left + "," + focusRect.top);
        List<Camera.Area> meteringAreas = new ArrayList<>();
        meteringAreas.add(new Camera.Area(focusRect, 200));
        parameters.setFocusAreas(meteringAreas);

        // Returns false if the camera rejects the parameters or the autofocus call. The callback
        // only logs the outcome.
        try {
            this.camera.setParameters(parameters);
            this.camera.autoFocus(callback);
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    public void useBackCamera() {
        PreviewSizes.selectedRatioIndex = 0;
    }

    public void useFrontCamera() {
        PreviewSizes.selectedRatioIndex = 1;
    }

    /**
     * Sets PreviewSizes.selectedVideoIndex, which getFacing returns and takePicture checks,
     * together with selectedModeIndex, both to 0. setCameraTypeOne sets both to 1.
     */
    public void setCameraTypeZero() {
        PreviewSizes.selectedVideoIndex = 0;
        PreviewSizes.selectedModeIndex = 0;
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    public void setGLSurfaceView(CameraGLSurfaceView glSurfaceView) {
        this.glSurfaceView = glSurfaceView;
    }

    public void setCameraTypeOne() {
        PreviewSizes.selectedVideoIndex = 1;
        PreviewSizes.selectedModeIndex = 1;
    }

    /**
     * 放大预览
     *
     * @param max      最大放大倍数
     * @param progress 当前放大倍数
     */
    public void setZoom(float max, float progress) {
        // Ignores a repeat of the last zoom and any value outside 1..max. The value is stored
        // before the camera checks, so it is kept even with no open camera or no zoom support.
        if (progress == this.zoom
                || progress < 1
                || progress > max) {
            return;
        }

        this.zoom = progress;
        if (this.camera != null) {
            Camera.Parameters parameters = this.camera.getParameters();
            if (parameters.isZoomSupported()) {
                int maxZoom = parameters.getMaxZoom();
                if (maxZoom == 0)
                    return;

                // Maps 1..max onto 0..maxZoom, truncated. With max 4, progress 2.5 and maxZoom 30:
                // 1.5/0.03 = 50, 50/100 = 0.5, 0.5*30 = 15.
                int newProgress = (int) (((progress - 1f) / ((max - 1f) / 100f) / 100f) * maxZoom);
                parameters.setZoom(newProgress);

                this.camera.setParameters(parameters);
            }
        }
    }

    public void setEmptyCallback(PreviewListener emptyCallback) {
        this.emptyCallback = emptyCallback;
    }

    /**
     * Told for each new camera frame in the GL view's texture, in place of the view's own frame
     * listener; set it before startPreview.
     */
    public void setOnFrameAvailable(PreviewListener frameCallback) {
        this.frameCallback = frameCallback;
    }

    /**
     * 对焦
     *
     * @param callback 对焦回调
     * @return 是否成功开始对焦
     */
    private boolean autoFocus(Camera.AutoFocusCallback callback) {
        try {
            this.camera.autoFocus(callback);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Only [min, max] pairs with min at least 10000 and max at most 26000 qualify. The first
     * qualifier is kept, and a later one replaces it only if its min is at most 15000 and it is
     * wider. For example, [15000, 20000] then [10000, 26000] gives the second. Returns null for an
     * empty list or no qualifier.
     */
    private int[] pickPreviewRange(List<int[]> ranges) {
        int[] rangeResult = null;
        for (int[] range : ranges) {
            rangeResult = range[0] >= 10000 && range[1] <= 26000 && (rangeResult == null ||
                    (range[0] <= 15000 && range[1] - range[0] > rangeResult[1] -
                            rangeResult[0])) ? range : rangeResult;
        }
        return rangeResult;
    }
}
