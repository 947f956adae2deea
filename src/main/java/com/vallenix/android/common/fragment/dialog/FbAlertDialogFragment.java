package com.vallenix.android.common.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * An alert dialog: the title, message and button labels its subclass gives. An empty title or
 * label leaves that part out. A button click calls onPositiveButtonClick or onNegativeButtonClick,
 * then the dialog closes.
 */
public class FbAlertDialogFragment extends DialogFragment {

    public String getTitle() {
        return "";
    }

    public CharSequence getMessage() {
        return "";
    }

    public CharSequence getPositiveButtonLabel() {
        return getString(android.R.string.ok);
    }

    public CharSequence getNegativeButtonLabel() {
        return getNegativeButtonText();
    }

    public String getNegativeButtonText() {
        return getString(android.R.string.cancel);
    }

    public void onPositiveButtonClick() {
    }

    public void onNegativeButtonClick() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (!TextUtils.isEmpty(getTitle())) {
            builder.setTitle(getTitle());
        }
        builder.setMessage(getMessage());
        if (!TextUtils.isEmpty(getPositiveButtonLabel())) {
            builder.setPositiveButton(getPositiveButtonLabel(), (dialog, which) -> onPositiveButtonClick());
        }
        if (!TextUtils.isEmpty(getNegativeButtonLabel())) {
            builder.setNegativeButton(getNegativeButtonLabel(), (dialog, which) -> onNegativeButtonClick());
        }
        return builder.create();
    }
}
