// Stand-in for the spx egl library's com.spx.egl.MPlayerView (unpublished, served nowhere): a video player view
// over Android's MediaPlayer. It is a TextureView: when its surface is there it asks the subclass for its
// renderer (createRenderer) and plays the video onto that surface; there is no GL filter chain here.
package com.spx.egl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import com.spx.library.renderer.base.AppConfig;

import java.io.IOException;

public abstract class MPlayerView extends TextureView implements TextureView.SurfaceTextureListener {
    private static final String TAG = "MPlayerView";

    /** True from startPlay until release. */
    protected boolean isActive;
    protected MediaPlayer mediaPlayer;
    protected long mCurrentPos;

    private AppConfig renderer;
    private Surface surface;
    private boolean prepared;
    private boolean playWhenPrepared;
    private MediaPlayer.OnCompletionListener onCompletionListener;

    public MPlayerView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public MPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /** The renderer for the view's surface, made when the surface is there. */
    protected abstract AppConfig createRenderer(SurfaceTexture surfaceTexture, int width, int height);

    public void setVideoPath(String path) {
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        prepared = false;
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (playWhenPrepared) mp.start();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) onCompletionListener.onCompletion(mp);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "cannot play " + path + ": " + what + "/" + extra);
            return true;
        });
        if (surface != null) mediaPlayer.setSurface(surface);
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot open " + path, e);
        }
    }

    public void startPlay() {
        isActive = true;
        playWhenPrepared = true;
        if (mediaPlayer != null && prepared) mediaPlayer.start();
    }

    /** Goes on playing after pause. */
    public void resume() {
        startPlay();
    }

    public void pause() {
        playWhenPrepared = false;
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public void seekTo(int position) {
        if (mediaPlayer != null && prepared) mediaPlayer.seekTo(position);
    }

    /** The playing position in milliseconds (0 before the video is ready). */
    public int getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** Told when the video has played to its end. */
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void release() {
        isActive = false;
        releasePlayer();
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        renderer = createRenderer(surfaceTexture, width, height);
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        // The player scales the video to the surface itself.
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) mediaPlayer.setSurface(null);
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // Nothing is drawn over the video.
    }
}
