/*
 * Wraps AlertDialog2 so that a caller handles a three-way remind prompt through one Listener: the
 * positive button shows the caller's text and calls onOpen, the negative calls onIgnoreOnce, and
 * the neutral calls onIgnoreForever.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;

/**
 * A prompt with three answers: open (the given button text), ignore this time, never remind again.
 */
public class RemindDialog extends AlertDialog2 {

    public RemindDialog(Context context, CharSequence title, CharSequence message, CharSequence openText,
                        boolean cancelable, DialogManager dialogManager, Listener listener) {
        // Only the positive label changes per caller; the negative and neutral labels are fixed
        // Chinese texts.
        super(context, dialogManager, title, message, openText, "下次再说", "不再提醒", 0, 0,
                Gravity.CENTER, Gravity.CENTER, cancelable, new AlertListener() {
                    @Override
                    public void onPositive() {
                        listener.onOpen();
                    }

                    @Override
                    public void onNegative() {
                        listener.onIgnoreOnce();
                    }

                    @Override
                    public void onNeutral() {
                        listener.onIgnoreForever();
                    }
                });
    }

    /**
     * listener must be non-null, because the anonymous AlertListener calls it without a check.
     */
    public interface Listener {
        void onIgnoreForever();

        void onOpen();

        void onIgnoreOnce();
    }
}
