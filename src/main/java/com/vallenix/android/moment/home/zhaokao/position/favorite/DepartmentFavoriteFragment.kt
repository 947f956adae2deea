/*
 * Loads a list of exam type tabs from the API and, once the list arrives, builds one pager page
 * per tab, each a DepartmentFavoriteSubFragment made for that tab's id. The response callback
 * hands the list to the companion onExamTypesLoaded, which calls setupTabs. setupTabs uses the
 * view binding, which exists because the request starts in onViewCreated. Tab titles, page count
 * and page contents all come from the same list, so their order matches.
 */
package com.vallenix.android.moment.home.zhaokao.position.favorite

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.moment.databinding.MomentGonggaoFavoriteFragmentBinding
import com.vallenix.android.moment.home.zhaokao.data.ExamTypeTab
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.ui.tablayout.TabLayout
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ApiClient
import unnamed.ViewPagerFragmentAdapter

class DepartmentFavoriteFragment : BaseFragment() {

    @ViewBinding
    lateinit var binding: MomentGonggaoFavoriteFragmentBinding

    /**
     * Maps each pager index to the tab at that index in the list; an empty list gives zero pages.
     */
    inner class DepartmentTabPagerAdapter(
        fm: FragmentManager?, val tabs: List<ExamTypeTab>
    ) : ViewPagerFragmentAdapter(fm) {

        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position].name
        }

        override fun getItem(position: Int): Fragment {
            // Each page is filtered by the id of its tab, so the tab at index 2 yields a
            // sub-fragment for tabs[2].id.
            return DepartmentFavoriteSubFragment.factory.newInstance(tabs[position].id)
        }

        override fun getCount(): Int {
            return tabs.size
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is made each time the view is created, so a recreated view fetches the tabs
        // again.
        ApiClient.getApi().getExamTypeTabs(1).subscribe(object : BaseRspObserver<List<ExamTypeTab>>(this@DepartmentFavoriteFragment) {
            override fun onRspData(data: List<ExamTypeTab>) {
                onExamTypesLoaded(this@DepartmentFavoriteFragment, data)
            }
        })
    }

    fun setupTabs(list: List<ExamTypeTab>) {
        binding.gonggaoTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Walks every tab rather than only the old and new one, so exactly one title is bold
            // after each selection. The unselect and reselect callbacks do nothing.
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Bold only the selected tab's title
                for (i in 0 until binding.gonggaoTabLayout.tabCount) {
                    val currentTab = binding.gonggaoTabLayout.getTabAt(i)
                    if (currentTab != null) {
                        if (tab.getPosition() == i) {
                            currentTab.getTabView().textView.typeface = Typeface.DEFAULT_BOLD
                        } else {
                            currentTab.getTabView().textView.typeface = Typeface.DEFAULT
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        binding.gonggaoTabLayout.setupWithViewPager(binding.viewPager)
        // The child fragment manager is used, so the page fragments belong to this fragment rather
        // than to its activity.
        val tabPagerAdapter = DepartmentTabPagerAdapter(getChildFragmentManager(), list)
        binding.viewPager.adapter = tabPagerAdapter
    }

    companion object {
        @JvmStatic
        fun onExamTypesLoaded(fragment: DepartmentFavoriteFragment, list: List<ExamTypeTab>) {
            fragment.setupTabs(list)
        }
    }
}
