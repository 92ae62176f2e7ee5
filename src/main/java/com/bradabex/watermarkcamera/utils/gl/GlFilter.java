/*
 * Base class for a GL drawing pass: a subclass supplies the shader sources and hooks, and this
 * class compiles the program in init (or adopts one in initWithProgram), keeps the shared
 * TextureHolder and target size, and in draw clears, binds the program, sets the viewport and
 * calls onDraw. Calls go init, then setSize, then draw, all on the thread whose GL context is
 * current.
 */
package com.bradabex.watermarkcamera.utils.gl;

import android.opengl.GLES30;

public abstract class GlFilter {

    protected int program;
    protected TextureHolder textureHolder;
    /**
     * Both stay 0 until setSize runs, so a draw before it sets an empty viewport.
     */
    protected int width;
    protected int height;

    protected void clearScreen() {
        // Clears to white RGB with alpha 0 before each pass.
        GLES30.glClearColor(1, 1, 1, 0);
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT |
                GLES30.GL_DEPTH_BUFFER_BIT);
    }

    public void init(TextureHolder eglTextureHolder) {
        this.program = GlHelper.createProgram(vertexShaderSource(), fragmentShaderSource());
        this.textureHolder = eglTextureHolder;
        onInitialized();
    }

    /**
     * Uses the given program id as is, without compiling any shaders.
     */
    public void initWithProgram(TextureHolder eglTextureHolder, int program) {
        this.program = program;
        this.textureHolder = eglTextureHolder;
        onInitialized();
    }

    public void draw(long timestampNanos, float[] transform) {
        clearScreen();
        useProgram();
        setViewport(0, 0, width, height);
        onDraw();
    }

    public int getProgram() {
        return program;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        onSizeChanged(width, height);
    }

    public abstract void setTextureId(int textureId);

    public abstract int getTextureId();

    protected void useProgram() {
        GLES30.glUseProgram(program);
    }

    protected void setViewport(int left, int top, int width, int height) {
        GLES30.glViewport(left, top, width, height);
    }

    protected abstract String fragmentShaderSource();

    protected abstract String vertexShaderSource();

    protected abstract void onInitialized();

    protected abstract void onSizeChanged(int width, int height);

    protected abstract void onDraw();
}
