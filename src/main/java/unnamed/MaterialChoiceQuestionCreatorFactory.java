/*
 * Supplies MaterialChoiceQuestionCreator instances to a Dagger graph from five providers: answer
 * state, an answer saver, the activity, a material view provider and a UBB mark processor factory.
 * create() wraps the providers once; each get() resolves them all and hands them to newInstance,
 * which calls the constructor. Nothing is cached here, so each get() yields a new creator.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the MaterialChoiceQuestionCreator the exercise components wire; a new one on every get().
 */
public final class MaterialChoiceQuestionCreatorFactory implements Factory<MaterialChoiceQuestionCreator> {
    /**
     * Held as providers rather than values, so the activity and the other dependencies are not
     * resolved until a creator is actually requested.
     */
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider;
    public final Provider<BaseActivity> baseActivityProvider;
    public final Provider<MaterialViewProvider> materialViewCreatorProvider;
    public final Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;

    public MaterialChoiceQuestionCreatorFactory(Provider<UserAnswerState> userAnswerStateProvider, Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider, Provider<BaseActivity> baseActivityProvider, Provider<MaterialViewProvider> materialViewCreatorProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider) {
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.questionAnswerUpdaterProvider = questionAnswerUpdaterProvider;
        this.baseActivityProvider = baseActivityProvider;
        this.materialViewCreatorProvider = materialViewCreatorProvider;
        this.ubbMarkProcessorFactoryProvider = ubbMarkProcessorFactoryProvider;
    }

    public static MaterialChoiceQuestionCreatorFactory create(Provider<UserAnswerState> userAnswerStateProvider, Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider, Provider<BaseActivity> baseActivityProvider, Provider<MaterialViewProvider> materialViewCreatorProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider) {
        return new MaterialChoiceQuestionCreatorFactory(userAnswerStateProvider, questionAnswerUpdaterProvider, baseActivityProvider, materialViewCreatorProvider, ubbMarkProcessorFactoryProvider);
    }

    /**
     * Takes ready values in the same order as the constructor, so callers can build a creator
     * without going through providers.
     */
    public static MaterialChoiceQuestionCreator newInstance(UserAnswerState userAnswerState, QuestionAnswerSaver questionAnswerUpdater, BaseActivity baseActivity, MaterialViewProvider materialViewCreator, UbbMarkProcessorFactory ubbMarkProcessorFactory) {
        return new MaterialChoiceQuestionCreator(userAnswerState, questionAnswerUpdater, baseActivity, materialViewCreator, ubbMarkProcessorFactory);
    }

    @Override
    public MaterialChoiceQuestionCreator get() {
        // Calls each provider once per get(); if any provider throws, the exception leaves get()
        // and no creator is built.
        return newInstance(userAnswerStateProvider.get(), questionAnswerUpdaterProvider.get(), baseActivityProvider.get(), materialViewCreatorProvider.get(), ubbMarkProcessorFactoryProvider.get());
    }
}
