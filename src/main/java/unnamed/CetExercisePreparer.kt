package unnamed

import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import io.reactivex.Observable

/**
 * The cet exercise screen's check before its page opens (ExerciseContainerUI asks the component's
 * preparer): an exercise already handed in opens its report and the screen closes, as the main
 * screens' ExerciseSelector does; any other exercise opens for answering.
 */
class CetExercisePreparer(
    private val activity: BaseActivity,
    private val dialogManager: DialogManager,
    private val exerciseFinisher: ActivityResultCallback2,
    private val openReport: RouteOpener
) : ExercisePreparer {
    override fun prepare(exercise: Exercise): Observable<Boolean> {
        if (!exercise.isSubmitted) {
            return Observable.just(true)
        }
        activity.runOnUiThread {
            // The loading dialog the container showed is closed here, as no page follows.
            dialogManager.dismissCurrent()
            openReport.open(activity)
            exerciseFinisher.finish(-1, -1)
        }
        return Observable.just(false)
    }
}
