/*
 * Shows an upgrade prompt whose heading is the given title followed by "版本更新" and whose body is
 * the given content, inflated through view binding in onCreate. The upgrade button goes through
 * confirm, while the close button and the container layout both go through dismissAndNotify; each
 * path reports to the optional DialogListener. The local cancelable flag gates cancel and
 * dismissAndNotify, and autoDismiss decides whether confirming also closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.upgrade.R;
import com.vallenix.android.business.upgrade.databinding.UpgradeDefaultDialogBinding;

public class UpgradeDialog extends BaseDialog {

    public UpgradeDefaultDialogBinding binding;

    public String title;
    public String content;
    public DialogListener listener;
    public boolean cancelable = true;
    public boolean autoDismiss = true;

    public UpgradeDialog(@NonNull Context context, DialogManager dialogManager, String title, String content, DialogListener listener) {
        super(context, dialogManager, null, R.style.Fb_Dialog);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    public void cancel() {
        // With the flag false, cancel requests such as the back key are swallowed and the dialog
        // stays open.
        if (cancelable) {
            super.cancel();
        }
    }

    @Override
    public void setCancelable(boolean flag) {
        this.cancelable = flag;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UpgradeDefaultDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.appVersionText.setText(title + "版本更新");
        binding.descText.setText(content);
        binding.upgradeButton.setOnClickListener(this::onConfirmClick);
        binding.containerLayout.setOnClickListener(this::onCloseClick);
        binding.closeButton.setOnClickListener(this::onDismissClick);
    }

    public void dismissAndNotify() {
        // A non-cancelable dialog ignores the close button and container taps: neither dismiss nor
        // onDismiss happens.
        if (cancelable) {
            dismiss();
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }

    public void confirm() {
        // The listener hears about the confirm even when the dialog stays open. For example,
        // cancelable true with autoDismiss false keeps the dialog shown but still calls onConfirm.
        if (cancelable && autoDismiss) {
            dismiss();
        }
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCloseClick(View view) {
        dismissAndNotify();
    }

    private void onDismissClick(View view) {
        dismissAndNotify();
    }

    private void onConfirmClick(View view) {
        confirm();
    }

    public interface DialogListener {
        void onConfirm();
        void onDismiss();
    }
}
