package unnamed;

import com.vallenix.android.business.split.question.data.Solution;

import java.util.List;

/**
 * Each get() builds a new ExerciseService from the current values of both providers. Nothing is
 * cached.
 */
public final class SolutionListFactory implements Factory2<ExerciseService> {
  public final ValueProvider<ImageInputDialog.DialogFactory> questionProvider;

  public final ValueProvider<List<Solution>> solutionsProvider;

  public SolutionListFactory(ValueProvider<ImageInputDialog.DialogFactory> questionProvider,
      ValueProvider<List<Solution>> solutionsProvider) {
    this.questionProvider = questionProvider;
    this.solutionsProvider = solutionsProvider;
  }

  @Override
  public ExerciseService get() {
    return provide(questionProvider.get(), solutionsProvider.get());
  }

  public static SolutionListFactory create(
      ValueProvider<ImageInputDialog.DialogFactory> questionProvider,
      ValueProvider<List<Solution>> solutionsProvider) {
    return new SolutionListFactory(questionProvider, solutionsProvider);
  }

  public static ExerciseService provide(ImageInputDialog.DialogFactory question,
      List<Solution> solutions) {
    // The first argument is passed on as the question argument of ExerciseService.
    return new ExerciseService(question, solutions);
  }
}
