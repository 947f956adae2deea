/*
 * Dagger Factory that builds a new MatchQuestionCreator from four Providers: an answer repository,
 * an answer updater, a NoteMarkFactory and the hosting BaseActivity. create() wraps the providers
 * into a factory, and newInstance() is the one place the constructor is called, used by get() and
 * available to direct callers.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.objective.exercise.questions.MatchQuestionCreator;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MatchQuestionCreatorFactory implements Factory<MatchQuestionCreator> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get() runs, and each get()
   * asks all four again.
   */
  public final Provider<UserAnswerRepository2> jamaiRepository2Provider;

  public final Provider<QuestionAnswerUpdater> cacheServiceProvider;

  public final Provider<NoteMarkFactory> noteMarkFactoryProvider;

  public final Provider<BaseActivity> activityProvider;

  public MatchQuestionCreatorFactory(
      Provider<UserAnswerRepository2> jamaiRepository2Provider,
      Provider<QuestionAnswerUpdater> cacheServiceProvider,
      Provider<NoteMarkFactory> noteMarkFactoryProvider, Provider<BaseActivity> activityProvider) {
    this.jamaiRepository2Provider = jamaiRepository2Provider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.noteMarkFactoryProvider = noteMarkFactoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public MatchQuestionCreator get() {
    // Providers are queried in constructor argument order; whether they hand back shared or fresh
    // objects depends on how each is bound.
    return newInstance(jamaiRepository2Provider.get(), cacheServiceProvider.get(), noteMarkFactoryProvider.get(), activityProvider.get());
  }

  public static MatchQuestionCreatorFactory create(
      Provider<UserAnswerRepository2> jamaiRepository2Provider,
      Provider<QuestionAnswerUpdater> cacheServiceProvider,
      Provider<NoteMarkFactory> noteMarkFactoryProvider, Provider<BaseActivity> activityProvider) {
    return new MatchQuestionCreatorFactory(jamaiRepository2Provider, cacheServiceProvider, noteMarkFactoryProvider, activityProvider);
  }

  public static MatchQuestionCreator newInstance(UserAnswerRepository2 jamaiRepository2,
      QuestionAnswerUpdater cacheService, NoteMarkFactory noteMarkFactory, BaseActivity activity) {
    return new MatchQuestionCreator(jamaiRepository2, cacheService, noteMarkFactory, activity);
  }
}
