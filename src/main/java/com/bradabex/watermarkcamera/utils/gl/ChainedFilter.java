/*
 * Composites the watermark overlays onto the frame texture during the chained pass. The
 * constructor builds eleven overlay renderers and subscribes this instance to IntDispatcher.
 * onValue pushes each received rotation to ten of the overlays, and onSizeChanged pushes the view
 * size to the same ten; the border overlay is left out of both. On each draw, every enabled
 * overlay is asked for a texture using this filter's program, and that texture is then drawn as a
 * quad with the shared vertex and texture-coordinate buffers. The attribute and sampler locations
 * must therefore be cached by onSizeChanged before the first draw.
 */
package com.bradabex.watermarkcamera.utils.gl;

import android.content.Context;
import android.opengl.GLES30;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.utils.CameraUtils.IntDispatcher;
import com.bradabex.watermarkcamera.utils.CameraUtils.IntListener;
import com.bradabex.watermarkcamera.utils.overlay.BitmapOverlayRenderer;
import com.bradabex.watermarkcamera.utils.overlay.BitmapWatermarkRenderer;
import com.bradabex.watermarkcamera.utils.overlay.BorderFilter;
import com.bradabex.watermarkcamera.utils.overlay.CornerFilter;
import com.bradabex.watermarkcamera.utils.overlay.DateFilter;
import com.bradabex.watermarkcamera.utils.overlay.ImageWatermarkRenderer;
import com.bradabex.watermarkcamera.utils.overlay.PaddedWatermarkRenderer;
import com.bradabex.watermarkcamera.utils.overlay.RotatedOverlayRenderer;
import com.bradabex.watermarkcamera.utils.overlay.ShotOverlayRenderer;
import com.bradabex.watermarkcamera.utils.overlay.TemplateWatermarkRenderer;
import com.bradabex.watermarkcamera.utils.overlay.TiledWatermarkRenderer;

public class ChainedFilter extends GlFilter implements IntListener {
   private final CornerFilter cornerFilter;
   private final PaddedWatermarkRenderer timeFilter;
   private final RotatedOverlayRenderer stampFilter;
   private final ImageWatermarkRenderer youXiaFilter;
   private final TemplateWatermarkRenderer logoFilter;
   private final BorderFilter borderFilter;
   private final DateFilter dateFilter;
   private final BitmapWatermarkRenderer alphaFilter;
   private final TiledWatermarkRenderer shadowFilter;
   private final BitmapOverlayRenderer frameFilter;
   private final ShotOverlayRenderer addressFilter;
   private int positionLocation;
   private int texCoordLocation;
   /**
    * Render target for this pass. FrameRenderer sets it to the source pass's texture and attaches
    * whatever getTextureId returns as the framebuffer colour target, so the overlays are drawn
    * straight onto the source frame rather than into a texture of their own.
    */
   private int textureId;
   private int samplerLocation;

   public ChainedFilter(Context context) {
      // Registers this instance so that values dispatched later arrive in onValue.
      IntDispatcher.addListener(this);
      this.logoFilter = new TemplateWatermarkRenderer(context);
      this.youXiaFilter = new ImageWatermarkRenderer(context);
      this.cornerFilter = new CornerFilter(context);
      this.timeFilter = new PaddedWatermarkRenderer();
      this.stampFilter = new RotatedOverlayRenderer();
      this.borderFilter = new BorderFilter();
      this.dateFilter = new DateFilter();
      this.alphaFilter = new BitmapWatermarkRenderer();
      this.shadowFilter = new TiledWatermarkRenderer();
      this.frameFilter = new BitmapOverlayRenderer();
      this.addressFilter = new ShotOverlayRenderer();
   }

   @Override
   public void onValue(int degrees) {
      this.logoFilter.setRotation(degrees);
      this.youXiaFilter.setRotation(degrees);
      this.cornerFilter.setRotation(degrees);
      this.timeFilter.setRotation(degrees);
      this.stampFilter.setRotation(degrees);
      this.dateFilter.setRotation(degrees);
      this.alphaFilter.setRotation(degrees);
      this.shadowFilter.setRotation(degrees);
      this.frameFilter.setRotation(degrees);
      this.addressFilter.setRotation(degrees);
   }

   @Override
   protected void onInitialized() {
   }

   @Override
   protected void onDraw() {
   }

