/*
 * Dagger factory that makes a new StemChoiceQuestionComposer on each get call. It takes one value
 * from each provider and passes them to newInstance, which calls the constructor directly. Every
 * method keeps one argument order: user answer repository, answer updater, analytics holder and
 * activity.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StemChoiceQuestionComposerFactory implements Factory<StemChoiceQuestionComposer> {
    /**
     * Field order differs from argument order; only the argument order matters, since values are
     * passed by position.
     */
    public final Provider<BaseActivity> activityProvider;
    public final Provider<QuestionAnswerUpdater> cacheServiceProvider;
    public final Provider<UserAnswerRepository2> userAnswerRepositoryProvider;
    public final Provider<AnalyticsHolder> analyticsHolderProvider;

    /**
     * Only stores the providers; nothing is requested from them until get.
     */
    public StemChoiceQuestionComposerFactory(Provider<UserAnswerRepository2> userAnswerRepositoryProvider, Provider<QuestionAnswerUpdater> cacheServiceProvider, Provider<AnalyticsHolder> analyticsHolderProvider, Provider<BaseActivity> activityProvider) {
        this.userAnswerRepositoryProvider = userAnswerRepositoryProvider;
        this.cacheServiceProvider = cacheServiceProvider;
        this.analyticsHolderProvider = analyticsHolderProvider;
        this.activityProvider = activityProvider;
    }

    public static StemChoiceQuestionComposerFactory create(Provider<UserAnswerRepository2> userAnswerRepositoryProvider, Provider<QuestionAnswerUpdater> cacheServiceProvider, Provider<AnalyticsHolder> analyticsHolderProvider, Provider<BaseActivity> activityProvider) {
        return new StemChoiceQuestionComposerFactory(userAnswerRepositoryProvider, cacheServiceProvider, analyticsHolderProvider, activityProvider);
    }

    public static StemChoiceQuestionComposer newInstance(UserAnswerRepository2 userAnswerRepository, QuestionAnswerUpdater cacheService, AnalyticsHolder analyticsHolder, BaseActivity activity) {
        return new StemChoiceQuestionComposer(userAnswerRepository, cacheService, analyticsHolder, activity);
    }

    @Override
    public StemChoiceQuestionComposer get() {
        // Each call queries every provider again, so whether composers share a dependency depends
        // on how each provider is scoped.
        return newInstance(this.userAnswerRepositoryProvider.get(), this.cacheServiceProvider.get(), this.analyticsHolderProvider.get(), this.activityProvider.get());
    }
}
