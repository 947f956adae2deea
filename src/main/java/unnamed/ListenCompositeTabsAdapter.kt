package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.vallenix.android.yingyu.exercise.listen.composite.paper.PaperTabFragment

/**
 * The two tabs of the listen composite entry: practice by question type, then by simulation paper.
 * Each page reads the course from "key.tiCourse", as CetFragment does.
 */
class ListenCompositeTabsAdapter(fragmentManager: FragmentManager, val tiCourse: String) : ViewPagerFragmentAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        if (position == 0) {
            return newSectionTabFragment(tiCourse)
        }
        return PaperTabFragment().apply {
            arguments = Bundle().apply { putString("key.tiCourse", this@ListenCompositeTabsAdapter.tiCourse) }
        }
    }

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence = if (position == 0) "分题型" else "模拟测"
}
