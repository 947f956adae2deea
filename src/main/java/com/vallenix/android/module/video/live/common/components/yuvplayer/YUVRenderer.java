/*
 * Draws planar YUV 4:2:0 video frames with OpenGL ES 3.0 as a textured quad that is placed,
 * rotated and scaled inside a given rectangle of the surface. The GL callbacks drive it:
 * onSurfaceCreated runs initGl to build the shader program, the unit-square vertex buffer and
 * three single-channel textures, and onDrawFrame clears the surface and calls drawFrame. setFrame
 * stores the latest frame and rebuilds projectMatrix through updateLayout with the nested
 * MatrixUtil helpers. drawFrame draws nothing until initGl has set initialized and a matrix
 * exists, and nothing after release, which frees the GL objects once and makes later setFrame and
 * drawFrame calls return without work.
 */
package com.vallenix.android.module.video.live.common.components.yuvplayer;

import android.content.Context;
import android.opengl.GLES30;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.truman.common.data.YUVData;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import unnamed.ArrayUtils2;
import unnamed.ShaderUtils;

/**
 * 1、支持 ROTATION_0/90/180/270 四种模式
 * 2、镜像标志通过 texinfo 传给 shader
 * 3、支持 FIT/FILL 两种模式
 */
public class YUVRenderer implements GLTextureView.Renderer {

    /**
     * Used only by initGl, to read the two shader sources from raw resources.
     */
    public final Context context;
    /**
     * Sent to the shader as the third component of texinfo, 1 when set and 0 otherwise; the quad
     * geometry itself is not flipped here.
     */
    public final boolean mirror;
    /**
     * 0 selects FIT, where the whole frame stays visible with its aspect kept, and 1 selects FILL,
     * where the frame covers the rectangle and may extend past it; any other value leaves
     * projectMatrix as the plain orthographic matrix.
     */
    public final int scaleMode;

    public YUVRenderer(Context context, int scaleMode, boolean mirror) {
        this.context = context;
        this.mirror = mirror;
        this.scaleMode = scaleMode;
    }

    /**
     * Set at the end of initGl; drawFrame returns before it is set, so a frame stored before the
     * surface exists is not drawn until the GL objects are ready.
     */
    public boolean initialized = false;
    public boolean released = false;
    /**
     * GL names where 0 means not created or already deleted; release checks this for the buffer
     * and the program before deleting them.
     */
    public int vertexBuffer = 0;
    public int shaderProgram = 0;
    /**
     * Uniform locations are looked up once in initGl and reused on every draw.
     */
    public int projectLocation;
    public int texInfoLocation;
    /**
     * Texture names for the Y, Cb (U) and Cr (V) planes; drawFrame binds them to texture units 0,
     * 1 and 2, which match the sampler uniforms set in initGl.
     */
    public int textureY, textureCb, textureCr;

    /**
     * Latest frame from setFrame; onDrawFrame draws it on every call, so the same frame is drawn
     * again until a new one replaces it.
     */
    public YUVData yuvData;

    /**
     * Column-major 3x3 matrix that maps the unit-square vertices to clip space; null until the
     * first setFrame with a frame and position, and again after release.
     */
    public float[] projectMatrix;

