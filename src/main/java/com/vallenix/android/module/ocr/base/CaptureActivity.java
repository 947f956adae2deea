/*
 * Runs a capture-then-crop flow for OCR images. onCreate shows the capture view, reads the guide
 * decor and the interceptor from the intent extras, and asks for camera permission; once it is
 * granted, showCaptureView binds a new camera controller to the view. A captured or picked bitmap
 * goes through showCaptured to the UI thread, where the capture view is detached and a CropView
 * takes its place. A confirmed crop is compressed, saved as JPEG and returned as the result before
 * the activity finishes, while a cancelled crop brings back the same captureView instance.
 */
package com.vallenix.android.module.ocr.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.ocr.base.ui.CaptureInterceptor;
import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor;
import com.vallenix.android.module.ocr.utils.FocusRectGetter;
import com.vallenix.android.router.annotation.RequestParam;

import unnamed.BitmapUtils2;
import unnamed.CaptureInterceptorUtils;
import unnamed.CropTips;
import unnamed.CropTipsUtils;
import unnamed.GuidesDecorUtils;
import unnamed.ImageFileHelper;
import unnamed.OcrCameraController;
import unnamed.PermissionManager;
import unnamed.PermissionRequest;
import unnamed.StatusBarUtils;
import unnamed.UnitObject;
import unnamed.UploadImageHelper2;

