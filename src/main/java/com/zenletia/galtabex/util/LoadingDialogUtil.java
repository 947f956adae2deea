package com.zenletia.galtabex.util;

import android.app.Activity;
import android.content.Context;

import com.zenletia.galtabex.common.ui.widget.KcProgressDialog;

/**
 * The app-wide loading dialog: at most one shows at a time, on the screen that asked for it.
 */
public class LoadingDialogUtil {

    private static KcProgressDialog dialog;

    public static void show(Context context) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dismiss();
        dialog = new KcProgressDialog.Builder(context).create();
        dialog.show();
    }

    /** Shows the loading dialog with the message resMessage. */
    public static void show(Context context, int resMessage) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dismiss();
        dialog = new KcProgressDialog.Builder(context).setMessage(resMessage).create();
        dialog.show();
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public static void hide() {
        dismiss();
    }
}
