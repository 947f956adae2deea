/*
 * Drives a CameraX preview-and-capture session for an activity. The constructor only requests the
 * process camera provider. Binding starts when listenForProvider is called: the future's listener
 * runs startPreview on the main thread, which posts bindCameraSafely to the preview view. That
 * call then runs bindUseCases, which creates the preview and image-capture use cases and binds
 * them to the activity's lifecycle. The camera and imageCapture fields stay null until that bind
 * succeeds and become null again after release, so takePhoto and setTorchEnabled do nothing before
 * binding or after stop.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.vallenix.android.base.activity.BaseActivity;

import java.io.File;
import java.util.concurrent.ExecutionException;
import androidx.core.util.Consumer;

public class CameraController2 {
    /**
     * Created in the constructor; nothing reads it until listenForProvider attaches the listener
     * that calls startPreview.
     */
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public BaseActivity activity;
    public PreviewView previewView;

    public Camera camera;

    public ProcessCameraProvider cameraProvider;
    public ImageCapture imageCapture;

    /**
     * The last torch state that setTorchEnabled accepted; bindUseCases applies it again after
     * every bind so a rebind keeps the torch as the user left it.
     */
    public boolean flashEnabled = false;

    /**
     * Any exception from binding, for example from reading the preview view's display, is logged
     * here instead of reaching the view's message queue.
     */
    private void bindCameraSafely(ProcessCameraProvider cameraProvider) {
        try {
            bindUseCases(cameraProvider);
        } catch (Exception ex) {
            Logs.logger.error("CaptureError_bindPreview", ex);
        }
    }

    //绑定相机
    private void startPreview() {
        // Runs only as the future's listener, so get() returns the completed provider at once
        // instead of blocking the main thread; ExecutionException means the provider could not be
        // obtained.
        try {
            final ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
            if (previewView != null) {
                // Posting defers binding to the preview view's queue; with no preview view nothing
                // is bound, and camera and imageCapture stay null.
                previewView.post(() -> bindCameraSafely(cameraProvider));
            }
        } catch (ExecutionException | InterruptedException ex) {
            Logs.logger.error("CaptureError_startPreview", ex);
        }
    }

    public CameraController2(BaseActivity activity, PreviewView previewView) {
        this.activity = activity;
        this.previewView = previewView;
        cameraProviderFuture = ProcessCameraProvider.getInstance(activity);
    }

    public final void bindUseCases(@NonNull ProcessCameraProvider cameraProvider) {
        // Kept so that release can later unbind everything bound here.
        this.cameraProvider = cameraProvider;
        Preview preview = new Preview.Builder().build();

        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(1).build();

        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        // The target rotation is read from the view's display once, at bind time, so saved photos
        // follow the orientation current at that moment.
        imageCapture = new ImageCapture.Builder().setCaptureMode(1).setTargetRotation(previewView.getDisplay().getRotation()).build();

        // Binding to the activity as lifecycle owner makes CameraX start and stop the camera with
        // the activity; the returned Camera is what setTorchEnabled controls.
        camera = cameraProvider.bindToLifecycle(activity, cameraSelector, imageCapture, preview);

        // Must run after bindToLifecycle, because setTorchEnabled returns false while camera is
        // still null.
        setTorchEnabled(activity, flashEnabled);
    }

    public void takePhoto(Consumer<Uri> callback) {
        // Before binding or after release there is nothing to capture, so the call returns without
        // invoking the callback.
        if (imageCapture == null) {
            return;
        }
        try {
            // Every capture reuses this one file name in the cache directory.
            final File tmpImageFile = new File(activity.getCacheDir() + "/capture_tmp.jpg");
            ImageCapture.OutputFileOptions outputFileOptions =
                    new ImageCapture.OutputFileOptions.Builder(tmpImageFile).build();
            // Callbacks are delivered on the main executor, so the consumer can touch views
            // directly.
            imageCapture.takePicture(outputFileOptions,
                    ContextCompat.getMainExecutor(activity),
                    new ImageCapture.OnImageSavedCallback() {
                        @Override
                        public void onImageSaved(@NonNull ImageCapture.OutputFileResults output) {
                            if (callback != null) {
                                callback.accept(output.getSavedUri());
                            }
                        }

                        @Override
                        public void onError(@NonNull ImageCaptureException exception) {
                            // A failed capture shows a toast, unbinds the camera through stop and
                            // then finishes the owning activity.
                            DimenUtils2.showToast("拍照失败");
                            CameraController2.this.stop();
                            getActivity(CameraController2.this).finish();
                        }
                    }
            );
        } catch (Exception ex) {
            Logs.logger.error("CaptureError_doCapture", ex);
        }
    }

    /**
     * Returns true only when a camera is bound and the device reports a flash; only then is
     * flashEnabled updated, so a refused request leaves the remembered state unchanged.
     */
    public boolean setTorchEnabled(Context context, boolean enabled) {
        if (camera == null) {
            return false;
        }
        if (!hasFlash(context)) {
            DimenUtils2.showToast(context, "当前设备不支持闪光灯");
            return false;
        }
        flashEnabled = enabled;
        camera.getCameraControl().enableTorch(enabled);
        return true;
    }

    public synchronized void listenForProvider() {
        cameraProviderFuture.addListener(this::startPreview, ContextCompat.getMainExecutor(activity));
    }

    /**
     * Unbinds every use case from the stored provider and drops camera and imageCapture, so later
     * takePhoto and setTorchEnabled calls do nothing until the next bind.
     */
    public void release() {
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        camera = null;
        imageCapture = null;
    }

    public static BaseActivity getActivity(CameraController2 controller) {
        return controller.activity;
    }

    /**
     * Any exception from the package manager is treated as having no flash.
     */
    public final boolean hasFlash(Context context) {
        try {
            return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        } catch (Exception e) {
            return false;
        }
    }

    public void stop() {
        release();
    }
}
