package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;

/**
 * Builds the ViewPagerAttacher for one exercise from injected providers.
 */
public final class ExerciseProviderFactory implements Factory2<ViewPagerAttacher> {
  public final ecd<Exercise> exercise;
  public final ecd<SubjectiveInputBinder> userAnswerProvider;
  public final ecd<SolutionRepository> solutionRepositoryProvider;

  public ExerciseProviderFactory(
      ecd<Exercise> exercise,
      ecd<SubjectiveInputBinder> userAnswerProvider,
      ecd<SolutionRepository> solutionRepositoryProvider) {
    this.exercise = exercise;
    this.userAnswerProvider = userAnswerProvider;
    this.solutionRepositoryProvider = solutionRepositoryProvider;
  }

  @Override
  public ViewPagerAttacher get() {
    // Only the exercise is resolved here; the other two are passed on as Provider4 wrappers rather
    // than as instances.
    return provide(
        exercise.get(),
        l34.a(userAnswerProvider),
        l34.a(solutionRepositoryProvider));
  }

  public static ExerciseProviderFactory create(
      ecd<Exercise> exercise,
      ecd<SubjectiveInputBinder> userAnswerProvider,
      ecd<SolutionRepository> solutionRepositoryProvider) {
    return new ExerciseProviderFactory(exercise, userAnswerProvider, solutionRepositoryProvider);
  }

  public static ViewPagerAttacher provide(
      Exercise exercise,
      Provider4<SubjectiveInputBinder> userAnswerProvider,
      Provider4<SolutionRepository> solutionRepositoryProvider) {
    // Which attacher is returned depends on the exercise; the result goes through checkNotNull
    // before it is handed out.
    return Preconditions2.checkNotNull(
        ExerciseActivityUtils.selectReviewProvider(exercise, userAnswerProvider, solutionRepositoryProvider));
  }
}
