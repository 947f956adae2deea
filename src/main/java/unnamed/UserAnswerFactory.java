/*
 * Dagger factory for the user's answer to the current solution. create wraps the two providers,
 * and get() asks both and passes their values to provideUserAnswer, which can also be called
 * directly without a factory.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The user's answer to the page's solution, read from the exercise state at each get(); null when
 * the question was not answered.
 */
public final class UserAnswerFactory implements Factory<UserAnswer> {
  public final Provider<UserExerciseState> userExerciseStateProvider;

  public final Provider<Solution> solutionProvider;

  public UserAnswerFactory(Provider<UserExerciseState> userExerciseStateProvider,
      Provider<Solution> solutionProvider) {
    this.userExerciseStateProvider = userExerciseStateProvider;
    this.solutionProvider = solutionProvider;
  }

  @Override
  @Nullable
  public UserAnswer get() {
    // Both providers are queried on every call and nothing is cached, so each get() reflects their
    // current values.
    return provideUserAnswer(userExerciseStateProvider.get(), solutionProvider.get());
  }

  public static UserAnswerFactory create(Provider<UserExerciseState> userExerciseStateProvider,
      Provider<Solution> solutionProvider) {
    return new UserAnswerFactory(userExerciseStateProvider, solutionProvider);
  }

  @Nullable
  public static UserAnswer provideUserAnswer(UserExerciseState userExerciseState, Solution solution) {
    // The solution's id is used as the question id of the lookup.
    return userExerciseState.getUserAnswer(solution.getId());
  }
}
