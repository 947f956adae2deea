/*
 * Dagger factory for SolutionAccuracyItem. It holds six providers, and get reads each one and
 * passes the values to newInstance, which calls the SolutionAccuracyItem constructor. create is
 * the static entry for building the factory from providers.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.QuestionMeta;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UserAnswer;
import androidx.lifecycle.LifecycleOwner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SolutionDataFactory2 implements Factory<SolutionAccuracyItem> {
  public final Provider<String> idProvider;

  public final Provider<Solution> solutionProvider;

  public final Provider<UserAnswer> answerProvider;

  /**
   * Question metadata keyed by Long ids.
   */
  public final Provider<DataMap<Long, QuestionMeta>> metaProvider;

  public final Provider<SolutionAccuracyItem.AccuracyViewFactory> optionsProvider;

  public final Provider<LifecycleOwner> contextProvider;

  public SolutionDataFactory2(Provider<String> idProvider, Provider<Solution> solutionProvider,
      Provider<UserAnswer> answerProvider, Provider<DataMap<Long, QuestionMeta>> metaProvider,
      Provider<SolutionAccuracyItem.AccuracyViewFactory> optionsProvider,
      Provider<LifecycleOwner> contextProvider) {
    this.idProvider = idProvider;
    this.solutionProvider = solutionProvider;
    this.answerProvider = answerProvider;
    this.metaProvider = metaProvider;
    this.optionsProvider = optionsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SolutionAccuracyItem get() {
    // Each call reads all six providers in the listed order and returns a new item; the argument
    // order must match newInstance's parameters.
    return newInstance(idProvider.get(), solutionProvider.get(), answerProvider.get(), metaProvider.get(), optionsProvider.get(), contextProvider.get());
  }

  public static SolutionDataFactory2 create(Provider<String> idProvider,
      Provider<Solution> solutionProvider, Provider<UserAnswer> answerProvider,
      Provider<DataMap<Long, QuestionMeta>> metaProvider,
      Provider<SolutionAccuracyItem.AccuracyViewFactory> optionsProvider,
      Provider<LifecycleOwner> contextProvider) {
    return new SolutionDataFactory2(idProvider, solutionProvider, answerProvider, metaProvider, optionsProvider, contextProvider);
  }

  /**
   * Parameter names differ from the provider names (the answer becomes optionsFromAnswer, the view
   * factory mapSolutionOptions, the owner context), but the positions line up one to one.
   */
  public static SolutionAccuracyItem newInstance(String id, Solution solution,
      UserAnswer optionsFromAnswer, DataMap<Long, QuestionMeta> meta,
      SolutionAccuracyItem.AccuracyViewFactory mapSolutionOptions, LifecycleOwner context) {
    return new SolutionAccuracyItem(id, solution, optionsFromAnswer, meta, mapSolutionOptions, context);
  }
}
