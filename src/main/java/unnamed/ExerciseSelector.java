package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.OpenReport;

import io.reactivex.Single;

/**
 * The subjective exercise screen's access check: an exercise already handed in opens its report
 * and the screen closes (as the scan answer card does); any other exercise opens for answering.
 */
public class ExerciseSelector implements ExerciseAccessChecker {
    private final BaseActivity activity;
    private final OpenReport openReport;

    public ExerciseSelector(BaseActivity activity, OpenReport openReport) {
        this.activity = activity;
        this.openReport = openReport;
    }

    @Override
    public Single<Boolean> checkAccess(Exercise exercise) {
        if (!exercise.isSubmitted()) {
            return Single.just(true);
        }
        activity.runOnUiThread(() -> {
            openReport.open(activity);
            activity.finish();
        });
        return Single.just(false);
    }
}
