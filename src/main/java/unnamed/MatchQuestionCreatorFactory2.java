/*
 * Dagger Factory that builds a MatchQuestionCreator from four providers. get pulls one value from
 * each provider at call time and passes them to newInstance, which calls the constructor.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questions.MatchQuestionCreator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchQuestionCreatorFactory2 implements Factory<MatchQuestionCreator> {

  /**
   * Providers are held instead of values, so each get call asks them again and receives whatever
   * they supply at that moment.
   */
  public final Provider<UserAnswerState> repoProvider;
  public final Provider<QuestionAnswerSaver> answerSaverProvider;
  public final Provider<UbbMarkProcessorFactory> markProcessorFactoryProvider;
  public final Provider<BaseActivity> activityProvider;

  public MatchQuestionCreatorFactory2(
      Provider<UserAnswerState> repoProvider, Provider<QuestionAnswerSaver> answerSaverProvider,
      Provider<UbbMarkProcessorFactory> markProcessorFactoryProvider, Provider<BaseActivity> activityProvider) {
    this.repoProvider = repoProvider;
    this.answerSaverProvider = answerSaverProvider;
    this.markProcessorFactoryProvider = markProcessorFactoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public MatchQuestionCreator get() {
    // The providers are queried in constructor-argument order: answer state, saver, mark processor
    // factory, then activity.
    return newInstance(repoProvider.get(), answerSaverProvider.get(), markProcessorFactoryProvider.get(), activityProvider.get());
  }

  public static MatchQuestionCreatorFactory2 create(Provider<UserAnswerState> repoProvider,
      Provider<QuestionAnswerSaver> answerSaverProvider,
      Provider<UbbMarkProcessorFactory> markProcessorFactoryProvider,
      Provider<BaseActivity> activityProvider) {
    return new MatchQuestionCreatorFactory2(repoProvider, answerSaverProvider, markProcessorFactoryProvider, activityProvider);
  }

  /**
   * Builds a creator directly from ready values, without going through any provider.
   */
  public static MatchQuestionCreator newInstance(UserAnswerState repo, QuestionAnswerSaver answerSaver,
      UbbMarkProcessorFactory markProcessorFactory, BaseActivity activity) {
    return new MatchQuestionCreator(repo, answerSaver, markProcessorFactory, activity);
  }
}
