package com.vallenix.android.common.activity;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows dialog fragments of an activity by class, one at a time per class: a class stays tracked
 * from showDialog until its dialog calls remove on dismiss.
 */
public class DialogTracker {
    private final FragmentActivity activity;
    private final Set<Class<? extends DialogFragment>> showing = new HashSet<>();

    public DialogTracker(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Creates the dialog fragment with the arguments and shows it, tagged with its class name;
     * nothing happens while a dialog of that class is tracked.
     */
    public void showDialog(Class<? extends DialogFragment> dialogClass, Bundle args) {
        if (showing.contains(dialogClass)) {
            return;
        }
        DialogFragment dialog;
        try {
            dialog = dialogClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + dialogClass.getName(), e);
        }
        dialog.setArguments(args);
        showing.add(dialogClass);
        dialog.show(activity.getSupportFragmentManager(), dialogClass.getName());
    }

    public void remove(Class<? extends DialogFragment> dialogClass) {
        showing.remove(dialogClass);
    }
}
