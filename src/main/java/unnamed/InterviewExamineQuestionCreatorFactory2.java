/*
 * Dagger factory for InterviewExamineQuestionCreator: create only stores the four providers, and
 * each get() asks every provider once, in constructor order, and passes the values to newInstance,
 * which calls the constructor directly.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questions.InterviewExamineQuestionCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the InterviewExamineQuestionCreator the exercise components wire; a new one on every get().
 */
public final class InterviewExamineQuestionCreatorFactory2 implements Factory<InterviewExamineQuestionCreator> {
    /**
     * Each provider is asked again on every get(), so whether two creators share the same answer
     * state depends on how that binding is scoped.
     */
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider;
    public final Provider<MaterialViewProvider> materialViewCreatorProvider;
    public final Provider<BaseActivity> baseActivityProvider;

    public InterviewExamineQuestionCreatorFactory2(Provider<UserAnswerState> userAnswerStateProvider, Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider, Provider<MaterialViewProvider> materialViewCreatorProvider, Provider<BaseActivity> baseActivityProvider) {
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.questionAnswerUpdaterProvider = questionAnswerUpdaterProvider;
        this.materialViewCreatorProvider = materialViewCreatorProvider;
        this.baseActivityProvider = baseActivityProvider;
    }

    public static InterviewExamineQuestionCreatorFactory2 create(Provider<UserAnswerState> userAnswerStateProvider, Provider<QuestionAnswerSaver> questionAnswerUpdaterProvider, Provider<MaterialViewProvider> materialViewCreatorProvider, Provider<BaseActivity> baseActivityProvider) {
        return new InterviewExamineQuestionCreatorFactory2(userAnswerStateProvider, questionAnswerUpdaterProvider, materialViewCreatorProvider, baseActivityProvider);
    }

    /**
     * Builds the creator from values the caller already holds, without touching any provider.
     */
    public static InterviewExamineQuestionCreator newInstance(UserAnswerState userAnswerState, QuestionAnswerSaver questionAnswerUpdater, MaterialViewProvider materialViewCreator, BaseActivity baseActivity) {
        return new InterviewExamineQuestionCreator(userAnswerState, questionAnswerUpdater, materialViewCreator, baseActivity);
    }

    @Override
    public InterviewExamineQuestionCreator get() {
        // Argument order here must match newInstance and the constructor; the four types all
        // differ, so a wrong order would fail to compile rather than swap values.
        return newInstance(userAnswerStateProvider.get(), questionAnswerUpdaterProvider.get(), materialViewCreatorProvider.get(), baseActivityProvider.get());
    }
}
