/*
 * Draws one 2D texture over the whole viewport: the vertex shader passes positions through
 * unchanged and the fragment shader samples the texture at the interpolated coordinate.
 * onSizeChanged looks up the shader's attribute and uniform locations, and onDraw binds the
 * holder's quad vertex buffer and its D coordinate buffer, samples textureId on unit 0 and draws
 * the quad as a four-vertex triangle strip.
 */
package com.bradabex.watermarkcamera.utils.gl;

import android.opengl.GLES30;

public class TextureFilter extends GlFilter {
    private int textureUniform;

    private int positionAttrib;
    private int texCoordAttrib;

    /**
     * Texture sampled by onDraw; set through setTextureId before drawing.
     */
    private int textureId;

    public int getTextureId() {
        return textureId;
    }

    @Override
    protected void onSizeChanged(int width, int height) {
        // Locations are read here rather than in onInitialized, so setSize must run after init and
        // before the first draw, or these stay 0.
        positionAttrib = GLES30.glGetAttribLocation(program, "av_Position");
        texCoordAttrib = GLES30.glGetAttribLocation(program, "af_Position");

        textureUniform = GLES30.glGetUniformLocation(program, "s_Texture");
    }

    @Override
    protected void onDraw() {
        GLES30.glEnableVertexAttribArray(positionAttrib);
        GLES30.glEnableVertexAttribArray(texCoordAttrib);

        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, textureHolder.vertexBuffer);
        // Offset 0 into the buffer bound at this call; GL records that binding with the pointer,
        // so unbinding GL_ARRAY_BUFFER below does not affect the draw.
        GLES30.glVertexAttribPointer(positionAttrib, textureHolder.coordsPerVertex,
                GLES30.GL_FLOAT, false, 0, 0);

        // D maps the bottom screen edge to t=1 and the top edge to t=0, a vertical flip compared
        // with E.
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, textureHolder.texCoordBufferD);
        GLES30.glVertexAttribPointer(
                texCoordAttrib, textureHolder.texCoordsPerVertex, GLES30.GL_FLOAT, false, 0, 0);

        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0);

        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);

        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureId);
        // The sampler reads texture unit 0, matching glActiveTexture above.
        GLES30.glUniform1i(textureUniform, 0);

        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, textureHolder.vertexCount);

        // Unbinds the texture and disables both arrays so the next pass starts without them.
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);

        GLES30.glDisableVertexAttribArray(texCoordAttrib);
        GLES30.glDisableVertexAttribArray(positionAttrib);
    }

    @Override
    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    @Override
    protected String fragmentShaderSource() {
        return "precision mediump float;\n"
                + "varying vec2 v_texPo;\n"
                + "uniform sampler2D s_Texture;\n"
                + "void main() {\n"
                + "   gl_FragColor = texture2D(s_Texture, v_texPo);\n"
                + "}";
    }

    @Override
    protected String vertexShaderSource() {
        return "" +
                "attribute vec4 av_Position;" +
                " attribute vec2 af_Position;" +
                " varying vec2 v_texPo;" +
                " void main() {" +
                "     v_texPo = af_Position;" +
                "     gl_Position = av_Position;" +
                " }";
    }

    @Override
    protected void onInitialized() {

    }
}
