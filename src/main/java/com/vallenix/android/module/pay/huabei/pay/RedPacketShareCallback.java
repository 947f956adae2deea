/*
 * Ends the payment screen after the red packet share dialog. Cancelling finishes at once, while
 * choosing a share opens the share dialog, and its dismissal through ShareDialogDismissListener
 * finishes later. Finishing sets RESULT_OK with the order id, as PayResultView does on plain
 * success.
 */
package com.vallenix.android.module.pay.huabei.pay;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.module.pay.huabei.RedPacketShareDialog;

public class RedPacketShareCallback implements RedPacketShareDialog.Callback2 {

    private final String orderId;
    private final PayResultView resultView;

    public RedPacketShareCallback(PayResultView resultView, String orderId) {
        this.resultView = resultView;
        this.orderId = orderId;
    }

    @Override
    public void onCancel() {
        finishWithResult();
    }

    @Override
    public void onShareResult(String route, int channel) {
        // The activity is not finished here; that waits for the share dialog to be dismissed.
        RedPacketShareDialog.showShareDialog(resultView.activity, route, channel, new ShareDialogDismissListener(this));
        resultView.logEvent(10013007);
    }

    public final void finishWithResult() {
        Intent data = new Intent();
        data.putExtra("key.pay.orderId", orderId);
        resultView.activity.setResult(Activity.RESULT_OK, data);
        resultView.activity.finish();
    }

    @Override
    public void onDismiss() {
        RedPacketShareDialog.Callback2.super.onDismiss();
    }
}
