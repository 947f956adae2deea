package unnamed

import android.os.Bundle
import com.vallenix.android.yingyu.exercise.listen.composite.section.question.QuestionTabFragment

/**
 * These argument keys must match the ones QuestionTabFragment reads back.
 */
fun newInstance(tiCourse: String, keyPointId: Long): QuestionTabFragment {
    return QuestionTabFragment().apply {
        arguments = Bundle().apply {
            putString("key.tiCourse", tiCourse)
            putLong("key.point.id", keyPointId)
        }
    }
}
