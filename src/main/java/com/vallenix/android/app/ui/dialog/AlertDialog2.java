/*
 * Shows a modal alert with an optional title and message and up to three actions: a positive
 * button, a negative button and a neutral view. The builder collects texts, colors, gravities,
 * cancelability and a listener and passes them to the constructor, which only stores them;
 * onCreate inflates the layout and applies them to the views. Each of the three actions dismisses
 * the dialog and then calls the matching listener method. A cancelable dialog also closes on a tap
 * on its root outside the content.
 */
package com.vallenix.android.app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.databinding.AlertDialogDefaultBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DensityUtils;
import unnamed.StringUtils5;

public class AlertDialog2
extends BaseDialog {
    /**
     * Set in onCreate, so it is null until the dialog has been created.
     */
    public AlertDialogDefaultBinding binding;
    public final boolean cancelable;
    public final CharSequence positiveText;
    public final CharSequence negativeText;
    public final CharSequence neutralText;
    /**
     * A value of 0 for either color keeps the text color from the layout, because onCreate applies
     * only a non-zero value.
     */
    public final int positiveColor;
    public final int negativeColor;
    /**
     * Gravity constants for the title and message text; the builder defaults both to
     * Gravity.CENTER.
     */
    public final int titleGravity;
    public final int messageGravity;
    public final CharSequence title;
    public final CharSequence message;

    /**
     * Only stores the arguments, and the listener goes to the base constructor; no view is touched
     * until onCreate.
     */
    public AlertDialog2(Context context, final DialogManager dialogManager, CharSequence title, CharSequence message, CharSequence positiveText, CharSequence negativeText, final CharSequence neutralText, int positiveColor, int negativeColor, int titleGravity, int messageGravity, boolean cancelable, AlertListener listener) {
        super(context, dialogManager, listener);
        this.dialogManager = dialogManager;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.neutralText = neutralText;
        this.positiveColor = positiveColor;
        this.negativeColor = negativeColor;
        this.cancelable = cancelable;
        this.titleGravity = titleGravity;
        this.messageGravity = messageGravity;
    }

    @Override
    public void onAttachActivity(AppCompatActivity appCompatActivity) {
    }

    @Override
    public void onDismissActivity(AppCompatActivity appCompatActivity) {
        this.closeSignal.accept(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = AlertDialogDefaultBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        // Making the content clickable lets it consume taps, so a tap inside the dialog does not
        // reach the root click listener that cancels it.
        if (this.cancelable) {
            this.binding.dialogContent.setClickable(true);
        }
        this.binding.dialogTitle.setText(this.title);
        this.binding.dialogTitle.setGravity(this.titleGravity);
        // An empty title takes no space in the layout.
        this.binding.dialogTitle.setVisibility(StringUtils5.isEmpty(this.title) ? View.GONE : View.VISIBLE);
        this.binding.dialogMessage.setText(this.message);
        this.binding.dialogMessage.setGravity(this.messageGravity);
        this.binding.dialogMessage.setVisibility(StringUtils5.isEmpty(this.message) ? View.GONE : View.VISIBLE);
        // With no negative text the layout switches to a single button: the negative one is
        // removed and the positive one widened, e.g. to 160 dp wide with a 37 dp bottom margin,
        // instead of 120 dp and 35 dp when both buttons show.
        if (StringUtils5.isEmpty(this.negativeText)) {
            this.binding.negativeButton.setVisibility(View.GONE);
            // This cast holds only while the positive button sits directly inside a
            // ConstraintLayout in the inflated layout.
            ConstraintLayout.LayoutParams positiveLp = (ConstraintLayout.LayoutParams)this.binding.positiveButton.getLayoutParams();
            positiveLp.width = DensityUtils.dpToPx(160.0f);
            positiveLp.bottomMargin = DensityUtils.dpToPx(37.0f);
        } else {
            if (this.negativeColor != 0) {
                this.binding.negativeButton.setTextColor(this.negativeColor);
            }
            this.binding.negativeButton.setText(this.negativeText);
            this.binding.negativeButton.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams positiveLp = (ConstraintLayout.LayoutParams)this.binding.positiveButton.getLayoutParams();
            positiveLp.width = DensityUtils.dpToPx(120.0f);
            positiveLp.bottomMargin = DensityUtils.dpToPx(35.0f);
        }
        // An empty positive text hides the button whatever the negative branch above did, so a
        // dialog can end up with no buttons at all.
        if (StringUtils5.isEmpty(this.positiveText)) {
            this.binding.positiveButton.setVisibility(View.GONE);
        } else {
            if (this.positiveColor != 0) {
                this.binding.positiveButton.setTextColor(this.positiveColor);
            }
            this.binding.positiveButton.setText(this.positiveText);
            this.binding.positiveButton.setVisibility(View.VISIBLE);
        }
        // Listeners are attached even to hidden buttons; a GONE view receives no clicks, so they
        // fire only when the button is visible.
        this.binding.positiveButton.setOnClickListener(view -> this.onPositiveClick(view));
        this.binding.negativeButton.setOnClickListener(view -> this.onNegativeClick(view));
        // The neutral view shows only when a neutral text was given; the builder leaves that text
        // null, so by default the view stays hidden.
        this.binding.notAlertAgainView.setVisibility(StringUtils5.isEmpty(this.neutralText) ? View.GONE : View.VISIBLE);
        this.binding.notAlertAgainView.setOnClickListener(view -> this.onNeutralClick(view));
        // setCancelable governs cancelling with the back key, and the root listener below adds
        // closing on a tap on the backdrop.
        this.setCancelable(this.cancelable);
        if (this.cancelable) {
            this.binding.getRoot().setOnClickListener(view -> this.onCancelClick(view));
        }
    }

    /**
     * Calls cancel rather than dismiss, so cancel handling runs as well as dismissal; the click is
     * then reported to the tracking helper.
     */
    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        this.cancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNegativeClick(View view) {
        // Dismisses before it calls the listener, so the callback runs while the dialog is already
        // closing, and a null listener is simply skipped.
        this.dismiss();
        BaseDialog.Listener listener = this.listener;
        if (listener != null) {
            ((AlertListener) listener).onNegative();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPositiveClick(View view) {
        this.dismiss();
        BaseDialog.Listener listener = this.listener;
        if (listener != null) {
            ((AlertListener) listener).onPositive();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Fired by the neutral view; like the two buttons, it dismisses first and tolerates a missing
     * listener.
     */
    @SensorsDataInstrumented
    private void onNeutralClick(View view) {
        this.dismiss();
        BaseDialog.Listener listener = this.listener;
        if (listener != null) {
            ((AlertListener) listener).onNeutral();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Every callback has an empty default, so an implementation overrides only the actions it
     * cares about.
     */
    public interface AlertListener
    extends BaseDialog.Listener {
        default void onNegative() {
        }

        default void onPositive() {
        }

        default void onNeutral() {
        }
    }

    public static class AlertFactory {
        /**
         * Builds through the builder, so the neutral view stays hidden, both colors stay 0 and
         * both gravities are centered; an empty negative text yields the single wide positive
         * button.
         */
        public static AlertDialog2 create(Activity activity, DialogManager dialogManager, String title, String message, String positiveText, String negativeText, boolean cancelable, AlertListener listener) {
            return new AlertDialogBuilder(activity).setManager(dialogManager).setTitle(title).setMessage(message).setPositiveText(positiveText).setNegativeText(negativeText).setCancelable2(cancelable).setListener(listener).build();
        }
    }

    /**
     * Fluent builder whose defaults give a cancelable, centered dialog with preset positive and
     * negative labels, no neutral action, and no manager until setManager is called.
     */
    public static class AlertDialogBuilder {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        /**
         * Default labels for the two buttons, so both buttons show unless these are replaced with
         * empty text.
         */
        public CharSequence positiveText = "\u786e\u5b9a";
        public int positiveColor;
        public CharSequence negativeText = "\u53d6\u6d88";
        public int negativeColor;
        public CharSequence neutralText = null;
        public int titleGravity = Gravity.CENTER;
        public int messageGravity = Gravity.CENTER;
        public boolean cancelable = true;
        public AlertListener listener;
        public DialogManager manager;

        public AlertDialogBuilder(Context context) {
            this.context = context;
        }

        public AlertDialogBuilder setListener(AlertListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Passes every field as it stands, and fields never set keep their defaults; e.g. title
         * and message stay null.
         */
        public AlertDialog2 build() {
            return new AlertDialog2(this.context, this.manager, this.title, this.message, this.positiveText, this.negativeText, this.neutralText, this.positiveColor, this.negativeColor, this.titleGravity, this.messageGravity, this.cancelable, this.listener);
        }

        /**
         * Only records the flag; the dialog applies it through setCancelable later, in onCreate.
         */
        public AlertDialogBuilder setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertDialogBuilder setManager(DialogManager manager) {
            this.manager = manager;
            return this;
        }

        /**
         * Each Res setter resolves the string once from the context's resources and forwards it to
         * the plain setter.
         */
        public AlertDialogBuilder setMessageRes(@StringRes int resId) {
            return this.setMessage(this.context.getResources().getString(resId));
        }

        public AlertDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public AlertDialogBuilder setMessageGravity(int messageGravity) {
            this.messageGravity = messageGravity;
            return this;
        }

        public AlertDialogBuilder setNegativeTextRes(@StringRes int resId) {
            return this.setNegativeText(this.context.getResources().getString(resId));
        }

        public AlertDialogBuilder setNegativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public AlertDialogBuilder setNeutralText(CharSequence neutralText) {
            this.neutralText = neutralText;
            return this;
        }

        public AlertDialogBuilder setPositiveTextRes(@StringRes int resId) {
            return this.setPositiveText(this.context.getResources().getString(resId));
        }

        public AlertDialogBuilder setPositiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public AlertDialogBuilder setTitleRes(@StringRes int resId) {
            return this.setTitle(this.context.getResources().getString(resId));
        }

        public AlertDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }
    }

}
