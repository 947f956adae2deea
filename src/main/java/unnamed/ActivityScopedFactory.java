/*
 * Supplies an ActivityHelper3 by asking an ActivityContext to build one for the BaseActivity that
 * get() takes from its provider. The static provideActivityHelper does the actual work and can be
 * called without a factory instance. It rejects a null helper through Preconditions.checkNotNull.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ActivityScopedFactory implements Factory<ActivityHelper3> {
  public final ActivityContext module;

  public final Provider<BaseActivity> activityProvider;

  public ActivityScopedFactory(ActivityContext module,
      Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityHelper3 get() {
    // The activity provider is asked again on every call, so each get() passes whatever activity
    // it currently yields.
    return provideActivityHelper(module, activityProvider.get());
  }

  public static ActivityScopedFactory create(ActivityContext module,
      Provider<BaseActivity> activityProvider) {
    return new ActivityScopedFactory(module, activityProvider);
  }

  public static ActivityHelper3 provideActivityHelper(ActivityContext instance,
      BaseActivity activity) {
    return Preconditions.checkNotNull(instance.createHelper(activity));
  }
}
