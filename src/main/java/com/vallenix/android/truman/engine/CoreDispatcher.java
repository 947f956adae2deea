/*
 * A process-wide singleton, built lazily with double-checked locking, that owns a native
 * dispatcher handle created through JNI. It also owns a lazily started HandlerThread named
 * TrumanWorkThread. postToNativeThread starts or restarts that thread whenever it is missing or
 * dead, and runAsync uses it to call back into native code with the caller's userData. release
 * quits the thread after its queued messages and clears INSTANCE, so the next getInstance builds a
 * new dispatcher with a new native handle.
 */
package com.vallenix.android.truman.engine;

import android.os.Handler;
import android.os.HandlerThread;

public class CoreDispatcher {
    private static volatile CoreDispatcher INSTANCE;

    private long nativeCoreDispatcher = 0;

    private volatile Handler nativeHandler;
    private volatile HandlerThread nativeHandlerThread;


    private  CoreDispatcher() {
        nativeCoreDispatcher = createNativeDispatcher();
    }

    public static CoreDispatcher getInstance() {
        if (INSTANCE == null) {
            synchronized (CoreDispatcher.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CoreDispatcher();
                }
            }
        }

        return INSTANCE;
    }

    public void postToNativeThread(Runnable runnable) {
        // The volatile field is read once into a local. The second check under the class lock
        // ensures only one thread creates a replacement HandlerThread.
        Handler handler = nativeHandler;
        if (handler == null || nativeHandlerThread == null || !nativeHandlerThread.isAlive()) {
            synchronized (CoreDispatcher.class) {
                if (nativeHandler == null || nativeHandlerThread == null || !nativeHandlerThread.isAlive()) {
                    nativeHandlerThread = new HandlerThread("TrumanWorkThread");
                    nativeHandlerThread.start();
                    nativeHandler = new Handler(nativeHandlerThread.getLooper());
                }
                handler = nativeHandler;
            }
        }
        handler.post(runnable);
    }

    public void release() {
        synchronized (CoreDispatcher.class) {
            // INSTANCE is cleared only when a live thread was quit, while nativeHandler is cleared
            // either way.
            if (nativeHandlerThread != null && nativeHandlerThread.isAlive()) {
                nativeHandlerThread.quitSafely();
                nativeHandlerThread = null;
                INSTANCE = null;
            }
            nativeHandler = null;
        }
    }

    private native long createNativeDispatcher();
    private native void nativeInvokeAsync(long coreDispatcher);

    public long getNativeCoreDispatcher() {
        return nativeCoreDispatcher;
    }

    public void runAsync(long userData) {
        this.postToNativeThread(
            () -> nativeInvokeAsync(userData)
        );
    }
}
