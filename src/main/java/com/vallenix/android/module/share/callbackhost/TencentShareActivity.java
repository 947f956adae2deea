/*
 * Shares the ShareInfo from the intent to QQ through the Tencent SDK after the storage permission
 * is granted. The activity is the IUiListener for shareToQQ and for onActivityResultData, so the
 * result of the QQ page comes back to onComplete, onError or onCancel. Each of these passes the
 * result to the callback taken from QqShareHelper, deletes the temp image and finishes.
 */
package com.vallenix.android.module.share.callbackhost;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.vallenix.android.module.share.ShareInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import unnamed.QqShareHelper;

public class TencentShareActivity extends RequestPermissionActivity implements IUiListener {
    public Tencent tencent;

    @Override
    public void startShare() {
        Tencent.setIsPermissionGranted(true);
        ShareInfo shareInfo = (ShareInfo) getIntent().getSerializableExtra(ShareInfo.class.getName());
        if (shareInfo == null) {
            finish();
            return;
        }
        String appId = QqShareHelper.getAppId();
        String autoAuthority = com.blankj.utilcode.util.Utils.getApp().getPackageName() + ".utilcode.provider";
        tencent = Tencent.createInstance(appId, getApplicationContext(), autoAuthority);
        Bundle params = buildQqShareParams(shareInfo);
        tencent.shareToQQ(this, params, this);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * A local image comes first: a resolvable imageUrl gives req_type 5 with imageLocalUrl.
     * Otherwise a non-empty thumbUrl gives req_type 1 with a remote imageUrl, and with neither no
     * req_type is put at all.
     */
    public final Bundle buildQqShareParams(ShareInfo shareInfo) {
        String localImagePath = resolveLocalPath(shareInfo.getImageUrl());
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(localImagePath)) {
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", localImagePath);
        } else if (!TextUtils.isEmpty(shareInfo.getThumbUrl())) {
            params.putInt("req_type", 1);
            params.putString("imageUrl", shareInfo.getThumbUrl());
        }
        // An empty title falls back to a fixed default, while summary and targetUrl are put even
        // when null.
        params.putString("title", TextUtils.isEmpty(shareInfo.getTitle()) ? "分享" : shareInfo.getTitle());
        params.putString("summary", shareInfo.getDescription());
        params.putString("targetUrl", shareInfo.getJumpUrl());
        return params;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10103: request code of the QQ share page
        if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCancel() {
        // A missing callback is skipped, but cleanup and finish still run; onError and onComplete
        // follow the same steps.
        IUiListener callback = QqShareHelper.takeCallback(true);
        if (callback != null) {
            callback.onCancel();
        }
        deleteTempImage();
        finish();
    }

    @Override
    public void onComplete(Object o) {
        IUiListener callback = QqShareHelper.takeCallback(true);
        if (callback != null) {
            callback.onComplete(o);
        }
        deleteTempImage();
        finish();
    }

    @Override
    public void onError(UiError uiError) {
        IUiListener callback = QqShareHelper.takeCallback(true);
        if (callback != null) {
            callback.onError(uiError);
        }
        deleteTempImage();
        finish();
    }

    /**
     * Warnings neither reach the callback nor finish the activity.
     */
    @Override
    public void onWarning(int validation) {

    }
}
