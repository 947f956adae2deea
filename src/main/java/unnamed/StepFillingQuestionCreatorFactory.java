/*
 * Dagger factory that builds a StepFillingQuestionCreator from five providers. get resolves each
 * provider at call time and hands the values to newInstance in constructor order, so each call
 * yields a new creator. create is the static entry point that wraps the providers in a factory
 * instance.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.exercise.questions.StepFillingQuestionCreator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StepFillingQuestionCreatorFactory implements Factory<StepFillingQuestionCreator> {
  public final Provider<Exercise> exerciseProvider;

  public final Provider<UserAnswerRepository2> userAnswerRepositoryProvider;

  /**
   * Despite its name, this field supplies the QuestionAnswerUpdater that is passed to the
   * creator's third constructor argument.
   */
  public final Provider<QuestionAnswerUpdater> cacheServiceProvider;

  public final Provider<NoteMarkFactory> noteMarkFactoryProvider;

  public final Provider<BaseActivity> activityProvider;

  public StepFillingQuestionCreatorFactory(Provider<Exercise> exerciseProvider,
      Provider<UserAnswerRepository2> userAnswerRepositoryProvider, Provider<QuestionAnswerUpdater> cacheServiceProvider,
      Provider<NoteMarkFactory> noteMarkFactoryProvider, Provider<BaseActivity> activityProvider) {
    this.exerciseProvider = exerciseProvider;
    this.userAnswerRepositoryProvider = userAnswerRepositoryProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.noteMarkFactoryProvider = noteMarkFactoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public StepFillingQuestionCreator get() {
    // Providers are resolved in this order: exercise, user answer repository, cache service, note
    // mark factory, activity. Their order must match the StepFillingQuestionCreator constructor.
    return newInstance(exerciseProvider.get(), userAnswerRepositoryProvider.get(), cacheServiceProvider.get(), noteMarkFactoryProvider.get(), activityProvider.get());
  }

  /**
   * Only stores the providers. No provider is resolved until get is called.
   */
  public static StepFillingQuestionCreatorFactory create(Provider<Exercise> exerciseProvider,
      Provider<UserAnswerRepository2> userAnswerRepositoryProvider, Provider<QuestionAnswerUpdater> cacheServiceProvider,
      Provider<NoteMarkFactory> noteMarkFactoryProvider, Provider<BaseActivity> activityProvider) {
    return new StepFillingQuestionCreatorFactory(exerciseProvider, userAnswerRepositoryProvider, cacheServiceProvider, noteMarkFactoryProvider, activityProvider);
  }

  /**
   * Takes already-resolved values, so a creator can be built without any providers.
   */
  public static StepFillingQuestionCreator newInstance(Exercise exercise,
      UserAnswerRepository2 userAnswerRepository, QuestionAnswerUpdater cacheService,
      NoteMarkFactory noteMarkFactory, BaseActivity activity) {
    return new StepFillingQuestionCreator(exercise, userAnswerRepository, cacheService, noteMarkFactory, activity);
  }
}
