/*
 * Confirmation dialog built on FbAlertDialogFragment, with a fixed message and cancel/confirm
 * labels. A caller sets an OnConfirmListener, which the positive button invokes after the base
 * class's own handling.
 */
package com.vallenix.android.setting.wallet.coupon.widget;

import com.vallenix.android.common.fragment.dialog.FbAlertDialogFragment;

public class ExchangeDialog extends FbAlertDialogFragment {
    public OnConfirmListener confirmListener;

    @Override
    public CharSequence getMessage() {
        return "确认兑换？";
    }

    @Override
    public String getNegativeButtonLabel() {
        return "取消";
    }

    @Override
    public String getPositiveButtonLabel() {
        return "确认";
    }

    @Override
    public void onPositiveButtonClick() {
        super.onPositiveButtonClick();
        // Read once into a local. With no listener set, a positive click only runs the base
        // handling.
        OnConfirmListener listener = confirmListener;
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
