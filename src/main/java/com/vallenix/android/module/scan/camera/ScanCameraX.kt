/*
 * Runs the back camera through CameraX, showing a preview in a PreviewView and passing rotated YUV
 * frames to a listener. startPreview waits for layout, then initPreview reads the view size and
 * requests the camera provider. Once the provider is ready, bindCamera builds the Preview and
 * ImageAnalysis use cases and binds them to the lifecycle owner. FrameAnalyzer runs on a single
 * background executor and forwards frames to frameDataCallback only while it is enabled;
 * setFrameListener and stopPreview toggle that flag.
 */
package com.vallenix.android.module.scan.camera

import android.annotation.SuppressLint
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import com.google.common.util.concurrent.ListenableFuture as CallbackFuture
import unnamed.CameraPreview
import unnamed.ImageProxyUtils
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.ScanLog
import unnamed.YuvImageUtil
import androidx.camera.core.CameraSelector as ba1
import androidx.camera.core.Camera as c71

class ScanCameraX(private val lifecycleOwner: LifecycleProvider) : CameraPreview<PreviewView>,
    LifecycleEventObserver {
    var previewView: PreviewView? = null
    var errorCallback: ((Exception) -> Unit)? = null
    lateinit var resolutionSize: Size
    private var camera: c71? = null
    val currentCamera: c71?
        get() = camera

    lateinit var preview: androidx.camera.core.Preview
    lateinit var imageAnalysis: ImageAnalysis
    lateinit var cameraExecutor: ExecutorService
    var frameDataCallback: ((CameraPreview.Frame) -> Unit)? = null
    var frameAnalyzer: FrameAnalyzer? = null
    /**
     * Logs the preview size only on its first call, because it sets itself to null afterwards and
     * the null-safe invoke then skips it.
     */
    var sizeCallback: ((Size) -> Unit)? = { size ->
        ScanLog.logPreviewSize(size.width, size.height)
        sizeCallback = null
    }

    /**
     * 用于处理相机帧数据.
     */
    @SuppressLint("UnsafeOptInUsageError", "UnsafeExperimentalUsageError")
    class FrameAnalyzer(private val frameCallback: (CameraPreview.Frame) -> Unit) : ImageAnalysis.Analyzer {
        /**
         * Starts false, so every frame is dropped until setEnabled(true) is called.
         */
        private var enabled = false

        override fun analyze(image: ImageProxy) {
            // Images with an unsupported format, or arriving while disabled, are still closed,
            // because ImageAnalysis delivers no further frames while one is left open.
            if (ImageFormat.YUV_420_888 != image.format || !enabled) {
                image.close()
                return
            }
            // If conversion fails, the error is logged and the frame is skipped, closing it first
            // for the same reason.
            val imageBytes = try {
                YuvImageUtil.getYuvBytes(image.image!!)
            } catch (e: RuntimeException) {
                ScanLog.logScanFailure("Convert image to bytes.", e)
                image.close()
                return
            }
            // Rotates the pixels by the image's rotation degrees, then uses the width and height
            // returned by rotateImage rather than the image's own.
            val (rotatedBytes, newWidth, newHeight) = YuvImageUtil.rotateImage(
                imageBytes,
                image.width,
                image.height,
                image.imageInfo.rotationDegrees
            )
            frameCallback(CameraPreview.Frame(rotatedBytes, newWidth, newHeight))
            image.close()
        }

        override fun getDefaultTargetResolution(): Size? {
            return ImageProxyUtils.getTargetSize(this)
        }

        override fun getTargetCoordinateSystem() = ImageProxyUtils.getRotation(this)

        override fun updateTransform(matrix: Matrix?) {
            ImageProxyUtils.applyTransformMatrix(this, matrix)
        }

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }
    }

    /**
     * Before binding, frameAnalyzer is null and only the callback is stored; bindCamera then
     * creates the analyzer already enabled because the callback is non-null.
     */
    override fun setFrameListener(frameDataCallback: (CameraPreview.Frame) -> Unit) {
        frameAnalyzer?.setEnabled(true)
        this.frameDataCallback = frameDataCallback
    }

    override fun stopPreview() {
        frameAnalyzer?.setEnabled(false)
        frameDataCallback = null
    }

    override fun startPreview(previewView: PreviewView, exceptionHandler: (Exception) -> Unit) {
        this.previewView = previewView
        this.errorCallback = exceptionHandler
        lifecycleOwner.lifecycle.addObserver(this)
        // A new executor is created on each call, and the observer added above shuts it down on
        // ON_DESTROY.
        cameraExecutor = Executors.newSingleThreadExecutor()
        previewView.scaleType = PreviewView.ScaleType.FILL_CENTER
        // post defers setup until the view has been laid out, so its measured width and height are
        // available when initPreview reads them.
        previewView.post {
            initPreview(previewView, this, exceptionHandler)
        }
    }

    override fun onStateChanged(source: LifecycleProvider, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            cameraExecutor.shutdown()
        }
    }

    companion object {
        private fun initPreview(previewView: PreviewView, scanCamera: ScanCameraX, exceptionHandler: (Exception) -> Unit) {
            // The view's pixel size becomes the target resolution for both use cases; for example,
            // a 1080×2200 view requests 1080×2200, and CameraX chooses the nearest supported
            // output.
            scanCamera.resolutionSize = Size(previewView.measuredWidth, previewView.measuredHeight)
            scanCamera.sizeCallback?.invoke(scanCamera.resolutionSize)
            val cameraProviderFuture = ProcessCameraProvider.getInstance(previewView.context)
            // The listener runs on the main thread once the provider future completes, and binding
            // must happen on that thread.
            cameraProviderFuture.addListener({
                bindCamera(previewView, exceptionHandler, cameraProviderFuture, scanCamera)
            }, ContextCompat.getMainExecutor(previewView.context))
        }

        private fun bindCamera(
            previewView: PreviewView,
            exceptionHandler: (Exception) -> Unit,
            cameraProviderFuture: CallbackFuture<*>,
            scanCamera: ScanCameraX
        ) {
            // Without an attached display there is no rotation to target, so the error goes to the
            // handler and nothing is bound.
            val display = previewView.display ?: run {
                exceptionHandler(IllegalStateException("Null previewView display."))
                return
            }
            val rotation = display.rotation
            val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider

            scanCamera.preview = Preview.Builder()
                .setTargetResolution(scanCamera.resolutionSize)
                .setTargetRotation(rotation)
                .build()
            scanCamera.imageAnalysis = ImageAnalysis.Builder()
                .setTargetResolution(scanCamera.resolutionSize)
                .setTargetRotation(rotation)
                .build()
            scanCamera.frameAnalyzer = FrameAnalyzer { frame ->
                scanCamera.frameDataCallback?.invoke(frame)
            }.apply {
                setEnabled(scanCamera.frameDataCallback != null)
            }
            scanCamera.imageAnalysis.setAnalyzer(scanCamera.cameraExecutor, scanCamera.frameAnalyzer!!)

            // Removes use cases bound earlier through this provider, so a repeated startPreview
            // can bind again.
            cameraProvider.unbindAll()

            try {
                // Binding to the lifecycle owner lets CameraX open and close the camera with it;
                // if binding fails, a toast is shown and the exception is passed to the handler.
                scanCamera.camera = cameraProvider.bindToLifecycle(
                    scanCamera.lifecycleOwner,
                    ba1.DEFAULT_BACK_CAMERA,
                    scanCamera.preview,
                    scanCamera.imageAnalysis
                )
                scanCamera.preview.setSurfaceProvider(previewView.surfaceProvider)
            } catch (e: Exception) {
                ToastUtils.showShort("相机启动失败")
                exceptionHandler(e)
            }
        }
    }
}
