/*
 * Dagger factory that builds a new ExerciseHelper on each get call. It resolves the exercise id,
 * the Exercise and the BaseActivity providers in that order and passes them to newInstance. create
 * is a static shorthand for the constructor, and newInstance lets callers build from values they
 * already hold.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseHelperFactory implements Factory<ExerciseHelper> {
  public final Provider<String> exerciseId;

  public final Provider<Exercise> exercise;

  public final Provider<BaseActivity> activity;

  /**
   * Stores the providers only; nothing is resolved until get.
   */
  public ExerciseHelperFactory(Provider<String> exerciseId, Provider<Exercise> exercise, Provider<BaseActivity> activity) {
    this.exerciseId = exerciseId;
    this.exercise = exercise;
    this.activity = activity;
  }

  public static ExerciseHelperFactory create(Provider<String> exerciseId,
      Provider<Exercise> exercise, Provider<BaseActivity> activity) {
    return new ExerciseHelperFactory(exerciseId, exercise, activity);
  }

  public static ExerciseHelper newInstance(String exerciseId, Exercise exercise, BaseActivity activity) {
    return new ExerciseHelper(exerciseId, exercise, activity);
  }

  @Override
  public ExerciseHelper get() {
    return newInstance(exerciseId.get(), exercise.get(), activity.get());
  }
}
