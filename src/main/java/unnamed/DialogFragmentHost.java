/*
 * Adapts an FbDialogFragment to FragmentNavigator. The activity comes from the dialog, the dialog
 * itself serves as the data provider, and the finishing state is read from that activity's
 * presenter.
 */
package unnamed;

import android.os.Bundle;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.dialog.FbDialogFragment;

public class DialogFragmentHost extends FragmentNavigator {
    public FbDialogFragment dialog;

    public DialogFragmentHost(FbDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public FbActivity getActivity() {
        return this.dialog.getFbActivity();
    }

    @Override
    public DataProvider getComponentProvider() {
        return this.dialog;
    }

    @Override
    public boolean isActivityFinishing() {
        return getActivity().getPresenter().isFinishing();
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        // On init, the dialog's arguments are paired with the host activity through
        // putComponentHash, so the dialog must already be attached to an FbActivity.
        putComponentHash(this.dialog.getArguments(), getActivity());
    }
}
