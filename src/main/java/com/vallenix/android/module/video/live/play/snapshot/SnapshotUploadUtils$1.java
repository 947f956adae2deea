/*
 * Response observer for a request that sets clip information, and it reports failures as short
 * toasts while a true result shows nothing.
 */
package com.vallenix.android.module.video.live.play.snapshot;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

class SnapshotUploadUtils$1 extends BaseRspObserver<Boolean> {
    public SnapshotUploadUtils$1() {
    }

    @Override
    public void onRspData(@NonNull Boolean isSuccess) {
        if (!isSuccess) {
            ToastUtils.showShort("设置剪辑信息失败");
        }
    }

    @Override
    public void onHttpError(int httpStatusCode, Throwable error) {
        super.onHttpError(httpStatusCode, error);
        // A RuntimeException cause with a non-empty message is shown in preference to the outer
        // error; otherwise the outer message is shown, or a fixed upload-failure text when that
        // message is empty.
        if ((error.getCause() instanceof RuntimeException) && !TextUtils.isEmpty(error.getCause().getMessage())) {
            ToastUtils.showShort(error.getCause().getMessage());
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(error.getMessage()) ? "剪辑上传失败" : error.getMessage());
        }
    }
}
