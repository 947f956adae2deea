/*
 * Dagger factory that builds a NumberRelationshipQuestionCreator from six dependencies: a
 * ChapterQuestionSuite, a UserAnswerRepository2, a SolutionDataSource3, a BaseActivity, an
 * AnalyticsHolder and a KeyboardUI. The constructor, or create, stores one Provider per
 * dependency. Each get() reads every provider once and passes the values to newInstance, which
 * calls the constructor directly. Nothing is cached, so each get() returns a new creator.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.KeyboardUI;
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NumberRelationshipQuestionCreatorFactory implements Factory<NumberRelationshipQuestionCreator> {
    public final Provider<ChapterQuestionSuite> chapterQuestionSuiteProvider;
    public final Provider<UserAnswerRepository2> userAnswerRepositoryProvider;
    public final Provider<SolutionDataSource3> solutionDataSourceProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<AnalyticsHolder> analyticsHolderProvider;
    public final Provider<KeyboardUI> keyboardProvider;

    /**
     * The parameters, the fields, newInstance and the creator's constructor all use the same
     * order. The activity comes before the analytics holder here, the reverse of the
     * analysis-argument factory, so keep them apart when editing either one.
     */
    public NumberRelationshipQuestionCreatorFactory(Provider<ChapterQuestionSuite> provider, Provider<UserAnswerRepository2> provider2, Provider<SolutionDataSource3> provider3, Provider<BaseActivity> provider4, Provider<AnalyticsHolder> provider5, Provider<KeyboardUI> provider6) {
        this.chapterQuestionSuiteProvider = provider;
        this.userAnswerRepositoryProvider = provider2;
        this.solutionDataSourceProvider = provider3;
        this.activityProvider = provider4;
        this.analyticsHolderProvider = provider5;
        this.keyboardProvider = provider6;
    }

    public static NumberRelationshipQuestionCreatorFactory create(Provider<ChapterQuestionSuite> provider, Provider<UserAnswerRepository2> provider2, Provider<SolutionDataSource3> provider3, Provider<BaseActivity> provider4, Provider<AnalyticsHolder> provider5, Provider<KeyboardUI> provider6) {
        return new NumberRelationshipQuestionCreatorFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Can be called with plain values and no providers; the arguments reach the constructor
     * unchecked.
     */
    public static NumberRelationshipQuestionCreator newInstance(ChapterQuestionSuite chapterQuestionSuite, UserAnswerRepository2 userAnswerRepository2, SolutionDataSource3 solutionDataSource, BaseActivity baseActivity, AnalyticsHolder analyticsHolder, KeyboardUI keyboardUI) {
        return new NumberRelationshipQuestionCreator(chapterQuestionSuite, userAnswerRepository2, solutionDataSource, baseActivity, analyticsHolder, keyboardUI);
    }

    @Override
    public NumberRelationshipQuestionCreator get() {
        // Each provider is read once per call, in constructor order.
        return newInstance(this.chapterQuestionSuiteProvider.get(), this.userAnswerRepositoryProvider.get(), this.solutionDataSourceProvider.get(), this.activityProvider.get(), this.analyticsHolderProvider.get(), this.keyboardProvider.get());
    }
}
