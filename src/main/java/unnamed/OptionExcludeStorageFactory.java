/*
 * Dagger Factory producing an OptionExcludeStorage from an Exercise and the BaseActivity, with the
 * same create, get and newInstance shape as the other factories.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OptionExcludeStorageFactory implements Factory<OptionExcludeStorage> {
  public final Provider<Exercise> exerciseProvider;

  public final Provider<BaseActivity> activityProvider;

  public OptionExcludeStorageFactory(Provider<Exercise> exerciseProvider,
      Provider<BaseActivity> activityProvider) {
    this.exerciseProvider = exerciseProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public OptionExcludeStorage get() {
    // Each call builds a new storage object from whatever the two providers return at that moment.
    return newInstance(exerciseProvider.get(), activityProvider.get());
  }

  public static OptionExcludeStorageFactory create(Provider<Exercise> exerciseProvider,
      Provider<BaseActivity> activityProvider) {
    return new OptionExcludeStorageFactory(exerciseProvider, activityProvider);
  }

  public static OptionExcludeStorage newInstance(Exercise exercise, BaseActivity activity) {
    return new OptionExcludeStorage(exercise, activity);
  }
}
