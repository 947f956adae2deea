/*
 * Progress dialog that shows a fixed message while the payment result is being checked.
 */
package com.vallenix.android.module.pay.dialog;

import com.vallenix.android.common.fragment.dialog.FbProgressDialogFragment;

public class CheckPayResultProgressDialog extends FbProgressDialogFragment {
    @Override
    public String getProgressMessage() {
        return "正在检查支付结果";
    }
}
