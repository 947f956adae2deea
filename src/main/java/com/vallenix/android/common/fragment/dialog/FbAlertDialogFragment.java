package com.vallenix.android.common.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import unnamed.DialogButtonClickedEvent;
import unnamed.LocalBroadcastHelper;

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

    /** Tells the host page through a DIALOG_BUTTON_CLICKED broadcast. */
    public void onPositiveButtonClick() {
        LocalBroadcastHelper.get(getActivity()).post(new DialogButtonClickedEvent(this).getIntent());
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
