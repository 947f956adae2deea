package unnamed;

import com.vallenix.android.business.split.question.data.Question;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionTransformerFactory implements Factory<androidx.arch.core.util.Function<Question, Question>> {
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
   * Preconditions.checkNotNull instead of being returned as is.
   */
  public static androidx.arch.core.util.Function<Question, Question> provideTransformer(SolutionListResolver source) {
    return Preconditions.checkNotNull(source.parentSolutionResolver());
  }
}
