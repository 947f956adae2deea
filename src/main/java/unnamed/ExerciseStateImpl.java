package unnamed;

import android.app.Activity;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;

import io.reactivex.Observable;

/**
 * The split subjective exercise screen's preparer (split twin of ExerciseSelector): an exercise
 * already handed in opens its report and the screen closes with its result; any other exercise
 * opens for answering.
 */
public class ExerciseStateImpl implements ExercisePreparer {
    private final BaseActivity activity;
    private final ActivityResultCallback2 finisher;
    private final RouteOpener reportOpener;

    public ExerciseStateImpl(BaseActivity activity, ActivityResultCallback2 finisher, RouteOpener reportOpener) {
        this.activity = activity;
        this.finisher = finisher;
        this.reportOpener = reportOpener;
    }

    @Override
    public Observable<Boolean> prepare(Exercise exercise) {
        if (!exercise.isSubmitted()) {
            return Observable.just(true);
        }
        activity.runOnUiThread(() -> {
            reportOpener.open(activity);
            finisher.finish(Activity.RESULT_OK, -1);
        });
        return Observable.just(false);
    }
}
