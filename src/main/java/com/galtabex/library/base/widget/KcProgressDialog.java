/*
 * Builds a progress dialog that the user cannot dismiss, using a fixed layout. The nested Builder
 * collects an optional message and an optional style triple through chained setters. create()
 * inflates the layout, applies those values, starts the spinner and returns a new dialog on each
 * call. Setters only affect dialogs created after they are called. The caller just calls show()
 * and later dismiss().
 */
package com.galtabex.library.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galtabex.library.base.R;

public class KcProgressDialog extends Dialog {

    public KcProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context         context;
        private String          message;
        /**
         * Zero, the default, leaves the layout's own background, progress image and text color in
         * place.
         */
        private int             backgroundRes;
        private int             progressImageRes;
        private int             textColorRes;

        public Builder(Context context) {
            this.context = context;
        }

        public KcProgressDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final KcProgressDialog dialog = new KcProgressDialog(context, R.style.Dialog);
            // Clears the decor view's padding so the window adds no inset around the inflated
            // layout.
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            View layout = inflater.inflate(R.layout.library_dialog_progress_layout, null);
            if (!TextUtils.isEmpty(message)) {
                ((TextView) layout.findViewById(R.id.dialog_message)).setText(message);
            }
            // A null or empty message hides the view rather than leaving a blank line, including
            // when the message was set back to empty.
            layout.findViewById(R.id.dialog_message).setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            // a negative background means transparent, zero keeps the layout's default style
            if (backgroundRes < 0) {
                layout.setBackgroundColor(0);
            } else if (backgroundRes > 0) {
                // Only a positive background also applies progressImageRes and textColorRes. With
                // zero or a negative value those two settings are ignored.
                layout.setBackgroundResource(backgroundRes);
                ((RotateImage) layout.findViewById(R.id.dialog_progress)).setImageResource(progressImageRes);
                ((TextView) layout.findViewById(R.id.dialog_message)).setTextColor(context.getResources().getColor(textColorRes));
            }
            ((RotateImage) layout.findViewById(R.id.dialog_progress)).startAnimation();
            dialog.setContentView(layout);
            // Neither an outside touch nor back closes it, so the caller must call dismiss().
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            return dialog;
        }

        public Builder setStyle(int backgroundRes, int progressImageRes, int textColorRes) {
            this.backgroundRes = backgroundRes;
            this.progressImageRes = progressImageRes;
            this.textColorRes = textColorRes;
            return this;
        }

        public Builder setMessageResId(int resId) {
            // Resolves the text right away with the builder's context, not in create().
            this.message = (String) context.getText(resId);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }
    }

}
