/*
 * Tracks the dialogs of one lifecycle owner and decides when they appear. In single-dialog mode
 * only one dialog from the list shows at a time: addDialog queues new dialogs behind the top one,
 * and removeDialog promotes the oldest waiting one. A separate progress dialog is created once,
 * reused, and has its message updated on each request. On the owner's destroy event,
 * dismissIfAllowed is called on each showing dialog and all tracking is reset.
 */
package com.vallenix.android.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogCallbackHelper;
import unnamed.DialogCallbacks;

public class DialogManager implements LifecycleObserver {

    /**
     * When false, every added dialog shows at once and topDialog is never set.
     */
    public final boolean singleDialogMode;
    public final List<BaseDialog> dialogs = new ArrayList<>();
    /**
     * In single-dialog mode, the dialog from the list that is currently shown; it is null when
     * nothing is queued.
     */
    public BaseDialog topDialog;
    /**
     * The reused progress dialog; showDialog creates it without adding it to the dialogs list, and
     * dismissCurrent clears it.
     */
    public ProgressDialog currentDialog;

    public DialogManager(Lifecycle lifecycle) {
        this(lifecycle, true);
    }

    public DialogManager(Lifecycle lifecycle, boolean singleDialogMode) {
        this.singleDialogMode = singleDialogMode;
        // Registering here makes onHostDestroy run on ON_DESTROY without any call from the host.
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onHostDestroy() {
        for (BaseDialog dialog : this.dialogs) {
            if (!dialog.isShowing()) {
                continue;
            }
            // Clearing the dismiss listener first keeps dismissal from running that callback while
            // the list is being walked.
            dialog.setOnDismissListener(null);
            dialog.dismissIfAllowed(true);
        }
        this.dialogs.clear();
        this.topDialog = null;
    }

    public boolean hasDialog(Class<? extends BaseDialog> dialogClass) {
        for (Dialog dialog : this.dialogs) {
            if (dialogClass.isInstance(dialog)) {
                return true;
            }
        }
        return false;
    }

    public void dismissAll() {
        DialogManager dialogManager = this;
        // Clears the shared list before dismissing from a copy, so any change made to dialogs
        // during a dismiss does not disturb this loop.
        ArrayList<BaseDialog> persistList = new ArrayList<BaseDialog>();
        persistList.addAll(dialogManager.dialogs);
        dialogManager.dialogs.clear();
        for (BaseDialog dialog : persistList) {
            dialog.dismiss();
        }
    }

    public void dismissCurrent() {
        ProgressDialog dialog = this.currentDialog;
        if (dialog != null) {
            if (this.dialogs.contains(dialog)) {
                this.dialogs.remove(this.currentDialog);
            }
            this.currentDialog.dismiss();
            this.currentDialog = null;
        }
    }

    public void removeDialog(BaseDialog dialog) {
        if (!this.singleDialogMode) {
            this.dialogs.remove(dialog);
            return;
        }
        this.dialogs.remove(dialog);
        // Removing a queued dialog that is not on top changes nothing on screen; e.g. with [A, B,
        // C] and A on top, removing A makes B the top and shows it, while removing C leaves A
        // showing.
        if (this.topDialog != dialog) return;
        if (this.dialogs.size() > 0) {
            this.topDialog = this.dialogs.get(0);
            this.topDialog.showDialog();
            return;
        }
        this.topDialog = null;
    }

    public void addDialog(BaseDialog dialog) {
        if (!this.singleDialogMode) {
            this.dialogs.add(dialog);
            dialog.showDialog();
            return;
        }
        // The first dialog added while nothing is on top shows right away; later ones wait in list
        // order until removeDialog promotes them.
        if (this.topDialog == null) {
            this.dialogs.add(dialog);
            this.topDialog = dialog;
            dialog.showDialog();
            return;
        }
        this.dialogs.add(dialog);
    }

    public ProgressDialog showDialog(Activity activity, String message, BaseDialog.Listener listener) {
        // A later call while the progress dialog exists only replaces its message, so the listener
        // passed on that call is not used.
        if (this.currentDialog == null) {
            this.currentDialog = new ProgressDialog(activity, this, listener);
            this.currentDialog.show();
        }
        this.currentDialog.setMessage(message);
        return this.currentDialog;
    }

    // Used by the anonymous listener to reach the progress dialog
    public static ProgressDialog currentDialogOf(DialogManager manager) {
        return manager.currentDialog;
    }

    public ProgressDialog show2(Activity activity, String message) {
        return this.showWithCancelListener(activity, message, dialog -> DialogManager.ignoreCancel(dialog));
    }

    public ProgressDialog showWithCancelListener(Activity activity, String message, DialogInterface.OnCancelListener cancelListener) {
        return this.showDialog(activity, message, new AlertDialog2.AlertListener() {
            @Override
            public void onNegative() {
                DialogCallbackHelper.onNegative(this);
            }

            @Override
            public void onPositive() {
                DialogCallbackHelper.onPositive(this);
            }

            @Override
            public void onNeutral() {
                DialogCallbackHelper.onNeutral(this);
            }

            @Override
            public void onCancel() {
                // Forwards the cancel together with the manager's progress dialog as it stands
                // when the cancel happens; a null cancelListener makes this a no-op.
                DialogInterface.OnCancelListener listener = cancelListener;
                if (listener != null) {
                    listener.onCancel(DialogManager.currentDialogOf(DialogManager.this));
                }
            }

            @Override
            public void onDismiss() {
                DialogCallbacks.onDismiss(this);
            }
        });
    }

    public static void ignoreCancel(DialogInterface dialog) {
    }

}
