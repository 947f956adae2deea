/*
 * Runs a two-stage OCR screen: a camera preview on a surface view, then a crop view over the photo
 * just taken, with subclasses receiving the final JPEG bytes through onCropResult. Preview starts
 * only once both the permission result and the surface-created callback have arrived; each of them
 * calls startPreviewIfReady, and surfaceChanged then sizes the preview, the picture and the view
 * transform. The shutter callback decodes and rotates the photo into capturedBitmap, swaps the
 * visible container, and builds a RotatedBitmap with a default highlight. crop decodes the
 * highlighted region, caps its width and recompresses it. Camera failures go through
 * onCameraError, which releases the camera and finishes the activity.
 */
package com.vallenix.android.module.ocr.base;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.yingyu.ocr.view.CropImageView;
import com.vallenix.android.module.yingyu.ocr.view.GridSurfaceView;
import com.vallenix.android.module.yingyu.ocr.view.HighlightView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import unnamed.CameraUtils;
import unnamed.DimenUtils2;
import unnamed.Logger2;
import unnamed.Logs;
import unnamed.OcrLogger;
import unnamed.PermissionManager;
import unnamed.PermissionRequest;
import unnamed.RotatedBitmap;
import unnamed.StackTraceUtils;

/**
 * Subclasses must implement onCropResult and may override the onViewsBound and onCropShown hooks,
 * which do nothing here.
 */
public abstract class AbsOcrActivity extends BaseActivity {
    /**
     * Set by openCamera from CameraUtils.findCameraId and read again by surfaceChanged to compute
     * the display orientation.
     */
    public int cameraId;
    public SurfaceHolder surfaceHolder;
    public Camera camera;
    /**
     * One of the two gates checked by startPreviewIfReady; surfaceCreated sets it and
     * surfaceDestroyed clears it.
     */
    public boolean surfaceReady;
    /**
     * Starts at 90 until surfaceChanged recomputes it; onPictureTaken also rotates the decoded
     * photo by this angle so it matches what the preview showed.
     */
    public int displayOrientation = 90;
    public boolean flashOn;
    /**
     * The other preview gate, set only when the permission result is granted.
     */
    public boolean cameraPermissionGranted;

    /**
     * The full photo, already rotated to display orientation; every setupCropImage call wraps this
     * same bitmap in a new RotatedBitmap.
     */
    public Bitmap capturedBitmap;
    /**
     * Passed unchanged to HighlightView.getCropRect when cropping.
     */
    public int cropMode = 1;
    /**
     * Replaced on each setupCropImage call; decodeCropRegion reads its bitmap and rotation.
     */
    public RotatedBitmap imageHolder;
    /**
     * Assigned only when the crop view holds exactly one highlight; crop does nothing while it is
     * null.
     */
    public HighlightView highlightView;
    /**
     * Grows by 90 on each rotate tap without wrapping (90, 180, 270, 360, ...) and goes back to 0
     * in reCapture.
     */
    public int rotationAngle = 0;
    public Bitmap croppedBitmap;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * posted work runs later on that thread, after the work already queued.
     */
    public final Handler mainHandler = new Handler();

    @BindView(R.id.capture_container)
    public ViewGroup captureContainer;
    @BindView(R.id.surface_view)
    public GridSurfaceView surfaceView;
    @BindView(R.id.flash)
    public ImageView btnFlash;
    @BindView(R.id.capture)
    public ImageView btnCapture;
    @BindView(R.id.cancel)
    public ImageView btnCancel;
    @BindView(R.id.capture_tips)
    public TextView captureTipsView;

    @BindView(R.id.crop_container)
    public ViewGroup cropContainer;
    @BindView(R.id.crop_view)
    public CropImageView cropImageView;
    @BindView(R.id.rotate)
    public ImageView btnRotate;
    @BindView(R.id.crop)
    public ImageView btnCrop;
    @BindView(R.id.recapture)
    public ImageView btnRecapture;
    @BindView(R.id.crop_tips)
    public TextView cropTipsView;

    /**
     * Guards startPreview against a double start; capture clears it before takePicture so a second
     * tap is ignored.
     */
    public boolean previewing = false;
    /**
     * Re-entry guard so a second crop tap is ignored while one is still being processed.
     */
    public boolean cropping = false;

