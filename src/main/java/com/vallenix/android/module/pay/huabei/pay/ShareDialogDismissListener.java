/*
 * Ties a share dialog's dismissal to RedPacketShareCallback.finishWithResult, so closing it ends
 * the payment activity; cancel keeps the interface's default behaviour.
 */
package com.vallenix.android.module.pay.huabei.pay;

import com.vallenix.android.app.ui.dialog.BaseDialog;

public class ShareDialogDismissListener implements BaseDialog.Listener {

    private final RedPacketShareCallback callback;

    public ShareDialogDismissListener(RedPacketShareCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        BaseDialog.Listener.super.onCancel();
    }

    @Override
    public void onDismiss() {
        callback.finishWithResult();
    }
}
