/*
 * Runs a colour-filter pass: each pixel sampled from an external OES input texture is either
 * multiplied through a 3x3 colour matrix or inverted. setTextureId supplies the input,
 * setFilterType picks the matrix from ColorFilters (type 9 switches to inversion), and setSize2
 * stores a new size that onDraw applies before drawing. onDraw binds the vertex and
 * texture-coordinate buffers from the inherited textureHolder, uploads the uniforms through
 * bindInputs and draws a triangle strip. getTextureId exposes outputTextureId, a 2D texture
 * allocated at the current width and height.
 */
package com.bradabex.watermarkcamera.utils.gl;

import static android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
import static android.opengl.GLES30.*;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.utils.CameraUtils.CameraController;
import com.bradabex.watermarkcamera.utils.ColorFilters;

public class ColorFilterRenderer extends GlFilter {
    private int aPositionLocation;
    private int aTexCoordLocation;
    private int textureLocation;
    private int colorMatrixLocation;
    /**
     * Location of the fan uniform; the shader outputs inverted colour only when it receives
     * exactly 1.0.
     */
    private int fanLocation;//反转
    private int inputTextureId;
    private int outputTextureId;
    /**
     * Nine floats uploaded as the colorM mat3 colour weights (not texture coordinates), taken from
     * ColorFilters.getFilterValues.
     */
    private float[] texCoords;//颜色滤镜 滤镜数值
    /**
     * When true, bindInputs sends 1.0 to fan and the shader outputs 1 - rgb instead of the matrix
     * result; it becomes true only for filter type 9.
     */
    private boolean grayscale;//颜色滤镜 反色
    /**
     * Set by setSize2 and cleared by the next onDraw, so texture reallocation happens inside
     * onDraw, where the GL calls run.
     */
    private boolean sizeChanged = false;

    /**
     * Starts at 0; onInitialized derives the matrix and inversion flag from it, so a type set
     * before initialization still applies.
     */
    private int filterType = 0;

    public ColorFilterRenderer() {
    }

    /**
     * With transpose false the nine floats are read column-major, so the shader's colorM[i][j] is
     * texCoords[i*3+j] and the red output uses texCoords[0..2].
     */
    private void bindInputs(int textureId) {
        //纹理单元0（对应纹理单元GLES20.GL_TEXTURE0）
        glActiveTexture(GL_TEXTURE0);
        //绑定纹理单元0上的纹理id
        glBindTexture(GL_TEXTURE_EXTERNAL_OES, textureId);
        //将纹理单元0传送给shader中的OES纹理
        glUniform1i(textureLocation, 0);
        //颜色滤镜 滤镜数据
        glUniformMatrix3fv(colorMatrixLocation, 1, false, texCoords,0);
        //颜色滤镜 反色(1:true 0:false)
        glUniform1f(fanLocation, (grayscale ? 1.0f : 0.0f));
    }

    private void unbindInput() {
        
        glBindTexture(GL_TEXTURE_EXTERNAL_OES, 0);
    }

    /**
     * Same work as onSizeChanged, but it reads the inherited width and height fields last stored
     * by setSize2.
     */
    private void initLocations() {
        // An existing texture keeps its name and only gets new storage at the new size; a new name
        // is generated only while the id is still 0.
        if (0 == outputTextureId) {
            //创建FrameBuffer纹理
            outputTextureId = GlHelper.createFrameTexture(width, height);
        } else {
            //分配内存
            GlHelper.allocateOutputTexture(width,height,outputTextureId);
        }
        //2.顶点数据(aPositionLocation)(2个float分两组)，传送给shader中的变量
        aPositionLocation = glGetAttribLocation(program, "av_Position");
        //3.纹理数据(aTextureCoordLocation)(2个float分两组)，传送给shader中的变量
        aTexCoordLocation = glGetAttribLocation(program, "af_Position");
        //4.传入纹理(textureLocation) 传过来的纹理id
        textureLocation = glGetUniformLocation(program, "s_Texture");
        //4.传入颜色滤镜矩阵 mat3
        colorMatrixLocation=glGetUniformLocation(program,"colorM");
        //4.传入反色开关
        fanLocation=glGetUniformLocation(program,"fan");

    }
    @Override
    public int getTextureId() {
        return outputTextureId;
    }


    @Override
    protected void onSizeChanged(int width, int height) {
        // Unlike initLocations, the size comes from the parameters, not the fields.
        if (0 == outputTextureId) {
            //创建FrameBuffer(帧缓冲,存储ColorFilter计算后的图像数据)纹理
            outputTextureId = GlHelper.createFrameTexture(width, height);
        } else {
            //分配内存
            GlHelper.allocateOutputTexture(width,height,outputTextureId);
        }
        //2.顶点数据(aPositionLocation)(2个float分两组)，传送给shader中的变量
        aPositionLocation = glGetAttribLocation(program, "av_Position");
        //3.纹理数据(aTextureCoordLocation)(2个float分两组)，传送给shader中的变量
        aTexCoordLocation = glGetAttribLocation(program, "af_Position");
        //4.传入纹理(textureLocation) 传过来的纹理id
        textureLocation = glGetUniformLocation(program, "s_Texture");
        //4.传入颜色滤镜矩阵 mat3
        colorMatrixLocation=glGetUniformLocation(program,"colorM");
        //4.传入反色开关
        fanLocation=glGetUniformLocation(program,"fan");
    }

