/*
 * Creates a QuestionListFragment whose argument bundle carries the course, the year id and the
 * year name under fixed string keys.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.yingyu.exercise.listen.composite.paper.question.QuestionListFragment

object QuestionListFragmentFactory2 {

    @JvmStatic
    fun newQuestionListFragment(tiCourse: String, yearId: Long, yearName: String): QuestionListFragment {
        val fragment = QuestionListFragment()
        val args = Bundle()
        args.putString("key.tiCourse", tiCourse)
        args.putLong("key.year.id", yearId)
        args.putString("key.year.name", yearName)
        // The fragment stores its arguments, so the values are still there after the framework
        // recreates it.
        fragment.setArguments(args)
        return fragment
    }
}
