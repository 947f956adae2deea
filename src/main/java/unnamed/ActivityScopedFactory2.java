package unnamed;

import com.vallenix.android.base.activity.BaseActivity;

/**
 * Each get() asks the provider for the activity again, so nothing is cached here.
 */
public final class ActivityScopedFactory2 implements Factory2<ActivityScopedObject>{
  public final Provider2<BaseActivity> activityProvider;

  public ActivityScopedFactory2(Provider2<BaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityScopedObject get() {
    return provideFromActivity(activityProvider.get());
  }

  public static ActivityScopedFactory2 create(Provider2<BaseActivity> activityProvider) {
    return new ActivityScopedFactory2(activityProvider);
  }

  public static ActivityScopedObject provideFromActivity(BaseActivity activity) {
    // The helper's result goes through checkNotNull before it is returned.
    return Preconditions2.checkNotNull(ExerciseFeatureBase.helper.provide(activity));
  }
}
