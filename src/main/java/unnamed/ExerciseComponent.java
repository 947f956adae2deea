/*
 * Declares an ExerciseComponentBase subtype whose nested Builder collects auto-start flag, title,
 * resolver, activity context, exercise, timer parameters and an ElapsedTimer source through
 * chained calls, then builds the component.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.timer.TimerParam;

public interface ExerciseComponent extends ExerciseComponentBase {

    interface Builder {
        Builder withAutoStart(Boolean autoStart);

        Builder withTitle(String title);

        Builder withConfig(SolutionListResolver config);

        Builder withCallback(ActivityContext callback);

        Builder withExercise(Exercise exercise);

        Builder withTimerParam(TimerParam timerParam);

        Builder withDataSource(ElapsedTimer store);

        ExerciseComponentBase build();
    }
}
