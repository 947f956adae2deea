/*
 * When finish is called, sends the exercise id and a step id back to the caller with the given
 * result code, then closes the activity. The step id is read from the activity's own intent
 * extras. The requestCode is not read.
 */
package unnamed

import android.content.Intent
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams

class ExerciseResultCallback2(
  private val exercise: Exercise,
  private val baseActivity: BaseActivity
) : ActivityResultCallback2 {

  override fun finish(requestCode: Int, resultCode: Int) {
    val result = Intent()
    result.putExtra("key.exercise.id", exercise.id)
    val params = CetExerciseParams()
    // Fills the params from the activity's extras.
    Router.getInstance().inject(baseActivity.intent.extras, params)
    result.putExtra("step_id", params.stepId)
    // The result has to be set before finish so that the caller receives it.
    baseActivity.setResult(resultCode, result)
    baseActivity.finish()
  }
}
