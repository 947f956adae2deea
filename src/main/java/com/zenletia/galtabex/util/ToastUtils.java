package com.zenletia.galtabex.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows the kc app's toasts, one at a time: a new toast replaces the one still showing, and cancel
 * takes it away.
 */
public class ToastUtils {

    private static Toast current;

    public static void show(Context context, CharSequence text) {
        show(context, text, false);
    }

    public static void show(Context context, int resId) {
        show(context, context.getString(resId), false);
    }

    /** longDuration keeps the toast up for Toast.LENGTH_LONG. */
    public static void show(Context context, int resId, boolean longDuration) {
        show(context, context.getString(resId), longDuration);
    }

    public static void show(Context context, CharSequence text, boolean longDuration) {
        cancel();
        current = Toast.makeText(context.getApplicationContext(), text,
                longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        current.show();
    }

    /** A centred toast with the icon above the text. */
    public static void showWithIcon(Context context, int iconResId, int textResId) {
        showWithIcon(context, iconResId, context.getString(textResId));
    }

    public static void showWithIcon(Context context, int iconResId, CharSequence text) {
        cancel();
        TextView view = new TextView(context.getApplicationContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0);
        current = new Toast(context.getApplicationContext());
        current.setView(view);
        current.setGravity(Gravity.CENTER, 0, 0);
        current.setDuration(Toast.LENGTH_SHORT);
        current.show();
    }

    public static void cancel() {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }
}
