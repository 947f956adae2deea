package unnamed

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.gwy.question.R
import com.vallenix.android.split.question.common.view.ExerciseBar

/**
 * The pad solution bar's PDF download item (SolutionBarPresenter2's downloaderUI): shown when the
 * screen's features allow downloads; a tap downloads the exercise's PDF through ExercisePdfAction.
 */
class ExerciseTimer(private val tiCourse: String, private val exercise: Exercise) {

    fun attach(exerciseBar: ExerciseBar, downloadEnabled: Boolean) {
        exerciseBar.setItemVisible(R.id.question_bar_download, downloadEnabled)
        exerciseBar.setItemClickListener(R.id.question_bar_download) { view: View ->
            val activity = ActivityUtils.getActivityByContext(view.context) as BaseActivity
            ExercisePdfAction(tiCourse, exercise, null, activity).download()
        }
    }
}
