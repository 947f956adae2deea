package unnamed;

import com.vallenix.android.exercise.objective.solution.AnswerCardUI;

/**
 * Provider-backed factory for SolutionBarPresenter2. Nothing is cached: every get() call asks all
 * seven providers again and builds a new presenter.
 */
public final class AnswerCardPresenterFactory implements Factory2<SolutionBarPresenter2> {
    public final InstanceProvider<String> stringProvider;
    public final InstanceProvider<DataService> dataServiceProvider;
    public final InstanceProvider<PagePositionController> pagePositionControllerProvider;
    public final InstanceProvider<SolutionGroupList> solutionGroupListProvider;
    public final InstanceProvider<AnswerCardUI> answerCardUIProvider;
    public final InstanceProvider<ExerciseTimer> exerciseTimerProvider;
    public final InstanceProvider<SolutionMenuController> solutionMenuControllerProvider;

    public AnswerCardPresenterFactory(InstanceProvider<String> stringProvider, InstanceProvider<DataService> dataServiceProvider, InstanceProvider<PagePositionController> pagePositionControllerProvider, InstanceProvider<SolutionGroupList> solutionGroupListProvider, InstanceProvider<AnswerCardUI> answerCardUIProvider, InstanceProvider<ExerciseTimer> exerciseTimerProvider, InstanceProvider<SolutionMenuController> solutionMenuControllerProvider) {
        this.stringProvider = stringProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.pagePositionControllerProvider = pagePositionControllerProvider;
        this.solutionGroupListProvider = solutionGroupListProvider;
        this.answerCardUIProvider = answerCardUIProvider;
        this.exerciseTimerProvider = exerciseTimerProvider;
        this.solutionMenuControllerProvider = solutionMenuControllerProvider;
    }

    /**
     * Static equivalent of the constructor. The providers are only stored here and are not read
     * until get().
     */
    public static AnswerCardPresenterFactory create(InstanceProvider<String> stringProvider, InstanceProvider<DataService> dataServiceProvider, InstanceProvider<PagePositionController> pagePositionControllerProvider, InstanceProvider<SolutionGroupList> solutionGroupListProvider, InstanceProvider<AnswerCardUI> answerCardUIProvider, InstanceProvider<ExerciseTimer> exerciseTimerProvider, InstanceProvider<SolutionMenuController> solutionMenuControllerProvider) {
        return new AnswerCardPresenterFactory(stringProvider, dataServiceProvider, pagePositionControllerProvider, solutionGroupListProvider, answerCardUIProvider, exerciseTimerProvider, solutionMenuControllerProvider);
    }

    /**
     * Builds a presenter directly from resolved values. Arguments are positional, so their order
     * must stay in step with the SolutionBarPresenter2 constructor.
     */
    public static SolutionBarPresenter2 newInstance(String str, DataService dataService, PagePositionController pagePositionController, SolutionGroupList solutionGroupList, AnswerCardUI answerCardUI, ExerciseTimer exerciseTimer, SolutionMenuController solutionMenuController) {
        return new SolutionBarPresenter2(str, dataService, pagePositionController, solutionGroupList, answerCardUI, exerciseTimer, solutionMenuController);
    }

    @Override
    public SolutionBarPresenter2 get() {
        // Providers are read left to right in constructor order. A provider that throws stops
        // construction before the later ones are read.
        return newInstance(this.stringProvider.get(), this.dataServiceProvider.get(), this.pagePositionControllerProvider.get(), this.solutionGroupListProvider.get(), this.answerCardUIProvider.get(), this.exerciseTimerProvider.get(), this.solutionMenuControllerProvider.get());
    }
}
