/*
 * Wraps one BaseActivity and hands out views of it and helpers built on it: the activity under its
 * Activity, BaseActivity and FragmentActivity types, its navigator and its dialog manager. It also
 * offers factories for an ActivityHelper3, a DialogManager tied to the activity's lifecycle and a
 * ResourceCleaner.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.utils.ResourceCleaner;

public class ActivityContext {
    public final BaseActivity activity;

    public ActivityContext(BaseActivity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public ResultLauncher getNavigator() {
        // The navigator is whatever the activity's getHelper returns, typed as a ResultLauncher.
        return activity.getHelper();
    }

    public DialogManager getDialogManager() {
        return activity.getDialogManager();
    }

    /**
     * Returns its argument, not the wrapped activity. This relies on FragmentActivity being a
     * ViewModelStoreOwner.
     */
    public ViewModelStoreOwner asHost(FragmentActivity activity) {
        return activity;
    }

    /**
     * Like asHost, this builds from its argument rather than from the wrapped activity.
     */
    public ActivityHelper3 createHelper(BaseActivity activity) {
        return new ActivityHelper3(activity);
    }

    public DialogManager createDialogManager() {
        // Each call builds a new DialogManager on the wrapped activity's lifecycle, unlike
        // getDialogManager, which returns the activity's own.
        return new DialogManager(activity.getLifecycle(), false);
    }

    public static ResourceCleaner createResourceCleaner(BaseActivity activity) {
        return new ResourceCleaner(activity);
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    public FragmentActivity getFragmentActivity() {
        return activity;
    }
}
