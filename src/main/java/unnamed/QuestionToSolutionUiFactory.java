/*
 * Dagger factory for QuestionToSolutionUI. It holds six providers for the UI's dependencies, and
 * each get pulls one value from every provider, in constructor order, and passes them to
 * newInstance. create only wraps the constructor. newInstance builds the UI from values already in
 * hand, bypassing the providers.
 */
package unnamed;

import com.vallenix.android.exercise.objective.exercise.recite.QuestionToSolutionUI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuestionToSolutionUiFactory implements Factory<QuestionToSolutionUI> {
    public final Provider<DataService> dataServiceProvider;
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<QuestionCreators> questionCreatorsProvider;
    public final Provider<QuestionComposerDelegate> questionComposerDelegateProvider;
    public final Provider<SolutionViewCreator> solutionViewCreatorProvider;
    /**
     * Supplies the MaterialViewCreator passed as the sixth and last constructor argument.
     */
    public final Provider<MaterialViewCreator> materialViewFactoryProvider;

    public QuestionToSolutionUiFactory(Provider<DataService> provider, Provider<UserAnswerState> provider2, Provider<QuestionCreators> provider3, Provider<QuestionComposerDelegate> provider4, Provider<SolutionViewCreator> provider5, Provider<MaterialViewCreator> provider6) {
        this.dataServiceProvider = provider;
        this.userAnswerStateProvider = provider2;
        this.questionCreatorsProvider = provider3;
        this.questionComposerDelegateProvider = provider4;
        this.solutionViewCreatorProvider = provider5;
        this.materialViewFactoryProvider = provider6;
    }

    public static QuestionToSolutionUiFactory create(Provider<DataService> provider, Provider<UserAnswerState> provider2, Provider<QuestionCreators> provider3, Provider<QuestionComposerDelegate> provider4, Provider<SolutionViewCreator> provider5, Provider<MaterialViewCreator> provider6) {
        return new QuestionToSolutionUiFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Arguments pass positionally, so their order must match the QuestionToSolutionUI constructor
     * exactly.
     */
    public static QuestionToSolutionUI newInstance(DataService dataService, UserAnswerState userAnswerState, QuestionCreators questionCreators, QuestionComposerDelegate questionComposerDelegate, SolutionViewCreator solutionViewCreator, MaterialViewCreator materialViewFactory) {
        return new QuestionToSolutionUI(dataService, userAnswerState, questionCreators, questionComposerDelegate, solutionViewCreator, materialViewFactory);
    }

    @Override
    public QuestionToSolutionUI get() {
        // Each call makes a new QuestionToSolutionUI and calls get on all six providers again, so
        // any reuse of instances comes from the providers.
        return newInstance(this.dataServiceProvider.get(), this.userAnswerStateProvider.get(), this.questionCreatorsProvider.get(), this.questionComposerDelegateProvider.get(), this.solutionViewCreatorProvider.get(), this.materialViewFactoryProvider.get());
    }
}
