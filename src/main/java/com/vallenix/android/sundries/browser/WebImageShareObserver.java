/*
 * Receives the ShareInfo built for a long-pressed image, and on both data and HTTP error closes
 * the progress dialog that WebImageMenuDialog opened. It shares to WeChat only when an image url
 * is present, and only then closes the menu; otherwise the menu stays open.
 */
package com.vallenix.android.sundries.browser;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.retrofit.observer.BaseObserver;

import androidx.lifecycle.LifecycleOwner;
import unnamed.WeChatShareHelper;

class WebImageShareObserver extends BaseObserver<ShareInfo> {
    public final WebImageMenuDialog dialog;

    @Override
    public void onHttpError(int code, Throwable e) {
        super.onHttpError(code, e);
        WebImageMenuDialog.errorDialogManagerOf(dialog).dismissCurrent();
    }

    @Override
    public void onData(@NonNull ShareInfo shareInfo) {
        WebImageMenuDialog.dialogManagerOf(dialog).dismissCurrent();
        if (!TextUtils.isEmpty(shareInfo.getImageUrl())) {
            WeChatShareHelper.shareToSession(shareInfo, null);
            this.dialog.dismiss();
        }
    }

    public WebImageShareObserver(WebImageMenuDialog dialog, LifecycleOwner lifecycleProvider) {
        // The lifecycle owner is passed to BaseObserver; WebImageMenuDialog supplies its activity.
        super(lifecycleProvider);
        this.dialog = dialog;
    }
}
