/*
 * Static OpenGL ES 3.0 helpers that create and configure GL objects: external OES textures, empty
 * RGBA 2D textures for render targets, bitmap-backed textures, framebuffers with colour and depth
 * attachments, pixel pack buffers for readback, and linked shader programs. Like any GL call, they
 * need a current GL context on the calling thread. Helpers that bind an object usually reset the
 * binding to 0 before returning; allocateOutputTexture and createFrameTexture leave their texture
 * bound to GL_TEXTURE_2D. Failures are logged under TAG; creators return -1 or 0, and only
 * checkFramebufferStatus throws.
 */
package com.bradabex.watermarkcamera.utils.gl;

import static android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
import static android.opengl.GLES30.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES30;
import android.opengl.GLUtils;
import android.util.Log;

public class GlHelper {
    public static final String TAG = "CJS";

    /**
     * Allocates 16-bit depth storage of width by height and attaches it as the depth attachment,
     * then resets both bindings to 0, so callers rebind before drawing.
     */
    public static void attachDepthRenderbuffer(int frameBuffer, int depthRenderBuffer, int width, int height) {
        // 附加深度缓冲区
        glBindFramebuffer(GL_FRAMEBUFFER, frameBuffer);
        glBindRenderbuffer(GL_RENDERBUFFER, depthRenderBuffer);
        glRenderbufferStorage(GL_RENDERBUFFER, GL_DEPTH_COMPONENT16, width, height);
        glFramebufferRenderbuffer(GL_FRAMEBUFFER, GL_DEPTH_ATTACHMENT, GL_RENDERBUFFER, depthRenderBuffer);
        glBindRenderbuffer(GL_RENDERBUFFER, 0);
        glBindFramebuffer(GL_FRAMEBUFFER, 0);
    }

