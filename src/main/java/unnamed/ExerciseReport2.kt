/*
 * Decides what follows a submitted exercise. Either the host activity shows a short toast and
 * closes with RESULT_OK, or the exercise report opens. isEngineStarted is fixed at construction
 * and overrides everything else. isExerciseEnd can be changed through setExerciseEnd before open
 * is called.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.OpenReport
import com.vallenix.android.gwy.question.exercise.ExerciseHelper

class ExerciseReport2 constructor(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val baseActivity: BaseActivity,
    private val isEngineStarted: Boolean,
    private var isExerciseEnd: Boolean
) : OpenReport {
    fun setExerciseEnd(exerciseEnd: Boolean) {
        this.isExerciseEnd = exerciseEnd
    }
    /**
     * The report opens only when the engine is not started and the exercise has ended. In that
     * case no result is set and the activity stays open.
     */
    override fun open(context: Context) {
        if (isEngineStarted) {
            ToastUtils.showShort("提交成功")
            baseActivity.setResult(Activity.RESULT_OK)
            // finish is skipped if the activity is already finishing, so it is not requested
            // twice.
            if (!baseActivity.isFinishing) {
                baseActivity.finish()
            }
            return
        }
        if (isExerciseEnd) {
            ExerciseHelper.openReport(context, tiCourse, exercise)
        } else {
            ToastUtils.showShort("提交成功")
            baseActivity.setResult(Activity.RESULT_OK)
            if (!baseActivity.isFinishing) {
                baseActivity.finish()
            }
        }
    }
}
