/*
 * Owns the five GL passes and the framebuffer that routes them, and turns capture requests into
 * pixel readbacks. The expected order is init, then setInputTexture before setSurfaceSize, then
 * draw once per frame. setInputTexture must come first because setSurfaceSize hands the input
 * texture to the source pass and gives that pass's texture to the other four. The request methods
 * set pendingCapture, textMode and textLines, which the next draw consumes. setOutputSize only
 * marks a size recomputation, which the next draw performs.
 */
package com.bradabex.watermarkcamera.utils.gl;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.util.Log;
import android.util.Size;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.utils.PreviewSizes;
import com.bradabex.watermarkcamera.utils.media.WatermarkImageSaver;

import java.nio.ByteBuffer;
import java.util.LinkedList;

/**
 * Runs the per-frame GL pipeline: the source pass renders into an offscreen texture, the watermark
 * chain draws onto that same texture, capture readbacks are taken from it, and the overlay and
 * record passes then draw to the default framebuffer. All methods that issue GLES calls need the GL
 * context current on the calling thread.
 */
public class FrameRenderer {
   public static final String TAG = "CJS";
   private int surfaceWidth;
   private int surfaceHeight;
   private final ColorFilterRenderer sourceFilter;
   private final ChainedFilter chainedFilter;
   private final TextureFilter overlayFilter;
   private final RecordFilter recordFilter;
   private final ReadbackFilter readbackFilter;
   private Context context;
   private int framebuffer;
   private int outputWidth;
   private int outputHeight;
   private int inputTexture;
   private Size outputSize = null;
   /**
    * Used as a flag; non-zero means setOutputSize has run since outputSize was last computed.
    */
   private int sizeDirty = 0;
   /**
    * Set by either request method and cleared by the draw that performs the watermarked readback,
    * so one request yields one capture.
    */
   private boolean pendingCapture = false;
   private LinkedList<String> textLines;
   private boolean textMode = false;
   private TextureHolder renderConfig;

   public FrameRenderer(Context context) {
      this.context = context;
      this.sourceFilter = new ColorFilterRenderer();
      this.chainedFilter = new ChainedFilter(context);
      this.overlayFilter = new TextureFilter();
      this.recordFilter = new RecordFilter(context);
      this.readbackFilter = new ReadbackFilter();
      this.framebuffer = 0;
      this.inputTexture = 0;
   }

