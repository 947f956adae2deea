package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vallenix.android.home.moment.TabInfo
import com.vallenix.android.moment.home.collects.CollectFragment
import com.vallenix.android.moment.home.examexperience.TabExamExperienceFragment
import com.vallenix.android.moment.home.feed.RecommendFragment
import com.vallenix.android.moment.home.feed.RecommendViewModel

/**
 * The discovery page's tabs as the server lists them (/android/recommend/tablist), one page each:
 * the follow tab (3) is the collect feed, the exam-experience tab (100) its tag pager, every other
 * tab the recommend feed of its id.
 */
class DiscoveryPagerAdapter(fragment: Fragment, private val tabInfos: List<TabInfo>) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        val tabId = tabInfos[position].id
        return when (tabId) {
            3 -> CollectFragment()
            100 -> TabExamExperienceFragment()
            else -> RecommendFragment.newInstance(tabId, RecommendViewModel.getFeedSource(tabId))
        }
    }

    override fun getItemCount(): Int = tabInfos.size

    fun getTabInfo(position: Int): TabInfo? = tabInfos.getOrNull(position)

    /** The position of the tab with this id, -1 when there is none. */
    fun getPositionById(tabId: Int): Int = tabInfos.indexOfFirst { it.id == tabId }
}
