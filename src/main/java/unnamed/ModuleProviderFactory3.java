/*
 * Dagger factory that builds a UbbMarkProcessorFactory by calling createExerciseConfig on the
 * given ExerciseConfigFactory module with a course string, an exercise and an activity.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleProviderFactory3 implements Factory<UbbMarkProcessorFactory> {
  public final ExerciseConfigFactory module;

  public final Provider<String> stringProvider;

  public final Provider<Exercise> exerciseProvider;

  public final Provider<BaseActivity> activityProvider;

  public ModuleProviderFactory3(ExerciseConfigFactory module, Provider<String> stringProvider,
      Provider<Exercise> exerciseProvider, Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.exerciseProvider = exerciseProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public UbbMarkProcessorFactory get() {
    // Each get asks all three providers again and passes their current values to the module; a
    // null from the module throws at checkNotNull.
    return provideDelegate(module, stringProvider.get(), exerciseProvider.get(), activityProvider.get());
  }

  public static ModuleProviderFactory3 create(ExerciseConfigFactory module,
      Provider<String> stringProvider, Provider<Exercise> exerciseProvider,
      Provider<BaseActivity> activityProvider) {
    return new ModuleProviderFactory3(module, stringProvider, exerciseProvider, activityProvider);
  }

  /**
   * Static form usable without a factory instance; the argument order string, exercise, activity
   * matches the module method.
   */
  public static UbbMarkProcessorFactory provideDelegate(ExerciseConfigFactory instance,
      String tiCourse, Exercise exercise, BaseActivity activity) {
    return Preconditions.checkNotNull(instance.createExerciseConfig(tiCourse, exercise, activity));
  }
}
