package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.exercise.QuestionsAdapter;
import com.vallenix.android.split.exercise.objective.exercise.SmartPenInputComponent;
import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionStateSyncer;
import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionUIComposer;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.exercise.timer.TimerParam;

import javax.inject.Provider;

/**
 * The split normal objective exercise's component (ObjectiveExerciseAct's timed path): the split
 * twin of DaggerExerciseComponents4, on the split graphs' classes as ExerciseComponent8 and
 * ExerciseComponents2. Its page is the plain question pager (QuestionsAdapter) under
 * ExerciseViewListener; the recite page is ExerciseComponent8's.
 */
public final class ExerciseModuleLocator {
    /**
     * Each call returns a new builder; it keeps no state.
     */
    public static ExerciseModuleFactory2.CreateFactory factory() {
        return new ExerciseComponentBuilder();
    }

    /**
     * The question side (answer state, question creators, answer card, index, action bar,
     * favourite/notice UIs) is the same wiring as the recite component's, so it is read from an
     * ExerciseComponent8 component built from the same inputs; this graph adds the plain
     * question pager (QuestionsAdapter) and the page (ExerciseViewListener).
     */
    public static final class ExerciseComponentImpl implements ExerciseModuleFactory2 {
        public final ExerciseComponent8.ExerciseComponentImpl questions;
        public Provider<QuestionUIComposer> questionUIComposerProvider;
        public Provider<QuestionStateSyncer> questionStateSyncerProvider;
        public Provider<QuestionsAdapter> questionsAdapterProvider;
        public Provider<SmartPenInputComponent> smartPenInputComponentProvider;
        public Provider<ExerciseUIGroup> pageStateHolderProvider;
        public Provider<ExerciseViewListener> exerciseViewListenerProvider;

        public ExerciseComponentImpl(ExerciseComponent8.ExerciseComponentImpl questions) {
            this.questions = questions;
            initialize(questions);
        }

        /**
         * Each lambda reads the provider fields it names when first asked, so every field it names
         * must be assigned by then.
         */
        public final void initialize(ExerciseComponent8.ExerciseComponentImpl q) {
            questionUIComposerProvider = DoubleCheck.provider(() -> new QuestionUIComposer(q.materialQuestionComposerProvider.get(), q.baseActivityProvider.get()));
            questionStateSyncerProvider = DoubleCheck.provider(QuestionStateSyncer::new);
            questionsAdapterProvider = DoubleCheck.provider(() -> new QuestionsAdapter(q.sheetIndexProvider.get(), q.questionsProvider.get(), q.exerciseProvider.get(), q.answerCardUIProvider.get(), q.questionCreatorRouterProvider.get(), questionUIComposerProvider.get(), q.favoriteUIProvider.get(), q.noticeUIProvider.get(), q.displayModeControllerProvider.get(), questionStateSyncerProvider.get(), q.learnTimeCollecterProvider.get()));
            smartPenInputComponentProvider = DoubleCheck.provider(() -> new SmartPenInputComponent(q.courseProvider.get(), q.sheetProvider.get(), q.questionsProvider.get(), q.sheetIndexProvider.get(), q.userAnswerStateProvider.get()));
            pageStateHolderProvider = DoubleCheck.provider(ExerciseUIGroupFactory.create());
            // Built last: create() returns it.
            exerciseViewListenerProvider = DoubleCheck.provider(() -> new ExerciseViewListener(q.globalDialogManagerProvider.get(), questionsAdapterProvider.get(), q.questionIndexUIProvider.get(), q.exerciseActionBarUIProvider.get(), q.exerciseIndexLocatorProvider.get(), q.currentIndexHolderProvider.get(), smartPenInputComponentProvider.get(), pageStateHolderProvider.get(), q.exerciseEventsProvider.get(), q.baseActivityProvider.get(), q.questionPageBinderProvider.get(), q.learnTimeCollecterProvider.get()));
        }

        @Override
        public ViewListener2 create() {
            return exerciseViewListenerProvider.get();
        }
    }

    /**
     * Builds a new component graph on every call: the question side through ExerciseComponent8's
     * builder (same inputs, same checks). The solution params only fill that component: this
     * page shows no solutions.
     */
    public static final class ExerciseComponentBuilder implements ExerciseModuleFactory2.CreateFactory {
        @Override
        public ExerciseModuleFactory2 create(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver,
                ExerciseFeaturesModule courseModule, String courseName, Exercise exercise, ElapsedTimer exerciseStore,
                TimerParam timerParam, SolutionParams solutionParams) {
            return new ExerciseComponentImpl((ExerciseComponent8.ExerciseComponentImpl) ExerciseComponent8.builder().create(
                    fbAndroidModule, solutionListResolver, courseModule, courseName, exercise, exerciseStore, timerParam, solutionParams));
        }
    }
}
