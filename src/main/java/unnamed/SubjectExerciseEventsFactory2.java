package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.SubjectExerciseEvents;

import java.util.List;

/**
 * Builds a new SubjectExerciseEvents on every get(). Providers are stored and only read when get()
 * runs.
 */
public final class SubjectExerciseEventsFactory2 implements Factory2<SubjectExerciseEvents> {
  public final ValueProvider<Exercise> exerciseProvider;

  public final ValueProvider<List<Long>> idListProvider;

  public final ValueProvider<UserAnswerState> sourceProvider;

  public final ValueProvider<BaseActivity> activityProvider;

  public SubjectExerciseEventsFactory2(ValueProvider<Exercise> exerciseProvider,
      ValueProvider<List<Long>> idListProvider, ValueProvider<UserAnswerState> sourceProvider,
      ValueProvider<BaseActivity> activityProvider) {
    this.exerciseProvider = exerciseProvider;
    this.idListProvider = idListProvider;
    this.sourceProvider = sourceProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SubjectExerciseEvents get() {
    // All four providers are queried on each call, in the order the events constructor expects.
    return provideEvents(exerciseProvider.get(), idListProvider.get(), sourceProvider.get(), activityProvider.get());
  }

  public static SubjectExerciseEventsFactory2 create(ValueProvider<Exercise> exerciseProvider,
      ValueProvider<List<Long>> idListProvider, ValueProvider<UserAnswerState> sourceProvider,
      ValueProvider<BaseActivity> activityProvider) {
    return new SubjectExerciseEventsFactory2(exerciseProvider, idListProvider, sourceProvider, activityProvider);
  }

  /**
   * For callers that already hold the values. They are passed through unchanged, in the same
   * order.
   */
  public static SubjectExerciseEvents provideEvents(Exercise exercise, List<Long> idList2,
      UserAnswerState source, BaseActivity activity) {
    return new SubjectExerciseEvents(exercise, idList2, source, activity);
  }
}
