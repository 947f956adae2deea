/*
 * Base activity that checks external storage on creation, keeps one reusable loading dialog, and
 * reports errors in a blocking alert whose confirm button finishes the activity. Subclasses start
 * their work in onStorageReady. onCreate calls it only when storage is mounted and has more than
 * 314572800 bytes (300 × 1024 × 1024) free; otherwise showError shows an alert instead.
 */
package com.vallenix.android.module.video.live.play;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.module.video.common.BaseVideoActivity;
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;

import unnamed.LoadingDialog;
import unnamed.StorageUtils;
import unnamed.StringUtils5;

public abstract class BaseWebRTCActivity extends BaseVideoActivity implements PlayerPresenter.PlayerView2 {

    public LoadingDialog loadingDialog;

    @Override
    public void showLoading(boolean outsideCancel) {
        // The dialog is created once and reused; the cancelable flag is updated on every call, and
        // show runs only when the dialog is not already showing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(
                    getSelf(),
                    null
            );
        }
        loadingDialog.setCancelable(outsideCancel);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isStorageSufficient()) {
            onStorageReady();
        }
    }

    public abstract void onStorageReady();

    public boolean isStorageSufficient() {
        if (!StorageUtils.isExternalStorageMounted()) {
            showError("存储器异常");
            return false;
        } else if (StorageUtils.getExternalStorageSize() < 314572800L) {
            showError("剩余存储空间不足");
            return false;
        }
        return true;
    }

    public void showAlertDialog(@NonNull String title, String content) {
        // Any loading dialog is dismissed first. The alert cannot be cancelled and has no negative
        // button, so confirming it, which finishes the activity, is the only way out.
        dismissLoading();
        AlertDialog2.AlertDialogBuilder builder = new AlertDialog2.AlertDialogBuilder(this)
                .setManager(getDialogManager3())
                .setTitle(title)
                .setCancelable2(false)
                .setNegativeText(null)
                .setPositiveText("确定")
                .setListener(new AlertDialog2.AlertListener() {

                    @Override
                    public void onPositive() {
                        finish();
                    }
                });
        // The message is set only for non-empty content; showError passes null, so errors appear
        // as the title alone.
        if (!StringUtils5.isEmpty(content)) {
            builder.setMessage(content);
        }
        builder.build().show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(@NonNull String errorText) {
        showAlertDialog(errorText, null);
    }
}
