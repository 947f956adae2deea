/*
 * Dagger factory that builds a new InterviewExamineQuestionCreator on each get(), taking one
 * instance from each of four providers at that moment and passing them to provideCreator.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.objective.exercise.questions.InterviewExamineQuestionCreator;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class InterviewExamineQuestionCreatorFactory implements Factory<InterviewExamineQuestionCreator> {
    public final Provider<BaseActivity> activityProvider;
    public final Provider<QuestionAnswerUpdater> cacheServiceProvider;
    public final Provider<UserAnswerRepository2> userAnswerRepositoryProvider;
    public final Provider<AnalyticsHolder> analyticsHolderProvider;

    /**
     * Parameters come in the order repository, updater, analytics, activity, which differs from
     * the field order. create and provideCreator use the same order, so callers must match it
     * rather than the fields.
     */
    public InterviewExamineQuestionCreatorFactory(Provider<UserAnswerRepository2> provider, Provider<QuestionAnswerUpdater> provider2, Provider<AnalyticsHolder> provider3, Provider<BaseActivity> provider4) {
        this.userAnswerRepositoryProvider = provider;
        this.cacheServiceProvider = provider2;
        this.analyticsHolderProvider = provider3;
        this.activityProvider = provider4;
    }

    @Override
    public InterviewExamineQuestionCreator get() {
        return provideCreator(this.userAnswerRepositoryProvider.get(), this.cacheServiceProvider.get(), this.analyticsHolderProvider.get(), this.activityProvider.get());
    }

    public static InterviewExamineQuestionCreatorFactory create(Provider<UserAnswerRepository2> provider, Provider<QuestionAnswerUpdater> provider2, Provider<AnalyticsHolder> provider3, Provider<BaseActivity> provider4) {
        return new InterviewExamineQuestionCreatorFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Static, so a creator can be built from plain instances with no factory or providers; get()
     * routes through it.
     */
    public static InterviewExamineQuestionCreator provideCreator(UserAnswerRepository2 userAnswerRepository, QuestionAnswerUpdater cacheService, AnalyticsHolder analyticsHolder, BaseActivity baseActivity) {
        return new InterviewExamineQuestionCreator(userAnswerRepository, cacheService, analyticsHolder, baseActivity);
    }
}
