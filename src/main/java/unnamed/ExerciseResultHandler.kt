/*
 * Ends an exercise activity by returning the exercise id in the result intent.
 */
package unnamed

import android.content.Intent
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise

class ExerciseResultHandler constructor(val exercise: Exercise, val activity: BaseActivity) : ActivityScopedObject {
    override fun finish(requestCode: Int, resultCode: Int) {
        val intent = Intent()
        // Other code can read the id back from the result intent under the key "key.exercise.id".
        intent.putExtra("key.exercise.id", this.exercise.id)
        // The result must be set before finish() so that Android delivers it to the calling
        // activity.
        this.activity.setResult(resultCode, intent)
        this.activity.finish()
    }
}