    /**
     * Builds projectMatrix as ortho * translate(rect center) * rotate * translate(-target/2) *
     * scale(target). A vertex is therefore first scaled from the unit square to the target size in
     * pixels, then centered on the origin, rotated by frame.rotation degrees, moved to the
     * rectangle's center and finally mapped to clip space. The FIT and FILL branches differ only
     * in how they compute the target size. When the frame or position is missing, the old matrix
     * is kept.
     */
    public final void updateLayout(YUVData yuvData) {
        if (null == yuvData || null == yuvData.frame || null == yuvData.position) {
            return;
        }

        float left = yuvData.position.x;
        float top = yuvData.position.y;
        float width = yuvData.position.width;
        float height = yuvData.position.height;

        // Maps pixels with (0,0) at the top-left of a width x height area to clip space with y
        // flipped: x=0 gives -1, x=width gives 1, y=0 gives 1 and y=height gives -1.
        projectMatrix = MatrixUtil.orthoMatrix(width, height);

        // FIT 模式，按照宽高比绘制
        if (scaleMode == 0) {
            float[] size = fitSize(width, height, yuvData.frame.width, yuvData.frame.height);
            float w = size[0];
            float h = size[1];

            // 对于横屏或者竖屏，尽量将视频填满 View 框
            float scale = 1f;
            // After a quarter turn the quad's w side is vertical on screen and its h side
            // horizontal, so the sizes are recomputed against the swapped view sides. Example with
            // a 1000x500 view, a 640x480 frame and rotation 90: fitSize gives 666.7x500. Because
            // h=500 is below 1000, w becomes 640*1000/480=1333.3, which exceeds 500, so
            // h=480*500/640=375 and w=500. The rotated picture then spans 375 wide by 500 tall.
            if (yuvData.frame.rotation == 90 || yuvData.frame.rotation == 270) {
                if (h < width) {
                    w = yuvData.frame.width * width / yuvData.frame.height;
                    if (w > height) {
                        h = yuvData.frame.height * height / yuvData.frame.width;
                        w = height;
                    } else {
                        h = width;
                    }
                } else {
                    // Here the fitted height already reaches the view width, and scale becomes
                    // min(h/w, w/h). Example with a 500x1000 view and a 480x640 frame: fitSize
                    // gives 500x666.7, scale is 0.75 and the target is 375x500, shown rotated as
                    // 500 wide by 375 tall.
                    scale = h / w;
                    if (scale > 1f) {
                        scale = w / h;
                    }
                }
            }

            float targetWidth = w * scale;
            float targetHeight = h * scale;
            if (projectMatrix != null) {
                projectMatrix = MatrixUtil.translate(projectMatrix, left + width / 2f, top + height / 2f);
                // Degrees become radians, so 90 gives pi/2; the rotation turns about the origin,
                // which the following translate has made the quad's center.
                projectMatrix = MatrixUtil.rotate(projectMatrix, (float) Math.PI * yuvData.frame.rotation / 180f);
                projectMatrix = MatrixUtil.translate(projectMatrix, -targetWidth / 2f, -targetHeight / 2f);
                projectMatrix = MatrixUtil.scale(projectMatrix, targetWidth, targetHeight);
            }
        } else if (scaleMode == 1) {
            // view 以及帧的宽高比
            float dstRatio = width / height;
            // FILL picks one scale that makes the frame cover the rectangle in both directions.
            // Example with a 1000x500 view (ratio 2), a 640x480 frame (ratio 1.33) and rotation 0:
            // the frame is relatively narrower, so scaleFix=1000/640=1.5625 and the target is
            // 1000x750, extending 125 pixels past the top and the bottom.
            float frameRatio = yuvData.frame.width / (float)yuvData.frame.height;
            float scaleFix = 1f;

            switch (yuvData.frame.rotation) {
                case 0:
                case 180:
                    if (frameRatio > dstRatio) {
                        scaleFix = height / (float)yuvData.frame.height;
                    } else {
                        scaleFix = width / (float)yuvData.frame.width;
                    }
                    break;
                // After a quarter turn the on-screen aspect is the frame's height divided by its
                // width, so the frame width is matched to the view height or the frame height to
                // the view width.
                case 90:
                case 270:
                    // 横屏变竖屏
                    if (yuvData.frame.height / (float)yuvData.frame.width > dstRatio) {
                        scaleFix = height / (float)yuvData.frame.width;
                    } else {
                        scaleFix = width / (float)yuvData.frame.height;
                    }
                    break;
            }

            // A rotation other than the four listed keeps scaleFix at 1, which leaves the frame at
            // its pixel size.
            float targetWidth = yuvData.frame.width * scaleFix;
            float targetHeight = yuvData.frame.height * scaleFix;
            if (projectMatrix != null) {
                projectMatrix = MatrixUtil.translate(projectMatrix, left + width / 2f, top + height / 2f);
                projectMatrix = MatrixUtil.rotate(projectMatrix, (float) Math.PI * yuvData.frame.rotation / 180f);
                projectMatrix = MatrixUtil.translate(projectMatrix, -targetWidth / 2f, -targetHeight / 2f);
                projectMatrix = MatrixUtil.scale(projectMatrix, targetWidth, targetHeight);
            }
        }
    }

