/*
 * Dagger factory that builds a new NumberRelationshipQuestionCreator on each get() from six
 * providers: a ChapterQuestionSuite2, the user answer state, the solution repository, the host
 * BaseActivity, a MaterialViewProvider and a KeyboardUI. create and the constructor only store the
 * providers. Values are read from the providers when get() is called.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.KeyboardUI;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NumberRelationshipCreatorFactory implements Factory<NumberRelationshipQuestionCreator> {
    public final Provider<BaseActivity> activityProvider;
    public final Provider<SolutionRepository> solutionRepositoryProvider;
    public final Provider<MaterialViewProvider> materialViewProviderProvider;
    public final Provider<KeyboardUI> keyboardUiProvider;
    public final Provider<ChapterQuestionSuite2> keyboardProvider;
    public final Provider<UserAnswerState> userAnswerStateProvider;

    /**
     * Parameters come in a different order from the field declarations; the first, a
     * ChapterQuestionSuite2 provider, is stored in keyboardProvider. Callers must follow this
     * parameter order, not the field order.
     */
    public NumberRelationshipCreatorFactory(Provider<ChapterQuestionSuite2> provider, Provider<UserAnswerState> provider2, Provider<SolutionRepository> provider3, Provider<BaseActivity> provider4, Provider<MaterialViewProvider> provider5, Provider<KeyboardUI> provider6) {
        this.keyboardProvider = provider;
        this.userAnswerStateProvider = provider2;
        this.solutionRepositoryProvider = provider3;
        this.activityProvider = provider4;
        this.materialViewProviderProvider = provider5;
        this.keyboardUiProvider = provider6;
    }

    @Override
    public NumberRelationshipQuestionCreator get() {
        // Arguments are passed in the constructor's parameter order, which the creator's
        // constructor expects; swapping any two would not compile only where their types differ.
        return newCreator(this.keyboardProvider.get(), this.userAnswerStateProvider.get(), this.solutionRepositoryProvider.get(), this.activityProvider.get(), this.materialViewProviderProvider.get(), this.keyboardUiProvider.get());
    }

    public static NumberRelationshipCreatorFactory create(Provider<ChapterQuestionSuite2> provider, Provider<UserAnswerState> provider2, Provider<SolutionRepository> provider3, Provider<BaseActivity> provider4, Provider<MaterialViewProvider> provider5, Provider<KeyboardUI> provider6) {
        return new NumberRelationshipCreatorFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Makes no null checks, unlike a provide method wrapped in Preconditions, so null arguments
     * are passed straight to the creator.
     */
    public static NumberRelationshipQuestionCreator newCreator(ChapterQuestionSuite2 keyboardUiProvider2, UserAnswerState userAnswerState, SolutionRepository solutionRepository, BaseActivity baseActivity, MaterialViewProvider materialViewProvider, KeyboardUI keyboardUI) {
        return new NumberRelationshipQuestionCreator(keyboardUiProvider2, userAnswerState, solutionRepository, baseActivity, materialViewProvider, keyboardUI);
    }
}
