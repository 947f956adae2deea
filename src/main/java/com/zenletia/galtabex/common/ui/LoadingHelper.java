package com.zenletia.galtabex.common.ui;

import android.app.Activity;

import com.zenletia.galtabex.common.ui.widget.KcProgressDialog;
import com.zenletia.galtabex.util.ToastUtils;

/** One screen's loading dialog (at most one shown at a time) and its short messages. */
public class LoadingHelper {

    private KcProgressDialog dialog;

    public void show(Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new KcProgressDialog.Builder(activity).create();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showMessage(Activity activity, int strResId) {
        ToastUtils.show(activity, strResId);
    }
}
