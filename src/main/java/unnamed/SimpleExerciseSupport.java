package unnamed;

import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Sheet;

/**
 * Subjective exercises that the split subjective loader hands to another page instead of building
 * the subjective component (SubjectiveExerciseLoader.DefaultEntryPointCreator asks first).
 *
 * <p>A guess: nothing in the tree says what a "simple" exercise is. The evidence favours the
 * sheet's "manual review uses the objective UI" flag: main's SubjectiveExerciseActivity makes the
 * same choice at the same point (ExerciseFilter.isSupportedExercise, the objective UI), and it is
 * the one flag of the split Sheet.Feature that picks another UI.
 */
public final class SimpleExerciseSupport {

    private SimpleExerciseSupport() {
    }

    /**
     * A guess (see the class comment): true when the sheet asks for the objective UI; a sheet or
     * features missing gives false.
     */
    public static boolean isSimpleExercise(Exercise exercise) {
        Sheet sheet = exercise.getSheet();
        return sheet != null && sheet.features != null && sheet.features.isManualReviewUseObjectUI();
    }

    /**
     * Opens the exercise on the objective exercise page ("/{tiCourse}/exercise/{exerciseId}", the
     * course taken from the container's route extras) and passes that page's result back, as
     * SubjectiveExerciseRouter.LegacyRouteLoader does for the legacy page. A guess, as above.
     */
    public static class EntryPoint implements ExerciseComponentBase {
        public final BaseActivity activity;
        public final long exerciseId;

        public EntryPoint(BaseActivity activity, long exerciseId) {
            this.activity = activity;
            this.exerciseId = exerciseId;
        }

        @NonNull
        @Override
        public ViewListener2 create() {
            return new ViewListener2() {
                @Override
                public void onViewCreated(@NonNull ViewGroup viewGroup) {
                    String tiCourse = activity.getIntent().getStringExtra("tiCourse");
                    activity.getHelper().startForResult(activity, new ApiRequest.Builder()
                            .setUrl(String.format("/%s/exercise/%s", tiCourse, exerciseId))
                            .build(), result -> handleResult(result));
                }

                private void handleResult(ActivityResult result) {
                    activity.setResult(result.getResultCode(), result.getData());
                    activity.finish();
                }
            };
        }
    }
}
