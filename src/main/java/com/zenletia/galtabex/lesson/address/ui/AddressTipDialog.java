package com.zenletia.galtabex.lesson.address.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells that the address book could not be updated and offers to check for a new app version;
 * the check button runs the given listener and closes the dialog.
 */
public class AddressTipDialog extends Dialog {

    public AddressTipDialog(Activity activity, final View.OnClickListener onCheck) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(48, 48, 48, 24);
        TextView message = new TextView(activity);
        message.setTextColor(Color.BLACK);
        message.setText("地址库更新失败，请检测新版本后再试");
        root.addView(message);
        TextView check = new TextView(activity);
        check.setTextColor(Color.BLACK);
        check.setGravity(Gravity.END);
        check.setPadding(0, 36, 0, 12);
        check.setText("检测版本");
        check.setOnClickListener(v -> {
            dismiss();
            if (onCheck != null) {
                onCheck.onClick(v);
            }
        });
        root.addView(check);
        setContentView(root);
    }
}