   @Override
   public void draw(long timestamp, float[] texMatrix) {
      // Both attribute arrays are enabled once here and shared by every drawQuad and bindAndDraw
      // call below, which all receive the same two locations.
      GLES30.glEnableVertexAttribArray(this.positionLocation);
      GLES30.glEnableVertexAttribArray(this.texCoordLocation);
      // Local that shadows the textureId field; it only carries each overlay's result into that
      // overlay's own draw call.
      int textureId;
      // The logo layer is drawn only while the global refresh flag is set, with refresh called
      // before draw. Unlike the later layers, its result is not checked for -1.
      if (MyApplication.needRefreshWatermark) {
         this.logoFilter.refresh();
         textureId = this.logoFilter.draw(this.program);
         // The two 2s are the components per vertex for positions and texture coordinates,
         // matching how ReadbackFilter reads the same vertexBuffer and texCoordBufferE.
         // vertexCount comes from the shared TextureHolder.
         this.logoFilter.drawQuad(textureId, this.positionLocation, this.texCoordLocation, this.textureHolder.vertexBuffer, 2, this.textureHolder.texCoordBufferE, 2, this.samplerLocation, this.textureHolder.vertexCount);
      }

      // The corner overlay depends only on showAntiFake, independent of the date and time switches
      // below.
      if (MyApplication.showAntiFake) {
         textureId = this.cornerFilter.draw(this.program);
         this.cornerFilter.drawQuad(textureId, this.positionLocation, this.texCoordLocation, this.textureHolder.vertexBuffer, 2, this.textureHolder.texCoordBufferE, 2, this.samplerLocation, this.textureHolder.vertexCount);
      }

      // The config is read again on every frame, so toggling this setting affects the next draw
      // without reinitialising anything.
      if (MyApplication.getInstance().getConfigInfo().isOpenYouXia) {
         textureId = this.youXiaFilter.draw(this.program);
         this.youXiaFilter.drawQuad(textureId, this.positionLocation, this.texCoordLocation, this.textureHolder.vertexBuffer, 2, this.textureHolder.texCoordBufferE, 2, this.samplerLocation, this.textureHolder.vertexCount);
      }

      // Each overlay yields -1 when it has nothing to draw
      if (!MyApplication.hideDateLayer && !MyApplication.hideTimeLayer) {
         // All seven layers in this block are skipped together when either hide flag is set. For
         // example, hideDateLayer true with hideTimeLayer false also suppresses the time, stamp,
         // address, shadow and border layers.
         textureId = this.dateFilter.draw(this.program);
         if (textureId != -1) {
            this.dateFilter.drawQuad(textureId, this.positionLocation, this.texCoordLocation, this.textureHolder.vertexBuffer, 2, this.textureHolder.texCoordBufferE, 2, this.samplerLocation, this.textureHolder.vertexCount);
         }

         textureId = this.alphaFilter.draw(this.program);
         if (textureId != -1) {
            this.alphaFilter.drawQuad(textureId, this.positionLocation, this.texCoordLocation, this.textureHolder.vertexBuffer, 2, this.textureHolder.texCoordBufferE, 2, this.samplerLocation, this.textureHolder.vertexCount);
         }

         textureId = this.timeFilter.draw(this.program);
         if (textureId != -1) {
            this.timeFilter.drawQuad(textureId, this.positionLocation, this.texCoordLocation, this.textureHolder.vertexBuffer, 2, this.textureHolder.texCoordBufferE, 2, this.samplerLocation, this.textureHolder.vertexCount);
         }

         // These three overlays use drawWatermark and bindAndDraw instead of draw and drawQuad,
         // but take the same arguments and follow the same -1 rule.
         textureId = this.stampFilter.drawWatermark(this.program);
         if (textureId != -1) {
            this.stampFilter.bindAndDraw(textureId, this.positionLocation, this.texCoordLocation, this.textureHolder.vertexBuffer, 2, this.textureHolder.texCoordBufferE, 2, this.samplerLocation, this.textureHolder.vertexCount);
         }

         textureId = this.frameFilter.drawWatermark(this.program);
         if (textureId != -1) {
            this.frameFilter.bindAndDraw(textureId, this.positionLocation, this.texCoordLocation, this.textureHolder.vertexBuffer, 2, this.textureHolder.texCoordBufferE, 2, this.samplerLocation, this.textureHolder.vertexCount);
         }

         textureId = this.addressFilter.drawWatermark(this.program);
         if (textureId != -1) {
            this.addressFilter.bindAndDraw(textureId, this.positionLocation, this.texCoordLocation, this.textureHolder.vertexBuffer, 2, this.textureHolder.texCoordBufferE, 2, this.samplerLocation, this.textureHolder.vertexCount);
         }

         textureId = this.shadowFilter.draw(this.program);
         if (textureId != -1) {
            this.shadowFilter.drawQuad(textureId, this.positionLocation, this.texCoordLocation, this.textureHolder.vertexBuffer, 2, this.textureHolder.texCoordBufferE, 2, this.samplerLocation, this.textureHolder.vertexCount);
         }

         // The border is drawn last of all the overlays and never receives a rotation or a view
         // size from this class.
         textureId = this.borderFilter.draw(this.program);
         if (textureId != -1) {
            this.borderFilter.drawQuad(textureId, this.positionLocation, this.texCoordLocation, this.textureHolder.vertexBuffer, 2, this.textureHolder.texCoordBufferE, 2, this.samplerLocation, this.textureHolder.vertexCount);
         }
      }

   }

   @Override
   protected void onSizeChanged(int width, int height) {
      this.positionLocation = GLES30.glGetAttribLocation(this.program, "av_Position");
      this.texCoordLocation = GLES30.glGetAttribLocation(this.program, "af_Position");
      this.samplerLocation = GLES30.glGetUniformLocation(this.program, "sTexture");
      this.logoFilter.setViewSize(width, height);
      this.youXiaFilter.setViewSize(width, height);
      this.cornerFilter.setViewSize(width, height);
      this.timeFilter.setViewSize(width, height);
      this.stampFilter.setViewportSize(width, height);
      this.dateFilter.setViewSize(width, height);
      this.alphaFilter.setViewSize(width, height);
      this.shadowFilter.setViewSize(width, height);
      this.frameFilter.setViewportSize(width, height);
      this.addressFilter.setViewportSize(width, height);
   }

   @Override
   public int getTextureId() {
      return this.textureId;
   }

   @Override
   public void setTextureId(int fboTextureId) {
      this.textureId = fboTextureId;
   }

   @Override
   protected String fragmentShaderSource() {
      return "precision mediump float; varying vec2 v_texPo; uniform sampler2D sTexture; void main() {    gl_FragColor = texture2D(sTexture, v_texPo); } ";
   }

   @Override
   protected String vertexShaderSource() {
      return "attribute vec4 av_Position; attribute vec2 af_Position; varying vec2 v_texPo; void main() {     v_texPo = af_Position;     gl_Position = av_Position; }";
   }
}