   public void attachTexture(int targetTextureId) {
      // Makes the given texture colour attachment 0 of the shared framebuffer and leaves that
      // framebuffer bound. Following draws and glReadPixels then go to this texture until
      // unbindFramebuffer runs.
      GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, this.framebuffer);
      GLES30.glFramebufferTexture2D(GLES30.GL_FRAMEBUFFER, GLES30.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, targetTextureId, 0);
   }

   public void init() {
      // One TextureHolder is shared by all five filters. overlayFilter receives chainedFilter's
      // program and readbackFilter receives overlayFilter's, so chainedFilter must be initialised
      // before overlayFilter, and overlayFilter before readbackFilter.
      this.renderConfig = new TextureHolder();
      this.sourceFilter.init(this.renderConfig);
      this.chainedFilter.init(this.renderConfig);
      this.overlayFilter.initWithProgram(this.renderConfig, this.chainedFilter.getProgram());
      this.recordFilter.init(this.renderConfig);
      this.readbackFilter.initWithProgram(this.renderConfig, this.overlayFilter.getProgram());
      this.framebuffer = GlHelper.createFramebuffer();
   }

   public void release() {
      // Deletes only the framebuffer and the texture passed in through setInputTexture; the
      // filters are not touched here.
      GLES30.glDeleteFramebuffers(1, new int[]{this.framebuffer}, 0);
      GLES30.glDeleteTextures(1, new int[]{this.inputTexture}, 0);
   }

   public void draw(long timestamp, float[] texMatrix) {
      if (this.inputTexture != 0 && this.framebuffer != 0) {
         // The output size is recomputed lazily, so several setOutputSize calls between frames
         // cost a single fitSize call.
         if (this.sizeDirty != 0) {
            this.sizeDirty = 0;
            this.outputSize = this.renderConfig.fitSize(this.surfaceWidth, this.surfaceHeight, this.outputWidth, this.outputHeight);
         }

         this.drawPass(this.sourceFilter, true, timestamp, texMatrix);
         if (this.pendingCapture) {
            // Readback target uses the output size with width and height swapped
            if (PreviewSizes.watermarkStyle == 0) {
               // With outputSize 1080x1920, readbackSize becomes 1920x1080, and setSize3 then
               // receives (1080, 1920). The readback target therefore ends up 1080 wide and 1920
               // high.
               Size readbackSize = new Size(this.outputSize.getHeight(), this.outputSize.getWidth());
               this.readbackFilter.setSize3(readbackSize.getHeight(), readbackSize.getWidth());
            }

            // Save the frame without watermarks first
            if (MyApplication.getInstance().getConfigInfo().originalPhoto) {
               // The readback type must be set before drawPass, which reads it after drawing to
               // choose the saver.
               this.readbackFilter.setReadbackType(0);
               this.drawPass(this.readbackFilter, true, timestamp, texMatrix);
            }
         }

         // The record pass is pointed at the source texture again every frame, since that is the
         // texture the chained pass draws into.
         this.recordFilter.setTextureId(this.sourceFilter.getTextureId());
         // Draws the overlays into the texture set in setSurfaceSize, which is the source pass's
         // texture. The readback below therefore includes them.
         this.drawPass(this.chainedFilter, true, timestamp, texMatrix);
         if (this.pendingCapture) {
            // Cleared before this readback, so each request produces exactly one watermarked
            // capture.
            this.pendingCapture = false;
            this.readbackFilter.setReadbackType(2);
            this.drawPass(this.readbackFilter, true, timestamp, texMatrix);
         }

         // These two passes pass false, so they draw to the default framebuffer left bound by
         // unbindFramebuffer.
         this.drawPass(this.overlayFilter, false, timestamp, texMatrix);
         this.drawPass(this.recordFilter, false, timestamp, texMatrix);
      } else {
         Log.e("CJS", "draw: mInputTexture or mFramebuffer or list is zero");
      }

   }

   /**
    * When needFramebuffer is true, the filter's own getTextureId is the render target. A
    * ReadbackFilter therefore draws into its own texture, and the glReadPixels below reads that
    * texture before the framebuffer is unbound.
    */
   public void drawPass(GlFilter filter, boolean needFramebuffer, long timestamp, float[] texMatrix) {
      if (needFramebuffer) {
         this.attachTexture(filter.getTextureId());
      }

      filter.draw(timestamp, texMatrix);
      // Read the rendered pixels back and hand them to the saver selected by the readback type
      if (filter instanceof ReadbackFilter) {
         ReadbackFilter readback = (ReadbackFilter)filter;
         int readbackType = readback.getReadbackType();
         int w = readback.getWidth();
         int h = readback.getHeight();
         // Four bytes per RGBA pixel, so a 1080x1920 target needs 8,294,400 bytes. The width and
         // height come from the filter and must match the size its texture was allocated with.
         ByteBuffer pixels = ByteBuffer.allocate(w * h * 4);
         GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
         // The saver receives the size as (h, w), swapped relative to the read. Types 0 and 1 are
         // tagged "O"; type 2 is tagged "S" and carries the captured text lines.
         if (readbackType == 0) {
            (new WatermarkImageSaver()).saveImageAsync((LinkedList)null, pixels, "O", new Size(h, w), PreviewSizes.selectedPhotoIndex, this.textMode);
         } else if (readbackType == 1) {
            (new WatermarkImageSaver()).saveImageToAppDir(MyApplication.getAppContext(), pixels, "O", new Size(h, w), PreviewSizes.selectedPhotoIndex);
         } else if (readbackType == 2) {
            (new WatermarkImageSaver()).saveImageAsync(this.textLines, pixels, "S", new Size(h, w), PreviewSizes.selectedPhotoIndex, this.textMode);
         }
      }

      if (needFramebuffer) {
         this.unbindFramebuffer();
      }

   }

   public void setFilterType(int filterType) {
      this.sourceFilter.setFilterType(filterType);
   }

   public void clearOverlay() {
      this.recordFilter.clearOverlay();
   }

   public void setInputTexture(int textureId) {
      this.inputTexture = textureId;
   }

   public void setOutputSize(int width, int height) {
      this.outputWidth = width;
      this.outputHeight = height;
      // Only records the request; draw recomputes outputSize on its next call.
      this.sizeDirty = 1;
   }

   public void pauseOverlay() {
      this.recordFilter.pauseOverlay();
   }

   public void resumeOverlay() {
      this.recordFilter.resumeOverlay();
   }

   public void setSurfaceSize(int width, int height) {
      this.surfaceWidth = width;
      this.surfaceHeight = height;
      // Every pass first gets the surface size, then the texture wiring is set. The source pass
      // reads inputTexture, and its texture is what the other four passes read from or, for the
      // chained pass, draw onto.
      this.sourceFilter.setSize(width, height);
      this.chainedFilter.setSize(width, height);
      this.overlayFilter.setSize(width, height);
      this.recordFilter.setSize(width, height);
      this.readbackFilter.setSize(width, height);
      this.sourceFilter.setTextureId(this.inputTexture);
      int sourceTextureId = this.sourceFilter.getTextureId();
      this.chainedFilter.setTextureId(sourceTextureId);
      this.readbackFilter.setTextureId(sourceTextureId);
      this.overlayFilter.setTextureId(sourceTextureId);
      this.recordFilter.setTextureId(sourceTextureId);
   }

   public void requestPhotoCapture() {
      // Leaves textLines as they were; the watermarked save still passes them, but with textMode
      // false.
      this.textMode = false;
      this.pendingCapture = true;
   }

   public void requestTextCapture(LinkedList<String> lines) {
      this.textLines = lines;
      this.textMode = true;
      this.pendingCapture = true;
   }

   public void unbindFramebuffer() {
      // Binding 0 returns rendering to the default framebuffer of the current context.
      GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
   }
}
