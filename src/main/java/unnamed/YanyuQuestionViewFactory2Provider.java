/*
 * Supplies YanyuQuestionViewFactory2 instances from five inputs: user answer state, a
 * QuestionAnswerSaver, a MaterialViewCreator, the activity and a UBB mark processor factory. A
 * component calls create with a provider for each input. get resolves them and hands the values to
 * newInstance, which calls the constructor directly and can be used on its own when the values are
 * already at hand.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the YanyuQuestionViewFactory2 the exercise components wire; a new one on every get().
 */
public final class YanyuQuestionViewFactory2Provider implements Factory<YanyuQuestionViewFactory2> {
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider;
    public final Provider<MaterialViewCreator> materialViewCreatorProvider;
    public final Provider<BaseActivity> baseActivityProvider;
    public final Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;

    /**
     * Only stores the providers; no dependency is resolved here, so the factory can be built
     * before its inputs exist.
     */
    public YanyuQuestionViewFactory2Provider(Provider<UserAnswerState> userAnswerStateProvider, Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider, Provider<MaterialViewCreator> materialViewCreatorProvider, Provider<BaseActivity> baseActivityProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider) {
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.questionAnswerUpdaterProvider = questionAnswerUpdaterProvider;
        this.materialViewCreatorProvider = materialViewCreatorProvider;
        this.baseActivityProvider = baseActivityProvider;
        this.ubbMarkProcessorFactoryProvider = ubbMarkProcessorFactoryProvider;
    }

    public static YanyuQuestionViewFactory2Provider create(Provider<UserAnswerState> userAnswerStateProvider, Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider, Provider<MaterialViewCreator> materialViewCreatorProvider, Provider<BaseActivity> baseActivityProvider, Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider) {
        return new YanyuQuestionViewFactory2Provider(userAnswerStateProvider, questionAnswerUpdaterProvider, materialViewCreatorProvider, baseActivityProvider, ubbMarkProcessorFactoryProvider);
    }

    /**
     * The parameters go to the YanyuQuestionViewFactory2 constructor in exactly this order.
     */
    public static YanyuQuestionViewFactory2 newInstance(UserAnswerState userAnswerState, QuestionAnswerSaver questionAnswerUpdater, MaterialViewCreator materialViewCreator, BaseActivity baseActivity, UbbMarkProcessorFactory ubbMarkProcessorFactory) {
        return new YanyuQuestionViewFactory2(userAnswerState, questionAnswerUpdater, materialViewCreator, baseActivity, ubbMarkProcessorFactory);
    }

    @Override
    public YanyuQuestionViewFactory2 get() {
        // All five providers are read on every call, so how instances are shared depends on those
        // providers, not on this factory.
        return newInstance(userAnswerStateProvider.get(), questionAnswerUpdaterProvider.get(), materialViewCreatorProvider.get(), baseActivityProvider.get(), ubbMarkProcessorFactoryProvider.get());
    }
}
