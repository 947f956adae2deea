/*
 * Adapts an FbFragment to FragmentNavigator. The activity comes from the fragment's FbActivity,
 * the fragment itself serves as the DataProvider, and the finishing state is read from the
 * activity's presenter.
 */
package unnamed;

import android.os.Bundle;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;

public class FragmentDelegate extends FragmentNavigator {

    public FbFragment fragment;

    public FragmentDelegate(FbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isActivityFinishing() {
        // Reports finishing when either the activity or its presenter is absent.
        if (getActivity() != null && getActivity().getPresenter() != null) {
            return getActivity().getPresenter().isActivityFinishing();
        } else {
            return true;
        }
    }

    @Override
    public FbActivity getActivity() {
        return fragment.getFbActivity();
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
    }

    @Override
    public DataProvider getComponentProvider() {
        return fragment;
    }
}