    /**
     * Fills the matrix and inversion flag from the current filterType, which is 0 if setFilterType
     * never ran.
     */
    @Override
    protected void onInitialized() {
        //初始化颜色
        texCoords= ColorFilters.getFilterValues(filterType);
        //初始化反色(类型9时开启)
        grayscale=(filterType == 9);
    }

    /**
     * No framebuffer is bound here, so output goes to whichever framebuffer is bound when this
     * runs.
     */
    @Override
    protected void onDraw() {
        //颜色过滤器,如果变更大小了，需要重新创建纹理和获取位置
        if (sizeChanged) {
            // Cleared first so one setSize2 call causes one reallocation.
            sizeChanged = false;
            initLocations();
        }
        //根据输入的参数，判断是否合法
        if (inputTextureId == 0 || 0 == outputTextureId) {
            return;
        }
        //激活属性数据(aPositionLocation)
        glEnableVertexAttribArray(aPositionLocation);
        //激活纹理(aTextureCoordLocation)
        glEnableVertexAttribArray(aTexCoordLocation);

        //传送顶点数据(av_Position)->aPostionLocation
        //VBO（顶点缓冲对象）
        //绑定顶点id
        glBindBuffer(GL_ARRAY_BUFFER, textureHolder.vertexBuffer);
        //每个顶点2个float，数据来自已绑定的VBO
        glVertexAttribPointer(aPositionLocation, 2, GL_FLOAT, false, 0, 0);

        //传送纹理坐标(af_Position)->aTextureCoordLocation
        //绑定纹理坐标VBO
        if (CameraController.isFlashEnabled()) {
            // Flash state is checked before the mirror setting, so with flash on texCoordBufferA
            // is used whatever isMirror says.
            glBindBuffer(GL_ARRAY_BUFFER, textureHolder.texCoordBufferA);
        } else if (MyApplication.getInstance().getConfigInfo().isMirror) {
            //镜像时使用镜像纹理坐标
            glBindBuffer(GL_ARRAY_BUFFER, textureHolder.texCoordBufferB);
        } else {
            glBindBuffer(GL_ARRAY_BUFFER, textureHolder.texCoordBufferC);
        }
        //把纹理坐标给Shader
        glVertexAttribPointer(aTexCoordLocation, 2, GL_FLOAT, false, 0, 0);

        //解绑VBO
        glBindBuffer(GL_ARRAY_BUFFER, 0);

        //激活并绑定输入纹理，设置uniform
        bindInputs(inputTextureId);

        //使用顶点绘制图形
        //参数2：从哪个顶点开始
        //参数3：共绘制（顶点长度）,即（顶点数组长度/每个顶点的成员数）
        glDrawArrays(GL_TRIANGLE_STRIP, 0, textureHolder.vertexCount);

        //尽快解绑输入纹理
        unbindInput();
    }


    //-----------------外部调用---------------
    /**
     * 设置输入纹理ID
     */
    @Override
    public void setTextureId(int texture) {
        inputTextureId = texture;
    }

    /**
     * 设置过滤器类型(使用内置取值目标类型)
     */
    public void setFilterType(int type) {
        // A repeated type returns without a lookup; otherwise matrix and flag are replaced and the
        // next bindInputs uploads them.
        if (filterType == type) return;
        filterType = type;
        texCoords = ColorFilters.getFilterValues(type);
        grayscale = (type == 9);
    }

    /**
     * 设置输出尺寸，下次绘制时重建纹理
     */
    public void setSize2(int width, int height) {
        // Writes the inherited size fields; the texture is resized on the next onDraw, not here.
        this.width=width;
        this.height=height;
        sizeChanged = true;
    }

    /**
     * Example: the array {1,0,0, 0,1,0, 0,0,1} leaves a pixel (0.2, 0.5, 0.8) unchanged; with fan
     * at 1.0 it becomes (0.8, 0.5, 0.2). Alpha is always written as 1.
     */
    @Override
    protected String fragmentShaderSource() {
        //片元着色器
        return "#extension GL_OES_EGL_image_external : require \n"
        //接收顶点着色器传来的数据
        + "precision mediump float; "
        + "varying vec2 v_texPo; "
        + "uniform samplerExternalOES s_Texture; "
        //传入颜色滤镜的颜色矩阵
        + "uniform mat3 colorM ; "
        //反色开关，为1.0时输出反色
        + "uniform float fan ; "
        + "void main() { "
        + "vec4 tc = texture2D(s_Texture, v_texPo);"
        //将纹理颜色与颜色矩阵进行计算（rgb各点做过滤）
        + "float colorR = tc.r * colorM[0][0] + tc.g * colorM[0][1] + tc.b * colorM[0][2];"
        + "float colorG = tc.r * colorM[1][0] + tc.g * colorM[1][1] + tc.b * colorM[1][2];"
        + "float colorB = tc.r * colorM[2][0] + tc.g * colorM[2][1] + tc.b * colorM[2][2];"
        //转换成vec4格式
        + "vec4 v4 = vec4(colorR, colorG, colorB, 1);"
        //颜色选择
        + "gl_FragColor = vec4(fan==1.0?(1.0-tc.rgb):v4.rgb, 1);"
        + "} ";
    }

    /**
     * Positions pass through without any matrix, so the vertex buffer must already hold clip-space
     * coordinates.
     */
    @Override
    protected String vertexShaderSource() {
        //顶点着色器
        return "attribute vec4 av_Position; "//传递过来的顶点数据
        + "attribute vec2 af_Position; "//传递过来的纹理数据
        + "varying vec2 v_texPo; "
        + "void main() { "
        + "    v_texPo = af_Position; "
        + "    gl_Position = av_Position; "
        + "}";
    }

}
