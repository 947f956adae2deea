/*
 * Dagger factory for a DataMap from Long question keys to QuestionCard. Each get resolves the
 * seven providers in order and passes them to provideCards. provideCards delegates to
 * SolutionCardFactory.createQuestionCards and rejects a null result. Nothing is cached, so each
 * get calls createQuestionCards again with whatever the providers return.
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

public final class SolutionQuestionCardsFactory implements Factory<DataMap<Long, QuestionCard>> {
  public final Provider<String> exerciseId;

  public final Provider<SolutionParams> solutionParams;

  public final Provider<Exercise> exercise;

  public final Provider<List<Long>> questionIds;

  public final Provider<SolutionRepository> solutionRepository;

  public final Provider<UserExerciseState> userExerciseState;

  /**
   * Typed only as ViewModelStoreOwner, so any owner of a view model store can be bound here.
   */
  public final Provider<ViewModelStoreOwner> hostActivity;

  /**
   * Stores the providers only; none is called until get.
   */
  public SolutionQuestionCardsFactory(Provider<String> exerciseId, Provider<SolutionParams> solutionParams, Provider<Exercise> exercise, Provider<List<Long>> questionIds, Provider<SolutionRepository> solutionRepository, Provider<UserExerciseState> userExerciseState, Provider<ViewModelStoreOwner> hostActivity) {
    this.exerciseId = exerciseId;
    this.solutionParams = solutionParams;
    this.exercise = exercise;
    this.questionIds = questionIds;
    this.solutionRepository = solutionRepository;
    this.userExerciseState = userExerciseState;
    this.hostActivity = hostActivity;
  }

  public static SolutionQuestionCardsFactory create(Provider<String> exerciseId, Provider<SolutionParams> solutionParams, Provider<Exercise> exercise, Provider<List<Long>> questionIds, Provider<SolutionRepository> solutionRepository, Provider<UserExerciseState> userExerciseState, Provider<ViewModelStoreOwner> hostActivity) {
    return new SolutionQuestionCardsFactory(exerciseId, solutionParams, exercise, questionIds, solutionRepository, userExerciseState, hostActivity);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException when createQuestionCards returns null,
   * so callers never receive null from provideCards.
   */
  public static DataMap<Long, QuestionCard> provideCards(String exerciseId, SolutionParams solutionParams, Exercise exercise, List<Long> questionIds, SolutionRepository solutionRepository, UserExerciseState userExerciseState, ViewModelStoreOwner hostActivity) {
    return Preconditions.checkNotNull(SolutionCardFactory.createQuestionCards(exerciseId, solutionParams, exercise, questionIds, solutionRepository, userExerciseState, hostActivity));
  }

  @Override
  public DataMap<Long, QuestionCard> get() {
    // Providers are resolved left to right in parameter order.
    return provideCards(exerciseId.get(), solutionParams.get(), exercise.get(), questionIds.get(), solutionRepository.get(), userExerciseState.get(), hostActivity.get());
  }
}
