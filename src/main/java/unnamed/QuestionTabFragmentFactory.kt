/*
 * Builds a QuestionTabFragment with its arguments already set, putting the course string and key
 * point id into a Bundle under the keys the fragment reads.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.yingyu.exercise.listen.composite.section.question.QuestionTabFragment

object QuestionTabFragmentFactory {
    /**
     * Same argument keys as QuestionListFragmentFactory; QuestionTabFragment reads key.point.id.
     */
    @JvmStatic
    fun newInstance(tiCourse: String, keyPointId: Long): QuestionTabFragment {
        return QuestionTabFragment().apply {
            arguments = Bundle().apply {
                putString("key.tiCourse", tiCourse)
                putLong("key.point.id", keyPointId)
            }
        }
    }
}
