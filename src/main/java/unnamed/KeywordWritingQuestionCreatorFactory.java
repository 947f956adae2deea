/*
 * Builds KeywordWritingQuestionCreator instances for Dagger from six providers. create wraps the
 * providers in a factory, get takes one value from each provider and hands them to newInstance,
 * and newInstance calls the constructor directly. Because newInstance is static, code that already
 * holds resolved dependencies can build a creator without any providers.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.objective.exercise.questions.KeywordWritingQuestionCreator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class KeywordWritingQuestionCreatorFactory implements Factory<KeywordWritingQuestionCreator> {
    /**
     * Each field's type, not its name, tells which constructor argument it feeds; get passes them
     * to newInstance in declaration order.
     */
    public final Provider<ChapterQuestionSuite> contextProvider;
    public final Provider<UserAnswerRepository2> serviceProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<WritingInputHelper> repositoryProvider;
    public final Provider<ClickTrackingWrapper> storageProvider;
    public final Provider<AnalyticsHolder> analyticsProvider;

    public KeywordWritingQuestionCreatorFactory(Provider<ChapterQuestionSuite> contextProvider, Provider<UserAnswerRepository2> serviceProvider, Provider<BaseActivity> activityProvider, Provider<WritingInputHelper> repositoryProvider, Provider<ClickTrackingWrapper> storageProvider, Provider<AnalyticsHolder> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.activityProvider = activityProvider;
        this.repositoryProvider = repositoryProvider;
        this.storageProvider = storageProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public KeywordWritingQuestionCreator get() {
        // Every call asks each provider again, so whether dependencies are shared between creators
        // depends on how each provider is scoped. Swapping two arguments here would only compile
        // if their types happened to match, so the order must follow the constructor's parameter
        // list.
        return newInstance(
                contextProvider.get(), serviceProvider.get(), activityProvider.get(), repositoryProvider.get(),
                storageProvider.get(), analyticsProvider.get());
    }

    public static KeywordWritingQuestionCreatorFactory create(Provider<ChapterQuestionSuite> contextProvider, Provider<UserAnswerRepository2> serviceProvider,
                                                              Provider<BaseActivity> activityProvider, Provider<WritingInputHelper> repositoryProvider, Provider<ClickTrackingWrapper> storageProvider, Provider<AnalyticsHolder> analyticsProvider)
    {
        return new KeywordWritingQuestionCreatorFactory(contextProvider, serviceProvider, activityProvider, repositoryProvider, storageProvider, analyticsProvider);
    }

    /**
     * Takes dependencies that are already resolved, so no provider is consulted and nothing is
     * cached.
     */
    public static KeywordWritingQuestionCreator newInstance(ChapterQuestionSuite chapterQuestionSuite, UserAnswerRepository2 userAnswerRepository, BaseActivity baseActivity, WritingInputHelper writingInputHelper, ClickTrackingWrapper clickTrackingWrapper, AnalyticsHolder analyticsHolder) {
        return new KeywordWritingQuestionCreator(chapterQuestionSuite, userAnswerRepository, baseActivity, writingInputHelper, clickTrackingWrapper, analyticsHolder);
    }
}
