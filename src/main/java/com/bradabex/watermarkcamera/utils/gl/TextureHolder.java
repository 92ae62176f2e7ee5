/*
 * Creates and owns the GPU vertex buffers for a full-screen textured quad: one buffer of
 * clip-space corner positions and five buffers of texture coordinates, each mapping the same four
 * corners onto the texture in a different orientation. Filters read the public buffer ids and
 * counts to set up their attribute pointers. fitSize compares a source aspect ratio with a target
 * size and rewrites the A, B and C coordinate buffers in place, so any filter reading those
 * buffers picks up the crop on its next draw.
 */
package com.bradabex.watermarkcamera.utils.gl;

import android.opengl.GLES30;
import android.util.Size;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class TextureHolder {
    /**
     * GL buffer object names, filled once by createBuffers; the letter says which coordinate set
     * each holds.
     */
    public int vertexBuffer;
    public int texCoordBufferA;
    public int texCoordBufferB;
    public int texCoordBufferC;
    public int texCoordBufferD;
    public int texCoordBufferE;

    /**
     * Corners in triangle-strip order: bottom-left, bottom-right, top-left, top-right, spanning
     * clip space from -1 to 1.
     */
    private final float[] vertexCoords = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };
    /**
     * A, B and C swap the axes, so s follows screen y and t follows screen x, each in a different
     * direction; for A, s=(1-y)/2 and t=(x+1)/2.
     */
    private final float[] texCoordsA = {
            1.0f, 0.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            0.0f, 1.0f,
    };
    private final float[] texCoordsB = {
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            0.0f, 0.0f,
    };
    private final float[] texCoordsC = {
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 1.0f,
            1.0f, 0.0f,
    };
    /**
     * D keeps s along x but flips t, so the bottom edge reads t=1.
     */
    private final float[] texCoordsD = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
    };

    /**
     * E maps straight: clip corner (-1,-1) reads texel (0,0) and (1,1) reads (1,1).
     */
    private final float[] texCoordsE = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    // Number of coordinates per vertex in vertexCoords (x and y).
    public final int coordsPerVertex = 2;
    /**
     * 8 floats at 2 per vertex gives 4 vertices, the count passed to glDrawArrays.
     */
    public final int vertexCount = vertexCoords.length / coordsPerVertex;
    public final int texCoordsPerVertex = 2;

    /**
     * The constructor issues GL calls, so it must run on a thread with a current GL context.
     */
    public TextureHolder() {
        createBuffers();
    }

    private void createBuffers() {
        // Generate VBO Ids and load the VBOs with data.
        final int[] buffers = new int[6];
        // The order of names in this array does not matter, since each is copied into its own
        // field below.
        GLES30.glGenBuffers(6, buffers, 0);
        // GL reads from native memory, so the floats go into a direct buffer in native byte order;
        // at 4 bytes per float this one is 32 bytes.
        FloatBuffer cubeCoordsBuffer =
                ByteBuffer.allocateDirect(vertexCoords.length * 4)
                        .order(ByteOrder.nativeOrder())
                        .asFloatBuffer()
                        .put(vertexCoords);
        ((Buffer) cubeCoordsBuffer).position(0);
        // The position was reset to 0 just above because put leaves it at the end and glBufferData
        // reads from the current position.
        vertexBuffer = buffers[0];
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, vertexBuffer);
        // GL_STATIC_DRAW hints that the data is uploaded rarely; fitSize later re-uploads A, B and
        // C with the same hint.
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER,
                vertexCoords.length * 4,
                cubeCoordsBuffer,
                GLES30.GL_STATIC_DRAW);

        // Each coordinate buffer repeats the same upload pattern; C takes buffers[1], then A, B, D
        // and E take the rest in that order.
        FloatBuffer textureCoordsCBuffer =
                ByteBuffer.allocateDirect(texCoordsC.length * 4)
                        .order(ByteOrder.nativeOrder())
                        .asFloatBuffer()
                        .put(texCoordsC);
        ((Buffer) textureCoordsCBuffer).position(0);
        texCoordBufferC = buffers[1];
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, texCoordBufferC);
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER,
                texCoordsC.length * 4,
                textureCoordsCBuffer,
                GLES30.GL_STATIC_DRAW);


        FloatBuffer textureCoordsABuffer =
                ByteBuffer.allocateDirect(texCoordsA.length * 4)
                        .order(ByteOrder.nativeOrder())
                        .asFloatBuffer()
                        .put(texCoordsA);
        ((Buffer) textureCoordsABuffer).position(0);
        texCoordBufferA = buffers[2];
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, texCoordBufferA);
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER,
                texCoordsA.length * 4,
                textureCoordsABuffer,
                GLES30.GL_STATIC_DRAW);


        FloatBuffer textureCoordsBBuffer =
                ByteBuffer.allocateDirect(texCoordsB.length * 4)
                        .order(ByteOrder.nativeOrder())
                        .asFloatBuffer()
                        .put(texCoordsB);
        ((Buffer) textureCoordsBBuffer).position(0);
        texCoordBufferB = buffers[3];
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, texCoordBufferB);
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER,
                texCoordsB.length * 4,
                textureCoordsBBuffer,
                GLES30.GL_STATIC_DRAW);


        FloatBuffer textureCoordsDBuffer =
                ByteBuffer.allocateDirect(texCoordsD.length * 4)
                        .order(ByteOrder.nativeOrder())
                        .asFloatBuffer()
                        .put(texCoordsD);
        ((Buffer) textureCoordsDBuffer).position(0);
        texCoordBufferD = buffers[4];
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, texCoordBufferD);
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER,
                texCoordsD.length * 4,
                textureCoordsDBuffer,
                GLES30.GL_STATIC_DRAW);


        FloatBuffer textureCoordsEBuffer =
                ByteBuffer.allocateDirect(texCoordsE.length * 4)
                        .order(ByteOrder.nativeOrder())
                        .asFloatBuffer()
                        .put(texCoordsE);
        ((Buffer) textureCoordsEBuffer).position(0);
        texCoordBufferE = buffers[5];
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, texCoordBufferE);
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER,
                texCoordsE.length * 4,
                textureCoordsEBuffer,
                GLES30.GL_STATIC_DRAW);


        // Leaves no array buffer bound once all six uploads are done.
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0);
    }

    /**
     * Rebuilds A, B and C with the s component offset by scale at both ends while t keeps its full
     * 0 to 1 range; B and C then read s from scale to 1-scale, and scale 0 gives back the original
     * arrays. D and E are not touched.
     */
    private void updateTexCoords(float scale) {
        float[] textureCoordsA = {
                1.0f + scale, 0.0f,
                1.0f + scale, 1.0f,
                0.0f - scale, 0.0f,
                0.0f - scale, 1.0f,
        };
        float[] textureCoordsB = {
                1.0f - scale, 1.0f,
                1.0f - scale, 0.0f,
                0.0f + scale, 1.0f,
                0.0f + scale, 0.0f,
        };
        float[] textureCoordsC = {
                0.0f + scale, 1.0f,
                0.0f + scale, 0.0f,
                1.0f - scale, 1.0f,
                1.0f - scale, 0.0f,
        };

        FloatBuffer textureCoordsCBuffer =
                ByteBuffer.allocateDirect(textureCoordsC.length * 4)
                        .order(ByteOrder.nativeOrder())
                        .asFloatBuffer()
                        .put(textureCoordsC);
        ((Buffer) textureCoordsCBuffer).position(0);
        // glBufferData replaces the data store of the existing buffer, so the buffer ids that
        // filters hold stay valid.
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, texCoordBufferC);
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER,
                textureCoordsC.length * 4,
                textureCoordsCBuffer,
                GLES30.GL_STATIC_DRAW);

        FloatBuffer textureCoordsABuffer =
                ByteBuffer.allocateDirect(textureCoordsA.length * 4)
                        .order(ByteOrder.nativeOrder())
                        .asFloatBuffer()
                        .put(textureCoordsA);
        ((Buffer) textureCoordsABuffer).position(0);
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, texCoordBufferA);
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER,
                textureCoordsA.length * 4,
                textureCoordsABuffer,
                GLES30.GL_STATIC_DRAW);

        FloatBuffer textureCoordsBBuffer =
                ByteBuffer.allocateDirect(textureCoordsB.length * 4)
                        .order(ByteOrder.nativeOrder())
                        .asFloatBuffer()
                        .put(textureCoordsB);
        ((Buffer) textureCoordsBBuffer).position(0);
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, texCoordBufferB);
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER,
                textureCoordsB.length * 4,
                textureCoordsBBuffer,
                GLES30.GL_STATIC_DRAW);
    }

    // Fits the source aspect ratio into the given width and crops the texture coordinates to match.
    public Size fitSize(int sw, int sh, int w, int h) {
        Size size = new Size(w, h);
        // Ratios are compared exactly by cross-multiplying in long, so 1920/1080 and 1280/720
        // match while 4:3 and 16:9 differ.
        if ((long) sw * h != (long) w * sh) {
            // Height that keeps the source ratio at width w, truncated to int; for sw=2000,
            // sh=1000 and w=1000 this is 1000 / 2.0 = 500.
            int fitHeight = (int) (w / ((sw * 1.0f) / sh));
            // Share of h to trim from each side: with h=1000 it is (1000-500)/1000*0.5 = 0.25, so
            // B and C sample s from 0.25 to 0.75. A source taller than the target makes fitHeight
            // larger than h and the scale negative; sw=1000, sh=2000, w=h=1000 yields -0.5.
            float scale = (h - fitHeight) * 1.0f / h * 0.5f;
            // The width is kept and only the height changes in the returned size.
            size = new Size(w, fitHeight);
            updateTexCoords(scale);
        } else {
            // Equal ratios still rewrite A, B and C with scale 0, which undoes any earlier crop.
            updateTexCoords(0);
        }

        return size;
    }

}
