/*
 * Adapts a Runnable to the tip dialog listener. onDismissed runs it through
 * SmartpenStateView.runAction, while onCancel and onDismiss pass this adapter on to
 * DialogCallbacks.
 */
package unnamed;

import com.vallenix.android.question.common.fragment.BaseInputFragment;

public final class InputCallbackAdapter implements BaseInputFragment.SmartpenTipDialog.TipDialogListener {
    public final Runnable action;

    public InputCallbackAdapter(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void onDismissed() {
        BaseInputFragment.SmartpenStateView.runAction(this.action);
    }

    @Override
    public void onCancel() {
        DialogCallbacks.onCancel(this);
    }

    @Override
    public void onDismiss() {
        DialogCallbacks.onDismiss(this);
    }
}
