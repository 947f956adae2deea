/*
 * Supplies the FragmentActivity held by an ActivityContext as an injection factory, reading it
 * anew on each get.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentActivityProvider implements Factory<FragmentActivity> {
    public final ActivityContext module;

    public FragmentActivityProvider(ActivityContext module) {
        this.module = module;
    }

    public static FragmentActivityProvider create(ActivityContext module) {
        return new FragmentActivityProvider(module);
    }

    public static FragmentActivity provideFragmentActivity(ActivityContext instance) {
        // Throws when the module returns a null activity, so callers never receive null.
        return Preconditions.checkNotNull(instance.getFragmentActivity());
    }

    @Override
    public FragmentActivity get() {
        return provideFragmentActivity(this.module);
    }
}
