package com.zenletia.galtabex.common.ui;

import android.app.Activity;
import android.content.Context;

import com.zenletia.galtabex.common.ui.widget.KcProgressDialog;
import com.zenletia.galtabex.util.ToastUtils;

/** One screen's loading dialog (at most one shown at a time) and its short messages. */
public class LoadingHelper {

    private KcProgressDialog dialog;

    public void show(Context activity) {
        show(activity, 0);
    }

    /** With a message resource other than 0 the dialog shows that text (used when it is first built). */
    public void show(Context activity, int messageResId) {
        if (activity instanceof Activity && ((Activity) activity).isFinishing()) {
            return;
        }
        if (dialog == null) {
            KcProgressDialog.Builder builder = new KcProgressDialog.Builder(activity);
            if (messageResId != 0) {
                builder.setMessage(messageResId);
            }
            dialog = builder.create();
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

    public void dismiss() {
        hide();
    }

    public void showMessage(Activity activity, int strResId) {
        ToastUtils.show(activity, strResId);
    }
}
