package com.zenletia.galtabex.main.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenletia.galtabex.main.model.HomeTab

/** The home page's tab pages, one HomeTabFragment per tab. */
class HomeTabFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val tabs = ArrayList<HomeTab>()

    fun setTabs(list: List<HomeTab>) {
        tabs.clear()
        tabs.addAll(list)
        notifyDataSetChanged()
    }

    /** The id of the tab at the position, or -1 when there is none. */
    fun getTabId(position: Int): Int = tabs.getOrNull(position)?.id ?: -1

    fun getTabName(position: Int): String = tabs[position].name

    override fun getItem(position: Int): Fragment = HomeTabFragment.newInstance(tabs[position])

    // Pages are told apart by tab id, so a re-sorted list keeps each tab's page.
    override fun getItemId(position: Int): Long = tabs[position].id.toLong()

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence = tabs[position].name
}
