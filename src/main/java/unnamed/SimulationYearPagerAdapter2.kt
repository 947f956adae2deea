/*
 * Creates one question-list fragment per simulation-year entry. Each fragment shares the same
 * course, keypoint and title, but gets its own prefix label.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.vallenix.android.business.cet.common.exercise.data.question.SimulationYearData
import com.vallenix.android.module.yingyu.ti.question.QuestionListFragment

class SimulationYearPagerAdapter2(
    fm: FragmentManager,
    val params: QuestionParams,
    val list: List<SimulationYearData>
) : ViewPagerFragmentAdapter(fm) {
    override fun getItem(index: Int): Fragment {
        // The index must be below list.size, which getCount reports as the page count.
        val simulationYearData = list[index]
        var prefixLabel = ""
        // The first page always gets an empty prefix. Later pages use the entry's name, or an
        // empty prefix when the name is null.
        if (index != 0) {
            val name = simulationYearData.name
            name?.let {
                prefixLabel = name
            }
        }
        return QuestionListFragment.newInstance(
                params.tiCourse,
                params.keypointId,
                prefixLabel,
                params.title
        )
    }

    override fun getCount(): Int {
        return list.size
    }
}
