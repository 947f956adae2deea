/*
 * Dagger factory that builds an AnalysisArgumentQuestionCreator from four dependencies. The
 * constructor, or create, stores one Provider per dependency. Each get() reads every provider
 * once, in the order repository, updater, analytics holder, activity, and passes the values to
 * newInstance, which calls the constructor directly. Nothing is cached, so every get() returns a
 * new creator.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.objective.exercise.questions.AnalysisArgumentQuestionCreator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalysisArgumentQuestionCreatorFactory implements Factory<AnalysisArgumentQuestionCreator> {
    public final Provider<UserAnswerRepository2> userAnswerRepositoryProvider;
    /**
     * Despite its name, this field supplies a QuestionAnswerUpdater, which becomes the creator's
     * second constructor argument.
     */
    public final Provider<QuestionAnswerUpdater> cacheServiceProvider;
    public final Provider<AnalyticsHolder> analyticsHolderProvider;
    public final Provider<BaseActivity> activityProvider;

    public AnalysisArgumentQuestionCreatorFactory(Provider<UserAnswerRepository2> provider, Provider<QuestionAnswerUpdater> provider2, Provider<AnalyticsHolder> provider3, Provider<BaseActivity> provider4) {
        this.userAnswerRepositoryProvider = provider;
        this.cacheServiceProvider = provider2;
        this.analyticsHolderProvider = provider3;
        this.activityProvider = provider4;
    }

    public static AnalysisArgumentQuestionCreatorFactory create(Provider<UserAnswerRepository2> provider, Provider<QuestionAnswerUpdater> provider2, Provider<AnalyticsHolder> provider3, Provider<BaseActivity> provider4) {
        return new AnalysisArgumentQuestionCreatorFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Can be called with plain values and no providers; the arguments reach the constructor
     * unchecked.
     */
    public static AnalysisArgumentQuestionCreator newInstance(UserAnswerRepository2 userAnswerRepository2, QuestionAnswerUpdater cacheService, AnalyticsHolder analyticsHolder, BaseActivity baseActivity) {
        return new AnalysisArgumentQuestionCreator(userAnswerRepository2, cacheService, analyticsHolder, baseActivity);
    }

    @Override
    public AnalysisArgumentQuestionCreator get() {
        return newInstance(this.userAnswerRepositoryProvider.get(), this.cacheServiceProvider.get(), this.analyticsHolderProvider.get(), this.activityProvider.get());
    }
}
