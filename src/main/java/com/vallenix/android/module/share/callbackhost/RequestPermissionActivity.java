/*
 * Base class for the share host activities. On creation it requests WRITE_EXTERNAL_STORAGE and
 * calls the subclass's startShare only if the permission is granted; otherwise it shows a toast
 * and finishes. It also maps image URLs to local paths and deletes the file at cachedImagePath.
 */
package com.vallenix.android.module.share.callbackhost;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;

import java.io.File;

import unnamed.AppComponents;
import com.blankj.utilcode.util.FileUtils;
import unnamed.PermissionRequest;

abstract class RequestPermissionActivity extends BaseActivity {
    /**
     * No shown code assigns it; while it is null or empty, deleteTempImage does nothing.
     */
    public String cachedImagePath;

    private void onPermissionResult(boolean granted) {
        if (granted) {
            startShare();
        } else {
            ToastUtils.showShort("您需要开启权限,并重启应用");
            finish();
        }
    }
    
    public void deleteTempImage() {
        if (!TextUtils.isEmpty(cachedImagePath)) {
            FileUtils.delete(new File(cachedImagePath));
        }
    }

    /**
     * Same mapping as VallenixShareActivity.resolveImageUrl, except empty or null input gives null.
     */
    public String resolveLocalPath(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        if (!imageUrl.startsWith("http")) {
            return imageUrl;
        }
        return AppComponents.getInstance().getSerializer().getFile(imageUrl).getAbsolutePath();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // startShare is reached only through this permission callback, never directly from
        // onCreate.
        PermissionRequest.with(this).addPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                .start(this::onPermissionResult);
    }

    public abstract void startShare();
}
