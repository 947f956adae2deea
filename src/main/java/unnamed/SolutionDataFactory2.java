package unnamed;

import com.vallenix.android.business.split.question.data.QuestionMeta;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UserAnswer;
import androidx.lifecycle.LifecycleOwner;

/**
 * Builds a new SolutionAccuracyItem from six providers.
 */
public final class SolutionDataFactory2 implements zl5<SolutionAccuracyItem> {
  public final ecd<String> idProvider;

  public final ecd<Solution> solutionProvider;

  public final ecd<UserAnswer> answerProvider;

  public final ecd<IdNameMap<Long, QuestionMeta>> metaProvider;

  public final ecd<SolutionAccuracyItem.AccuracyViewFactory> optionsProvider;

  public final ecd<LifecycleOwner> contextProvider;

  public SolutionDataFactory2(ecd<String> idProvider, ecd<Solution> solutionProvider,
      ecd<UserAnswer> answerProvider, ecd<IdNameMap<Long, QuestionMeta>> metaProvider,
      ecd<SolutionAccuracyItem.AccuracyViewFactory> optionsProvider,
      ecd<LifecycleOwner> contextProvider) {
    this.idProvider = idProvider;
    this.solutionProvider = solutionProvider;
    this.answerProvider = answerProvider;
    this.metaProvider = metaProvider;
    this.optionsProvider = optionsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SolutionAccuracyItem get() {
    // Every call reads all six providers again and creates a new item; nothing is cached between
    // calls.
    return newInstance(idProvider.get(), solutionProvider.get(), answerProvider.get(), metaProvider.get(), optionsProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the providers; no provider is read until get is called.
   */
  public static SolutionDataFactory2 create(ecd<String> idProvider,
      ecd<Solution> solutionProvider, ecd<UserAnswer> answerProvider,
      ecd<IdNameMap<Long, QuestionMeta>> metaProvider,
      ecd<SolutionAccuracyItem.AccuracyViewFactory> optionsProvider,
      ecd<LifecycleOwner> contextProvider) {
    return new SolutionDataFactory2(idProvider, solutionProvider, answerProvider, metaProvider, optionsProvider, contextProvider);
  }

  /**
   * Builds an item straight from values without providers. The arguments are passed to
   * SolutionAccuracyItem in this order, so the order must match its constructor.
   */
  public static SolutionAccuracyItem newInstance(String id, Solution solution,
      UserAnswer optionsFromAnswer, IdNameMap<Long, QuestionMeta> meta,
      SolutionAccuracyItem.AccuracyViewFactory mapSolutionOptions, LifecycleOwner context) {
    return new SolutionAccuracyItem(id, solution, optionsFromAnswer, meta, mapSolutionOptions, context);
  }
}
