/*
 * Builds LinkUpQuestionViewFactory for dependency injection. It holds one provider per constructor
 * argument, and get() asks each provider for a value in argument order and passes the values to
 * newInstance. newInstance calls the factory's constructor directly, so callers that already hold
 * the five values can build one without providers. create is a static form of the constructor.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the LinkUpQuestionViewFactory the exercise components wire; a new one on every get().
 */
public final class LinkUpQuestionViewFactoryProvider implements Factory<LinkUpQuestionViewFactory> {
    /**
     * These fields hold providers, not values: each get() asks every provider again, so whether
     * two built factories share a dependency depends on that provider's scope.
     */
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider;
    public final Provider<MaterialViewProvider> materialViewCreatorProvider;
    public final Provider<BaseActivity> baseActivityProvider;
    public final Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;

    public LinkUpQuestionViewFactoryProvider(Provider<UserAnswerState> userAnswerStateProvider, Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider, Provider<MaterialViewProvider> materialViewCreatorProvider, Provider<BaseActivity> baseActivityProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider) {
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.questionAnswerUpdaterProvider = questionAnswerUpdaterProvider;
        this.materialViewCreatorProvider = materialViewCreatorProvider;
        this.baseActivityProvider = baseActivityProvider;
        this.ubbMarkProcessorFactoryProvider = ubbMarkProcessorFactoryProvider;
    }

    /**
     * Has the same effect as calling the constructor with the same five providers.
     */
    public static LinkUpQuestionViewFactoryProvider create(Provider<UserAnswerState> userAnswerStateProvider, Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider, Provider<MaterialViewProvider> materialViewCreatorProvider, Provider<BaseActivity> baseActivityProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider) {
        return new LinkUpQuestionViewFactoryProvider(userAnswerStateProvider, questionAnswerUpdaterProvider, materialViewCreatorProvider, baseActivityProvider, ubbMarkProcessorFactoryProvider);
    }

    /**
     * The parameters follow the LinkUpQuestionViewFactory constructor's order: answer state,
     * answer saver, material view provider, activity, then mark processor factory.
     */
    public static LinkUpQuestionViewFactory newInstance(UserAnswerState userAnswerState, QuestionAnswerSaver questionAnswerUpdater, MaterialViewProvider materialViewCreator, BaseActivity baseActivity, UbbMarkProcessorFactory ubbMarkProcessorFactory) {
        return new LinkUpQuestionViewFactory(userAnswerState, questionAnswerUpdater, materialViewCreator, baseActivity, ubbMarkProcessorFactory);
    }

    @Override
    public LinkUpQuestionViewFactory get() {
        // The providers are asked in the constructor's argument order, and every call returns a
        // new LinkUpQuestionViewFactory.
        return newInstance(userAnswerStateProvider.get(), questionAnswerUpdaterProvider.get(), materialViewCreatorProvider.get(), baseActivityProvider.get(), ubbMarkProcessorFactoryProvider.get());
    }
}
