/*
 * Shows an alert dialog with an optional title, an optional message and up to two buttons. The
 * dialog is built through the nested Builder, and its view binding is inflated in onCreate. Empty
 * texts hide their views, a lone positive button is widened, and each button calls the matching
 * AlertListener method before dismissing. When no DialogManager is passed and the context is an
 * FbActivity, that activity's manager is used instead.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.galtabex.databinding.KcUiAlertDialogBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SimpleAlertDialog extends BaseDialog {

    public final CharSequence title;
    public final CharSequence message;
    public String positiveText;
    public String negativeText;
    public boolean cancelable;
    public boolean cancelOnOutsideTouch;

    public KcUiAlertDialogBinding binding;

    public SimpleAlertDialog(Context context, DialogManager dialogManager, CharSequence title, CharSequence message,
                             String positiveText, String negativeText, boolean cancelable, boolean cancelOnOutsideTouch,
                             AlertDialog2.AlertListener listener) {
        super(context, dialogManager, listener);
        // The field is assigned again after super, so the FbActivity fallback below can replace a
        // null manager that the parent received.
        this.dialogManager = dialogManager;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.cancelable = cancelable;
        this.cancelOnOutsideTouch = cancelOnOutsideTouch;
        if (dialogManager == null && context instanceof FbActivity) {
            this.dialogManager = ((FbActivity)context).getDialogManager3();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = KcUiAlertDialogBinding.inflate(LayoutInflater.from(getContext()));

        View contentView = binding.getRoot();
        setContentView(contentView);
        setCancelable(cancelable);

        if (cancelOnOutsideTouch) {
            // A click on the root content view cancels the dialog; this is how
            // cancelOnOutsideTouch takes effect here.
            contentView.setOnClickListener(this::onCancelClick);
        }

        binding.titleView.setText(title);
        // An empty title or message hides its view entirely instead of leaving a blank gap.
        binding.titleView.setVisibility(StringUtils5.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.messageView.setText(message);
        binding.messageView.setVisibility(StringUtils5.isEmpty(message) ? View.GONE : View.VISIBLE);

        // The text is set only when non-empty; otherwise the button is hidden, and the same rule
        // applies to the positive button below.
        if (StringUtils5.isEmpty(negativeText)) {
            binding.negativeBtn.setVisibility(View.GONE);
        } else {
            binding.negativeBtn.setText(negativeText);
        }

        if (StringUtils5.isEmpty(positiveText)) {
            binding.positiveBtn.setVisibility(View.GONE);
        } else {
            binding.positiveBtn.setText(positiveText);
        }

        // 只有确认按钮时加宽并去掉右边距
        if (binding.positiveBtn.getVisibility() == View.VISIBLE && binding.negativeBtn.getVisibility() == View.GONE) {
            // This branch can only run when positiveText is non-empty and negativeText is empty,
            // because only then is the positive button left untouched and the negative one hidden.
            // 193 dp is converted to pixels for the current density.
            ViewUtils5.setWidth(binding.positiveBtn, DensityUtils.dp2px(193.0F));
            ViewUtils3.setRightMarginPost(binding.positiveBtn, 0);
        }

        binding.positiveBtn.setOnClickListener(this::onPositiveClick);
        binding.negativeBtn.setOnClickListener(this::onNegativeClick);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        // Uses cancel rather than dismiss, and calls no listener button method.
        cancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPositiveClick(View view) {
        // The listener is notified before dismiss, so it runs while the dialog is still showing;
        // with a null listener the dialog just closes.
        if (listener != null) {
            ((AlertDialog2.AlertListener) listener).onPositive();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNegativeClick(View view) {
        if (listener != null) {
            ((AlertDialog2.AlertListener) listener).onNegative();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 提示对话框构造器
     */
    public static class Builder {

        public Context context;
        public DialogManager dialogManager;
        public AlertDialog2.AlertListener listener;
        /**
         * Both cancel flags default to true, so a dialog built without setCancelable3 or
         * setCancelOnTouchOutside closes on back and on a tap of the root view.
         */
        public boolean cancelable = true;
        public boolean cancelOnTouchOutside = true;
        public CharSequence title;
        public CharSequence message;
        public String positiveText;
        public String negativeText;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A null manager here makes the constructor try the FbActivity's manager instead.
         */
        public Builder setDialogManager(DialogManager dialogManager) {
            this.dialogManager = dialogManager;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setListener(AlertDialog2.AlertListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call creates a new dialog from the current fields, so one Builder can produce
         * several dialogs; nothing is shown here.
         */
        public SimpleAlertDialog build() {
            return new SimpleAlertDialog(context, dialogManager, title, message,
                    positiveText, negativeText, cancelable, cancelOnTouchOutside, listener);
        }

        public Builder setCancelable3(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
            this.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }
    }
}
