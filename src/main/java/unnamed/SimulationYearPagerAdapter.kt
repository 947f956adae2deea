/*
 * Fragment pager adapter with one page per simulation year; each page is a question list for the
 * course and key point.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.vallenix.android.business.cet.common.exercise.data.question.SimulationYearData

class SimulationYearPagerAdapter constructor(fragmentManager: FragmentManager, val tiCourse: String, val keyPointId: Long, val years: List<SimulationYearData>) : ViewPagerFragmentAdapter(fragmentManager)  {
    override fun getItem(position: Int): Fragment {
        val data = this.years.get(position)
        // The first page always gets an empty name; other pages use the year's name, or an empty
        // string when it is null. For example, position 0 gives "" even when the year has a name.
        val name = if (position == 0) "" else (data.name ?: "")
        return QuestionListFragmentFactory.newInstance(this.tiCourse, this.keyPointId, data.id, name)
    }
    override fun getCount(): Int = this.years.size
}
