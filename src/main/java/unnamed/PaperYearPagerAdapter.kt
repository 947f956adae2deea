package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.vallenix.android.business.cet.common.exercise.data.question.SimulationYearData
import com.vallenix.android.yingyu.exercise.listen.composite.paper.question.QuestionListFragment

/**
 * One paper list page per simulation year, for the listen composite paper tab. The first page
 * gets an empty year name, as SimulationYearPagerAdapter's does.
 */
class PaperYearPagerAdapter(fragmentManager: FragmentManager, val tiCourse: String, val years: List<SimulationYearData>) : ViewPagerFragmentAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        val data = years[position]
        val name = if (position == 0) "" else (data.name ?: "")
        return QuestionListFragment().apply {
            arguments = Bundle().apply {
                putString("key.tiCourse", tiCourse)
                putLong("key.year.id", data.id)
                putString("key.year.name", name)
            }
        }
    }

    override fun getCount(): Int = years.size
}
