/*
 * Receives image capture events: a captured image proxy, saved output results, capture start, and
 * separate save and capture failures. Every method except hasPendingCapture is annotated to run on
 * the main thread.
 */
package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.m;

/**
 * ImageCapture 图片捕获回调
 */
public interface ImageCaptureCallback {
    @MainThread
    void onImageCaptured(@NonNull m imageProxy);

    @MainThread
    void onCaptureSuccess(@NonNull androidx.camera.core.l.p outputFileResults);

    @MainThread
    void onCaptureStarted();

    @MainThread
    void onSaveFailed(@NonNull ImageCaptureException exception);

    @MainThread
    void onCaptureFailed(@NonNull ImageCaptureException exception);

    boolean hasPendingCapture();
}
