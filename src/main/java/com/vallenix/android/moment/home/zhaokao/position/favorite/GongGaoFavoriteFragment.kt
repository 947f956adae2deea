/*
 * Fetches the exam type tabs from the API and turns them into a tabbed pager, one
 * GongGaoFavoriteSubFragment per tab, built from that tab's id. The flow matches
 * DepartmentFavoriteFragment: the response goes to the companion onExamTypesLoaded, then to
 * setupTabs, which needs the binding created before onViewCreated starts the request. A single
 * list supplies the titles, the page count and each page's filter, so all three stay in the same
 * order.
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

class GongGaoFavoriteFragment : BaseFragment() {

    @ViewBinding
    lateinit var binding: MomentGonggaoFavoriteFragmentBinding

    /**
     * Index i gives title tabs[i].name and a page for tabs[i].id; an empty list leaves the pager
     * with no pages.
     */
    inner class GongGaoTabPagerAdapter(
        fm: FragmentManager?, val tabs: List<ExamTypeTab>
    ) : ViewPagerFragmentAdapter(fm) {

        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position].name
        }

        override fun getItem(position: Int): Fragment {
            // Pages are made through the sub-fragment's create method with the tab id, so each
            // page filters by its own tab.
            return GongGaoFavoriteSubFragment.create(tabs[position].id)
        }

        override fun getCount(): Int {
            return tabs.size
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh request goes out on every view creation, so a rebuilt view loads the tabs again.
        ApiClient.getApi().getExamTypeTabs(1).subscribe(object : BaseRspObserver<List<ExamTypeTab>>(this@GongGaoFavoriteFragment) {
            override fun onRspData(data: List<ExamTypeTab>) {
                onExamTypesLoaded(this@GongGaoFavoriteFragment, data)
            }
        })
    }

    fun setupTabs(list: List<ExamTypeTab>) {
        binding.gonggaoTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Every tab is visited on each selection, so only the selected title ends up bold
            // whichever tab was bold before. The other two callbacks are empty.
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
        // Built with the child fragment manager, so the page fragments are owned by this fragment.
        val tabPagerAdapter = GongGaoTabPagerAdapter(getChildFragmentManager(), list)
        binding.viewPager.adapter = tabPagerAdapter
    }

    companion object {
        @JvmStatic
        fun onExamTypesLoaded(fragment: GongGaoFavoriteFragment, list: List<ExamTypeTab>) {
            fragment.setupTabs(list)
        }
    }
}
