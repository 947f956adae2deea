package unnamed;

import com.vallenix.android.exercise.objective.exercise.recite.QuestionToSolutionUI;

/**
 * Every get() pulls each dependency from its provider and builds a new QuestionToSolutionUI.
 */
public final class QuestionToSolutionUiFactory implements Factory2<QuestionToSolutionUI> {
    public final ecd<DataService> dataServiceProvider;
    public final ecd<UserAnswerState> userAnswerStateProvider;
    public final ecd<QuestionCreators> questionCreatorsProvider;
    public final ecd<QuestionComposerDelegate> questionComposerDelegateProvider;
    public final ecd<SolutionViewCreator> solutionViewCreatorProvider;
    public final ecd<MaterialViewFactory> materialViewFactoryProvider;

    public QuestionToSolutionUiFactory(ecd<DataService> provider, ecd<UserAnswerState> provider2, ecd<QuestionCreators> provider3, ecd<QuestionComposerDelegate> provider4, ecd<SolutionViewCreator> provider5, ecd<MaterialViewFactory> provider6) {
        this.dataServiceProvider = provider;
        this.userAnswerStateProvider = provider2;
        this.questionCreatorsProvider = provider3;
        this.questionComposerDelegateProvider = provider4;
        this.solutionViewCreatorProvider = provider5;
        this.materialViewFactoryProvider = provider6;
    }

    /**
     * Wraps the constructor so the factory can be created from the six providers.
     */
    public static QuestionToSolutionUiFactory create(ecd<DataService> provider, ecd<UserAnswerState> provider2, ecd<QuestionCreators> provider3, ecd<QuestionComposerDelegate> provider4, ecd<SolutionViewCreator> provider5, ecd<MaterialViewFactory> provider6) {
        return new QuestionToSolutionUiFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds the UI directly from ready values without going through the providers.
     */
    public static QuestionToSolutionUI newInstance(DataService dataService, UserAnswerState userAnswerState, QuestionCreators questionCreators, QuestionComposerDelegate questionComposerDelegate, SolutionViewCreator solutionViewCreator, MaterialViewFactory materialViewFactory) {
        return new QuestionToSolutionUI(dataService, userAnswerState, questionCreators, questionComposerDelegate, solutionViewCreator, materialViewFactory);
    }

    @Override
    public QuestionToSolutionUI get() {
        // Providers are read in constructor argument order, so this must match the
        // QuestionToSolutionUI constructor if either changes.
        return newInstance(this.dataServiceProvider.get(), this.userAnswerStateProvider.get(), this.questionCreatorsProvider.get(), this.questionComposerDelegateProvider.get(), this.solutionViewCreatorProvider.get(), this.materialViewFactoryProvider.get());
    }
}
