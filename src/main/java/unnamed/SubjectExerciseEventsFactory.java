/*
 * Builds SubjectExerciseEvents from four javax.inject Providers, stored by create or the
 * constructor and resolved only in get. Each get queries all four in constructor order and returns
 * a new object from newInstance, so nothing is cached here. newInstance is the one place that
 * calls the SubjectExerciseEvents constructor, so a change to its parameters must be matched in
 * newInstance, get, create and the fields.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.SubjectExerciseEvents;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubjectExerciseEventsFactory implements Factory<SubjectExerciseEvents> {
  /**
   * Each provider field is set once by the constructor and read only in get.
   */
  public final Provider<Exercise> exerciseProvider;

  /**
   * Its List<Long> type keeps it from being mixed up with the other providers.
   */
  public final Provider<List<Long>> exerciseIdsProvider;

  public final Provider<UserAnswerRepository2> answerRepositoryProvider;

  public final Provider<BaseActivity> activityProvider;

  /**
   * Stores references only, with no lookups and no null checks, so creating the factory costs
   * nothing.
   */
  public SubjectExerciseEventsFactory(
      Provider<Exercise> exerciseProvider,
      Provider<List<Long>> exerciseIdsProvider,
      Provider<UserAnswerRepository2> answerRepositoryProvider,
      Provider<BaseActivity> activityProvider) {
    this.exerciseProvider = exerciseProvider;
    this.exerciseIdsProvider = exerciseIdsProvider;
    this.answerRepositoryProvider = answerRepositoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SubjectExerciseEvents get() {
    // The values must be passed in SubjectExerciseEvents constructor order.
    return newInstance(
        exerciseProvider.get(), exerciseIdsProvider.get(), answerRepositoryProvider.get(), activityProvider.get());
  }

  public static SubjectExerciseEventsFactory create(
      Provider<Exercise> exerciseProvider,
      Provider<List<Long>> exerciseIdsProvider,
      Provider<UserAnswerRepository2> answerRepositoryProvider,
      Provider<BaseActivity> activityProvider) {
    // Same result as calling the constructor directly.
    return new SubjectExerciseEventsFactory(exerciseProvider, exerciseIdsProvider, answerRepositoryProvider, activityProvider);
  }

  public static SubjectExerciseEvents newInstance(Exercise exercise, List<Long> exerciseIds,
      UserAnswerRepository2 answerRepository, BaseActivity activity) {
    // Builds a new object on every call, with the arguments passed unchanged.
    return new SubjectExerciseEvents(exercise, exerciseIds, answerRepository, activity);
  }
}
