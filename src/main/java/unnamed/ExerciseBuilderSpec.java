/*
 * Component contract extending ExerciseComponentBase, with a nested Builder whose setters each
 * return the Builder, so calls chain before build produces the component.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.IndexManager;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.exercise.timer.TimerParam;
import com.vallenix.android.split.gwy.mkds.data.RunningStatus;

public interface ExerciseBuilderSpec extends ExerciseComponentBase {

    /**
     * Each setter takes one dependency of the component, from the exercise and its timing, index
     * and solution state to helper services and callbacks. build is the only method that returns
     * the component.
     */
    interface Builder {
        Builder setTag(String val);

        Builder setExercise(Exercise exercise);

        Builder setElapsedTime(long val);

        Builder setRunningStatus(RunningStatus val);

        Builder setIndexManager(IndexManager val);

        Builder setSolutionParams(SolutionParams val);

        Builder setTimerParam(TimerParam val);

        Builder setFormatter(DataService val);

        Builder setSource(ActivityContext val);

        Builder setCallback(SolutionSource val);

        Builder setListener(SolutionListResolver val);

        ExerciseBuilderSpec build();
    }
}
