/*
 * Cropping page opened with a source image URI string plus size limits maxKb (default 500) and
 * maxSizePx (default 2048). onCreate styles the window, wires the buttons and the crop helper, and
 * then requests read-storage permission. Once that is granted, the URI is decoded into a bitmap no
 * larger than maxSizePx and placed in the crop view. The crop button compresses the crop and
 * returns its path as "pic.path". The recapture button instead returns "recapture" set to true.
 * Both results use RESULT_OK and finish the page.
 */
package com.vallenix.android.module.yingyu.ocr;

import com.blankj.utilcode.util.UriUtils;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.module.yingyu.ocr.databinding.CetOcrCropActivityBinding;
import com.vallenix.android.module.yingyu.ocr.view.CropImageView;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.CetOcrCropCallback;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.ImageCropHelper;
import unnamed.ImageUtils3;
import unnamed.Logs;
import unnamed.PermissionManager;
import unnamed.PermissionRequest;
import unnamed.RotatedBitmap;
import unnamed.WindowStyleUtils;

@Route({"/ocr/crop"})
public class CetOcrCropActivity extends CetActivity {
    @ViewBinding
    private CetOcrCropActivityBinding binding;
    public ImageCropHelper cropper;
    @RequestParam
    private int maxKb = 500;
    @RequestParam
    private int maxSizePx = 2048;
    @RequestParam
    private String uriStr;

    // Returns without calling the consumer when the URI is empty. It resolves the URI to a file,
    // loads it with maxSize as the bound, and logs any exception without calling the consumer. The
    // consumer runs synchronously inside this call.
    public static void decodeAlbumPic(Uri uri, int maxSize, Consumer<Bitmap> consumer) {
        if (CollectionUtils.isEmpty(uri)) {
            return;
        }
        try {
            Bitmap bitmap = ImageUtils3.loadBitmapFile(UriUtils.uri2File(uri).getPath(), maxSize);
            if (consumer != null) {
                consumer.accept(bitmap);
            }
        } catch (Exception e) {
            Logs.logger.error("CaptureError_decodeAlbumPic_" + uri, e);
        }
    }

    public void loadImageFromUri() {
        // A one-element array lets the lambda record success. The result can be read right after
        // the call because decodeAlbumPic invokes the consumer before it returns.
        final boolean[] loaded = {false};
        decodeAlbumPic(Uri.parse(this.uriStr), this.maxSizePx, bitmap -> {
            loaded[0] = bitmap != null;
            if (loaded[0]) {
                setCropBitmap(bitmap);
            }
        });
        // Still false when the URI was empty, decoding threw, or the bitmap was null; in each case
        // the user sees a toast and the page closes.
        if (!loaded[0]) {
            ToastUtils.showShort("图片加载失败");
            finish();
        }
    }

    private void onCroppedPath(String path) {
        returnCroppedPath(path);
    }

    private void onStoragePermissionResult(boolean granted) {
        if (granted) {
            loadImageFromUri();
        } else if (PermissionManager.getInstance().isPermanentlyDenied()) {
            ToastUtils.showShort("请在设置中开启存储权限");
            finish();
        } else {
            new AlertDialog2.AlertDialogBuilder(this).setManager(getDialogManager3()).setMessage("此功能需要允许存储权限").setPositiveText("申请权限").setNegativeText("退出").setListener(new AlertDialog2.AlertListener() {
                @Override
                public void onNegative() {
                    CetOcrCropActivity.this.finish();
                }

                @Override
                public void onPositive() {
                    CetOcrCropActivity.retryStoragePermission(CetOcrCropActivity.this);
                }
            }).build().show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Releases the crop helper after the default back handling.
        resumeCropper();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowStyleUtils.makeTranslucent(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setLightMode(getWindow());
        setupViews();
        requestStoragePermission();
    }

    public static void retryStoragePermission(CetOcrCropActivity activity) {
        activity.requestStoragePermission();
    }

    public final void requestStoragePermission() {
        // The callback object keeps this activity and reports the outcome through
        // onStoragePermissionResultFrom.
        PermissionRequest.with(this).addPermissions("android.permission.READ_EXTERNAL_STORAGE").start(new CetOcrCropCallback(this));
    }

    public final void requestRecapture() {
        Intent intent = new Intent();
        // The input router sees this flag and reopens the camera instead of reading a path.
        intent.putExtra("recapture", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void setupViews() {
        // The button names do not match their actions: btnCrop runs the crop and compress step,
        // and btnRotate rotates the image.
        this.binding.btnCrop.setOnClickListener(view -> onPickClick(view));
        this.binding.btnRecapture.setOnClickListener(view -> onRecaptureClick(view));
        this.binding.btnRotate.setOnClickListener(view -> onConfirmClick(view));
        CropImageView cropImageView = this.binding.cropView;
        // The crop view needs the activity and a recycler; bitmaps passed to the recycler are
        // released with Bitmap.recycle.
        cropImageView.context = this;
        cropImageView.setRecycler(Bitmap::recycle);
        // Created here, before the permission request, so the helper exists by the time a decoded
        // bitmap arrives.
        this.cropper = new ImageCropHelper(this.binding.cropView);
    }

    private void setCropBitmap(Bitmap bitmap) {
        // A freshly decoded bitmap starts with zero rotation; later turns go through rotateBy.
        this.cropper.applyRotation(new RotatedBitmap(bitmap, 0));
    }

    // Static bridge through which the permission callback delivers its result to this activity.
    public static void onStoragePermissionResultFrom(CetOcrCropActivity activity, boolean granted) {
        activity.onStoragePermissionResult(granted);
    }

    @SensorsDataInstrumented
    private void onPickClick(View view) {
        pickFromAlbum();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRecaptureClick(View view) {
        requestRecapture();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        rotateImage();
        AnalyticsTracker.trackById(50010476L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void resumeCropper() {
        this.cropper.release();
    }

    public final void pickFromAlbum() {
        // Crops and compresses within maxKb and maxSizePx, then passes the resulting path to
        // returnCroppedPath.
        this.cropper.cropAndCompress(this, this.maxKb, this.maxSizePx, path -> onCroppedPath(path));
    }

    public final void rotateImage() {
        // Each tap of the rotate button turns the image by 90 degrees.
        this.cropper.rotateBy(90);
    }

    public final void returnCroppedPath(String path) {
        Intent intent = new Intent();
        // A null path is returned as an empty string, so the extra is always present.
        if (path == null) {
            path = "";
        }
        intent.putExtra("pic.path", path);
        setResult(RESULT_OK, intent);
        finish();
    }
}
