/*
 * A Dagger factory that builds an ExamineQuestionReportUI from seven injected dependencies. It
 * stores one Provider for each constructor argument. Each get() call asks every provider for a
 * value, in constructor order, and passes the results through newReportUI to the
 * ExamineQuestionReportUI constructor. The static of and newReportUI methods let callers create
 * the factory, or the object itself, without going through get().
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.exercise.objective.solution.examine.ExamineQuestionReportUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExamineQuestionReportUIProvider implements Factory<ExamineQuestionReportUI> {
    /**
     * These fields are read only in get(), and their order mirrors the argument order of the
     * ExamineQuestionReportUI constructor.
     */
    public final Provider<Exercise> exerciseProvider;
    public final Provider<UserExerciseState> userExerciseStateProvider;
    public final Provider<SolutionRepository> solutionRepositoryProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<DialogManager> dialogManagerProvider;
    public final Provider<UbbMarkProcessorFactory> markProcessorFactoryProvider;
    public final Provider<LearnTimeCollecter> learnTimeCollecterProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs.
     */
    public ExamineQuestionReportUIProvider(
            Provider<Exercise> exerciseProvider,
            Provider<UserExerciseState> userExerciseStateProvider,
            Provider<SolutionRepository> solutionRepositoryProvider,
            Provider<BaseActivity> activityProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<UbbMarkProcessorFactory> markProcessorFactoryProvider,
            Provider<LearnTimeCollecter> learnTimeCollecterProvider
    ) {
        this.exerciseProvider = exerciseProvider;
        this.userExerciseStateProvider = userExerciseStateProvider;
        this.solutionRepositoryProvider = solutionRepositoryProvider;
        this.activityProvider = activityProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.markProcessorFactoryProvider = markProcessorFactoryProvider;
        this.learnTimeCollecterProvider = learnTimeCollecterProvider;
    }

    /**
     * A static creation path equivalent to the constructor; it does no caching, so two calls yield
     * two independent factories.
     */
    public static ExamineQuestionReportUIProvider of(
            Provider<Exercise> exerciseProvider,
            Provider<UserExerciseState> userExerciseStateProvider,
            Provider<SolutionRepository> solutionRepositoryProvider,
            Provider<BaseActivity> activityProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<UbbMarkProcessorFactory> markProcessorFactoryProvider,
            Provider<LearnTimeCollecter> learnTimeCollecterProvider
    ) {
        return new ExamineQuestionReportUIProvider(
                exerciseProvider,
                userExerciseStateProvider,
                solutionRepositoryProvider,
                activityProvider,
                dialogManagerProvider,
                markProcessorFactoryProvider,
                learnTimeCollecterProvider
        );
    }

    /**
     * Builds the object from values that are already resolved, bypassing the providers; callers
     * that hold the dependencies can use it without a factory.
     */
    public static ExamineQuestionReportUI newReportUI(
            Exercise exercise,
            UserExerciseState userExerciseState,
            SolutionRepository solutionRepository,
            BaseActivity activity,
            DialogManager dialogManager,
            UbbMarkProcessorFactory markProcessorFactory,
            LearnTimeCollecter learnTimeCollecter
    ) {
        return new ExamineQuestionReportUI(
                exercise,
                userExerciseState,
                solutionRepository,
                activity,
                dialogManager,
                markProcessorFactory,
                learnTimeCollecter
        );
    }

    /**
     * Resolves all seven providers on every call and constructs a new ExamineQuestionReportUI each
     * time; whether the dependencies themselves are shared depends on what each provider returns.
     */
    @Override
    public ExamineQuestionReportUI get() {
        return newReportUI(
                exerciseProvider.get(),
                userExerciseStateProvider.get(),
                solutionRepositoryProvider.get(),
                activityProvider.get(),
                dialogManagerProvider.get(),
                markProcessorFactoryProvider.get(),
                learnTimeCollecterProvider.get()
        );
    }
}
