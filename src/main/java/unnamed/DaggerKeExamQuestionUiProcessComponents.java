/*
 * Builds, through a static Factory, a component that holds an activity context, a course prefix,
 * an exercise and two solution sources, and assembles one ExamineQuestionReportUI from them on
 * demand. The factory rejects a null in any of its five arguments before the component exists, so
 * create() can read every field without checks. The page, its NoteMarkFactory and its
 * LearnTimeCollecter are made on the first create() and kept for the life of the component.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.exercise.objective.solution.examine.ExamineQuestionReportUI;

import dagger.internal.Preconditions;

/**
 * Wires the split examine exercise's report screen (ExamineExerciseReportActivity, and
 * SolutionLoaderCreator for an examine sheet): the one examine question's report over the user's
 * answers and report, the solutions and the note marks. The split twin of
 * DaggerExamineExerciseComponent, written by hand.
 */
public final class DaggerKeExamQuestionUiProcessComponents {

    public static Factory factory() {
        return new Factory();
    }

    public static final class Factory {
        /**
         * Preconditions.checkNotNull throws NullPointerException at the first null, so a missing
         * input fails here rather than deep inside create().
         */
        public ExerciseComponentBase createExerciseController(ActivityContext activityContext, String tiCourse,
                                                              Exercise exercise, SolutionSource solutionSource,
                                                              SolutionDataSource3 solutions) {
            Preconditions.checkNotNull(activityContext);
            Preconditions.checkNotNull(tiCourse);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(solutionSource);
            Preconditions.checkNotNull(solutions);
            return new ComponentImpl(activityContext, tiCourse, exercise, solutionSource, solutions);
        }
    }

    public static final class ComponentImpl implements ExerciseComponentBase {
        public final ActivityContext activityContext;
        public final String tiCourse;
        public final Exercise exercise;
        public final SolutionSource solutionSource;
        public final SolutionDataSource3 solutions;
        /**
         * Stays null until the first create(); it is public and not final, so whatever is assigned
         * here is what create() hands back.
         */
        public ExamineQuestionReportUI reportUI;

        public ComponentImpl(ActivityContext activityContext, String tiCourse, Exercise exercise,
                             SolutionSource solutionSource, SolutionDataSource3 solutions) {
            this.activityContext = activityContext;
            this.tiCourse = tiCourse;
            this.exercise = exercise;
            this.solutionSource = solutionSource;
            this.solutions = solutions;
        }

        /**
         * One report page per component, built on the first call.
         */
        @Override
        public ViewListener2 create() {
            if (reportUI == null) {
                BaseActivity activity = activityContext.getBaseActivity();
                // The mark factory gets its own DataService over the same course and exercise,
                // with every switch at its starting value, and null as its fourth argument.
                NoteMarkFactory markFactory = new NoteMarkFactory(tiCourse, activityContext.getFragmentActivity(),
                        new DataService(tiCourse, exercise), null, activityContext.getNavigator());
                // The page shares the component's inputs and gets a fresh LearnTimeCollecter bound
                // to the course and to the base activity fetched above.
                reportUI = new ExamineQuestionReportUI(exercise, solutionSource, solutions, activity,
                        activityContext.getDialogManager(), markFactory, new LearnTimeCollecter(tiCourse, activity));
            }
            return reportUI;
        }
    }
}
