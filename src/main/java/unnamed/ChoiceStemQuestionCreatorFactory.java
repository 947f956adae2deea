/*
 * Dagger factory that builds a ChoiceStemQuestionCreator from five injected providers. get
 * resolves each provider on every call and hands the values to newInstance, so each get yields a
 * new creator; nothing is cached here. The constructor and create are equivalent ways to wrap the
 * providers. newInstance builds a creator straight from values that are already resolved, with no
 * providers involved.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChoiceStemQuestionCreatorFactory implements Factory<ChoiceStemQuestionCreator> {
    /**
     * The providers are stored, not their values. Whatever scoping each provider applies decides
     * whether creators built by successive get calls share a dependency instance.
     */
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<QuestionAnswerSaver> questionAnswerSaverProvider;
    public final Provider<MaterialViewProvider> materialViewProviderProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;

    public ChoiceStemQuestionCreatorFactory(
            Provider<UserAnswerState> userAnswerStateProvider,
            Provider<QuestionAnswerSaver> questionAnswerSaverProvider,
            Provider<MaterialViewProvider> materialViewProviderProvider,
            Provider<BaseActivity> activityProvider,
            Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider
    ) {
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.questionAnswerSaverProvider = questionAnswerSaverProvider;
        this.materialViewProviderProvider = materialViewProviderProvider;
        this.activityProvider = activityProvider;
        this.ubbMarkProcessorFactoryProvider = ubbMarkProcessorFactoryProvider;
    }

    public static ChoiceStemQuestionCreatorFactory create(
            Provider<UserAnswerState> userAnswerStateProvider,
            Provider<QuestionAnswerSaver> questionAnswerSaverProvider,
            Provider<MaterialViewProvider> materialViewProviderProvider,
            Provider<BaseActivity> activityProvider,
            Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider
    ) {
        return new ChoiceStemQuestionCreatorFactory(userAnswerStateProvider, questionAnswerSaverProvider, materialViewProviderProvider, activityProvider, ubbMarkProcessorFactoryProvider);
    }

    /**
     * Takes the same five values in the same order as the creator's constructor and passes them on
     * unchanged.
     */
    public static ChoiceStemQuestionCreator newInstance(
            UserAnswerState userAnswerState,
            QuestionAnswerSaver questionAnswerSaver,
            MaterialViewProvider materialViewProvider,
            BaseActivity baseActivity,
            UbbMarkProcessorFactory ubbMarkProcessorFactory
    ) {
        return new ChoiceStemQuestionCreator(
            userAnswerState,
            questionAnswerSaver,
            materialViewProvider,
            baseActivity,
            ubbMarkProcessorFactory
        );
    }

    @Override
    public ChoiceStemQuestionCreator get() {
        // Providers are resolved in argument order. An exception thrown by any provider's get
        // propagates out, and no creator is built.
        return newInstance(
            userAnswerStateProvider.get(),
            questionAnswerSaverProvider.get(),
            materialViewProviderProvider.get(),
            activityProvider.get(),
            ubbMarkProcessorFactoryProvider.get()
        );
    }
}
