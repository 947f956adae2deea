/*
 * Builds a progress dialog from an inflated layout, with an optional message and a choice of
 * background. Builder collects the message and the background resource. create() sizes the window,
 * fills or hides the message view and applies the background. The dialog cannot be closed by the
 * back key or by touching outside it, so the caller must dismiss it.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenletia.common.util.DisplayUtils;
import com.zenletia.galtabex.R;

public class KcProgressDialog extends Dialog {
    public KcProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private String message;
        //默认为0
        private int resBackground = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(int message) {
            // Looks the text up from the resource id and keeps it as a String.
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * @param res = 0 用默认背景;
         *            = 其它，使用指定背景;
         *            = -1, 使用透明背景
         */
        public Builder setBackground(int res) {
            // Only -1 or a positive id is stored. 0 and any other negative value are ignored and
            // leave the previous choice, so 0 cannot reset a background set earlier.
            if (res == -1 || res > 0) {
                resBackground = res;
            }
            return this;
        }

        public KcProgressDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final KcProgressDialog dialog = new KcProgressDialog(context, R.style.Dialog);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Without a message the window wraps its content. With one it is fixed at 180dp wide,
            // converted to pixels for the screen density.
            lp.width = TextUtils.isEmpty(message) ? WindowManager.LayoutParams.WRAP_CONTENT : DisplayUtils.dp2px(context, 180f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);

            View layout = inflater.inflate(R.layout.dialog_progress_layout, null);
            if (!TextUtils.isEmpty(message)) {
                ((TextView) layout.findViewById(R.id.dialog_message)).setText(message);
            }
            // An empty or null message hides the message view entirely, so it takes no space.
            layout.findViewById(R.id.dialog_message).setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            //背景
            if (resBackground < 0) {
                layout.setBackgroundColor(Color.TRANSPARENT);
            } else if (resBackground > 0) {
                layout.setBackgroundResource(resBackground);
            }
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