public class CaptureActivity extends BaseActivity {
    /**
     * Output file path; a null or empty value makes onCropped ask ImageFileHelper for a new path
     * instead.
     */
    @RequestParam
    private String targetPath;
    /**
     * Passed with maxImageSize to BitmapUtils2.compressBitmap as limits for the cropped image.
     */
    @RequestParam
    private long maxImageFileLength;
    @RequestParam
    private int maxImageSize;
    /**
     * Forwarded to CropView, which shows the rotate button only when this is true.
     */
    @RequestParam
    private boolean rotateEnable = true;
    /**
     * Read by createCaptureView to choose between a plain CaptureView and a PickAndCaptureView.
     */
    @RequestParam
    private boolean enablePickImage = false;
    /**
     * Chooses between asynchronous focus-rect detection in CropView and the default rect computed
     * up front, and is also passed into FocusRectGetter.
     */
    @RequestParam
    private boolean enableAutoDetectBox = false;
    public CaptureView captureView;
    public GuidesDecor decor;
    public CaptureInterceptor interceptor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyDarkStyle(getWindow());
        // The view is shown before permission is granted, but the camera is bound to it only
        // later, in showCaptureView.
        captureView = createCaptureView(this);
        setContentView(captureView);
        decor = GuidesDecorUtils.fromBundle(getIntent().getExtras());
        interceptor = CaptureInterceptorUtils.fromBundle(getIntent().getExtras());
        // Only a granted permission reaches showCaptureView; the other outcomes are handled in
        // runOrRequestPermission.
        requestCameraPermission((() -> showCaptureView()));
    }

    public CaptureView createCaptureView(Context context) {
        if (!enablePickImage) {
            return new CaptureView(context);
        }
        return new PickAndCaptureView(getHelper(), this::onImagePicked, this, null);
    }

    /**
     * Handles three outcomes: granted runs the action, permanently denied shows a toast and
     * finishes, and otherwise a dialog opens. Its positive button requests again, which leads back
     * here, so the user can retry any number of times. Its negative button finishes.
     */
    private void runOrRequestPermission(Runnable runnable, boolean hasPermission) {
        if (hasPermission) {
            runnable.run();
        } else if (PermissionManager.getInstance().isPermanentlyDenied()) {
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
                        public void onPositive() {
                            CaptureActivity.this.requestCameraPermission(runnable);
                        }

                        @Override
                        public void onNegative() {
                            finish();
                        }
                    })
                    .build()
                    .show();
        }
    }

    /**
     * Adapter for PickAndCaptureView's callback, which expects a UnitObject back; a picked image
     * follows the same crop path as a camera capture.
     */
    private UnitObject onImagePicked(Bitmap bitmap, Integer orientation) {
        showCaptured(bitmap, orientation);
        return UnitObject.INSTANCE;
    }

    public final void requestCameraPermission(Runnable runnable) {
        PermissionRequest.with(this)
                .addPermissions(Manifest.permission.CAMERA)
                .start(granted -> runOrRequestPermission(runnable, granted));
    }

    /**
     * Runs after permission is granted and again after each cancelled crop. Each call re-sets the
     * reused captureView as content and builds a new OcrCameraController for it.
     */
    public final void showCaptureView() {
        setContentView(captureView);
        CaptureView.OnCaptureListener listener = new CaptureView.OnCaptureListener() {
            @Override
            public void onCaptured(Bitmap bitmap, int orientation) {
                showCaptured(bitmap, orientation);
            }

            @Override
            public void onCancel() {
                finish();
            }
        };

        OcrCameraController cameraController = new OcrCameraController(this);
        captureView.bindCapture(cameraController, decor, listener);
        if (interceptor != null) {
            interceptor.beforeCapture(this, true);
        }
    }

    /**
     * Capture callbacks are routed through runOnUiThread before any views are swapped.
     */
    public final void showCaptured(Bitmap bitmap, int orientation) {
        runOnUiThread(() -> {
            showCrop(bitmap, orientation);
        });
    }

    private void showCrop(Bitmap bitmap, int orientation) {
        // Removing captureView detaches it from the window, which fires its detach listener to
        // stop the camera. It also leaves the view free to be set as content again after a
        // recapture.
        final ViewGroup parent = (ViewGroup) captureView.getParent();
        if (parent != null) {
            parent.removeView(captureView);
        }
        FocusRectGetter focusRectGetter = new FocusRectGetter(this, decor, enableAutoDetectBox);
        showCropView(bitmap, orientation, focusRectGetter);
    }

    public final void showCropView(Bitmap bitmap, int orientation, FocusRectGetter focusRectGetter) {
        // The capture orientation in degrees decides how CropView rotates its buttons, its tips
        // and the initial crop rect.
        final CropView cropView = new CropView(getSelf(), null, orientation);
        setContentView(cropView);
        CropTips cropTips = CropTipsUtils.fromBundle(getIntent().getExtras());
        CropView.OnCropListener onCropListener = new CropView.OnCropListener() {
            @Override
            public void onCancel() {
                ((ViewGroup) cropView.getParent()).removeView(cropView);
                showCaptureView();
            }

            @Override
            public void onCropped(Bitmap croppedBitmap) {
                Bitmap compressedBitmap = BitmapUtils2.compressBitmap(croppedBitmap, maxImageFileLength, maxImageSize);
                final String imagePath;
                // TextUtils.isEmpty is true for both null and "", so either one falls back to a
                // generated path.
                if (TextUtils.isEmpty(targetPath)) {
                    imagePath = ImageFileHelper.newImagePath();
                } else {
                    imagePath = targetPath;
                }
                ImageUtils.save(compressedBitmap, imagePath, Bitmap.CompressFormat.JPEG);
                Intent result = new Intent();
                // The saved path is returned twice, as the intent data Uri and as the "pic_path"
                // extra.
                result.setData(Uri.parse(imagePath));
                result.putExtra("pic_path", imagePath);
                setResult(RESULT_OK, result);
                finish();

                // Runs after finish() and is handed the bitmap shown for cropping, not the cropped
                // one, together with the launching intent.
                UploadImageHelper2.uploadBitmapIfNeeded(bitmap, getIntent());
            }
        };
        // With auto-detect, CropView first shows an empty rect and replaces it once the getter
        // reports a rect. Without it, the default rect is computed synchronously from the bitmap.
        if (enableAutoDetectBox) {
            cropView.setBitmap(bitmap, focusRectGetter, cropTips, rotateEnable, onCropListener);
        } else {
            cropView.setBitmap(bitmap, focusRectGetter.createDefaultFocusRect(bitmap), cropTips, rotateEnable, onCropListener);
        }

        if (interceptor != null) {
            interceptor.beforeCrop(this, true);
        }
    }
}
