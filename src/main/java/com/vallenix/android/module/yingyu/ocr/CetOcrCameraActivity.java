/*
 * Camera capture page that returns a picture location to its caller as the string extra "pic.path"
 * with RESULT_OK. onCreate makes the window translucent, wires the four buttons, builds the camera
 * controller over the preview view, and then requests the camera permission. The permission
 * outcome comes back through onCameraPermissionResultFrom. On a grant it starts the preview; on a
 * permanent denial it shows a toast and closes; otherwise it offers a dialog to retry or exit. A
 * shutter photo and an album pick both end in returnPicPath, which sets the result and finishes.
 */
package com.vallenix.android.module.yingyu.ocr;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.module.yingyu.ocr.databinding.CetOcrCameraActivityBinding;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CameraController2;
import unnamed.CetOcrCameraCallback;
import unnamed.PermissionManager;
import unnamed.PermissionRequest;
import unnamed.WindowStyleUtils;

@Route({"/ocr/camera"})
public class CetOcrCameraActivity extends CetActivity {
    @ViewBinding
    public CetOcrCameraActivityBinding binding;
    // Mirrors the torch state shown on the flash icon; it changes only after the controller
    // accepts the new torch state.
    public boolean flashOn;
    // Created in setupViews, so it is null until onCreate has run; onBackPressed, resumePreview
    // and takePicture all dereference it.
    public CameraController2 cameraHelper;

    private void onCropUriPicked(Uri uri) {
        returnPicPath(uri);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling; the cancel button also routes here, so the camera
        // is stopped on both paths.
        this.cameraHelper.stop();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowStyleUtils.makeTranslucent(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setLightMode(getWindow());
        setupViews();
        requestCameraPermission();
    }

    // Static entry used by the permission dialog's positive button to run the permission request
    // again.
    public static void retryCameraPermission(CetOcrCameraActivity activity) {
        activity.requestCameraPermission();
    }

    public void resumePreview() {
        // Reached only after the camera permission is granted, so the preview never starts without
        // it.
        this.cameraHelper.listenForProvider();
    }

    public final void requestCameraPermission() {
        // The callback object keeps this activity so it can report the grant or denial back to the
        // page.
        PermissionRequest.with(this).addPermissions("android.permission.CAMERA").start(new CetOcrCameraCallback(this));
    }

    public final void pickAlbumImage() {
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picker starts only if some app can handle it; otherwise tapping the album button
        // does nothing.
        if (IntentUtils.isIntentAvailable(intent)) {
            // This request code is the one onActivityResult checks before it returns the picked
            // image.
            startActivityForResult(intent, 10123);
        }
    }

    public final void setupViews() {
        this.binding.btnAlbum.setOnClickListener(view -> onPickAlbumClick(view));
        this.binding.btnFlash.setOnClickListener(view -> onFlashClick(view));
        this.binding.btnCapture.setOnClickListener(view -> onShutterClick(view));
        this.binding.btnCancel.setOnClickListener(view -> onBackClick(view));
        this.cameraHelper = new CameraController2(this, this.binding.surfaceView.getPreviewView());
    }

    public final void takePicture() {
        this.cameraHelper.takePhoto(uri -> onCropUriPicked(uri));
    }

    public final void switchFlash() {
        // Asks for the opposite of the current state; if the controller refuses, the icon and
        // flashOn are left untouched.
        if (!this.cameraHelper.setTorchEnabled(this, !this.flashOn)) {
            return;
        }
        if (this.flashOn) {
            this.binding.btnFlash.setImageResource(R.drawable.cet_ocr_ic_splash_off);
            this.flashOn = false;
            return;
        }
        this.binding.btnFlash.setImageResource(R.drawable.cet_ocr_ic_splash_on);
        this.flashOn = true;
    }

    public final void returnPicPath(Uri uri) {
        Intent intent = new Intent();
        // A null URI becomes an empty string, so the caller always receives the extra; the input
        // router treats empty as no picture.
        String path = "";
        if (uri != null) {
            path = uri.toString();
        }
        intent.putExtra("pic.path", path);
        setResult(RESULT_OK, intent);
        finish();
    }

    @SensorsDataInstrumented
    private void onPickAlbumClick(View view) {
        pickAlbumImage();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFlashClick(View view) {
        switchFlash();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onShutterClick(View view) {
        takePicture();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Static bridge through which the permission callback delivers its result to this activity.
    public static void onCameraPermissionResultFrom(CetOcrCameraActivity activity, boolean granted) {
        activity.onCameraPermissionResult(granted);
    }

    private void onCameraPermissionResult(boolean granted) {
        if (granted) {
            resumePreview();
        } else if (PermissionManager.getInstance().isPermanentlyDenied()) {
            ToastUtils.showShort("请在设置中开启拍照权限");
            finish();
        } else {
            // Positive retries the permission request through the static bridge; negative closes
            // the page.
            new AlertDialog2.AlertDialogBuilder(this).setManager(getDialogManager3()).setMessage("此功能需要允许拍照权限").setPositiveText("申请权限").setNegativeText("退出").setListener(new AlertDialog2.AlertListener() {
                @Override
                public void onNegative() {
                    CetOcrCameraActivity.this.finish();
                }

                @Override
                public void onPositive() {
                    CetOcrCameraActivity.retryCameraPermission(CetOcrCameraActivity.this);
                }
            }).build().show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful pick that carries data returns a path; a cancelled picker leaves the
        // camera page open.
        if (requestCode == 10123 && resultCode == RESULT_OK && intent != null) {
            returnPicPath(intent.getData());
        }
    }
}
