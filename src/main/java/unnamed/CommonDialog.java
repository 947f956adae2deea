/*
 * Extends AlertDialog2 with one extra flag, canceledOnTouchOutside; the builder collects it and
 * the dialog applies it once it is created. The Builder overrides the base setters to return its
 * own type so calls chain, and adds aliases (listener, message, positiveButton, negativeButton)
 * plus resource-id variants that resolve strings through the builder's context. build() passes
 * every builder field to the constructor in the base class's order, followed by the new flag.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;

/**
 * {@link AlertDialog2} built under the names these callers use, and whether a touch outside closes
 * it.
 */
public class CommonDialog extends AlertDialog2 {

    /**
     * Read only in onCreate, and there it counts only together with cancelable.
     */
    public final boolean canceledOnTouchOutside;

    public CommonDialog(Context context, DialogManager dialogManager, CharSequence title,
                        CharSequence message, CharSequence positiveText, CharSequence negativeText,
                        CharSequence neutralText, int positiveColor, int negativeColor,
                        int titleGravity, int messageGravity, boolean cancelable,
                        boolean canceledOnTouchOutside, AlertListener listener) {
        super(context, dialogManager, title, message, positiveText, negativeText, neutralText,
                positiveColor, negativeColor, titleGravity, messageGravity, cancelable, listener);
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A touch outside closes the dialog only when both flags are true. For example,
        // cancelable=false with canceledOnTouchOutside=true gives false, so a non-cancelable
        // dialog stays open on an outside tap. It runs after the base onCreate, so it follows the
        // base class's own setup.
        setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
    }

    public static class Builder extends AlertDialogBuilder {

        /**
         * Defaults to true, so a built dialog closes on an outside touch unless this is cleared or
         * cancelable is false.
         */
        public boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            super(context);
        }

        @Override
        public CommonDialog build() {
            // Argument order must match the constructor: the base fields first, then cancelable
            // and the new flag, then the listener.
            return new CommonDialog(context, manager, title, message, positiveText, negativeText,
                    neutralText, positiveColor, negativeColor, titleGravity, messageGravity,
                    cancelable, canceledOnTouchOutside, listener);
        }

        @Override
        public Builder setListener(AlertListener listener) {
            super.setListener(listener);
            return this;
        }

        public Builder listener(AlertListener listener) {
            return setListener(listener);
        }

        @Override
        public Builder setTitle(CharSequence title) {
            super.setTitle(title);
            return this;
        }

        @Override
        public Builder setMessage(CharSequence message) {
            super.setMessage(message);
            return this;
        }

        public Builder message(CharSequence message) {
            return setMessage(message);
        }

        @Override
        public Builder setPositiveText(CharSequence positiveText) {
            super.setPositiveText(positiveText);
            return this;
        }

        public Builder setPositiveButton(CharSequence positiveText) {
            return setPositiveText(positiveText);
        }

        /**
         * Resolves the resource at once against the builder's context; an unknown id makes
         * getString throw Resources.NotFoundException.
         */
        public Builder setPositiveButton(int resId) {
            return setPositiveText(context.getResources().getString(resId));
        }

        public Builder positiveButton(int resId) {
            return setPositiveButton(resId);
        }

        @Override
        public Builder setNegativeText(CharSequence negativeText) {
            super.setNegativeText(negativeText);
            return this;
        }

        public Builder setNegativeButton(CharSequence negativeText) {
            return setNegativeText(negativeText);
        }

        public Builder setNegativeButton(int resId) {
            return setNegativeText(context.getResources().getString(resId));
        }

        public Builder negativeButton(int resId) {
            return setNegativeButton(resId);
        }

        /** A single button: this text on the positive one, no negative one. */
        public Builder setButtonText(CharSequence text) {
            setPositiveText(text);
            return setNegativeText("");
        }

        public Builder setDialogManager(DialogManager manager) {
            super.setManager(manager);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            // Goes through the base builder's setCancelable2; the value becomes the dialog's
            // cancelable, which also gates the outside-touch flag in onCreate.
            super.setCancelable2(cancelable);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }
    }

    /**
     * Adds nothing to Builder; it is the same builder under another name.
     */
    public static class DialogBuilder extends Builder {

        public DialogBuilder(Context context) {
            super(context);
        }
    }
}
