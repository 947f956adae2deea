/*
 * Dagger-style factory that builds ExerciseEvents from seven injected providers. Each get() pulls
 * one value from every provider and passes them to the static provideExerciseEvents, which calls
 * the ExerciseEvents constructor. The constructor, create and provideExerciseEvents all take their
 * arguments in one shared order: exercise, data service, question suite, id list, solution
 * repository, answer state, page controller. The fields are declared in a different order, so
 * match arguments by name when editing.
 */
package unnamed;

import com.vallenix.android.exercise.objective.exercise.ExerciseEvents;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseEventsFactory2 implements Factory<ExerciseEvents> {
    public final Provider<com.vallenix.android.business.question.data.Exercise> exerciseProvider;

    public final Provider<unnamed.SolutionRepository> solutionRepositoryProvider;

    public final Provider<unnamed.UserAnswerState> userAnswerStateProvider;

    public final Provider<unnamed.PagePositionController> pagePositionControllerProvider;

    public final Provider<unnamed.ChapterQuestionSuite2> questionSuiteProvider;

    public final Provider<unnamed.DataService> dataServiceProvider;

    public final Provider<java.util.List<java.lang.Long>> idListProvider;

    /**
     * Stores the providers as given and checks none of them; a null provider only fails later,
     * when get() dereferences it.
     */
    public ExerciseEventsFactory2(
            Provider<com.vallenix.android.business.question.data.Exercise> exerciseProvider,
            Provider<unnamed.DataService> dataServiceProvider,
            Provider<unnamed.ChapterQuestionSuite2> questionSuiteProvider,
            Provider<java.util.List<java.lang.Long>> idListProvider,
            Provider<unnamed.SolutionRepository> solutionRepositoryProvider,
            Provider<unnamed.UserAnswerState> userAnswerStateProvider,
            Provider<unnamed.PagePositionController> pagePositionControllerProvider) {
        super();
        this.exerciseProvider = exerciseProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.questionSuiteProvider = questionSuiteProvider;
        this.idListProvider = idListProvider;
        this.solutionRepositoryProvider = solutionRepositoryProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.pagePositionControllerProvider = pagePositionControllerProvider;
    }

    /**
     * Static entry point that does the same as the constructor; pass providers in constructor
     * order, not field order.
     */
    public static unnamed.ExerciseEventsFactory2 create(
            Provider<com.vallenix.android.business.question.data.Exercise> exerciseProvider,
            Provider<unnamed.DataService> dataServiceProvider,
            Provider<unnamed.ChapterQuestionSuite2> questionSuiteProvider,
            Provider<java.util.List<java.lang.Long>> idListProvider,
            Provider<unnamed.SolutionRepository> solutionRepositoryProvider,
            Provider<unnamed.UserAnswerState> userAnswerStateProvider,
            Provider<unnamed.PagePositionController> pagePositionControllerProvider) {
        return new unnamed.ExerciseEventsFactory2(exerciseProvider, dataServiceProvider, questionSuiteProvider, idListProvider, solutionRepositoryProvider, userAnswerStateProvider, pagePositionControllerProvider);
    }

    /**
     * Builds the object straight from already-resolved values, so it can be used without any
     * providers; each call creates a new ExerciseEvents.
     */
    public static ExerciseEvents provideExerciseEvents(com.vallenix.android.business.question.data.Exercise exercise, unnamed.DataService dataService, unnamed.ChapterQuestionSuite2 questionSuite, java.util.List<java.lang.Long> idList, unnamed.SolutionRepository solutionRepository, unnamed.UserAnswerState userAnswerState, unnamed.PagePositionController pagePositionController) {
        return new ExerciseEvents(exercise, dataService, questionSuite, idList, solutionRepository, userAnswerState, pagePositionController);
    }

    @Override
    public ExerciseEvents get() {
        // Calls get() on every provider on each invocation, so nothing is cached here; whether the
        // dependencies themselves are shared depends on the providers passed in.
        return unnamed.ExerciseEventsFactory2.provideExerciseEvents(this.exerciseProvider.get(), this.dataServiceProvider.get(), this.questionSuiteProvider.get(), this.idListProvider.get(), this.solutionRepositoryProvider.get(), this.userAnswerStateProvider.get(), this.pagePositionControllerProvider.get());
    }
}
