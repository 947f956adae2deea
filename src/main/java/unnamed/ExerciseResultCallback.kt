/*
 * Ends the given activity with a result intent that carries the exercise id under
 * "key.exercise.id"; the second argument of finish becomes the activity result code.
 */
package unnamed

import android.content.Intent

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise

class ExerciseResultCallback(private val exercise: Exercise, private val activity: BaseActivity) : ActivityResultCallback2 {
    override fun finish(fbCode: Int, fbMessage: Int) {
        val intent = Intent()
        intent.putExtra("key.exercise.id", exercise.getId())
        activity.setResult(fbMessage, intent)
        activity.finish()
    }
}
