package unnamed;

import com.vallenix.android.business.split.question.data.Question;

public final class QuestionTransformerFactory implements Factory2<androidx.arch.core.util.Function<Question, Question>> {
  public final SolutionListResolver source;

  public QuestionTransformerFactory(SolutionListResolver source) {
    this.source = source;
  }

  @Override
  public androidx.arch.core.util.Function<Question, Question> get() {
    return provideTransformer(source);
  }

  public static QuestionTransformerFactory create(SolutionListResolver source) {
    return new QuestionTransformerFactory(source);
  }

  /**
   * Asks source for a new result on every call; nothing is cached here. A null result is passed to
   * Preconditions2.checkNotNull instead of being returned as is.
   */
  public static androidx.arch.core.util.Function<Question, Question> provideTransformer(SolutionListResolver source) {
    return Preconditions2.checkNotNull(source.parentSolutionResolver());
  }
}
