/*
 * Alert dialog warning that personal information is incomplete, which blocks booking an offline
 * hotel and affects course purchase, with buttons to leave anyway or continue filling it in.
 */
package com.vallenix.android.module.pay.dialog;

import com.vallenix.android.common.fragment.dialog.FbAlertDialogFragment;

/**
 * 用户信息未完善弹窗
 */
public class LackUserInfoDialog extends FbAlertDialogFragment {

    @Override
    public String getTitle() {
        return "个人信息未完善";
    }

    @Override
    public String getMessage() {
        return "无法预定线下酒店，将影响课程购买";
    }

    @Override
    public String getNegativeButtonLabel() {
        return "坚持离开";
    }

    @Override
    public String getPositiveButtonLabel() {
        return "继续完善";
    }
}
