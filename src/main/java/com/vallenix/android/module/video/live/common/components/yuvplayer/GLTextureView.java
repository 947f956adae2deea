/*
 * Runs a Renderer on a dedicated thread that owns an EGL context bound to the view's
 * SurfaceTexture. The UI thread and the GL thread share the fields guarded by lock: setters and
 * surface callbacks change them and notify, and the thread's loop waits on them, then copies the
 * size and flags before drawing outside the lock. A thread starts each time the surface becomes
 * available and is stopped and joined when it is destroyed, so its EGL objects do not outlive the
 * surface.
 */
package com.vallenix.android.module.video.live.common.components.yuvplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * A TextureView that drives a Renderer on its own GL thread, as GLSurfaceView does for a
 * SurfaceView: one EGL context on the view's surface texture, drawing on request (render mode 0)
 * or continuously (1), paused and resumed with its owner.
 */
public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    public interface Renderer {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        void onDrawFrame(GL10 gl);
    }

    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;

    /**
     * Attribute key given together with clientVersion when the context is created.
     */
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 4;

    /**
     * Guards paused, dirty, sizeChanged, width, height, renderMode and the thread's exit flag;
     * each change the thread must see at once is followed by notifyAll.
     */
    private final Object lock = new Object();
    private Renderer renderer;
    private int clientVersion = 2;
    /**
     * Bits for red, green, blue, alpha, depth and stencil, read only when a GL thread starts, as
     * is clientVersion; set them before the surface is available.
     */
    private int[] configSpec = {8, 8, 8, 8, 16, 0};
    private int renderMode = RENDERMODE_CONTINUOUSLY;
    private GLThread glThread;
    private boolean paused;
    /**
     * Starts true so the first frame draws even in when-dirty mode.
     */
    private boolean dirty = true;
    private boolean sizeChanged;
    private int width;
    private int height;

    public GLTextureView(Context context) {
        this(context, null);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setEGLContextClientVersion(int version) {
        clientVersion = version;
    }

    public void setEGLConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
        configSpec = new int[]{red, green, blue, alpha, depth, stencil};
    }

    /**
     * onSurfaceCreated and the first onSurfaceChanged are only sent when the thread starts, so a
     * renderer set later misses them.
     */
    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public void setRenderMode(int renderMode) {
        synchronized (lock) {
            this.renderMode = renderMode;
            lock.notifyAll();
        }
    }

    public void requestRender() {
        synchronized (lock) {
            dirty = true;
            lock.notifyAll();
        }
    }

    /**
     * No notify: a running continuous loop sees the flag at its next check, after the frame it is
     * drawing.
     */
    public void onPause() {
        synchronized (lock) {
            paused = true;
        }
    }

    public void onResume() {
        synchronized (lock) {
            paused = false;
            // Forces one frame after resuming even when nothing asked for one.
            dirty = true;
            lock.notifyAll();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        synchronized (lock) {
            this.width = width;
            this.height = height;
            // sizeChanged makes the first frame call onSurfaceChanged; no notify is needed because
            // the thread has not started yet.
            sizeChanged = true;
            dirty = true;
        }
        // Each new surface gets a new thread and a new EGL context, so onSurfaceCreated runs
        // again.
        glThread = new GLThread(surface);
        glThread.start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        synchronized (lock) {
            this.width = width;
            this.height = height;
            sizeChanged = true;
            dirty = true;
            lock.notifyAll();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        GLThread thread = glThread;
        glThread = null;
        if (thread != null) {
            // Setting exit under the lock wakes a waiting thread; join then blocks until the EGL
            // surface and context are destroyed, before returning true lets the TextureView
            // release the SurfaceTexture.
            synchronized (lock) {
                thread.exit = true;
                lock.notifyAll();
            }
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private class GLThread extends Thread {
        private final SurfaceTexture surfaceTexture;
        private boolean exit;

        GLThread(SurfaceTexture surfaceTexture) {
            super("GLTextureView");
            this.surfaceTexture = surfaceTexture;
        }

        @Override
        public void run() {
            EGL10 egl = (EGL10) EGLContext.getEGL();
            EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            egl.eglInitialize(display, new int[2]);
            int[] attribs = {EGL10.EGL_RED_SIZE, configSpec[0], EGL10.EGL_GREEN_SIZE, configSpec[1],
                    EGL10.EGL_BLUE_SIZE, configSpec[2], EGL10.EGL_ALPHA_SIZE, configSpec[3],
                    EGL10.EGL_DEPTH_SIZE, configSpec[4], EGL10.EGL_STENCIL_SIZE, configSpec[5],
                    EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            // Without a matching config the thread ends before creating a context, and nothing is
            // ever drawn on this surface.
            if (!egl.eglChooseConfig(display, attribs, configs, 1, count) || count[0] == 0) {
                egl.eglTerminate(display);
                return;
            }
            EGLConfig config = configs[0];
            EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT,
                    new int[]{EGL_CONTEXT_CLIENT_VERSION, clientVersion, EGL10.EGL_NONE});
            EGLSurface surface = egl.eglCreateWindowSurface(display, config, surfaceTexture, null);
            egl.eglMakeCurrent(display, surface, surface, context);
            GL10 gl = (GL10) context.getGL();
            if (renderer != null) {
                renderer.onSurfaceCreated(gl, config);
            }
            try {
                while (true) {
                    boolean changed;
                    int w;
                    int h;
                    synchronized (lock) {
                        // Waits while not exiting and either paused or, in when-dirty mode, no
                        // frame is pending; for example mode 0 with dirty false waits until
                        // requestRender sets dirty, then draws exactly one frame.
                        while (!exit && (paused || !(dirty || renderMode == RENDERMODE_CONTINUOUSLY))) {
                            lock.wait();
                        }
                        if (exit) {
                            break;
                        }
                        // Values are copied and flags cleared under the lock, so the renderer runs
                        // without holding it and a request made during a frame causes one more
                        // frame.
                        changed = sizeChanged;
                        sizeChanged = false;
                        dirty = false;
                        w = width;
                        h = height;
                    }
                    if (renderer == null) {
                        continue;
                    }
                    if (changed) {
                        renderer.onSurfaceChanged(gl, w, h);
                    }
                    renderer.onDrawFrame(gl);
                    egl.eglSwapBuffers(display, surface);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                // Runs on exit and on interrupt, unbinding the context before the surface and
                // context are destroyed.
                egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                egl.eglDestroySurface(display, surface);
                egl.eglDestroyContext(display, context);
                egl.eglTerminate(display);
            }
        }
    }
}
