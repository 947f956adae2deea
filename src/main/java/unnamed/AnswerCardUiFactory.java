/*
 * Dagger factory for the solution-package AnswerCardUI, wired from nine providers. create and the
 * constructor store the providers, and get() resolves them in field order and forwards the values
 * through newInstance. The order of newInstance's parameters must match the AnswerCardUI
 * constructor, because every argument is passed by position. Unlike the exercise-package card,
 * this one takes the questions as a List<Long> of ids, together with SolutionParams and a
 * SolutionRepository.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.solution.AnswerCardUI;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The solution screen's answer card (the main-app AnswerCardUI of the solution package; the split
 * one is AnswerCardUIFactory's). A new AnswerCardUI on every get().
 */
public final class AnswerCardUiFactory implements Factory<AnswerCardUI> {
    /**
     * The nine fields mirror the parameter order of the constructor, create and newInstance. Keep
     * all of them aligned when adding or moving a dependency.
     */
    public final Provider<Exercise> exerciseProvider;
    public final Provider<SolutionParams> solutionParamsProvider;
    public final Provider<SolutionRepository> solutionRepositoryProvider;
    public final Provider<UserExerciseState> userExerciseStateProvider;
    public final Provider<FavoriteStateController> favoriteStateControllerProvider;
    public final Provider<FavoriteStatePresenter> favoriteStatePresenterProvider;
    public final Provider<List<Long>> questionIdsProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<DialogManager> dialogManagerProvider;

    /**
     * Only stores the providers. Nothing is resolved, and no null checks are made, until get()
     * dereferences them.
     */
    public AnswerCardUiFactory(Provider<Exercise> exerciseProvider, Provider<SolutionParams> solutionParamsProvider,
                               Provider<SolutionRepository> solutionRepositoryProvider,
                               Provider<UserExerciseState> userExerciseStateProvider,
                               Provider<FavoriteStateController> favoriteStateControllerProvider,
                               Provider<FavoriteStatePresenter> favoriteStatePresenterProvider,
                               Provider<List<Long>> questionIdsProvider, Provider<BaseActivity> activityProvider,
                               Provider<DialogManager> dialogManagerProvider) {
        this.exerciseProvider = exerciseProvider;
        this.solutionParamsProvider = solutionParamsProvider;
        this.solutionRepositoryProvider = solutionRepositoryProvider;
        this.userExerciseStateProvider = userExerciseStateProvider;
        this.favoriteStateControllerProvider = favoriteStateControllerProvider;
        this.favoriteStatePresenterProvider = favoriteStatePresenterProvider;
        this.questionIdsProvider = questionIdsProvider;
        this.activityProvider = activityProvider;
        this.dialogManagerProvider = dialogManagerProvider;
    }

    /**
     * Static alternative to the constructor, with identical argument order and no extra behavior.
     */
    public static AnswerCardUiFactory create(Provider<Exercise> exerciseProvider,
                                             Provider<SolutionParams> solutionParamsProvider,
                                             Provider<SolutionRepository> solutionRepositoryProvider,
                                             Provider<UserExerciseState> userExerciseStateProvider,
                                             Provider<FavoriteStateController> favoriteStateControllerProvider,
                                             Provider<FavoriteStatePresenter> favoriteStatePresenterProvider,
                                             Provider<List<Long>> questionIdsProvider,
                                             Provider<BaseActivity> activityProvider,
                                             Provider<DialogManager> dialogManagerProvider) {
        return new AnswerCardUiFactory(exerciseProvider, solutionParamsProvider, solutionRepositoryProvider,
                userExerciseStateProvider, favoriteStateControllerProvider, favoriteStatePresenterProvider,
                questionIdsProvider, activityProvider, dialogManagerProvider);
    }

    /**
     * Builds from already-resolved values without any provider. Each argument reaches the
     * AnswerCardUI constructor unchanged and in the same position.
     */
    public static AnswerCardUI newInstance(Exercise exercise, SolutionParams solutionParams,
                                           SolutionRepository solutionRepository, UserExerciseState userExerciseState,
                                           FavoriteStateController favoriteStateController,
                                           FavoriteStatePresenter favoriteStatePresenter, List<Long> questionIds,
                                           BaseActivity activity, DialogManager dialogManager) {
        return new AnswerCardUI(exercise, solutionParams, solutionRepository, userExerciseState,
                favoriteStateController, favoriteStatePresenter, questionIds, activity, dialogManager);
    }

    @Override
    public AnswerCardUI get() {
        // Each provider is asked exactly once per call, left to right. A provider that throws
        // stops the build, and the providers after it are not called. Whether two calls share the
        // same Exercise or activity depends on how those providers are scoped.
        return newInstance(exerciseProvider.get(), solutionParamsProvider.get(), solutionRepositoryProvider.get(),
                userExerciseStateProvider.get(), favoriteStateControllerProvider.get(),
                favoriteStatePresenterProvider.get(), questionIdsProvider.get(), activityProvider.get(),
                dialogManagerProvider.get());
    }
}
