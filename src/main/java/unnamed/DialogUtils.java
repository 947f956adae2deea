/*
 * Builds and shows an AlertDialog whose positive and negative buttons each appear only when both a
 * label and a listener are given. showDialog turns off outside-touch and back-key cancelling, so
 * only a button can close the dialog. It returns the dialog even when showing it failed.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

public class DialogUtils {

    /**
     * The negative button is labelled with description. title is not used here; showDialog applies
     * it.
     */
    public static AlertDialog.Builder createBuilder(Context context,
            String title,
            String description,
            DialogInterface.OnClickListener negativeListener,
            String positiveText,
            DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (!TextUtils.isEmpty(positiveText) && positiveListener != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }

        if (!TextUtils.isEmpty(description) && negativeListener != null) {
            builder.setNegativeButton(description, negativeListener);
        }

        return builder;
    }

    public static Dialog showDialog(Context context,
            String title,
            String message,
            String description,
            DialogInterface.OnClickListener negativeListener,
            String ok,
            DialogInterface.OnClickListener listener
    ) {
        AlertDialog.Builder builder = createBuilder(context, title, description, negativeListener, ok, listener);
        builder.setTitle(title);
        builder.setMessage(message);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes both the down and the up event of the back key, so it
                // cannot cancel the dialog; other keys are not consumed.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        // Any Throwable from show is logged and swallowed, so the caller still receives the dialog
        // object.
        try {
            dialog.show();
        } catch (Throwable e) {
            LogUtils.error("mspl", "showDialog ", e);
        }
        return dialog;
    }
}
