package com.vallenix.downloader.singlefile;

import android.app.Activity;

import com.vallenix.android.app.ui.dialog.ProgressDialog;

/**
 * One shared loading dialog: show puts it up on the activity (or only updates its message when it
 * is already up there).
 */
final class LoadingDialog {

    private static ProgressDialog dialog;

    static void show(Activity activity, String message) {
        if (dialog != null && dialog.activity != activity) {
            dismiss();
        }
        if (dialog == null) {
            dialog = new ProgressDialog(activity, null, null);
        }
        dialog.setMessage(message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
