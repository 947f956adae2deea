/*
 * Collects a list of labels and a listener, then create() turns them into a platform AlertDialog
 * whose rows report the tapped label's text. The setters return the builder so calls can be
 * chained.
 */
package com.zenletia.galtabex.common.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog that lists items; a tap on one hands it to the listener and closes the dialog.
 */
public class ListDialogBuilder {

    private final Activity activity;
    private List<String> items = new ArrayList<>();
    private OnItemClickListener listener;

    public ListDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public ListDialogBuilder setItems(List<String> items) {
        this.items = items;
        return this;
    }

    public ListDialogBuilder setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public Dialog create() {
        // The list is copied into an array when the dialog is built, so later setItems calls do
        // not change a dialog that already exists.
        final String[] labels = items.toArray(new String[0]);
        return new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> {
                    if (listener != null) {
                        listener.onItemClick(labels[which]);
                    }
                })
                .create();
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }
}
