/*
 * Dagger factory that builds an ExerciseResultCallback from an Exercise and a BaseActivity. get()
 * asks both providers for a value on every call and passes them to newInstance, so each call
 * yields a new callback with nothing cached. create only stores the providers, and newInstance
 * builds a callback directly.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseActivityFactory implements Factory<ExerciseResultCallback> {
  public final Provider<Exercise> exerciseProvider;

  public final Provider<BaseActivity> activityProvider;

  public ExerciseActivityFactory(
      Provider<Exercise> exerciseProvider, Provider<BaseActivity> activityProvider) {
    this.exerciseProvider = exerciseProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ExerciseResultCallback get() {
    // The exercise provider is queried before the activity provider.
    return newInstance(exerciseProvider.get(), activityProvider.get());
  }

  public static ExerciseActivityFactory create(
      Provider<Exercise> exerciseProvider, Provider<BaseActivity> activityProvider) {
    return new ExerciseActivityFactory(exerciseProvider, activityProvider);
  }

  public static ExerciseResultCallback newInstance(Exercise exercise, BaseActivity activity) {
    return new ExerciseResultCallback(exercise, activity);
  }
}
