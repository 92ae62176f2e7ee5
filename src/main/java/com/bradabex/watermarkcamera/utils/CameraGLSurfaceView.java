/*
 * Hosts a CameraRenderer on an OpenGL ES 3 context that draws only when asked, and passes preview,
 * capture, filter and watermark commands through to it. Two flags, paused and capturing, record
 * the state that callers read back: startPreview sets paused and clears capturing, startCapture
 * does the reverse, and pause/resume toggle paused. The renderer reports back through
 * RendererListener: onCreate hands its SurfaceTexture to the SurfaceCallback, onSurfaceChanged
 * reports the size, and onRequestRender triggers a redraw. Events that arrive before setCallback
 * is called are dropped.
 */
package com.bradabex.watermarkcamera.utils;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.bradabex.watermarkcamera.utils.gl.CameraRenderer;

import java.util.LinkedList;

public class CameraGLSurfaceView extends GLSurfaceView implements CameraRenderer.RendererListener {
	private CameraRenderer renderer;
	private boolean paused;
	private boolean capturing;
	private SurfaceCallback callback;

	public CameraGLSurfaceView(final Context context) {
		super(context, null);
		initRenderer(context);
	}

	public CameraGLSurfaceView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initRenderer(context);
	}

	/**
	 * GLSurfaceView needs the client version before setRenderer, and accepts setRenderMode only
	 * after it, so this order must be kept.
	 */
	private void initRenderer(final Context context) {
		setEGLContextClientVersion(3);
		setDebugFlags(GLSurfaceView.DEBUG_CHECK_GL_ERROR);
		// set our renderer to be the main renderer with
		// the current activity context

		renderer = new CameraRenderer(context);
		renderer.setListener(this);
		setRenderer(renderer);
		// With WHEN_DIRTY, frames are drawn only on requestRender, which the renderer asks for
		// through onRequestRender.
		setRenderMode(RENDERMODE_WHEN_DIRTY);
	}

	@Override
	public void onSurfaceChanged(int w, int h) {
		if (this.callback != null)
			this.callback.onSurfaceSizeChanged(w, h);
	}

	public void setFilterType(final int filterType) {
		this.renderer.setFilterType(filterType);
	}

	public SurfaceTexture getSurfaceTexture() {
		return this.renderer.getSurfaceTexture();
	}

	public boolean isCapturing() {
		return this.capturing;
	}

	/**
	 * True while capturing or paused; after startPreview this is already true even though nothing
	 * is capturing.
	 */
	public boolean isBusy() {
		return this.capturing ? true : this.paused;
	}

	public void startCapture() {
		this.paused = false;
		this.capturing = true;
		this.renderer.startCapture();
	}

	public boolean isPaused() {
		return this.paused;
	}

	public void pauseCapture() {
		this.paused = true;
		this.renderer.pauseCapture();
	}

	public void resumeCapture() {
		this.paused = false;
		this.renderer.resumeCapture();
	}

	public void updateTexture() {
		this.renderer.updateTexture();
	}

	public void setCallback(final SurfaceCallback callback) {
		this.callback = callback;
	}

	public void setPreviewSize(int w, int h) {
		this.renderer.setPreviewSize(w, h);
	}

	/**
	 * Preview starts in the paused state, so isBusy reports true until stopPreview clears both
	 * flags.
	 */
	public void startPreview() {
		this.paused = true;
		this.capturing = false;
		this.renderer.startPreview();
	}

	public void stopPreview() {
		this.paused = false;
		this.capturing = false;
		this.renderer.stopPreview();
	}

	public void releaseCamera() {
		renderer.release();
	}

	public void setWatermarks(LinkedList watermarks) {
		renderer.setWatermarks(watermarks);
	}

	public interface SurfaceCallback {
		void onSurfaceTextureReady(SurfaceTexture surfaceTexture);
		void onSurfaceSizeChanged(final int w, final int h);
	}

	@Override
	public void onCreate() {
		if (this.callback != null)
			this.callback.onSurfaceTextureReady(getSurfaceTexture());
	}

	@Override
	public void onRequestRender() {
		this.requestRender();
	}
}
