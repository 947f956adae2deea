package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.utils.ResourceCleaner;

/**
 * Each get() fetches the activity again from the provider and asks ActivityContext for its
 * cleaner.
 */
public final class ResourceCleanerProvider implements BindingFactory<ResourceCleaner> {
    public final InstanceProvider<BaseActivity> activityProvider;

    public ResourceCleanerProvider(InstanceProvider<BaseActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public ResourceCleaner get() {
        return provideResourceCleaner(activityProvider.get());
    }

    public static ResourceCleanerProvider create(InstanceProvider<BaseActivity> activityProvider) {
        return new ResourceCleanerProvider(activityProvider);
    }

    public static ResourceCleaner provideResourceCleaner(BaseActivity activity) {
        return ProvisionChecks.checkNotNull(ActivityContext.createResourceCleaner(activity));
    }
}
