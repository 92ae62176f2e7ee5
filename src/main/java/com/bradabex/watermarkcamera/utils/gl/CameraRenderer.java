package com.bradabex.watermarkcamera.utils.gl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;

import java.util.LinkedList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The renderer of CameraGLSurfaceView. It owns the camera's SurfaceTexture (an external OES
 * texture made on the GL thread) and runs each camera frame through FrameRenderer, which draws the
 * watermark layers, reads captures back for WatermarkImageSaver and feeds the video recording.
 * Capture and recording requests only set flags that the next drawn frame acts on.
 */
public class CameraRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    /**
     * Told, on the GL thread, when the camera texture exists, when the surface size changed and
     * when a camera frame waits to be drawn.
     */
    public interface RendererListener {
        void onCreate();

        void onSurfaceChanged(int w, int h);

        void onRequestRender();
    }

    private final FrameRenderer frameRenderer;
    private final float[] transform = new float[16];
    private RendererListener listener;
    private SurfaceTexture surfaceTexture;
    /** Set when the camera wrote a new frame; the next draw latches it into the texture. */
    private volatile boolean frameAvailable;

    public CameraRenderer(Context context) {
        frameRenderer = new FrameRenderer(context);
    }

    public void setListener(RendererListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int texture = GlHelper.createOesTexture();
        surfaceTexture = new SurfaceTexture(texture);
        surfaceTexture.setOnFrameAvailableListener(this);
        frameRenderer.setInputTexture(texture);
        frameRenderer.init();
        if (listener != null) {
            listener.onCreate();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        frameRenderer.setSurfaceSize(width, height);
        if (listener != null) {
            listener.onSurfaceChanged(width, height);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (surfaceTexture == null) {
            return;
        }
        if (frameAvailable) {
            frameAvailable = false;
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(transform);
        }
        frameRenderer.draw(surfaceTexture.getTimestamp(), transform);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        frameAvailable = true;
        if (listener != null) {
            listener.onRequestRender();
        }
    }

    /** For a frame listener set on the SurfaceTexture from outside, which replaces this one. */
    public void updateTexture() {
        frameAvailable = true;
    }

    public void setFilterType(int filterType) {
        frameRenderer.setFilterType(filterType);
    }

    /** Null until the GL thread made the surface. */
    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    /** Starts recording the watermarked preview. */
    public void startCapture() {
        frameRenderer.resumeOverlay();
    }

    public void pauseCapture() {
        frameRenderer.pauseOverlay();
    }

    public void resumeCapture() {
        frameRenderer.resumeOverlay();
    }

    /** The camera's preview size, already turned to the screen (width and height swapped). */
    public void setPreviewSize(int width, int height) {
        frameRenderer.setOutputSize(width, height);
    }

    /** Saves the next frame as one photo. */
    public void startPreview() {
        frameRenderer.requestPhotoCapture();
    }

    /** Ends the recording; the video is saved. */
    public void stopPreview() {
        frameRenderer.clearOverlay();
    }

    /** Saves the next frame and adds its file name to the list (burst shots). */
    public void setWatermarks(LinkedList<String> watermarks) {
        frameRenderer.requestTextCapture(watermarks);
    }

    /**
     * Frees the frame buffer and the camera texture. The SurfaceTexture is kept, as the camera may
     * still be writing to it; a new surface brings a new one.
     */
    public void release() {
        frameRenderer.release();
    }
}
