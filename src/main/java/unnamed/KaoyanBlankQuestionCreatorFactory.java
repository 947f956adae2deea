/*
 * Dagger factory that builds a KaoyanBlankQuestionCreator from four injected dependencies. The
 * constructor and the static create only store the four providers, and nothing is resolved until
 * get(). get() calls each provider once, in parameter order, and hands the values to newInstance,
 * the one place here that calls the creator's constructor.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.objective.exercise.questions.KaoyanBlankQuestionCreator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class KaoyanBlankQuestionCreatorFactory implements Factory<KaoyanBlankQuestionCreator> {
  public final Provider<UserAnswerRepository2> dataProvider;

  public final Provider<QuestionAnswerUpdater> cacheServiceProvider;

  public final Provider<NoteMarkFactory> noteMarkFactoryProvider;

  public final Provider<BaseActivity> activityProvider;

  public KaoyanBlankQuestionCreatorFactory(Provider<UserAnswerRepository2> dataProvider,
      Provider<QuestionAnswerUpdater> cacheServiceProvider, Provider<NoteMarkFactory> noteMarkFactoryProvider,
      Provider<BaseActivity> activityProvider) {
    this.dataProvider = dataProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.noteMarkFactoryProvider = noteMarkFactoryProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * No caching here: every get() asks all four providers again and constructs a new creator, so
   * sharing one instance needs an outer memoizing wrapper such as DoubleCheck.
   */
  @Override
  public KaoyanBlankQuestionCreator get() {
    return newInstance(dataProvider.get(), cacheServiceProvider.get(), noteMarkFactoryProvider.get(), activityProvider.get());
  }

  public static KaoyanBlankQuestionCreatorFactory create(Provider<UserAnswerRepository2> dataProvider,
      Provider<QuestionAnswerUpdater> cacheServiceProvider, Provider<NoteMarkFactory> noteMarkFactoryProvider,
      Provider<BaseActivity> activityProvider) {
    return new KaoyanBlankQuestionCreatorFactory(dataProvider, cacheServiceProvider, noteMarkFactoryProvider, activityProvider);
  }

  /**
   * Lets a caller that already holds the four values build a creator without going through
   * providers.
   */
  public static KaoyanBlankQuestionCreator newInstance(UserAnswerRepository2 data,
      QuestionAnswerUpdater cacheService, NoteMarkFactory noteMarkFactory, BaseActivity activity) {
    return new KaoyanBlankQuestionCreator(data, cacheService, noteMarkFactory, activity);
  }
}
