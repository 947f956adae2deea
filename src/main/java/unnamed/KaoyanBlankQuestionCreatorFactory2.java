/*
 * Dagger factory for KaoyanBlankQuestionCreator: create keeps the four providers without building
 * anything, and every get() asks each provider once, in constructor order, and hands the values to
 * newInstance, which calls the constructor.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questions.KaoyanBlankQuestionCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the KaoyanBlankQuestionCreator the exercise components wire; a new one on every get().
 */
public final class KaoyanBlankQuestionCreatorFactory2 implements Factory<KaoyanBlankQuestionCreator> {
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider;
    /**
     * Supplies the UbbMarkProcessorFactory, the dependency that differs from the interview
     * creator's factory.
     */
    public final Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;
    public final Provider<BaseActivity> baseActivityProvider;

    public KaoyanBlankQuestionCreatorFactory2(Provider<UserAnswerState> userAnswerStateProvider, Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider, Provider<BaseActivity> baseActivityProvider) {
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.questionAnswerUpdaterProvider = questionAnswerUpdaterProvider;
        this.ubbMarkProcessorFactoryProvider = ubbMarkProcessorFactoryProvider;
        this.baseActivityProvider = baseActivityProvider;
    }

    public static KaoyanBlankQuestionCreatorFactory2 create(Provider<UserAnswerState> userAnswerStateProvider, Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider, Provider<BaseActivity> baseActivityProvider) {
        return new KaoyanBlankQuestionCreatorFactory2(userAnswerStateProvider, questionAnswerUpdaterProvider, ubbMarkProcessorFactoryProvider, baseActivityProvider);
    }

    /**
     * Builds a creator from values already in hand, bypassing the providers.
     */
    public static KaoyanBlankQuestionCreator newInstance(UserAnswerState userAnswerState, QuestionAnswerSaver questionAnswerUpdater, UbbMarkProcessorFactory ubbMarkProcessorFactory, BaseActivity baseActivity) {
        return new KaoyanBlankQuestionCreator(userAnswerState, questionAnswerUpdater, ubbMarkProcessorFactory, baseActivity);
    }

    @Override
    public KaoyanBlankQuestionCreator get() {
        // Each provider is asked on every call, so how many creators share one UserAnswerState or
        // activity depends on how those bindings are scoped.
        return newInstance(userAnswerStateProvider.get(), questionAnswerUpdaterProvider.get(), ubbMarkProcessorFactoryProvider.get(), baseActivityProvider.get());
    }
}
