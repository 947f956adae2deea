package com.vallenix.android.common.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

/**
 * An alert with a title, a message and up to two buttons; a null or empty label leaves its button out.
 */
public class FbAlertDialogFragment extends FbDialogFragment {

    public CharSequence getTitle() {
        return null;
    }

    public CharSequence getMessage() {
        return null;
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

    /** False keeps the alert open on back and outside taps. */
    public boolean isCloseEnabled() {
        return true;
    }

    public void onPositiveButtonClick() {
    }

    public void onNegativeButtonClick() {
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getDialogContext())
                .setTitle(getTitle())
                .setMessage(getMessage());
        CharSequence positive = getPositiveButtonLabel();
        if (positive != null && positive.length() > 0) {
            builder.setPositiveButton(positive, (dialog, which) -> onPositiveButtonClick());
        }
        CharSequence negative = getNegativeButtonLabel();
        if (negative != null && negative.length() > 0) {
            builder.setNegativeButton(negative, (dialog, which) -> onNegativeButtonClick());
        }
        setCancelable(isCloseEnabled());
        return builder.create();
    }
}
