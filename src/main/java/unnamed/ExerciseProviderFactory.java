/*
 * Dagger factory that produces a ViewPagerAttacher for an exercise. The Exercise provider is
 * resolved as soon as get() runs, while the two other providers are handed on wrapped through
 * DoubleCheck.lazy. The choice of attacher is delegated to
 * ExerciseActivityUtils.selectReviewProvider.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExerciseProviderFactory implements Factory<ViewPagerAttacher> {
  public final Provider<Exercise> exercise;
  public final Provider<SubjectiveInputBinder> userAnswerProvider;
  public final Provider<SolutionRepository> solutionRepositoryProvider;

  public ExerciseProviderFactory(
      Provider<Exercise> exercise,
      Provider<SubjectiveInputBinder> userAnswerProvider,
      Provider<SolutionRepository> solutionRepositoryProvider) {
    this.exercise = exercise;
    this.userAnswerProvider = userAnswerProvider;
    this.solutionRepositoryProvider = solutionRepositoryProvider;
  }

  @Override
  public ViewPagerAttacher get() {
    // Each call resolves a fresh Exercise and builds new lazy wrappers; nothing is cached in this
    // factory.
    return provide(
        exercise.get(),
        DoubleCheck.lazy(userAnswerProvider),
        DoubleCheck.lazy(solutionRepositoryProvider));
  }

  public static ExerciseProviderFactory create(
      Provider<Exercise> exercise,
      Provider<SubjectiveInputBinder> userAnswerProvider,
      Provider<SolutionRepository> solutionRepositoryProvider) {
    return new ExerciseProviderFactory(exercise, userAnswerProvider, solutionRepositoryProvider);
  }

  public static ViewPagerAttacher provide(
      Exercise exercise,
      Provider4<SubjectiveInputBinder> userAnswerProvider,
      Provider4<SolutionRepository> solutionRepositoryProvider) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException if selectReviewProvider
    // returns null, so this never returns null.
    return Preconditions.checkNotNull(
        ExerciseActivityUtils.selectReviewProvider(exercise, userAnswerProvider, solutionRepositoryProvider));
  }
}
