/*
 * Dagger-style factory that builds an ActivityScopedObject by taking a BaseActivity from the
 * injected provider and passing it to ExerciseFeatureBase.Companion.createResultCallback; get()
 * and the static provideFromActivity take the same path.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityScopedFactory2 implements Factory<ActivityScopedObject>{
  public final Provider<BaseActivity> activityProvider;

  public ActivityScopedFactory2(Provider<BaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityScopedObject get() {
    return provideFromActivity(activityProvider.get());
  }

  public static ActivityScopedFactory2 create(Provider<BaseActivity> activityProvider) {
    return new ActivityScopedFactory2(activityProvider);
  }

  public static ActivityScopedObject provideFromActivity(BaseActivity activity) {
    // checkNotNull throws if createResultCallback returns null, so this factory never hands null
    // to its callers.
    return Preconditions.checkNotNull(ExerciseFeatureBase.Companion.createResultCallback(activity));
  }
}
