package com.vallenix.android.app.ui.dialog;

import android.app.Activity;

/**
 * One shared loading dialog for the pages that show it statically (the single-file router, and the
 * mkds question, theme lecture and system class rights pages outside the build): show puts it up on
 * the activity (or only updates its message when it is already up there).
 */
public final class LoadingDialog {

    private static ProgressDialog dialog;

    public static void show(Activity activity, String message) {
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

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
