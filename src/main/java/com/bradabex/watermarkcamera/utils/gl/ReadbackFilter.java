/*
 * Copies the input texture into a texture of its own so that FrameRenderer can read the pixels
 * back after the pass. That target texture is sized either by onSizeChanged or by setSize3.
 * setSize3 only marks the size dirty, and onDraw reallocates the texture on the next draw.
 * getTextureId returns the target while setTextureId sets the input, and readbackType is only
 * stored for FrameRenderer to choose a saver.
 */
package com.bradabex.watermarkcamera.utils.gl;

import android.opengl.GLES30;

public class ReadbackFilter extends GlFilter {
   private int positionLocation;
   private int texCoordLocation;
   private int textureId;
   private int samplerLocation;
   private int framebufferTexture;
   private boolean sizeDirty = false;
   private int readbackType;

   private void initTexture() {
      // Creates the target texture on the first call; later calls reallocate storage under the
      // same texture ID, so the ID stays valid wherever it is attached. The locations are looked
      // up again afterwards.
      if (this.framebufferTexture == 0) {
         this.framebufferTexture = GlHelper.createFrameTexture(this.width, this.height);
      } else {
         GlHelper.allocateOutputTexture(this.width, this.height, this.framebufferTexture);
      }

      this.positionLocation = GLES30.glGetAttribLocation(this.program, "av_Position");
      this.texCoordLocation = GLES30.glGetAttribLocation(this.program, "af_Position");
      this.samplerLocation = GLES30.glGetUniformLocation(this.program, "sTexture");
   }

   @Override
   protected String fragmentShaderSource() {
      // The sampler is declared as an external OES texture, which is why the extension directive
      // has to come first.
      return "#extension GL_OES_EGL_image_external : require \nprecision mediump float; varying vec2 v_texPo; uniform samplerExternalOES s_Texture; void main() { gl_FragColor = texture2D(s_Texture, v_texPo);} ";
   }

   @Override
   protected String vertexShaderSource() {
      return "attribute vec4 av_Position; attribute vec2 af_Position; varying vec2 v_texPo; void main() {     v_texPo = af_Position;     gl_Position = av_Position; }";
   }

   @Override
   protected void onInitialized() {
   }

   @Override
   public int getTextureId() {
      return this.framebufferTexture;
   }

   @Override
   protected void onSizeChanged(int width, int height) {
      if (this.framebufferTexture == 0) {
         this.framebufferTexture = GlHelper.createFrameTexture(width, height);
      } else {
         GlHelper.allocateOutputTexture(width, height, this.framebufferTexture);
      }

      this.positionLocation = GLES30.glGetAttribLocation(this.program, "av_Position");
      this.texCoordLocation = GLES30.glGetAttribLocation(this.program, "af_Position");
      this.samplerLocation = GLES30.glGetUniformLocation(this.program, "sTexture");
   }

   @Override
   protected void onDraw() {
      // Reallocate the target texture after setSize3 changed the size
      if (this.sizeDirty) {
         this.sizeDirty = false;
         this.initTexture();
      }

      // Nothing is drawn until both an input texture and a target texture exist.
      if (this.textureId != 0 && this.framebufferTexture != 0) {
         GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, this.textureHolder.vertexBuffer);
         // Two floats per vertex, with stride and offset 0, read from the bound buffer objects.
         // Unbinding the array buffer afterwards leaves these pointers in place.
         GLES30.glVertexAttribPointer(this.positionLocation, 2, GLES30.GL_FLOAT, false, 0, 0);
         GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, this.textureHolder.texCoordBufferE);
         GLES30.glVertexAttribPointer(this.texCoordLocation, 2, GLES30.GL_FLOAT, false, 0, 0);
         GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0);
         GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
         // The input is bound as GL_TEXTURE_2D on unit 0, matching the sampler value 0 set on the
         // next line.
         GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, this.textureId);
         GLES30.glUniform1i(this.samplerLocation, 0);
         GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, this.textureHolder.vertexCount);
         GLES30.glDisable(GLES30.GL_BLEND);
      }
   }

   @Override
   public void setTextureId(int textureId) {
      this.textureId = textureId;
   }

   /**
    * getWidth and getHeight give the glReadPixels size, which equals the texture size once onDraw
    * has applied any pending setSize3.
    */
   public int getHeight() {
      return this.height;
   }

   public int getReadbackType() {
      return this.readbackType;
   }

   public int getWidth() {
      return this.width;
   }

   public void setReadbackType(int readbackType) {
      this.readbackType = readbackType;
   }

   /**
    * Sets width and height directly without any GL call; the texture follows on the next onDraw.
    */
   public void setSize3(int width, int height) {
      this.width = width;
      this.height = height;
      this.sizeDirty = true;
   }
}
