package com.vallenix.android.common.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A loading dialog: a spinner beside the message that getProgressMessage gives. It can be
 * cancelled unless isCancelEnabled says otherwise; a cancel calls onCancelled. The page delegate
 * removes these dialogs a moment after it is asked to.
 */
public class FbProgressDialogFragment extends DialogFragment {

    public String getProgressMessage() {
        return "";
    }

    public boolean isCancelEnabled() {
        return true;
    }

    public void onCancelled() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(requireContext()));
        TextView message = new TextView(requireContext());
        message.setPadding(padding, 0, 0, 0);
        message.setText(getProgressMessage());
        content.addView(message);
        dialog.setContentView(content);
        setCancelable(isCancelEnabled());
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        onCancelled();
    }
}
