package unnamed;

import com.vallenix.android.split.question.common.fragment.BaseInputFragment;

/**
 * The split smartpen tip's listener: closing the tip runs the action (InputCallbackAdapter's split
 * twin).
 */
public final class RunnableTipListener implements BaseInputFragment.SmartpenTipDialog.TipDialogListener {
    public final Runnable action;

    public RunnableTipListener(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public void onDismissed() {
        action.run();
    }
}
