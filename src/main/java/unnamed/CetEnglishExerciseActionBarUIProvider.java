/*
 * Dagger factory for the CET English exercise action bar. It holds one Provider per dependency,
 * and get() pulls a value from each of the eighteen providers and passes them in order to the
 * CetEnglishExerciseActionBarUI constructor through createActionBarUI. create and the constructor
 * only store the providers, and nothing is resolved until get() is called, so each get() builds a
 * new action bar. The constructor, create, createActionBarUI and get all use the same parameter
 * sequence, which differs from the order in which the fields are declared.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.module.yingyu.english.exercise.question.CetAnswerCardUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishExerciseActionBarUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishPositionState;
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CetEnglishExerciseActionBarUIProvider implements Factory<CetEnglishExerciseActionBarUI> {

    /**
     * Field names do not follow their types (eventLogger holds an ExerciseViewModelFactory2,
     * timeTracker a CollectViewModel). Match by type, not by name, when rewiring.
     */
    public final Provider<BaseActivity> activity;
    /**
     * Each field is read only in get(), once per call; storing Providers rather than instances
     * defers creating every dependency until the action bar itself is built.
     */
    public final Provider<ChapterSuiteList> dataHelper;
    public final Provider<ChapterQuestionNavigator> eventBus;
    public final Provider<ScratchController> progressTracker;
    public final Provider<ExerciseReportOpener> navigator;
    public final Provider<NoticeUI> noticeUI;
    public final Provider<CetAnswerCardUI> answerCardUI;
    /**
     * Supplies the CollectViewModel passed as the eighteenth and last constructor argument.
     */
    public final Provider<CollectViewModel> timeTracker;
    public final Provider<AnswerStateManager> sessionState;
    public final Provider<CetEnglishPositionState> positionState;
    public final Provider<String> exerciseName;
    public final Provider<ExercisePdfOpener> resourceLoader;
    public final Provider<MarkController> dataSource;
    public final Provider<ExercisePauseController> stateHolder;
    public final Provider<ExerciseState> observer;
    public final Provider<CetExerciseParams> exerciseParams;
    public final Provider<Exercise> exercise;
    /**
     * Supplies the ExerciseViewModelFactory2 that becomes the twelfth constructor argument,
     * between the MarkController and the ExerciseReportOpener.
     */
    public final Provider<ExerciseViewModelFactory2> eventLogger;

    /**
     * The generated graph calls this with the parameters in this order; all eighteen parameter
     * types differ, so a misordered argument fails to compile instead of silently swapping
     * dependencies.
     */
    public CetEnglishExerciseActionBarUIProvider(
            Provider<String> exerciseName,
            Provider<Exercise> exercise,
            Provider<ChapterSuiteList> dataHelper,
            Provider<CetEnglishPositionState> positionState,
            Provider<ExercisePauseController> stateHolder,
            Provider<ScratchController> progressTracker,
            Provider<ExercisePdfOpener> resourceLoader,
            Provider<CetAnswerCardUI> answerCardUI,
            Provider<BaseActivity> activity,
            Provider<NoticeUI> noticeUI,
            Provider<MarkController> dataSource,
            Provider<ExerciseViewModelFactory2> eventLogger,
            Provider<ExerciseReportOpener> navigator,
            Provider<CetExerciseParams> exerciseParams,
            Provider<ExerciseState> observer,
            Provider<AnswerStateManager> sessionState,
            Provider<ChapterQuestionNavigator> eventBus,
            Provider<CollectViewModel> timeTracker) {
        this.exerciseName = exerciseName;
        this.exercise = exercise;
        this.dataHelper = dataHelper;
        this.positionState = positionState;
        this.stateHolder = stateHolder;
        this.progressTracker = progressTracker;
        this.resourceLoader = resourceLoader;
        this.answerCardUI = answerCardUI;
        this.activity = activity;
        this.noticeUI = noticeUI;
        this.dataSource = dataSource;
        this.eventLogger = eventLogger;
        this.navigator = navigator;
        this.exerciseParams = exerciseParams;
        this.observer = observer;
        this.sessionState = sessionState;
        this.eventBus = eventBus;
        this.timeTracker = timeTracker;
    }

    /**
     * Static entry point for the component; it adds nothing to the constructor and takes the same
     * ordered providers.
     */
    public static CetEnglishExerciseActionBarUIProvider create(
            Provider<String> exerciseName,
            Provider<Exercise> exercise,
            Provider<ChapterSuiteList> dataHelper,
            Provider<CetEnglishPositionState> positionState,
            Provider<ExercisePauseController> stateHolder,
            Provider<ScratchController> progressTracker,
            Provider<ExercisePdfOpener> resourceLoader,
            Provider<CetAnswerCardUI> answerCardUI,
            Provider<BaseActivity> activity,
            Provider<NoticeUI> noticeUI,
            Provider<MarkController> dataSource,
            Provider<ExerciseViewModelFactory2> eventLogger,
            Provider<ExerciseReportOpener> navigator,
            Provider<CetExerciseParams> exerciseParams,
            Provider<ExerciseState> observer,
            Provider<AnswerStateManager> sessionState,
            Provider<ChapterQuestionNavigator> eventBus,
            Provider<CollectViewModel> timeTracker) {
        return new CetEnglishExerciseActionBarUIProvider(
                exerciseName,
                exercise,
                dataHelper,
                positionState,
                stateHolder,
                progressTracker,
                resourceLoader,
                answerCardUI,
                activity,
                noticeUI,
                dataSource,
                eventLogger,
                navigator,
                exerciseParams,
                observer,
                sessionState,
                eventBus,
                timeTracker);
    }

    /**
     * Builds the action bar from values that are already resolved, so code that holds the
     * instances can skip the providers; the order must match the CetEnglishExerciseActionBarUI
     * constructor, which receives exactly these arguments in this sequence.
     */
    public static CetEnglishExerciseActionBarUI createActionBarUI(
            String exerciseName,
            Exercise exercise,
            ChapterSuiteList dataHelper,
            CetEnglishPositionState positionState,
            ExercisePauseController stateHolder,
            ScratchController progressTracker,
            ExercisePdfOpener resourceLoader,
            CetAnswerCardUI answerCardUI,
            BaseActivity activity,
            NoticeUI noticeUI,
            MarkController dataSource,
            ExerciseViewModelFactory2 eventLogger,
            ExerciseReportOpener navigator,
            CetExerciseParams exerciseParams,
            ExerciseState observer,
            AnswerStateManager sessionState,
            ChapterQuestionNavigator eventBus,
            CollectViewModel timeTracker) {
        // Passes the values straight through in the order received; nothing here checks for null,
        // so a null from any provider reaches the action bar constructor unchanged.
        return new CetEnglishExerciseActionBarUI(
                exerciseName,
                exercise,
                dataHelper,
                positionState,
                stateHolder,
                progressTracker,
                resourceLoader,
                answerCardUI,
                activity,
                noticeUI,
                dataSource,
                eventLogger,
                navigator,
                exerciseParams,
                observer,
                sessionState,
                eventBus,
                timeTracker);
    }

    /**
     * Each call resolves every provider again, so whether two action bars share a dependency
     * depends on how those providers are scoped, not on this factory; the result is never cached
     * here.
     */
    @Override
    public CetEnglishExerciseActionBarUI get() {
        // Java evaluates the arguments left to right, so the exercise name provider runs first and
        // the CollectViewModel provider last; a provider that throws stops construction before the
        // later ones run.
        return createActionBarUI(
                exerciseName.get(),
                exercise.get(),
                dataHelper.get(),
                positionState.get(),
                stateHolder.get(),
                progressTracker.get(),
                resourceLoader.get(),
                answerCardUI.get(),
                activity.get(),
                noticeUI.get(),
                dataSource.get(),
                eventLogger.get(),
                navigator.get(),
                exerciseParams.get(),
                observer.get(),
                sessionState.get(),
                eventBus.get(),
                timeTracker.get());
    }
}
