package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.base.activity.BaseActivity;

/**
 * Module of the solution components that are built inside a fragment: the activity, as in
 * ActivityContext, and the fragment whose lifecycle the services follow.
 */
public class ModuleDependencies extends ActivityContext {
    public final LifecycleOwner lifecycleOwner;

    public ModuleDependencies(BaseActivity activity, LifecycleOwner lifecycleOwner) {
        super(activity);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public FragmentActivity getActivity() {
        return activity;
    }

    public LifecycleOwner provideLifecycleProvider() {
        return lifecycleOwner;
    }
}
