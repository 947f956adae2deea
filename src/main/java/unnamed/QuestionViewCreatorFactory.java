/*
 * Holds five providers and turns them into a QuestionViewCreator on demand: get() asks each
 * provider for its value, in the constructor's order, and hands the values to the static
 * newInstance, which calls the QuestionViewCreator constructor. The factory keeps no values
 * itself, so whether two creators share a dependency depends only on that dependency's provider.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the QuestionViewCreator the exercise components wire; a new one on every get().
 */
public final class QuestionViewCreatorFactory implements Factory<QuestionViewCreator> {
    /**
     * Providers are held rather than their values, so nothing is resolved until get() runs; the
     * fields sit in the same order as the QuestionViewCreator constructor's parameters, which
     * get() follows.
     */
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider;
    public final Provider<MaterialViewProvider> materialViewCreatorProvider;
    public final Provider<BaseActivity> baseActivityProvider;
    public final Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;

    public QuestionViewCreatorFactory(Provider<UserAnswerState> userAnswerStateProvider, Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider, Provider<MaterialViewProvider> materialViewCreatorProvider, Provider<BaseActivity> baseActivityProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider) {
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.questionAnswerUpdaterProvider = questionAnswerUpdaterProvider;
        this.materialViewCreatorProvider = materialViewCreatorProvider;
        this.baseActivityProvider = baseActivityProvider;
        this.ubbMarkProcessorFactoryProvider = ubbMarkProcessorFactoryProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same five providers in the same order.
     */
    public static QuestionViewCreatorFactory create(Provider<UserAnswerState> userAnswerStateProvider, Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider, Provider<MaterialViewProvider> materialViewCreatorProvider, Provider<BaseActivity> baseActivityProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider) {
        return new QuestionViewCreatorFactory(userAnswerStateProvider, questionAnswerUpdaterProvider, materialViewCreatorProvider, baseActivityProvider, ubbMarkProcessorFactoryProvider);
    }

    /**
     * Takes ready values rather than providers, so a caller that already holds every dependency
     * can build a creator without a factory; the arguments are passed on unchecked and in order.
     */
    public static QuestionViewCreator newInstance(UserAnswerState userAnswerState, QuestionAnswerSaver questionAnswerUpdater, MaterialViewProvider materialViewCreator, BaseActivity baseActivity, UbbMarkProcessorFactory ubbMarkProcessorFactory) {
        return new QuestionViewCreator(userAnswerState, questionAnswerUpdater, materialViewCreator, baseActivity, ubbMarkProcessorFactory);
    }

    @Override
    public QuestionViewCreator get() {
        // Each provider is called once per get(), left to right; if one throws, the remaining
        // providers are not called and no creator is made.
        return newInstance(userAnswerStateProvider.get(), questionAnswerUpdaterProvider.get(), materialViewCreatorProvider.get(), baseActivityProvider.get(), ubbMarkProcessorFactoryProvider.get());
    }
}
