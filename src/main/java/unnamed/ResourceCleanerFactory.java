/*
 * Dagger factory for a ResourceCleaner. get() takes the current activity from its provider and
 * passes it to ActivityContext.createResourceCleaner, with no caching between calls.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.utils.ResourceCleaner;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The screen's resource cleaner (main app's; ResourceCleanerProvider gives the split one); a new one on every get().
 */
public final class ResourceCleanerFactory implements Factory<ResourceCleaner> {
    public final Provider<BaseActivity> activityProvider;

    public ResourceCleanerFactory(Provider<BaseActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static ResourceCleanerFactory create(Provider<BaseActivity> activityProvider) {
        return new ResourceCleanerFactory(activityProvider);
    }

    /**
     * Being static, this can be called directly with an activity, without a factory instance.
     */
    public static ResourceCleaner provideResourceCleaner(BaseActivity activity) {
        return ActivityContext.createResourceCleaner(activity);
    }

    @Override
    public ResourceCleaner get() {
        return provideResourceCleaner(activityProvider.get());
    }
}