    /**
     * Attaches mip level 0 of the 2D texture as colour attachment 0, so drawing into frameBuffer
     * writes that texture; completeness is not checked here.
     */
    public static void attachTexture(int frameBuffer, int textureId) {
        //将纹理id附加到FrameBufferObject上
        //整体可以理解为textureId是FrameBufferObject的存储空间，将计算结果存入
        glBindFramebuffer(GL_FRAMEBUFFER, frameBuffer);
        glBindTexture(GL_TEXTURE_2D, textureId);//非必要？
        //原型:参数3为纹理Target，参数4为纹理Id，最后是mipmap级别
        glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, textureId, 0);
        glBindTexture(GL_TEXTURE_2D, 0);//非必要？
        glBindFramebuffer(GL_FRAMEBUFFER, 0);
        checkGlError();//判断是否GL错误
    }

    /**
     * A non-positive size is only logged and the allocation still runs; null data replaces the
     * storage with uninitialized contents, so the old image is lost.
     */
    public static void allocateOutputTexture(int width, int height, int mOutputTextureId) {
        if (width <= 0 || height <= 0) //是否合法
            Log.e(TAG, "createOutputTexture: width or height is 0");
        glBindTexture(GL_TEXTURE_2D, mOutputTextureId);
        //分配内存 原型: 参数1：纹理Target类型；参数2：默认写0
        glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, width, height, 0, GL_RGBA, GL_UNSIGNED_BYTE, null);
        checkGlError();
    }

    public static void checkGlError() {
        // glGetError returns and clears one flag per call, so only one pending error is logged per
        // call; nothing is thrown, and the message always names createOutputTexture.
        int error = glGetError();//获得错误码
        if (error != GL_NO_ERROR)//如果出错打印日志
            Log.e(TAG, "createOutputTexture: " + error);
    }

    /**
     * Tests the framebuffer currently bound to GL_FRAMEBUFFER, so bind the target first; an
     * incomplete status throws with the code in decimal and hex.
     */
    public static void checkFramebufferStatus() {
        //关于Framebuffer的错误码，输出
        int error = glCheckFramebufferStatus(GL_FRAMEBUFFER);
        if (error != GL_FRAMEBUFFER_COMPLETE) {
            Log.e(TAG, "checkFrameBuffer error: " + error);
            throw new RuntimeException("status:" + error + ", hex:" + Integer.toHexString(error));
        }
    }

    //创建扩展纹理
    public static int createOesTexture() {
        // Only a name and sampling state are set up; no storage is allocated on the external
        // target.
        int[] texture = new int[1];

        // 生成一个纹理id
        glGenTextures(1, texture, 0);
        glBindTexture(GL_TEXTURE_EXTERNAL_OES, texture[0]);

        glTexParameterf(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        glTexParameterf(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MAG_FILTER, GL_LINEAR);

        //环绕模式，GL_CLAMP_TO_EDGE硬边模式
        glTexParameteri(GL_TEXTURE_EXTERNAL_OES,
                GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameteri(GL_TEXTURE_EXTERNAL_OES,
                GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);

        //解绑OES纹理
        glBindTexture(GL_TEXTURE_EXTERNAL_OES, 0);


        return texture[0];
    }

    //创建FrameBufferId
    public static int createFramebuffer() {
        // Returns an unbound framebuffer name with no attachments; attachTexture and
        // attachDepthRenderbuffer fill it.
        int texture[] = new int[1];
        glGenFramebuffers(1, texture, 0);
        checkGlError();
        return texture[0];
    }

    //创建FrameBuffer纹理
    public static int createFrameTexture(int width, int height) {
        // Returns -1 for a non-positive size or when glGenTextures yields 0, so callers must test
        // for -1.
        if (width <= 0 || height <= 0) {//判断是否合法
            Log.e(TAG, "createOutputTexture: width or height is 0");
            return -1;
        }

        int texture[] = new int[1];
        //1.创建纹理
        glGenTextures(1, texture, 0);
        if (texture[0] == 0) {
            Log.e(TAG, "createFrameTexture: glGenTextures is 0");
            return -1;
        }

        //2.创建FBO纹理
        //2.1绑定纹理ID
        glBindTexture(GL_TEXTURE_2D, texture[0]);

        //2.2给纹理分配内存,并没有传入图片资料所以是空的
        glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, width, height,
                0, GL_RGBA, GL_UNSIGNED_BYTE, null);

        //3.设置环绕和过滤
        //水平方向溢出填充满模式
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        //垂直方向溢出填充满模式
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        //缩小过滤
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        //放大过滤
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        // No mipmaps are made; GL_LINEAR minification keeps the texture complete for sampling
        // without them.
        checkGlError();//判断是否GL错误
        return texture[0];
    }

    //创建缓冲区对象
    public static int createBuffer(int width, int height) {
        // Generates one buffer name with no target or storage; binding and sizing are left to the
        // caller.
        int[] buffers = new int[1];
        GLES30.glGenBuffers(1, buffers, 0);
        checkGlError();
        return buffers[0];
    }

    //创建像素打包缓冲区并分配内存
    public static void allocateBuffers(int[] mBufferIds, int width, int height) {
        // Replaces every slot of mBufferIds with a new name and gives each pack buffer
        // width*height*4 bytes, one RGBA byte each, e.g. 1280x720 gives 3,686,400 bytes. Unbinding
        // at the end makes later glReadPixels calls write to client memory again.
        GLES30.glGenBuffers(mBufferIds.length, mBufferIds, 0);
        for (int i = 0; i < mBufferIds.length; i++) {
            GLES30.glBindBuffer(GL_PIXEL_PACK_BUFFER, mBufferIds[i]);
            GLES30.glBufferData(GL_PIXEL_PACK_BUFFER, width * height * 4, null, GLES30.GL_DYNAMIC_READ);
        }
        GLES30.glBindBuffer(GL_PIXEL_PACK_BUFFER, 0);
    }

    //创建着色器程序
    public static int createProgram(String mImgVertexSource, String mImgFragSource) {
        // A shader that fails to compile comes back as 0, and the program then fails to link,
        // since OpenGL ES needs both stages.
        int vShader = compileShader(GL_VERTEX_SHADER, mImgVertexSource);
        int fShader = compileShader(GL_FRAGMENT_SHADER, mImgFragSource);
        int program = glCreateProgram();
        //附加着色器并链接
        glAttachShader(program, vShader);
        glAttachShader(program, fShader);
        glLinkProgram(program);
        int[] linkStatus = new int[1];
        glGetProgramiv(program, GL_LINK_STATUS, linkStatus, 0);
        // On link failure the info log is printed, the program deleted and 0 returned.
        if (linkStatus[0] != GL_TRUE) {
            Log.e(TAG, "createProgam: link error");
            Log.e(TAG, "createProgam: " + glGetProgramInfoLog(program));
            glDeleteProgram(program);
            program = 0;
        } else { //成功后，不再需要着色器了
            // Deleting attached shaders only flags them; GL frees them with the program, so the
            // linked program keeps working.
            GLES30.glDeleteShader(vShader);
            GLES30.glDeleteShader(fShader);
        }
        return program;
    }

    //创建RenderBuffer
    public static int createRenderbuffer() {
        int[] buffers = new int[1];
        GLES30.glGenRenderbuffers(1, buffers, 0);
        checkGlError();
        return buffers[0];
    }

    //创建bitmap纹理
    public static int loadBitmapTexture(Context context, int resourceId) {
        // decodeResource gives null for a missing or undecodable resource, and -1 is returned;
        // after upload the Bitmap is recycled because GL holds its own copy of the pixels.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        if (bitmap == null) {
            Log.e(TAG, "loadBitmapTexture:bitmap is null");
            return -1;
        }
        int texture = createTextureFromBitmap(bitmap);
        bitmap.recycle();
        return texture;
    }

    //创建纹理
    public static int createTextureFromBitmap(Bitmap bitmap) {
        // Returns -1 when glGenTextures gives 0 or the bitmap is null.
        int[] texture = new int[1];
        //1.创建纹理
        glGenTextures(1, texture, 0);
        if (texture[0] == 0 || bitmap == null) {
            Log.e(TAG, "loadBitmapTexture: glGenTextures is 0");
            return -1;
        }
        //2.绑定纹理ID
        glBindTexture(GL_TEXTURE_2D, texture[0]);

        //3.设置过滤参数，放大GL_TEXTURE_MAG_FILTER缩小GL_TEXTURE_MIN_FILTER
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER,
                GL_LINEAR);
        //设置 环绕方式S/T轴，超出纹理坐标范围的点如何填充
        //S表示X轴,T表示Y轴,超出边界填充方式,这里所有轴都用一个基本填充模式-边缘拉伸
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        // GLUtils.texImage2D then takes the format and type from the bitmap's config, and a mipmap
        // chain is built, though GL_LINEAR minification samples only level 0.
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);

        //4.将bitmap中的数据传入
        GLUtils.texImage2D(GL_TEXTURE_2D, 0, bitmap, 0);
        //生成MIP贴图
        glGenerateMipmap(GL_TEXTURE_2D);

        //5. 取消绑定并且不会影响别的操作
        glBindTexture(GL_TEXTURE_2D, 0);

        return texture[0];
    }

    //将bitmap数据传入给纹理
    public static void uploadBitmapToTexture(Bitmap bitmap, int textureIds) {
        //绑定GL的texture
        glBindTexture(GL_TEXTURE_2D, textureIds);

        //缩小用邻近过滤，放大用线性过滤，边缘拉伸
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
        // Filters and wrap modes are reset on each call, with GL_NEAREST minification, unlike
        // createTextureFromBitmap.
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);

        // A null bitmap skips only the upload, so mipmaps are regenerated from the texture's
        // existing image.
        if (bitmap != null)
            GLUtils.texImage2D(GL_TEXTURE_2D, 0, bitmap, 0);

        //生成MIP贴图
        glGenerateMipmap(GL_TEXTURE_2D);
        //取消绑定并且不会影响别的操作，否则影响后续使用
        glBindTexture(GL_TEXTURE_2D, 0);
    }

    /**
     * 创建着色器
     *
     * @param type       着色器类型
     * @param shaderCode 着色器代码
     * @return 着色器
     */
    public static int compileShader(int type, String shaderCode) {
        //1.创建一个新着色器
        int shader = glCreateShader(type);
        //2.把源文件和着色器关联
        glShaderSource(shader, shaderCode);
        //3.编译着色器
        glCompileShader(shader);
        //4.错误时,输出日志
        int[] compile = new int[1];
        // On compile failure the info log is printed, the shader deleted and 0 returned, so
        // callers treat 0 as failure.
        glGetShaderiv(shader, GL_COMPILE_STATUS, compile, 0);
        if (compile[0] == 0) {
            Log.e(TAG, "loadShader: compiler error");
            Log.e(TAG, "loadShader: " + glGetShaderInfoLog(shader));
            glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }
}
