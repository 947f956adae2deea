package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.OpenReport;
import com.vallenix.android.exercise.timer.TimerParam;

/**
 * The objective exercise entry point that ExerciseComponent5 builds: the access check and the
 * exercise page, made through its Factory from the screen's modules, the course, the exercise, its
 * timer and the report opener.
 */
public interface ExerciseControllerApi extends ExerciseComponent10 {

    interface Factory {
        ExerciseControllerApi createController(ActivityContext fbAndroidModule, QuestionSolutionMapper uniSolutionsDataModule, ExerciseFeaturesModule exerciseFeaturesModule, String tiCourse, Exercise exercise, ElapsedTimer exerciseTimer, TimerParam timerParam, OpenReport openReport);
    }
}
