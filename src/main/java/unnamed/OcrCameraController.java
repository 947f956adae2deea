/*
 * Runs a CameraX LifecycleCameraController for still capture: startCamera() builds and binds a new
 * controller, attaches it to a PreviewView, keeps a flash icon in step with the torch state and
 * wires a capture button. Each capture is handled on a single background executor, where the frame
 * becomes JPEG bytes, is decoded to a screen-sized upright Bitmap and is handed to the caller's
 * Acceptor. The controller and flashObserver fields are shared by every handler and cleared by
 * stopCamera(), which startCamera() calls first so only one controller is bound at a time.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.IntRange;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.utils.ImageUtil;
import androidx.camera.view.CameraController;
import androidx.camera.view.LifecycleCameraController;
import androidx.camera.view.PreviewView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.module.ocr.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

public class OcrCameraController {
    /**
     * One thread for all captures, so the Acceptor is called off the main thread and captures are
     * handled one after another.
     */
    private static final ExecutorService CAPTURE_EXECUTOR = Executors.newSingleThreadExecutor();
    public final LifecycleOwner lifecycleOwner;
    public LifecycleCameraController controller;
    public Observer<Integer> flashObserver;

    public OcrCameraController(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public static Bitmap toBitmap(ImageProxy image) throws ImageUtil.CodecFailedException {
        // Quality 100 applies only where the frame is re-encoded; an uncropped JPEG frame keeps
        // its own bytes.
        byte[] data = toJpegBytes(image, 100);

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.outHeight = image.getHeight();
        opts.outWidth = image.getWidth();
        float density = ScreenUtils.getDensity();
        // The image's own size is written into the options by hand so no bounds-only decode is
        // needed; the target is the screen size times density, and inSampleSize shrinks the decode
        // toward it.
        opts.inSampleSize = ImageUtils.calculateInSampleSize(opts, (int) (ScreenUtils.getScreenWidth() * density), (int) (ScreenUtils.getScreenHeight() * density));
        Bitmap bitmap = BitmapFactory.decodeByteArray(
                data,
                0,
                data.length,
                opts);
        Matrix rotate = new Matrix();
        rotate.postRotate(image.getImageInfo().getRotationDegrees());
        // A rotation of 0 degrees leaves the matrix as identity, so the decoded bitmap is returned
        // without a second copy.
        if (rotate.isIdentity()) {
            return bitmap;
        }
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), rotate, true);
        // If the transformation didn't change the bitmap no new bitmap
        // was created.
        if (rotatedBitmap != bitmap) {
            // Bitmap transformation occurred. Must close original bitmap.
            bitmap.recycle();
        }
        return rotatedBitmap;
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    public static byte[] toJpegBytes(@NonNull ImageProxy image,
                              @IntRange(from = 1, to = 100) int jpegQuality)
            throws ImageUtil.CodecFailedException {
        boolean shouldCropImage = ImageUtil.shouldCropImage(image);
        int imageFormat = image.getFormat();
        if (imageFormat == ImageFormat.JPEG) {
            if (!shouldCropImage) {
                return ImageUtil.jpegImageToJpegByteArray(image);
            }
            return ImageUtil.jpegImageToJpegByteArray(image,
                    image.getCropRect(), jpegQuality);
        } else if (imageFormat == ImageFormat.YUV_420_888) {
            // YUV frames are always re-encoded, and cropped only when shouldCropImage says so.
            return ImageUtil.yuvImageToJpegByteArray(image, shouldCropImage ? image.getCropRect() : null, jpegQuality);
        } else {
            AppLogger.INSTANCE.warn("TAG", "Unrecognized image format: " + imageFormat);
        }
        // Any format other than JPEG or YUV_420_888 ends here with null after the warning.
        return null;
    }

    public void startCamera(
            PreviewView scanResult,
            ImageView flash,
            ImageView takePicture,
            Acceptor<Bitmap> onConfirm) {
        // Releasing any previous controller first keeps two controllers from being bound and drops
        // the old torch observer.
        stopCamera();

        Context context = scanResult.getContext();
        controller = new LifecycleCameraController(context);
        controller.setEnabledUseCases(1);

        // 16:9 capture size based on the screen width
        int width = ScreenUtils.getScreenWidth();
        // Height is width times 16/9; e.g. a 1080-pixel-wide screen gives a 1080x1920 target.
        Size imageSize = new Size(width, (int) (width * 16f / 9f));
        controller.setImageCaptureTargetSize(new CameraController.OutputSize(imageSize));
        controller.setTapToFocusEnabled(true);

        // Kept in a field so stopCamera() can remove this same observer instance later.
        flashObserver = v -> updateFlashIcon(flash, v);
        controller.bindToLifecycle(lifecycleOwner);
        controller.getTorchState().observe(lifecycleOwner, flashObserver);
        scanResult.setController(controller);

        takePicture.setOnClickListener(v -> takePicture(onConfirm, v));
    }

    @MainThread
    public void stopCamera() {
        // Runs only while a controller exists, so a second call does nothing.
        if (controller != null) {
            controller.unbind();
            controller.getTorchState().removeObserver(flashObserver);
            controller = null;
        }
    }

    private void updateFlashIcon(ImageView flash, Integer state) {
        // Without camera info or a flash unit the icon is left as it is, and a click only shows a
        // message.
        if (controller.getCameraInfo() == null || !controller.getCameraInfo().hasFlashUnit()) {
            flash.setOnClickListener(OcrCameraController::onUnsupportedFlashClick);
            return;
        }
        // 0: torch off, 1: torch on
        switch (state) {
            case 0:
                flash.setImageResource(R.drawable.ocr_flash_close);
                flash.setOnClickListener(this::onFlashOnClick);
                break;
            case 1:
                flash.setImageResource(R.drawable.ocr_flash_open);
                flash.setOnClickListener(this::onFlashOffClick);
                break;
        }
    }

    @SensorsDataInstrumented
    public static void onUnsupportedFlashClick(View v) {
        ToastUtils.showShort("\u4e0d\u652f\u6301\u95ea\u5149\u706f");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFlashOffClick(View view) {
        controller.enableTorch(false);
        controller.setImageCaptureFlashMode(2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFlashOnClick(View view) {
        controller.enableTorch(true);
        controller.setImageCaptureFlashMode(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void takePicture(Acceptor<Bitmap> acceptor, View view) {
        try {
            controller.takePicture(
                    CAPTURE_EXECUTOR,
                    new ImageCapture.OnImageCapturedCallback() {
                        @Override
                        public void onCaptureSuccess(@NonNull ImageProxy image) {
                            super.onCaptureSuccess(image);
                            // Failures show a message and are logged; the image is always closed.
                            try {
                                try (ImageProxy imageProxy = image) {
                                    // The acceptor runs on CAPTURE_EXECUTOR's thread; a codec
                                    // failure rethrown by toBitmapSafely, or anything the acceptor
                                    // throws, lands in the catch below.
                                    acceptor.accept(toBitmapSafely(imageProxy));
                                }
                            } catch (Exception e) {
                                ToastUtils.showShort("\u62cd\u7167\u5931\u8d25");
                                OcrLogger.logCameraException("FbCamera.onCaptureSuccess", e);
                            } finally {
                                image.close();
                            }
                        }
                    }
            );
        } catch (IllegalStateException e) {
            // If controller.takePicture throws IllegalStateException, no callback is scheduled;
            // the user gets a message and the click is still tracked below.
            ToastUtils.showShort("\u76f8\u673a\u672a\u521d\u59cb\u5316\u5b8c\u6210\uff0c\u8bf7\u7a0d\u540e");
            OcrLogger.logCameraException("FbCamera.takePicture", e);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SuppressLint("RestrictedApi")
    public static Bitmap toBitmapSafely(ImageProxy image) {
        try {
            return toBitmap(image);
        } catch (ImageUtil.CodecFailedException e) {
            // The codec failure is rethrown unchecked. Inside takePicture's callback it is caught
            // and logged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // compiler asks for no throws clause while the checked exception is thrown unchanged.
        throw (T) thrown;
    }
}
