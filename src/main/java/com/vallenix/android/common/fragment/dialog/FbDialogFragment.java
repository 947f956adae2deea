package com.vallenix.android.common.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.vallenix.android.common.activity.FbActivity;

/**
 * The app's dialog fragment. onCreateDialog hands on to buildDialog, which builds the dialog
 * with createDialog and lets setupDialogViews work on it; subclasses override createDialog (the
 * dialog itself), setupDialogViews or buildDialog (to work on the built dialog).
 */
public class FbDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return buildDialog(savedInstanceState);
    }

    public Dialog buildDialog(Bundle savedInstanceState) {
        Dialog dialog = createDialog(savedInstanceState);
        setupDialogViews(dialog);
        return dialog;
    }

    /** Called with each dialog createDialog built, before it is shown. */
    public void setupDialogViews(Dialog dialog) {
    }

    public Dialog createDialog(Bundle savedInstanceState) {
        return new Dialog(getDialogContext(), getTheme());
    }

    /** The context dialogs are built with: the hosting activity. */
    public Context getDialogContext() {
        return requireActivity();
    }

    /** The hosting activity, which must be an FbActivity. */
    public FbActivity getFbActivity() {
        return (FbActivity) getActivity();
    }

    /** Closes the dialog without the state loss checks of dismiss(). */
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }
}
