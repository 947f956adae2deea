/*
 * Dagger-style factory producing a PickArgumentQuestionComposer from five providers held since
 * construction. get resolves each provider once per call, in the order exercise, answer
 * repository, cache service, note-mark factory, activity, and passes the values to the static
 * provide, which calls the composer constructor. Each get returns a new composer; nothing is
 * cached in the factory.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExerciseModeFactory implements Factory<PickArgumentQuestionComposer> {

    public final Provider<Exercise> exerciseProvider;
    public final Provider<UserAnswerRepository2> userAnswerRepositoryProvider;
    public final Provider<QuestionAnswerUpdater> cacheServiceProvider;
    public final Provider<NoteMarkFactory> noteMarkFactoryProvider;
    public final Provider<BaseActivity> activityProvider;

    public ExerciseModeFactory(
            Provider<Exercise> exerciseProvider,
            Provider<UserAnswerRepository2> userAnswerRepositoryProvider,
            Provider<QuestionAnswerUpdater> cacheServiceProvider,
            Provider<NoteMarkFactory> noteMarkFactoryProvider,
            Provider<BaseActivity> activityProvider
    ) {
        this.exerciseProvider = exerciseProvider;
        this.userAnswerRepositoryProvider = userAnswerRepositoryProvider;
        this.cacheServiceProvider = cacheServiceProvider;
        this.noteMarkFactoryProvider = noteMarkFactoryProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Only stores the providers; no dependency is resolved until get.
     */
    public static ExerciseModeFactory create(Provider<Exercise> exerciseProvider, Provider<UserAnswerRepository2> userAnswerRepositoryProvider, Provider<QuestionAnswerUpdater> cacheServiceProvider, Provider<NoteMarkFactory> noteMarkFactoryProvider, Provider<BaseActivity> activityProvider) {
        return new ExerciseModeFactory(exerciseProvider, userAnswerRepositoryProvider, cacheServiceProvider, noteMarkFactoryProvider, activityProvider);
    }

    /**
     * Lets callers build a composer from values they already hold, bypassing the providers.
     */
    public static PickArgumentQuestionComposer provide(Exercise exercise, UserAnswerRepository2 userAnswerRepository, QuestionAnswerUpdater cacheService, NoteMarkFactory noteMarkFactory, BaseActivity activity) {
        return new PickArgumentQuestionComposer(exercise, userAnswerRepository, cacheService, noteMarkFactory, activity);
    }

    @Override
    public PickArgumentQuestionComposer get() {
        // If any provider throws, the exception propagates before the composer is constructed.
        return provide(exerciseProvider.get(), userAnswerRepositoryProvider.get(), cacheServiceProvider.get(), noteMarkFactoryProvider.get(), activityProvider.get());
    }
}
