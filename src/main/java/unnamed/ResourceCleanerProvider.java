/*
 * Supplies a ResourceCleaner through Dagger's Factory interface, building a new one around the
 * activity taken from the provider on every get(). create only wraps the provider; nothing is
 * fetched until get() runs.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.utils.ResourceCleaner;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() fetches the activity again from the provider and asks ActivityContext for its
 * cleaner.
 */
public final class ResourceCleanerProvider implements Factory<ResourceCleaner> {
    public final Provider<BaseActivity> activityProvider;

    public ResourceCleanerProvider(Provider<BaseActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public ResourceCleaner get() {
        return provideResourceCleaner(activityProvider.get());
    }

    public static ResourceCleanerProvider create(Provider<BaseActivity> activityProvider) {
        return new ResourceCleanerProvider(activityProvider);
    }

    public static ResourceCleaner provideResourceCleaner(BaseActivity activity) {
        // checkNotNull receives a freshly constructed object, so it always passes.
        return Preconditions.checkNotNull(new ResourceCleaner(activity));
    }
}
