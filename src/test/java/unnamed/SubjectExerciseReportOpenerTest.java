/*
 * Builds a SubjectExerciseComponent around a minimal host activity and an exercise with id 77. It
 * takes the route opener from the component's provider and opens it, then checks that an activity
 * was started whose extras carry exerciseId 77.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.UniSolutions;
import com.vallenix.android.split.exercise.timer.TimerParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The subjective exercise component's report opener (ReportManager_Factory over the builder's
 * ReportLauncher): opening it starts the exercise's report route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SubjectExerciseReportOpenerTest {

    /**
     * A concrete BaseActivity subclass that Robolectric can build and set up, with the night theme
     * reported as off.
     */
    public static class Host extends BaseActivity {
        @Override
        public boolean isNightThemeEnabled() {
            return false;
        }
    }

    @Test
    public void reportOpenerOpensTheReportRoute() {
        BaseActivity activity = Robolectric.buildActivity(Host.class).setup().get();
        Exercise exercise = new Exercise();
        exercise.setId(77);
        exercise.sheet = new Sheet();
        exercise.sheet.setType(1);
        SubjectExerciseComponent.SubjectExerciseComponentImpl component = (SubjectExerciseComponent.SubjectExerciseComponentImpl)
                SubjectExerciseComponent.builder()
                        .androidModule(new ActivityContext(activity))
                        .exercise(exercise)
                        .tiCourse("shenlun")
                        .timerHelper(new ElapsedTimer())
                        .timerParam(new TimerParam())
                        .solutionListResolver(new SolutionListResolver(new UniSolutions()))
                        .build();
        // Building the activity and the component may already have queued started activities;
        // clearing them here means getNextStartedActivity sees only what open starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        component.routeOpenerProvider.get().open(activity);
        // The launch may be posted to the main looper, so the looper is drained before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null);
        // The extra goes through String.valueOf and is then parsed, so the check holds whether
        // exerciseId was stored as an int, a long or a string. The message carries the intent and
        // its extras for a failing run.
        assertEquals(next.toString() + next.getExtras(), 77L, Long.parseLong(String.valueOf(next.getExtras().get("exerciseId"))));
    }
}