    @Override
    public int getLayoutId() {
        return R.layout.ocr_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initSurface dereferences cropImageView and surfaceView, so it must run after
        // super.onCreate, once the views are bound.
        initSurface();
        requestCameraPermission();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * On a grant, opens the preview if the surface is ready. On a refusal, finishes with a toast
     * when the manager reports the permission as permanently denied; otherwise a dialog offers to
     * ask again or to exit.
     */
    private void onCameraPermissionResult(boolean isGranted) {
        if (isGranted) {
            cameraPermissionGranted = true;
            startPreviewIfReady();
        } else {
            if (PermissionManager.getInstance().isPermanentlyDenied()) {
                ToastUtils.showShort("此功能需要允许拍照权限");
                finish();
            } else {
                new AlertDialog2.AlertDialogBuilder(this)
                        .setManager(getDialogManager3())
                        .setMessage("此功能需要允许拍照权限")
                        .setPositiveText("申请权限")
                        .setNegativeText("退出")
                        .setListener(new AlertDialog2.AlertListener() {
                            @Override
                            public void onNegative() {
                                finish();
                            }

                            @Override
                            public void onPositive() {
                                requestCameraPermission();
                            }
                        }).build().show();
            }
        }
    }

    @OnClick(R.id.cancel)
    @Override
    public void onBackPressed() {
        // Also wired to the cancel button, so both paths stop the camera and free the bitmaps.
        super.onBackPressed();
        releaseCamera();
        releaseBitmaps();
    }

    /**
     * Recenters only when the zoom is exactly 1, so it does not move an image the user has already
     * zoomed.
     */
    private void resetCropIfUnscaled() {
        if (cropImageView.getScale() == 1F) {
            cropImageView.center();
        }
    }

    /**
     * Chooses continuous-picture focus when the camera supports it, and the FPS range that
     * CameraUtils picks for a 30–30 request; it logs and returns when no camera is open.
     */
    public void initCameraParameters() {
        if (camera == null) {
            Logs.logger.error(ExternalMarker.create("ocr"), "camera is null when init camera parameters");
            return;
        }

        Camera.Parameters param = camera.getParameters();
        // apply auto focus
        if (param.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        int[] fps = CameraUtils.getBestPreviewFpsRange(param, 30, 30);

        param.setPreviewFpsRange(fps[0], fps[1]);
        String fpsRange = "[" + fps[0] + "," + fps[1] + "]";
        Logs.logger.info(ExternalMarker.create("ocr"), fpsRange);

        try {
            // An unsupported parameter makes this throw. The activity
            // then finishes via onCameraError.
            camera.setParameters(param);
        } catch (Exception e) {
            onCameraError("setParameters", e);
        }
    }

    private void onPictureTaken(byte[] data, Camera camera) {
        // A null buffer means the shutter produced no image, so the screen gives up: toast,
        // release and finish.
        if (data == null) {
            DimenUtils2.showToast("拍照失败");
            releaseCamera();
            finish();
            return;
        }

        BitmapFactory.Options opt = new BitmapFactory.Options();
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memInfo);
        // totalMem is read by reflection, and a lookup failure only skips the downsampling. Below
        // 512 MiB (536,870,912 bytes, which still fits in an int), inSampleSize 2 halves each
        // dimension, so a 4000×3000 JPEG decodes as 2000×1500.
        try {
            // 内存 < 512M,
            if ((memInfo.getClass().getField("totalMem")).getLong(memInfo) < 512 * 1024 * 1024) {
                opt.inSampleSize = 2;
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        // With an orientation of 90, a 4000×3000 decode becomes 3000×4000; the unrotated
        // intermediate is recycled at once to free its memory.
        if (displayOrientation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(displayOrientation);
            Bitmap notRotated = BitmapFactory.decodeByteArray(data, 0, data.length, opt);
            capturedBitmap = Bitmap.createBitmap(notRotated, 0, 0, notRotated.getWidth(), notRotated.getHeight(), matrix, true);
            notRotated.recycle();
        } else {
            capturedBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opt);
        }
        captureContainer.setVisibility(View.GONE);
        cropContainer.setVisibility(View.VISIBLE);
        // Order matters: the capture container is hidden and the preview stopped before the crop
        // image is set up with the current rotation, and the subclass hook runs last.
        stopPreview();
        setupCropImage(rotationAngle);
        onCropShown();
    }

    /**
     * Keeps only sizes with a height of at least 1600 and at most 3840×2160 = 8,294,400 pixels. It
     * prefers the widest size whose ratio equals the preview ratio exactly, then the widest exact
     * 16:9 size, then the widest size of any ratio, and falls back to the first listed size. For a
     * 1440×1080 preview, 4000×3000 is over the pixel cap and 2560×1920 (4:3) wins.
     */
    public final Camera.Size chooseBestPictureSize(List<Camera.Size> sizes, int previewWidth, int previewHeight) {
        double minRatio = previewWidth * 1D / previewHeight;
        Camera.Size largestMatchedSize = null;
        Camera.Size largestWideSize = null;
        Camera.Size largestSize = null;
        double wideRatio = 16 * 1D / 9;
        int largestPixels = 3840 * 2160;
        int minLargestEdge = 1600;
        for (Camera.Size size : sizes) {
            int width = size.width;
            int height = size.height;
            if (height >= minLargestEdge && width * height <= largestPixels) {
                double ratio = width * 1D / height;
                // Ratios are compared as doubles with ==, so only sizes giving exactly the same
                // quotient count; for equal widths the earlier size is kept.
                if (ratio == minRatio && (largestMatchedSize == null || width > largestMatchedSize.width)) {
                    largestMatchedSize = size;
                }
                if (ratio == wideRatio && (largestWideSize == null || width > largestWideSize.width)) {
                    largestWideSize = size;
                }
                if (largestSize == null || width > largestSize.width) {
                    largestSize = size;
                }
            }
        }
        if (largestMatchedSize != null) {
            return largestMatchedSize;
        }
        if (largestWideSize != null) {
            return largestWideSize;
        }
        if (largestSize != null) {
            return largestSize;
        }
        return sizes.get(0);
    }

    public void onViewsBound() {
        // 如果子类有操作View的需求，需要由子类实现
    }

    public void initSurface() {
        // The crop view hands bitmaps it drops back through recycleBitmap, and the surface
        // callback drives the whole camera lifecycle from here on.
        cropImageView.context = this;
        cropImageView.setRecycler(bitmap -> recycleBitmap(bitmap));
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(surfaceCallback);
        onViewsBound();
    }

    /**
     * Recycles the bitmap at once and then asks for a garbage collection.
     */
    public static void recycleBitmap(Bitmap b) {
        b.recycle();
        System.gc();
    }

    /**
     * Frees the crop view's image, the cropped output and the rotated holder; reCapture and
     * onBackPressed both rely on it before the bitmaps are replaced or the screen closes.
     */
    public final void releaseBitmaps() {
        cropImageView.clear();
        if (croppedBitmap != null) {
            croppedBitmap.recycle();
        }

        if (imageHolder != null) {
            imageHolder.recycle();
        }
        System.gc();
    }

    /**
     * The preview is stopped before release; camera is set to null afterwards so that the next
     * openCamera opens it again.
     */
    public void releaseCamera() {
        if (camera != null) {
            stopPreview();
            try {
                if (camera != null) {
                    camera.release();
                }
            } catch (Exception e) {
                onCameraError("release", e);
            }
            camera = null;
        }
    }

    /**
     * Scales by width only, keeping the aspect ratio: a 2800×2000 source with maxEdge 1400 gets a
     * scale of 0.5 and becomes 1400×1000, while a source already narrow enough is copied at scale
     * 1.
     */
    public static Bitmap scaleBitmap(Bitmap src, int maxEdge) {
        int width = src.getWidth();
        float scale = 1.0f;
        if (width > maxEdge) {
            float maxDim = maxEdge;
            scale = maxDim / width;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Receives the JPEG bytes of the cropped region, at most 1400 pixels wide and usually no more
     * than 1 MiB (see crop).
     */
    public abstract void onCropResult(byte[] data);

    public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // The preview is stopped first because preview and picture sizes are applied below;
            // the method returns early when no camera is open.
            stopPreview();
            if (camera == null) {
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            displayOrientation = CameraUtils.computeDisplayOrientation(surfaceView.getDisplay(), cameraId);

            try {
                camera.setDisplayOrientation(displayOrientation);
            } catch (Exception e) {
                onCameraError("setDisplayOrientation", e);
            }

            Point viewSize = new Point();
            viewSize.set(width, height);
            // The flag tells CameraUtils the display is rotated by 90 or 270 degrees, so that the
            // view size is matched against the sensor's sizes with its axes swapped.
            Point previewSize = CameraUtils.getOptimalPreviewSize(camera.getParameters(), displayOrientation % 180 != 0, viewSize);

            parameters.setPreviewSize(previewSize.x, previewSize.y);
            Camera.Size pictureSize = chooseBestPictureSize(
                    parameters.getSupportedPictureSizes(),
                    previewSize.x,
                    previewSize.y
            );
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
            String info = "view:" + viewSize.x + "×" + viewSize.y +
                    " preview:" + previewSize.x + "×" + previewSize.y +
                    " pic:" + pictureSize.width + "×" + pictureSize.height;
            Logs.logger.info(ExternalMarker.create("ocr"), info);

            // Only scale (matrix values 0 and 4) and translation (values 2 and 5) are copied onto
            // the view; any skew or rotation terms in the matrix are not applied.
            Matrix transform = CameraUtils.getTransformationMatrix(
                    viewSize, previewSize, displayOrientation % 180 != 0);
            float[] transformData = new float[9];
            transform.getValues(transformData);
            surfaceView.setScaleX(transformData[0]);
            surfaceView.setScaleY(transformData[4]);
            surfaceView.setTranslationX(transformData[2]);
            surfaceView.setTranslationY(transformData[5]);
            try {
                camera.setParameters(parameters);
                camera.setPreviewDisplay(holder);
                startPreview();
            } catch (IOException e) {
                // An IOException from setPreviewDisplay is only logged, and the camera stays open
                // without a preview.
                Logs.logger.error(ExternalMarker.create("ocr", "exception", StackTraceUtils.getStackTraceString(e)), "error in surfaceChanged");
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The surface half of the two-gate start; the permission callback supplies the other
            // half.
            surfaceReady = true;
            startPreviewIfReady();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Releasing here is what frees the camera when the surface goes away; a later
            // surfaceCreated reopens it through startPreviewIfReady.
            surfaceReady = false;
            Logs.logger.info(ExternalMarker.create("ocr", "lifecycle", getLifecycle().getCurrentState().toString()), "surfaceDestroyed");
            releaseCamera();
        }
    };

    /**
     * Opens only when no camera is held. A RuntimeException from Camera.open or findCameraId is
     * logged, shown as a toast, and finishes the activity.
     */
    public void openCamera() {
        try {
            if (camera == null) {
                cameraId = CameraUtils.findCameraId();
                camera = Camera.open(cameraId);
                // A newly opened camera starts with the torch off.
                flashOn = false;
                btnFlash.setImageResource(R.drawable.ocr_flash_close);
                initCameraParameters();
            }
        } catch (RuntimeException e) {
            Logs.logger.error(ExternalMarker.create("ocr", "exception", StackTraceUtils.getStackTraceString(e)), "init camera failed");
            Logger2.logError(getSelf(), e);
            DimenUtils2.showToast("相机初始化失败，请检查相机是否正常。");
            finish();
        }
    }

    public void startPreviewIfReady() {
        if (!cameraPermissionGranted) {
            return;
        }
        if (!surfaceReady) {
            return;
        }
        // If openCamera fails, it finishes the activity and leaves camera null. surfaceChanged then
        // returns early, or the following call throws a NullPointerException, which is caught here
        // as a RuntimeException.
        try {
            openCamera();
            Rect frame = surfaceHolder.getSurfaceFrame();
            if (!frame.isEmpty()) {
                // The surface may already have been sized while the camera was closed.
                surfaceCallback.surfaceChanged(surfaceHolder, 0, frame.width(), frame.height());
            } else {
                // The surface has no size yet, so the preview starts at the default size; a later
                // surfaceChanged stops it and applies the proper sizes.
                camera.setPreviewDisplay(surfaceHolder);
                startPreview();
            }
        } catch (IOException | RuntimeException e) {
            Logs.logger.error(ExternalMarker.create("ocr", "exception", StackTraceUtils.getStackTraceString(e)), "start preview failed");
            e.printStackTrace();
        }
    }

    /**
     * previewing blocks a second start; a failed start goes to onCameraError, which finishes the
     * activity.
     */
    public void startPreview() {
        if (!previewing) {
            try {
                camera.startPreview();
            } catch (Exception e) {
                onCameraError("startPreview", e);
            }
            previewing = true;
        } else {
            Logs.logger.error(ExternalMarker.create("ocr"), "start preview but previewing");
        }
    }

    /**
     * Safe to call with no camera; it clears previewing only when a camera exists.
     */
    public void stopPreview() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (Exception e) {
                onCameraError("stopPreview", e);
            }
            previewing = false;
        }
    }

    /**
     * Needs an open camera. A null list of flash modes counts as no torch, so only devices
     * reporting torch mode can switch the light on.
     */
    public final boolean supportsTorch() {
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null) {
            return false;
        }
        for (String mode : modes) {
            if (Camera.Parameters.FLASH_MODE_TORCH.equals(mode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Toggles between torch and off, updating the icon and flashOn before the parameters are
     * applied, then restarts the preview with the new mode.
     */
    @OnClick(R.id.flash)
    public void switchFlash() {
        if (camera == null) {
            return;
        }
        if (!supportsTorch()) {
            DimenUtils2.showToast(this, "当前设备不支持闪光灯");
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (flashOn) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            btnFlash.setImageResource(R.drawable.ocr_flash_close);
            flashOn = false;
        } else {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            btnFlash.setImageResource(R.drawable.ocr_flash_open);
            flashOn = true;
        }
        try {
            camera.setParameters(parameters);
        } catch (Exception e) {
            onCameraError("setParameters", e);
        }
        stopPreview();
        startPreview();
    }

    public void requestCameraPermission() {
        // The callback may run more than once, because the dialog's positive button calls this
        // method again.
        PermissionRequest.with(this)
                .addPermissions(Manifest.permission.CAMERA)
                .start(granted -> onCameraPermissionResult(granted));
    }

    @OnClick(R.id.capture)
    public void capture() {
        // previewing is cleared before takePicture, since the camera stops its preview after a
        // shot; the flag blocks repeat taps and lets reCapture's startPreview run again.
        if (!previewing) {
            return;
        }
        previewing = false;
        try {
            camera.takePicture(null, null, (data, camera) -> onPictureTaken(data, camera));
        } catch (Exception e) {
            onCameraError("takePicture", e);
        }
    }

    @OnClick(R.id.recapture)
    public void reCapture() {
        // Discards the crop state (rotation, bitmaps and highlights), shows the capture container
        // again and restarts the preview on the still-open camera.
        rotationAngle = 0;
        releaseBitmaps();
        cropImageView.highlights.clear();
        cropContainer.setVisibility(View.GONE);
        captureContainer.setVisibility(View.VISIBLE);
        startPreview();
    }

    @OnClick(R.id.rotate)
    public void rotate() {
        // The old highlight is cleared before the image is rebuilt at the new angle, so
        // applyHighlight again finds a single highlight to focus.
        cropImageView.highlights.clear();
        rotationAngle += 90;
        setupCropImage(rotationAngle);
    }

    public void setupCropImage(int rotation) {
        imageHolder = new RotatedBitmap(capturedBitmap, rotation);
        cropImageView.setImageRotateBitmapResetBase(imageHolder, true);
        // Both tasks are posted in this order, so centering runs before the highlight is built,
        // after the view has taken the new image.
        mainHandler.post(() -> resetCropIfUnscaled());
        new HighlightSetup().postHighlight();
    }

    public void onCropShown() {
        // 裁剪状态显示时可以进行需要的操作
    }

    public class HighlightSetup {
        public void postHighlight() {
            mainHandler.post(() -> applyHighlight());
        }

        /**
         * The new highlight is focused and stored as highlightView only when it is the sole
         * highlight.
         */
        private void applyHighlight() {
            createHighlight();
            cropImageView.invalidate();
            if (cropImageView.highlights.size() == 1) {
                highlightView = cropImageView.highlights.get(0);
                highlightView.setFocused(true);
            }
        }

        /**
         * Builds a centered default crop of 4/5 of each display dimension: a 3000×4000 image gets
         * a 2400×3200 rectangle at (300, 400). The width is raised to the highlight's minimum only
         * when the image itself is at least that wide; the height has no such floor.
         */
        public final void createHighlight() {
            if (imageHolder == null) {
                return;
            }
            HighlightView hv = new HighlightView(cropImageView);

            final int width = imageHolder.getDisplayWidth();
            final int height = imageHolder.getDisplayHeight();

            Rect imageRect = new Rect(0, 0, width, height);

            // Make the default size about 4/5 of the width or height
            int cropWidth = width * 4 / 5;
            if (cropWidth < hv.getMinSize() && width >= hv.getMinSize()) {
                cropWidth = hv.getMinSize();
            }

            int cropHeight = height * 4 / 5;

            int x = (width - cropWidth) / 2;
            int y = (height - cropHeight) / 2;

            RectF cropRect = new RectF(x, y, x + cropWidth, y + cropHeight);
            hv.setup(cropImageView.getUnrotatedMatrix(), imageRect, cropRect);
            cropImageView.addHighlight(hv);
        }
    }

    @OnClick(R.id.crop)
    public void crop() {
        if (highlightView == null) {
            return;
        }

        if (cropping) {
            return;
        }

        cropping = true;

        // The canvas size is taken from the crop rectangle itself, so decodeCropRegion's
        // downscaling branch does not fire here and the region comes back at full resolution.
        Rect cropRect = highlightView.getCropRect(cropMode);
        int canvasWidth = cropRect.width();
        int canvasHeight = cropRect.height();

        try {
            croppedBitmap = decodeCropRegion(cropRect, canvasWidth, canvasHeight);
        } catch (java.lang.IllegalArgumentException e) {
            e.printStackTrace();
            finish();
            return;
        }
        if (croppedBitmap != null) {
            // Outputs wider than 1400 pixels are scaled to 1400 wide with the aspect ratio kept.
            if (croppedBitmap.getWidth() > 1400) {
                croppedBitmap = scaleBitmap(croppedBitmap, 1400);
            }
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // Re-encodes at qualities 80, 75, ..., 50 (at most seven encodings) until the JPEG
            // fits in 1 MiB; at quality 50 the result is passed on even if it is still larger.
            int quality = 80;
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            while (os.toByteArray().length > 1024 * 1024 && quality > 50) {
                os.reset();
                quality -= 5;
                croppedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            }
            onCropResult(os.toByteArray());
        } else {
            DimenUtils2.showToast(this, "裁剪失败，请重试");
            finish();
        }

        cropping = false;
    }

    /**
     * Re-encodes the rotated image as a quality-100 JPEG in memory and lets BitmapRegionDecoder
     * decode only the crop rectangle; the temporary rotated copy is recycled after encoding. It
     * returns null when the holder's bitmap is missing or recycled, on IOException or
     * OutOfMemoryError, or when decodeRegion rejects the rectangle.
     */
    public final Bitmap decodeCropRegion(Rect cropRect, int canvasWidth, int canvasHeight) {
        Bitmap bitmap = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            if (imageHolder.getBitmap() != null && !imageHolder.getBitmap().isRecycled()) {
                Bitmap image = imageHolder.getBitmap();
                if (imageHolder.getRotation() != 0) {
                    Matrix drawMatrix = imageHolder.createRotationMatrix();
                    image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), drawMatrix, true);
                }
                image.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                if (image != imageHolder.getBitmap()) {
                    image.recycle();
                }
                BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(new ByteArrayInputStream((bos.toByteArray())), false);
                try {
                    bitmap = decoder.decodeRegion(cropRect, new BitmapFactory.Options());
                    // When the rectangle is larger than the canvas, each axis is scaled on its
                    // own, so a 2000×1000 region on a 1000×1000 canvas becomes 1000×1000.
                    if (bitmap != null && (cropRect.width() > canvasWidth || cropRect.height() > canvasHeight)) {
                        Matrix matrix = new Matrix();
                        matrix.postScale((float) canvasWidth / (float) cropRect.width(), (float) canvasHeight / (float) cropRect.height());
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }
                } catch (java.lang.IllegalArgumentException e) {
                    e.printStackTrace();
                } finally {
                    decoder.recycle();
                }
            }
        } catch (IOException | OutOfMemoryError e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * The shared exit for camera faults: it logs, shows a toast, releases the camera without
     * stopping the preview, and always finishes through the finally block.
     */
    public void onCameraError(String action, Exception e) {
        OcrLogger.logCameraException(action, e);
        ToastUtils.showShort("相机异常，请重试");
        try {
            if (camera != null) {
                camera.release();
                camera = null;
            }
        } catch (Exception exception) {
            OcrLogger.logCameraException("exitByCameraException try release camera", exception);
        } finally {
            finish();
        }
    }
}
