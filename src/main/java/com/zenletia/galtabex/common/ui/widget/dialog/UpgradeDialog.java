/*
 * A full-width upgrade prompt that can't be dismissed by back press or outside taps, built by the
 * nested Builder from an Upgrade bean and optional summary text. The install button clears the
 * stored ignore_upgrade_versioncode and then hands the dialog to the host's listener. For optional
 * upgrades a cancel button records the offered version code as ignored and dismisses. For forced
 * upgrades that button is hidden and has no listener. A not-wifi tip row's visibility is decided
 * once, at create().
 */
package com.zenletia.galtabex.common.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.model.bean.Upgrade;
import com.zenletia.galtabex.util.AccountUtils;

public class UpgradeDialog extends Dialog {

    public UpgradeDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        private Context context;
        private String message;
        private Upgrade upgrade;
        private OnClickListener mInstallBtnClickListener;

        public Builder(Context context, final Upgrade upgrade) {
            this.context = context;
            this.upgrade = upgrade;
        }

        /**
         * 是否强制更新
         */
        public boolean isFroceUpgrade() {
            // An upgrade is forced only when the Upgrade is present and forceUpdate equals 1. A
            // null upgrade or any other value, such as 0 or 2, means optional.
            return ((upgrade != null) ? (upgrade.getForceUpdate() == 1 ? true : false) : false);
        }

        public UpgradeDialog create() {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final UpgradeDialog dialog = new UpgradeDialog(context, R.style.Dialog);
            final Window window = dialog.getWindow();
            // Removing the decor padding and using MATCH_PARENT width makes the dialog span the
            // window width, with its height following the content.
            window.getDecorView().setPadding(0, 0, 0, 0);
            final WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            final View layout = inflater.inflate(R.layout.layout_upgrade_dialog, null);
            // Without setMessage the summary keeps whatever text the layout defines.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.summary)).setText(message);
            }
            layout.findViewById(R.id.install).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The dialog is not dismissed here. The listener receives it with
                    // BUTTON_POSITIVE and decides what happens next.
                    AccountUtils.remove("ignore_upgrade_versioncode");
                    if (mInstallBtnClickListener != null) {
                        mInstallBtnClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
            layout.findViewById(R.id.cancel).setVisibility(isFroceUpgrade() ? View.GONE : View.VISIBLE);
            layout.findViewById(R.id.cancel).setOnClickListener(isFroceUpgrade() ? null : new View.OnClickListener() {

                @Override
                public void onClick(final View v) {
                    // The stored value only grows. For example, with 40 stored, offering 42 saves
                    // 42, while offering 38 keeps 40.
                    int versionCode = AccountUtils.getInt("ignore_upgrade_versioncode");
                    if (upgrade.getVersionCode() > versionCode) {
                        AccountUtils.putInt("ignore_upgrade_versioncode", upgrade.getVersionCode());
                    }
                    dialog.dismiss();
                }
            });
            // The tip is visible when Wi-Fi is connected and gone otherwise. It is not updated
            // while the dialog stays open.
            layout.findViewById(R.id.not_wifi_tip).setVisibility(NetworkUtils.isWifiConnected() ? View.VISIBLE : View.GONE);
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(false);
            // With cancel and outside taps disabled, only the buttons' handlers can close the
            // dialog.
            dialog.setCancelable(false);
            return dialog;
        }

        public Builder setMessage(String message) {
            // Turns literal backslash-n sequences in the text into real line breaks.
            this.message = message.replace("\\n", "\n");
            return this;
        }

        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public UpgradeDialog.Builder setOnInstallBtnClickListener(DialogInterface.OnClickListener listener) {
            this.mInstallBtnClickListener = listener;
            return this;
        }
    }
}
