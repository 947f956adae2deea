/*
 * Dagger factory that holds seven providers. On each get it pulls a value from every provider and
 * passes them, in constructor order, to SolutionModule.provideQuestionCards, returning a DataMap
 * keyed by Long with QuestionCard values. A null from the module method is rejected instead of
 * returned.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.question.common.extra_service.QuestionCard;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionCardFactory implements Factory<DataMap<Long, QuestionCard>> {
  public final Provider<String> courseName;
  public final Provider<SolutionParams> solutionParams;
  public final Provider<Exercise> exercise;
  public final Provider<List<Long>> questionIds;
  public final Provider<SolutionRepository> session;
  public final Provider<UserExerciseState> exerciseState;
  public final Provider<ViewModelStoreOwner> options;

  public QuestionCardFactory(
      Provider<String> courseName,
      Provider<SolutionParams> solutionParams,
      Provider<Exercise> exercise,
      Provider<List<Long>> questionIds,
      Provider<SolutionRepository> session,
      Provider<UserExerciseState> exerciseState,
      Provider<ViewModelStoreOwner> options) {
    this.courseName = courseName;
    this.solutionParams = solutionParams;
    this.exercise = exercise;
    this.questionIds = questionIds;
    this.session = session;
    this.exerciseState = exerciseState;
    this.options = options;
  }

  /**
   * Nothing is cached here: each call re-reads all seven providers and calls the module method
   * again.
   */
  @Override
  public DataMap<Long, QuestionCard> get() {
    return provideQuestionCards(
        courseName.get(),
        solutionParams.get(),
        exercise.get(),
        questionIds.get(),
        session.get(),
        exerciseState.get(),
        options.get());
  }

  /**
   * Takes the same arguments, in the same order, as the constructor.
   */
  public static QuestionCardFactory create(
      Provider<String> courseName,
      Provider<SolutionParams> solutionParams,
      Provider<Exercise> exercise,
      Provider<List<Long>> questionIds,
      Provider<SolutionRepository> session,
      Provider<UserExerciseState> exerciseState,
      Provider<ViewModelStoreOwner> options) {
    return new QuestionCardFactory(
        courseName, solutionParams, exercise, questionIds, session, exerciseState, options);
  }

  public static DataMap<Long, QuestionCard> provideQuestionCards(
      String courseName,
      SolutionParams solutionParams,
      Exercise exercise,
      List<Long> questionIds,
      SolutionRepository session,
      UserExerciseState exerciseState,
      ViewModelStoreOwner options) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because a provided value may not be null.
    return Preconditions.checkNotNullFromProvides(
        SolutionModule.provideQuestionCards(courseName, solutionParams, exercise, questionIds, session, exerciseState, options));
  }
}
