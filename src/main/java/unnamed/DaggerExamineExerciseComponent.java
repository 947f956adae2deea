/*
 * Builds the examine report screen's dependency graph. factory() gives a Factory whose create
 * rejects any null argument and constructs ComponentImpl. ComponentImpl binds the five arguments
 * as instance providers and wraps every other provider except the base activity one in
 * DoubleCheck, so each of those objects is made once per component on its first get(). create()
 * resolves the examine question report UI, pulling the note editor, learn time collector and
 * solution data store through the chain, and accessChecker() lets every request through.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.exercise.objective.solution.examine.ExamineQuestionReportUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.question.common.data.Note;
import com.google.common.base.Optional;

import java.util.List;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the examine exercise's report screen (ExamineExerciseReportActivity): the one examine
 * question's report, over the user's state, the solutions and the solution's note marks.
 */
public final class DaggerExamineExerciseComponent {
    /**
     * Shared by every component. It only ever yields Optional.absent(), and its raw type lets it
     * stand in for any Optional input.
     */
    public static final Provider ABSENT_OPTIONAL_PROVIDER = InstanceFactory.create(Optional.absent());

    public static Factory factory() {
        return new Factory();
    }

    public static final class Factory {
        /**
         * Each argument is checked before anything is wired, so a null fails here rather than
         * inside a later get().
         */
        public ExerciseComponent10 create(ActivityContext activityContext, String tiCourse, Exercise exercise, UserExerciseState userExerciseState, SolutionRepository solutionRepository) {
            Preconditions.checkNotNull(activityContext);
            Preconditions.checkNotNull(tiCourse);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(userExerciseState);
            Preconditions.checkNotNull(solutionRepository);
            return new ComponentImpl(activityContext, tiCourse, exercise, userExerciseState, solutionRepository);
        }
    }

    public static final class ComponentImpl implements ExerciseComponent10 {
        public Provider<Exercise> exerciseProvider;
        public Provider<String> tiCourseProvider;
        public Provider<UserExerciseState> userExerciseStateProvider;
        public Provider<SolutionRepository> solutionRepositoryProvider;
        public Provider<BaseActivity> baseActivityProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<DataService> exerciseFeaturesProvider;
        public Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;
        public Provider<List<Long>> questionIdsProvider;
        public Provider<SolutionDataStore> solutionDataStoreProvider;
        public Provider<DataMap<Long, Note>> noteMapProvider;
        public Provider<ResultLauncher> resultLauncherProvider;
        public Provider<BooleanFlag> booleanFlagProvider;
        public Provider<UbbMarkProcessorFactory> noteEditorProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<ExamineQuestionReportUI> examineQuestionReportUIProvider;

        public ComponentImpl(ActivityContext activityContext, String tiCourse, Exercise exercise, UserExerciseState userExerciseState, SolutionRepository solutionRepository) {
            initialize(activityContext, tiCourse, exercise, userExerciseState, solutionRepository);
        }

        /**
         * Each field is assigned before the line that passes it on, because factories receive the
         * field's current value; a field read before its assignment would hand them null.
         */
        public final void initialize(ActivityContext activityContext, String tiCourse, Exercise exercise, UserExerciseState userExerciseState, SolutionRepository solutionRepository) {
            this.exerciseProvider = InstanceFactory.create(exercise);
            this.tiCourseProvider = InstanceFactory.create(tiCourse);
            this.userExerciseStateProvider = InstanceFactory.create(userExerciseState);
            this.solutionRepositoryProvider = InstanceFactory.create(solutionRepository);
            // Left unwrapped, so each consumer's get() goes back to BaseActivityFactory; whether
            // that returns the same activity is up to that factory.
            this.baseActivityProvider = BaseActivityFactory.create(activityContext);
            // DoubleCheck keeps its first value, so repeated get() calls return one dialog manager
            // for this component.
            this.dialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(activityContext));
            this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(activityContext));
            // Feature switches built from the course prefix and the exercise; here only the note
            // editor reads them.
            this.exerciseFeaturesProvider = DoubleCheck.provider(ExerciseStateFactory4.create(this.tiCourseProvider, this.exerciseProvider));
            // Needs fragmentActivityProvider, so it must come after the line above.
            this.viewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelProviderFactory.create(activityContext, this.fragmentActivityProvider));
            // No question list is bound here, so the ids come from the exercise's sheet.
            this.questionIdsProvider = DoubleCheck.provider(QuestionIdsFactory.create(this.exerciseProvider, (Provider) ABSENT_OPTIONAL_PROVIDER));
            // The solution data store is keyed by the course prefix and the question ids in the
            // activity's view-model scope. It feeds the note map, which the note editor then
            // reads.
            this.solutionDataStoreProvider = DoubleCheck.provider(DependencyProvider.create(this.tiCourseProvider, this.questionIdsProvider, this.viewModelStoreOwnerProvider));
            this.noteMapProvider = DoubleCheck.provider(NoteMapFactory.create(this.solutionDataStoreProvider));
            this.resultLauncherProvider = DoubleCheck.provider(ResultLauncherFactory.create(activityContext));
            this.booleanFlagProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            this.noteEditorProvider = DoubleCheck.provider(NoteEditorProvider.create(this.tiCourseProvider, this.fragmentActivityProvider, this.exerciseFeaturesProvider, this.noteMapProvider, this.resultLauncherProvider, this.booleanFlagProvider));
            this.learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(this.tiCourseProvider, this.baseActivityProvider));
            // The report UI takes the exercise, the user state and the solutions as given, plus
            // the dialog manager, note editor and learn time collector built above.
            this.examineQuestionReportUIProvider = DoubleCheck.provider(ExamineQuestionReportUIProvider.of(this.exerciseProvider, this.userExerciseStateProvider, this.solutionRepositoryProvider, this.baseActivityProvider, this.dialogManagerProvider, this.noteEditorProvider, this.learnTimeCollecterProvider));
        }

        @Override
        public ExerciseAccessChecker accessChecker() {
            // Returns a new AllowAllChecker on each call, so nothing in this graph limits access
            // to the report.
            return new ExerciseAccessChecker.AllowAllChecker();
        }

        @Override
        public ExerciseRenderer create() {
            // The DoubleCheck wrapper makes repeated create() calls return the same report UI
            // instance.
            return this.examineQuestionReportUIProvider.get();
        }
    }
}
