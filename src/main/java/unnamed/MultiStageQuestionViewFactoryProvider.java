/*
 * Dagger factory for MultiStageQuestionViewFactory. It keeps one Provider per dependency, and each
 * get pulls a value from every provider and hands them to newInstance. create wraps the
 * constructor, while newInstance builds from values already in hand.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MultiStageQuestionViewFactoryProvider implements Factory<MultiStageQuestionViewFactory> {
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<QuestionAnswerSaver> questionAnswerSaverProvider;
    public final Provider<MaterialViewProvider> materialViewProviderProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;

    public MultiStageQuestionViewFactoryProvider(Provider<UserAnswerState> provider, Provider<QuestionAnswerSaver> provider2, Provider<MaterialViewProvider> provider3, Provider<BaseActivity> provider4, Provider<UbbMarkProcessorFactory> provider5) {
        this.userAnswerStateProvider = provider;
        this.questionAnswerSaverProvider = provider2;
        this.materialViewProviderProvider = provider3;
        this.activityProvider = provider4;
        this.ubbMarkProcessorFactoryProvider = provider5;
    }

    public static MultiStageQuestionViewFactoryProvider create(Provider<UserAnswerState> provider, Provider<QuestionAnswerSaver> provider2, Provider<MaterialViewProvider> provider3, Provider<BaseActivity> provider4, Provider<UbbMarkProcessorFactory> provider5) {
        return new MultiStageQuestionViewFactoryProvider(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Arguments pass positionally, so their order must match the MultiStageQuestionViewFactory
     * constructor: answer state, answer saver, material view provider, activity,
     * UbbMarkProcessorFactory.
     */
    public static MultiStageQuestionViewFactory newInstance(UserAnswerState userAnswerState, QuestionAnswerSaver questionAnswerSaver, MaterialViewProvider materialViewProvider, BaseActivity baseActivity, UbbMarkProcessorFactory ubbMarkProcessorFactory) {
        return new MultiStageQuestionViewFactory(userAnswerState, questionAnswerSaver, materialViewProvider, baseActivity, ubbMarkProcessorFactory);
    }

    @Override
    public MultiStageQuestionViewFactory get() {
        // Each call builds a new MultiStageQuestionViewFactory and calls get on all five providers
        // again, so any sharing of instances comes from the providers.
        return newInstance(this.userAnswerStateProvider.get(), this.questionAnswerSaverProvider.get(), this.materialViewProviderProvider.get(), this.activityProvider.get(), this.ubbMarkProcessorFactoryProvider.get());
    }
}
