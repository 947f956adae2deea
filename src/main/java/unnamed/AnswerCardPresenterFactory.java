/*
 * Builds SolutionBarPresenter2 objects for Dagger. The factory keeps one Provider for each
 * constructor argument. Each get() call pulls a value from every provider and hands the values to
 * the presenter constructor. The static create method wraps ready providers, and the static
 * newInstance method takes ready values and skips the providers.
 */
package unnamed;

import com.vallenix.android.exercise.objective.solution.AnswerCardUI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnswerCardPresenterFactory implements Factory<SolutionBarPresenter2> {
    /**
     * Providers are stored rather than values, so each get() call asks every provider again. Field
     * order matches the presenter's argument order.
     */
    public final Provider<String> stringProvider;
    public final Provider<DataService> dataServiceProvider;
    public final Provider<PagePositionController> pagePositionControllerProvider;
    public final Provider<SolutionGroupList> solutionGroupListProvider;
    public final Provider<AnswerCardUI> answerCardUIProvider;
    public final Provider<ExerciseTimer> exerciseTimerProvider;
    public final Provider<SolutionMenuController> solutionMenuControllerProvider;

    public AnswerCardPresenterFactory(Provider<String> stringProvider, Provider<DataService> dataServiceProvider, Provider<PagePositionController> pagePositionControllerProvider, Provider<SolutionGroupList> solutionGroupListProvider, Provider<AnswerCardUI> answerCardUIProvider, Provider<ExerciseTimer> exerciseTimerProvider, Provider<SolutionMenuController> solutionMenuControllerProvider) {
        this.stringProvider = stringProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.pagePositionControllerProvider = pagePositionControllerProvider;
        this.solutionGroupListProvider = solutionGroupListProvider;
        this.answerCardUIProvider = answerCardUIProvider;
        this.exerciseTimerProvider = exerciseTimerProvider;
        this.solutionMenuControllerProvider = solutionMenuControllerProvider;
    }

    /**
     * Equivalent to calling the constructor with the same seven providers in the same order.
     */
    public static AnswerCardPresenterFactory create(Provider<String> stringProvider, Provider<DataService> dataServiceProvider, Provider<PagePositionController> pagePositionControllerProvider, Provider<SolutionGroupList> solutionGroupListProvider, Provider<AnswerCardUI> answerCardUIProvider, Provider<ExerciseTimer> exerciseTimerProvider, Provider<SolutionMenuController> solutionMenuControllerProvider) {
        return new AnswerCardPresenterFactory(stringProvider, dataServiceProvider, pagePositionControllerProvider, solutionGroupListProvider, answerCardUIProvider, exerciseTimerProvider, solutionMenuControllerProvider);
    }

    /**
     * Passes the arguments straight to the SolutionBarPresenter2 constructor in this order, so a
     * caller that already holds the values needs no Provider wrappers.
     */
    public static SolutionBarPresenter2 newInstance(String str, DataService dataService, PagePositionController pagePositionController, SolutionGroupList solutionGroupList, AnswerCardUI answerCardUI, ExerciseTimer exerciseTimer, SolutionMenuController solutionMenuController) {
        return new SolutionBarPresenter2(str, dataService, pagePositionController, solutionGroupList, answerCardUI, exerciseTimer, solutionMenuController);
    }

    @Override
    public SolutionBarPresenter2 get() {
        // Providers are queried left to right in argument order, and if any get() throws, no
        // presenter is built. Nothing is cached, so two calls give two distinct presenter objects.
        return newInstance(this.stringProvider.get(), this.dataServiceProvider.get(), this.pagePositionControllerProvider.get(), this.solutionGroupListProvider.get(), this.answerCardUIProvider.get(), this.exerciseTimerProvider.get(), this.solutionMenuControllerProvider.get());
    }
}
