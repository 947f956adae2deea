/*
 * Dagger factory that produces SubjectExerciseEvents from four providers: exercise, id list,
 * answer state and activity. get resolves all four on each call and passes them to the static
 * provideEvents, which creates a new instance every time. create is a static shortcut for the
 * constructor.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.SubjectExerciseEvents;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubjectExerciseEventsFactory2 implements Factory<SubjectExerciseEvents> {
  public final Provider<Exercise> exerciseProvider;

  public final Provider<List<Long>> idListProvider;

  public final Provider<UserAnswerState> sourceProvider;

  public final Provider<BaseActivity> activityProvider;

  public SubjectExerciseEventsFactory2(Provider<Exercise> exerciseProvider,
      Provider<List<Long>> idListProvider, Provider<UserAnswerState> sourceProvider,
      Provider<BaseActivity> activityProvider) {
    this.exerciseProvider = exerciseProvider;
    this.idListProvider = idListProvider;
    this.sourceProvider = sourceProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SubjectExerciseEvents get() {
    // Providers are resolved in field order, and their results are passed positionally.
    // sourceProvider feeds the UserAnswerState argument, so the parameter orders of the
    // constructor, create and provideEvents must stay aligned.
    return provideEvents(exerciseProvider.get(), idListProvider.get(), sourceProvider.get(), activityProvider.get());
  }

  public static SubjectExerciseEventsFactory2 create(Provider<Exercise> exerciseProvider,
      Provider<List<Long>> idListProvider, Provider<UserAnswerState> sourceProvider,
      Provider<BaseActivity> activityProvider) {
    return new SubjectExerciseEventsFactory2(exerciseProvider, idListProvider, sourceProvider, activityProvider);
  }

  public static SubjectExerciseEvents provideEvents(Exercise exercise, List<Long> idList2,
      UserAnswerState source, BaseActivity activity) {
    return new SubjectExerciseEvents(exercise, idList2, source, activity);
  }
}