    /**
     * Returns the largest size with the frame's aspect that fits the canvas: it fills the width
     * first and, if the resulting height is too tall, fills the height instead. Example with a
     * 1000x500 canvas and a 640x480 frame: h=750 exceeds 500, so h=500 and w=500*640/480=666.7. A
     * zero frame width or height gives infinite or NaN sizes.
     */
    public final float[] fitSize(float canvasWidth, float canvasHeight, float frameWidth, float frameHeight) {
        float w, h;
        w = canvasWidth;
        h = w * frameHeight / frameWidth;
        if (h > canvasHeight) {
            h = canvasHeight;
            w = h * frameWidth / frameHeight;
        }
        return new float[] {w, h};
    }

    /**
     * Linear filtering with edge clamping keeps samples near the quad border from wrapping to the
     * opposite side; returns -1 when glGenTextures yields no name, and otherwise leaves the new
     * texture bound to the active unit.
     */
    public final int createTexture() {
        int[] textureRef = new int[1];
        GLES30.glGenTextures(1, textureRef, 0);
        if (textureRef[0] == 0) {
            return -1;
        }
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureRef[0]);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
        return textureRef[0];
    }

    /**
     * 绘制一帧图像
     */
    public void drawFrame(YUVData yuvData) {
        // Drawing needs GL objects from initGl, no prior release, and a matrix computed by
        // setFrame for a frame that has a position.
        if (!initialized || released || yuvData == null || yuvData.frame == null || yuvData.position == null || ArrayUtils2.isEmpty(projectMatrix)) {
            return;
        }

        int width = yuvData.frame.width;
        int height = yuvData.frame.height;
        int ywidth = width;
        int yheight = height;
        // Chroma planes are half width and half height, and the shift truncates, so a 641-wide
        // frame gets 320-wide chroma planes.
        int cwidth = width >> 1;
        int cheight = height >> 1;

        // Transpose is false because MatrixUtil already stores matrices column-major.
        GLES30.glUniformMatrix3fv(projectLocation, 1, false, projectMatrix, 0);
        float [] texinfodata = {(float)yuvData.frame.width, (float)yuvData.frame.height, mirror ? 1f : 0f};
        GLES30.glUniform3fv(texInfoLocation, 1, texinfodata, 0);

        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureY);
        // GL_LUMINANCE uploads one byte per texel, so the y array must hold at least width*height
        // bytes and u and v at least cwidth*cheight each, with rows packed tightly because of the
        // unpack alignment of 1 set in initGl.
        GLES30.glTexImage2D(GLES30.GL_TEXTURE_2D, 0, GLES30.GL_LUMINANCE, ywidth, yheight, 0, GLES30.GL_LUMINANCE, GLES30.GL_UNSIGNED_BYTE, ByteBuffer.wrap(yuvData.frame.y));

        GLES30.glActiveTexture(GLES30.GL_TEXTURE1);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureCb);
        GLES30.glTexImage2D(GLES30.GL_TEXTURE_2D, 0, GLES30.GL_LUMINANCE, cwidth, cheight, 0, GLES30.GL_LUMINANCE, GLES30.GL_UNSIGNED_BYTE, ByteBuffer.wrap(yuvData.frame.u));

        GLES30.glActiveTexture(GLES30.GL_TEXTURE2);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureCr);
        GLES30.glTexImage2D(GLES30.GL_TEXTURE_2D, 0, GLES30.GL_LUMINANCE, cwidth, cheight, 0, GLES30.GL_LUMINANCE, GLES30.GL_UNSIGNED_BYTE, ByteBuffer.wrap(yuvData.frame.v));

        // Draws the unit square from the vertex buffer bound in initGl as two triangles, relying
        // on the program and vertex attribute state from initGl still being current.
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, 4);
    }

    public void initGl() {
        // Rows of half-width chroma planes, and rows of odd widths, need not be multiples of 4
        // bytes, and the default 4-byte unpack alignment would skew them.
        GLES30.glPixelStorei(GLES30.GL_UNPACK_ALIGNMENT, 1);
        // Standard alpha blending, so the shader's output alpha controls how the quad mixes with
        // the cleared background.
        GLES30.glEnable(GLES30.GL_BLEND);
        GLES30.glBlendFunc(GLES30.GL_SRC_ALPHA, GLES30.GL_ONE_MINUS_SRC_ALPHA);
        String vertexShaderCode = ShaderUtils.readRawResource(context, R.raw.video_yuv_video_view_vertex_shader);
        String fragmentShaderCode = ShaderUtils.readRawResource(context, R.raw.video_yuv_video_view_fragment_shader);
        shaderProgram = ShaderUtils.createProgram(vertexShaderCode, fragmentShaderCode);
        GLES30.glUseProgram(shaderProgram);


        // Unit square in strip order (0,0),(0,1),(1,0),(1,1), forming two triangles; projectMatrix
        // turns it into the target rectangle.
        float[] vertexCoordinateData = {
            0, 0,
            0, 1,
            1, 0,
            1, 1,
        };

        // Four bytes per float, so the 8 coordinates take 32 bytes.
        int byteNum = vertexCoordinateData.length * 4;
        // GL reads the data from native memory, so the buffer must be direct and in native byte
        // order; put advances the position, which is why it is rewound below.
        FloatBuffer vertexCoordinateFloatBuffer =  ByteBuffer
                .allocateDirect(byteNum)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(vertexCoordinateData);
        vertexCoordinateFloatBuffer.position(0);

        int[] vbo = new int[1];
        GLES30.glGenBuffers(1, vbo, 0);
        vertexBuffer = vbo[0];
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, vertexBuffer);
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER, byteNum, vertexCoordinateFloatBuffer, GLES30.GL_STATIC_DRAW);
        int vertexLocation = GLES30.glGetAttribLocation(shaderProgram, "vertex");
        GLES30.glEnableVertexAttribArray(vertexLocation);
        // The final 0 is an offset into the bound VBO, not a client-side array.
        GLES30.glVertexAttribPointer(vertexLocation, 2, GLES30.GL_FLOAT, false, 0, 0);

        projectLocation = GLES30.glGetUniformLocation(shaderProgram, "u_project");
        texInfoLocation = GLES30.glGetUniformLocation(shaderProgram, "texinfo");

        // Each sampler uniform is set to its texture unit number, and drawFrame binds the Y, Cb
        // and Cr planes to the same units 0, 1 and 2.
        textureY = createTexture();
        int textureYLocation = GLES30.glGetUniformLocation(shaderProgram, "textureY");
        GLES30.glUniform1i(textureYLocation, 0);

        textureCb = createTexture();
        int textureCbLocation = GLES30.glGetUniformLocation(shaderProgram, "textureCb");
        GLES30.glUniform1i(textureCbLocation, 1);

        textureCr = createTexture();
        int textureCrLocation = GLES30.glGetUniformLocation(shaderProgram, "textureCr");
        GLES30.glUniform1i(textureCrLocation, 2);

        initialized = true;
    }

    /**
     * The flag is set before any deletion, so a second call returns at once. Buffer, program and
     * textures are deleted (glDeleteTextures ignores names of 0), then the frame and matrix are
     * cleared.
     */
    public void release() {
        if (released) {
            return;
        }

        released = true;
        if (vertexBuffer != 0) {
            int[] vbo = new int[1];
            vbo[0] = vertexBuffer;
            GLES30.glDeleteBuffers(1, vbo, 0);
            vertexBuffer = 0;
        }

        if (shaderProgram != 0) {
            GLES30.glDeleteProgram(shaderProgram);
            shaderProgram = 0;
        }

        int[] textures = new int[3];
        textures[0] = textureY;
        textures[1] = textureCb;
        textures[2] = textureCr;
        GLES30.glDeleteTextures(3, textures, 0);
        textureY = 0;
        textureCb = 0;
        textureCr = 0;
        yuvData = null;
        projectMatrix = null;
    }

    /**
     * Ignored after release; otherwise stores the frame for the next onDrawFrame and recomputes
     * the matrix from its position, size and rotation on every call.
     */
    public void setFrame(@NonNull YUVData yuvData) {
        if (released) {
            return;
        }

        this.yuvData = yuvData;
        updateLayout(yuvData);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Clears to the color set in onSurfaceCreated, which has alpha 0, so areas outside the
        // quad are left transparent.
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT | GLES30.GL_DEPTH_BUFFER_BIT);
        drawFrame(yuvData);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES30.glClearColor(0f, 0f, 0f, 0f);
        // All GL objects are created here, on the surface's GL context, before any onDrawFrame.
        initGl();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The viewport spans the whole surface; placement inside it comes only from
        // yuvData.position through projectMatrix.
        GLES30.glViewport(0, 0, width, height);
    }

    /**
     * 3x3 affine matrices stored column-major, with the translation in elements 6 and 7.
     * multiply(a, b) returns a*b, so scale, translate and rotate post-multiply: the transform
     * added last acts on a vertex first.
     */
    public static class MatrixUtil {
        public static float[] multiply(float[] a, float[] b) {
            float a00 = a[0];
            float a10 = a[1];
            float a20 = a[2];
            float a01 = a[3];
            float a11 = a[4];
            float a21 = a[5];
            float a02 = a[6];
            float a12 = a[7];
            float a22 = a[8];
            float b00 = b[0];
            float b10 = b[1];
            float b20 = b[2];
            float b01 = b[3];
            float b11 = b[4];
            float b21 = b[5];
            float b02 = b[6];
            float b12 = b[7];
            float b22 = b[8];

            // Element col*3+row of the product is row `row` of a dotted with column `col` of b;
            // for example, element 0 is a00*b00 + a01*b10 + a02*b20.
            return new float[]{
                    b00 * a00 + b10 * a01 + b20 * a02,
                    b00 * a10 + b10 * a11 + b20 * a12,
                    b00 * a20 + b10 * a21 + b20 * a22,
                    b01 * a00 + b11 * a01 + b21 * a02,
                    b01 * a10 + b11 * a11 + b21 * a12,
                    b01 * a20 + b11 * a21 + b21 * a22,
                    a00 * b02 + a01 * b12 + a02 * b22,
                    a10 * b02 + a11 * b12 + a12 * b22,
                    b02 * a20 + b12 * a21 + b22 * a22,
            };
        }

        public static float[] rotationMatrix(float angleRad) {
            float c = (float)Math.cos(angleRad);
            float s = (float)Math.sin(angleRad);
            // Stored column-major, so (1,0) maps to (c,-s) and (0,1) maps to (s,c).
            return new float[]{
                    c, -s, 0,
                    s, c, 0,
                    0, 0, 1,
            };
        }

        public static float[] orthoMatrix(float width, float height) {
            return new float[]{
                    2f / width, 0f, 0f,
                    0f, -2f / height, 0f,
                    -1f, 1f, 1f,
            };
        }

        public static float[] translateMatrix(float dx, float dy) {
            return new float[]{
                    1f, 0f, 0f,
                    0f, 1f, 0f,
                    dx, dy, 1f,
            };
        }

        public static float[] scaleMatrix(float sx, float sy) {
            return new float[]{
                    sx, 0f, 0f,
                    0f, sy, 0f,
                    0f, 0f, 1f,
            };
        }

        public static float[] scale(float[] m, float sx, float sy) {
            return multiply(m, scaleMatrix(sx, sy));
        }

        public static float[] translate(float[] m, float dx, float dy) {
            return multiply(m, translateMatrix(dx, dy));
        }

        public static float[] rotate(float[] m, float angleRad) {
            return multiply(m, rotationMatrix(angleRad));
        }
    }
}
