/*
 * Dialog base that sends showing through an optional DialogManager and checks the host context
 * before closing. show() ignores non-Activity or finishing hosts. It then calls create(), so
 * onCreate inflates content and installs the internal cancel and dismiss handlers, and either
 * hands the dialog to the manager or displays it directly. Those handlers remove the dialog from
 * the manager and notify Listener, and the dismiss handler also forwards to an OnDismissListener
 * set by the caller. On an AppCompatActivity host, dismiss() goes through onDismissActivity and
 * dismissSafely, which close the window only when ContextUtils2.isValid accepts the context.
 */
package com.vallenix.android.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;

import com.vallenix.android.app.ui.R;
import com.vallenix.android.log.logback.ExternalMarker;

import java.util.HashMap;
import java.util.Map;

import androidx.core.util.Consumer;
import unnamed.ContextUtils2;
import unnamed.Logs;
import unnamed.ViewBindingUtils;

/**
 * 弹窗基类
 */
public abstract class BaseDialog extends Dialog {

    /**
     * Host passed at construction; its type decides which branch show(), dismiss() and
     * onAttachedToWindow() take.
     */
    public final Context context;
    public Listener listener;
    /**
     * Caller's dismiss listener, kept here by the setOnDismissListener override instead of being
     * handed to Dialog, so it cannot replace handleDismiss; handleDismiss calls it last, after the
     * manager and Listener.
     */
    public DialogInterface.OnDismissListener onDismissListener;
    public DialogManager dialogManager;

    /**
     * Accepting any value, null included, closes the dialog through dismissSafely; the argument
     * itself is ignored.
     */
    public Consumer<Void> closeSignal =
            c -> onCloseSignal();

    public BaseDialog(@NonNull Context context, DialogManager dialogManager, Listener listener) {
        this(context, dialogManager, listener, R.style.Fb_Dialog);
    }

    public BaseDialog(@NonNull Context context, DialogManager dialogManager, Listener listener, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.dialogManager = dialogManager;
        this.listener = listener;
    }

    /**
     * Runs on cancel, from a back press or a cancel() call. Dialog.cancel also dismisses, so a
     * listener sees onCancel and then onDismiss, and removeDialog is reached from both handlers.
     */
    private void handleCancel(DialogInterface dialog) {
        if (dialogManager != null) {
            dialogManager.removeDialog(this);
        }
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onCloseSignal() {
        dismissSafely();
    }

    private void handleDismiss(DialogInterface dialog) {
        if (dialogManager != null) {
            dialogManager.removeDialog(this);
        }
        if (listener != null) {
            listener.onDismiss();
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (context instanceof AppCompatActivity) {
            onAttachActivity((AppCompatActivity) context);
        }
    }

    /**
     * Empty hook for subclasses, called once the window is attached and only when the host is an
     * AppCompatActivity.
     */
    public void onAttachActivity(AppCompatActivity activity) {

    }

    @Override
    public void dismiss() {
        // For an AppCompatActivity host the close is handed to onDismissActivity, which subclasses
        // may override; by default it ends in dismissIfAllowed(false), so the window stays open if
        // the context is no longer valid. Other hosts close unconditionally.
        if (context instanceof AppCompatActivity) {
            onDismissActivity((AppCompatActivity) context);
        } else {
            super.dismiss();
        }
    }

    public void onDismissActivity(AppCompatActivity activity) {
        dismissSafely();
    }

    public void dismissSafely() {
        dismissIfAllowed(false);
    }

    public void inflateContent() {
        // ViewBindingUtils resolves a root view for this instance relative to BaseDialog; on null
        // the content is left unset, and subclasses set their own content after super.onCreate.
        View view = ViewBindingUtils.inflateRootView(this, BaseDialog.class, getLayoutInflater(), null, false);
        if (view != null) {
            setContentView(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateContent();
        setOnCancelListener(this::handleCancel);
        // Goes through super because this class's own setOnDismissListener only stores the
        // caller's listener; registering through Dialog is what actually wires in handleDismiss.
        super.setOnDismissListener(this::handleDismiss);
    }

    // 窗口属性更新异常时不抛出，仅记录弹窗当前状态
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams lp) {
        try {
            super.onWindowAttributesChanged(lp);
        } catch (Throwable throwable) {
            // With no logger the exception is dropped with no record; otherwise the extra map
            // holds the host class, its finishing and destroyed flags, lifecycle state for
            // AppCompatActivity hosts, whether the dialog is showing, and the concrete dialog
            // class.
            if (Logs.logger != null) {
                Map<String, String> extra = new HashMap<>();
                extra.put("context", context.getClass().getName());
                if (context instanceof Activity) {
                    extra.put("isFinishing", String.valueOf(((Activity) context).isFinishing()));
                    extra.put("isDestroyed", String.valueOf(((Activity) context).isDestroyed()));
                }
                if (context instanceof AppCompatActivity) {
                    extra.put("lifecycleState", String.valueOf(((AppCompatActivity) context).getLifecycle().getCurrentState()));
                }
                extra.put("isShowing", String.valueOf(isShowing()));
                extra.put("dialogClass", getClass().getName());
                Logs.logger.debug(ExternalMarker.create("dialog", extra), "onWindowAttributesChanged " + throwable.getMessage());
            }
        }
    }

    /**
     * Builds the dialog, so onCreate runs, and hands it to dialogManager, whose showDialog does the
     * real display; a dialog built without a manager shows itself. Non-Activity contexts and
     * finishing or destroyed activities are ignored.
     */
    @Override
    public void show() {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
            return;
        }
        create();
        if (dialogManager != null) {
            dialogManager.addDialog(this);
        } else {
            showDialog();
        }
    }

    public void showDialog() {
        super.show();
    }

    /**
     * forced skips the context check. super.dismiss() here is Dialog.dismiss, so the dismiss()
     * overrides in this class and its subclasses are not re-entered.
     */
    public void dismissIfAllowed(boolean forced) {
        if (forced || ContextUtils2.isValid(context)) {
            super.dismiss();
        }
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /**
     * Places the dialog's window by the given gravity and shrinks it to wrap its content in both
     * directions, replacing any size set earlier.
     */
    public static void setDialogGravity(@NonNull Dialog dialog, int gravity) {
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }

    /**
     * Both callbacks default to no-ops so implementors override only what they need;
     * ConfirmDialog.ConfirmListener extends this.
     */
    public interface Listener {
        default void onCancel() {
        }

        default void onDismiss() {
        }
    }
}
