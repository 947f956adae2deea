/*
 * Dagger factory that builds an ExerciseService from a DialogFactory and a list of solutions. Both
 * are fetched from their providers on each get, so every call constructs a separate service.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Solution;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SolutionListFactory implements Factory<ExerciseService> {
  public final Provider<ImageInputDialog.DialogFactory> questionProvider;

  public final Provider<List<Solution>> solutionsProvider;

  public SolutionListFactory(Provider<ImageInputDialog.DialogFactory> questionProvider,
      Provider<List<Solution>> solutionsProvider) {
    this.questionProvider = questionProvider;
    this.solutionsProvider = solutionsProvider;
  }

  @Override
  public ExerciseService get() {
    return provide(questionProvider.get(), solutionsProvider.get());
  }

  public static SolutionListFactory create(
      Provider<ImageInputDialog.DialogFactory> questionProvider,
      Provider<List<Solution>> solutionsProvider) {
    return new SolutionListFactory(questionProvider, solutionsProvider);
  }

  /**
   * Static path used to build the service without a factory instance. It takes the values
   * directly, without going through providers.
   */
  public static ExerciseService provide(ImageInputDialog.DialogFactory question,
      List<Solution> solutions) {
    return new ExerciseService(question, solutions);
  }
}
