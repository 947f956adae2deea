/*
 * A CameraPreview for a SurfaceView that also registers as a lifecycle observer and a
 * SurfaceHolder callback. Every override here has an empty body, so frame listeners, preview start
 * and stop, lifecycle events and surface changes are accepted and ignored.
 */
package com.vallenix.android.module.scan.camera

import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import unnamed.CameraPreview
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

/**
 * 相机
 */
class ScanCamera : CameraPreview<SurfaceView>, LifecycleEventObserver, SurfaceHolder.Callback {
    override fun setFrameListener(frameDataCallback: (CameraPreview.Frame) -> Unit) {
    }

    override fun stopPreview() {
    }

    override fun startPreview(previewView: SurfaceView, exceptionHandler: (Exception) -> Unit) {
    }

    override fun onStateChanged(source: LifecycleProvider, event: Lifecycle.Event) {

    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }
}
