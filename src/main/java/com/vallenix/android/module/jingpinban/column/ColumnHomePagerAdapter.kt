/*
 * Turns each entry of taskTabList into one ViewPager2 page and picks the fragment from the tab's
 * pageType. TYPE_JILEI tabs get a JileiFragment. Other tabs get a ColumnTasksFragment, or an
 * empty-view fragment when they carry no tags. Page count and positions come straight from the
 * list, so position n shows taskTabList[n].
 */
package com.vallenix.android.module.jingpinban.column

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.module.jingpinban.column.jilei.JileiFragment
import com.vallenix.android.module.jingpinban.column.task.ColumnTasksFragment
import com.vallenix.android.module.jingpinban.databinding.JpbColumnHomeListEmptyViewBinding
import com.vallenix.android.viewbinding.ViewBinding

class ColumnHomePagerAdapter(
    fragmentActivity: FragmentActivity,
    private val lectureId: Long,
    private val columnType: Int,
    private val taskTabList: List<ColumnTaskTab>
) : FragmentStateAdapter(fragmentActivity) {

    companion object {}

    override fun createFragment(position: Int): Fragment {
        val tab = taskTabList[position]
        return when (tab.pageType) {
            ColumnTaskTab.TYPE_JILEI -> {
                // The last argument is true only when this is the sole tab; a list holding one
                // TYPE_JILEI tab passes true.
                JileiFragment.newInstance(lectureId, columnType, tab, taskTabList.size == 1)
            }
            else -> {

                // A null tag list and an empty one both lead to the empty page, since tags is
                // nullable even though it defaults to emptyList.
                if (tab.tags.isNullOrEmpty())
                    ColumnEmptyFragment()
                else
                    ColumnTasksFragment.newInstance(lectureId, columnType, tab, null)
            }
        }
    }

    class ColumnEmptyFragment : BaseFragment() {
        @ViewBinding
        private lateinit var binding: JpbColumnHomeListEmptyViewBinding
    }

    override fun getItemCount(): Int = taskTabList.size
}
