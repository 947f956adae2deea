package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.KeyboardUI;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator;

/**
 * Every get() reads all six providers afresh and builds a new NumberRelationshipQuestionCreator.
 */
public final class NumberRelationshipCreatorFactory implements Factory2<NumberRelationshipQuestionCreator> {
    public final ecd<BaseActivity> activityProvider;
    public final ecd<SolutionRepository> solutionRepositoryProvider;
    public final ecd<MaterialViewProvider> materialViewProviderProvider;
    public final ecd<KeyboardUI> keyboardUiProvider;
    public final ecd<ChapterQuestionSuite2> keyboardProvider;
    public final ecd<UserAnswerState> userAnswerStateProvider;

    /**
     * The parameter order differs from the order the fields are declared in. create, get and
     * newCreator all follow this constructor's order, so callers must pass providers in this
     * sequence: suite, answer state, solution repository, activity, material view provider,
     * keyboard UI.
     */
    public NumberRelationshipCreatorFactory(ecd<ChapterQuestionSuite2> provider, ecd<UserAnswerState> provider2, ecd<SolutionRepository> provider3, ecd<BaseActivity> provider4, ecd<MaterialViewProvider> provider5, ecd<KeyboardUI> provider6) {
        this.keyboardProvider = provider;
        this.userAnswerStateProvider = provider2;
        this.solutionRepositoryProvider = provider3;
        this.activityProvider = provider4;
        this.materialViewProviderProvider = provider5;
        this.keyboardUiProvider = provider6;
    }

    @Override
    public NumberRelationshipQuestionCreator get() {
        return newCreator(this.keyboardProvider.get(), this.userAnswerStateProvider.get(), this.solutionRepositoryProvider.get(), this.activityProvider.get(), this.materialViewProviderProvider.get(), this.keyboardUiProvider.get());
    }

    public static NumberRelationshipCreatorFactory create(ecd<ChapterQuestionSuite2> provider, ecd<UserAnswerState> provider2, ecd<SolutionRepository> provider3, ecd<BaseActivity> provider4, ecd<MaterialViewProvider> provider5, ecd<KeyboardUI> provider6) {
        return new NumberRelationshipCreatorFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Arguments are passed on to the creator's constructor in the same order they were received.
     */
    public static NumberRelationshipQuestionCreator newCreator(ChapterQuestionSuite2 keyboardUiProvider2, UserAnswerState userAnswerState, SolutionRepository solutionRepository, BaseActivity baseActivity, MaterialViewProvider materialViewProvider, KeyboardUI keyboardUI) {
        return new NumberRelationshipQuestionCreator(keyboardUiProvider2, userAnswerState, solutionRepository, baseActivity, materialViewProvider, keyboardUI);
    }
}
