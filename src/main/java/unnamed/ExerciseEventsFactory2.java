package unnamed;

import com.vallenix.android.exercise.objective.exercise.ExerciseEvents;

public final class ExerciseEventsFactory2 implements Factory2<ExerciseEvents> {
    public final unnamed.Provider2<com.vallenix.android.business.question.data.Exercise> exerciseProvider;

    public final unnamed.Provider2<unnamed.SolutionRepository> solutionRepositoryProvider;

    public final unnamed.Provider2<unnamed.UserAnswerState> userAnswerStateProvider;

    public final unnamed.Provider2<unnamed.PagePositionController> pagePositionControllerProvider;

    public final unnamed.Provider2<unnamed.ChapterQuestionSuite2> questionSuiteProvider;

    public final unnamed.Provider2<unnamed.DataService> dataServiceProvider;

    public final unnamed.Provider2<java.util.List<java.lang.Long>> idListProvider;

    public ExerciseEventsFactory2(
            unnamed.Provider2<com.vallenix.android.business.question.data.Exercise> exerciseProvider,
            unnamed.Provider2<unnamed.DataService> dataServiceProvider,
            unnamed.Provider2<unnamed.ChapterQuestionSuite2> questionSuiteProvider,
            unnamed.Provider2<java.util.List<java.lang.Long>> idListProvider,
            unnamed.Provider2<unnamed.SolutionRepository> solutionRepositoryProvider,
            unnamed.Provider2<unnamed.UserAnswerState> userAnswerStateProvider,
            unnamed.Provider2<unnamed.PagePositionController> pagePositionControllerProvider) {
        super();
        this.exerciseProvider = exerciseProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.questionSuiteProvider = questionSuiteProvider;
        this.idListProvider = idListProvider;
        this.solutionRepositoryProvider = solutionRepositoryProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.pagePositionControllerProvider = pagePositionControllerProvider;
    }

    public static unnamed.ExerciseEventsFactory2 create(
            unnamed.Provider2<com.vallenix.android.business.question.data.Exercise> exerciseProvider,
            unnamed.Provider2<unnamed.DataService> dataServiceProvider,
            unnamed.Provider2<unnamed.ChapterQuestionSuite2> questionSuiteProvider,
            unnamed.Provider2<java.util.List<java.lang.Long>> idListProvider,
            unnamed.Provider2<unnamed.SolutionRepository> solutionRepositoryProvider,
            unnamed.Provider2<unnamed.UserAnswerState> userAnswerStateProvider,
            unnamed.Provider2<unnamed.PagePositionController> pagePositionControllerProvider) {
        return new unnamed.ExerciseEventsFactory2(exerciseProvider, dataServiceProvider, questionSuiteProvider, idListProvider, solutionRepositoryProvider, userAnswerStateProvider, pagePositionControllerProvider);
    }

    public static ExerciseEvents provideExerciseEvents(com.vallenix.android.business.question.data.Exercise exercise, unnamed.DataService dataService, unnamed.ChapterQuestionSuite2 questionSuite, java.util.List<java.lang.Long> idList, unnamed.SolutionRepository solutionRepository, unnamed.UserAnswerState userAnswerState, unnamed.PagePositionController pagePositionController) {
        return new ExerciseEvents(exercise, dataService, questionSuite, idList, solutionRepository, userAnswerState, pagePositionController);
    }

    @Override
    public ExerciseEvents get() {
        return unnamed.ExerciseEventsFactory2.provideExerciseEvents(this.exerciseProvider.get(), this.dataServiceProvider.get(), this.questionSuiteProvider.get(), this.idListProvider.get(), this.solutionRepositoryProvider.get(), this.userAnswerStateProvider.get(), this.pagePositionControllerProvider.get());
    }
}
