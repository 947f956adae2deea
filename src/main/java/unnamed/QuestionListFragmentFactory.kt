/*
 * Creates a QuestionListFragment with course, key point and year passed through its arguments
 * Bundle, which Android keeps across fragment recreation.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.yingyu.exercise.listen.composite.section.question.QuestionListFragment

object QuestionListFragmentFactory {
    @JvmStatic
    fun newInstance(
        tiCourse: String,
        keyPointId: Long,
        yearId: Long,
        yearName: String
    ): QuestionListFragment {
        return QuestionListFragment()
            .apply {
                // The string keys here must match those the fragment reads back.
                arguments = Bundle().apply {
                    putString("key.tiCourse", tiCourse)
                    putLong("key.point.id", keyPointId)
                    putLong("key.year.id", yearId)
                    putString("key.year.name", yearName)
                }
        }
    }
}
