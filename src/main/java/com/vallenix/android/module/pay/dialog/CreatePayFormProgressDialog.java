/*
 * Progress dialog shown while a payment is being submitted; it supplies a fixed message and turns
 * cancelling off.
 */
package com.vallenix.android.module.pay.dialog;

import com.vallenix.android.common.fragment.dialog.FbProgressDialogFragment;

public class CreatePayFormProgressDialog extends FbProgressDialogFragment {
    @Override
    public String getProgressMessage() {
        return "正在支付";
    }

    @Override
    public boolean isCancelEnabled() {
        return false;
    }
}
