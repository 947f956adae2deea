/*
 * Base screen that lets a subclass get a picture from the camera or the album. A subclass supplies
 * an ImagePicker.Callback, and the picker is built only after BaseActivity.onCreate finishes. The
 * request methods ask PermissionGen for permissions under code 10001 (camera plus storage) or
 * 10002 (storage only). Results routed back through onRequestPermissionsResult reach the annotated
 * method with the same code: a grant starts the pick, and a denial shows a dialog that leads to
 * the app's settings page.
 */
package com.zalbezo.app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.zalbezo.app.util.ImagePicker;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 处理头像选择的基础Activity
 */

public abstract class AvatarBaseActivity extends BaseActivity {

    /**
     * Null until initAvatarHelper runs, which is after super.onCreate has already called initData
     * and initView, so those hooks must not use it.
     */
    protected ImagePicker imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base setup, so createImagePickerCallback can rely on views bound there.
        initAvatarHelper();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
    }

    /**
     * 由子类创建头像选择的回调
     */
    public abstract ImagePicker.Callback createImagePickerCallback();

    /**
     * 初始化头像选择类
     */
    protected void initAvatarHelper() {
        imagePicker = new ImagePicker(this, createImagePickerCallback(), true);
    }

    /**
     * 请求拍照与读取相册权限
     */
    protected void requestAvatarPermissions() {
        // Uses the activity field set in BaseActivity.onCreate, so call it only after creation;
        // code 10001 ties the outcome to onAvatarPermissionsGranted or onAvatarPermissionsDenied.
        PermissionGen.with(activity)
                .addRequestCode(10001)
                .permissions("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA")
                .request();
    }

    /**
     * 请求读取相册权限
     */
    protected void requestStoragePermissions() {
        // Code 10002 ties the outcome to onStoragePermissionsGranted or
        // onStoragePermissionsDenied; no camera permission is asked here.
        PermissionGen.needPermission(activity, 10002,
                new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    /**
     * 拍照&相册权限已获得
     */
    @PermissionSuccess(requestCode = 10001)
    protected void onAvatarPermissionsGranted() {
        imagePicker.takePhoto();
    }

    /**
     * 读取相册权限已获得
     */
    @PermissionSuccess(requestCode = 10002)
    protected void onStoragePermissionsGranted() {
        imagePicker.pickFromAlbum();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 权限被禁止的情况，一般引导去设置中手动设置
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 拍照&相册权限被禁止
     */
    @PermissionFail(requestCode = 10001)
    protected void onAvatarPermissionsDenied() {
        showPermissionSettingsDialog();
    }

    /**
     * 读取相册权限被禁止
     */
    @PermissionFail(requestCode = 10002)
    protected void onStoragePermissionsDenied() {
        showPermissionSettingsDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Without this hand-off, PermissionGen never sees the result and neither the success nor
        // the failure method is invoked.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Guards against a result arriving before initAvatarHelper has set the picker; the super
        // call first lets the share SDK see the result too.
        if (imagePicker != null) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 弹出对话框，告知用户如何手动开起访问权限
     */
    protected void showPermissionSettingsDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
        alertDialog.setTitle("权限申请");
        alertDialog.setMessage("在设置-应用-权限 中开启存储、相机权限，才能正常使用存储或图片选择等功能");
        alertDialog.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package URI for this app makes the settings action open this app's detail
                // page, where the user can grant the permissions.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });

        // Cancel only closes the dialog; no permission is requested again.
        alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.create().show();
    }
}
