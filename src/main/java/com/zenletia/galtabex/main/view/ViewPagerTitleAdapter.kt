/*
 * Feeds a MagicIndicator tab strip from a ViewPager's adapter. The count and titles are read from
 * that adapter on each call. A DataSetObserver passes on its changes, so the strip redraws when
 * the pages change.
 */
package com.zenletia.galtabex.main.view

import android.content.Context
import android.database.DataSetObserver
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** The tab strip's titles: the pager's page titles; a tap shows that page. */
class ViewPagerTitleAdapter(private val viewPager: ViewPager) : CommonNavigatorAdapter() {

    /**
     * Only the adapter that is set when this is constructed gets observed, so the pager needs its
     * adapter first.
     */
    init {
        viewPager.adapter?.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                notifyDataSetChanged()
            }
        })
    }

    override fun getCount(): Int = viewPager.adapter?.count ?: 0

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
            HomeTabTitleView(context).apply {
                text = viewPager.adapter?.getPageTitle(index)
                setOnClickListener { viewPager.currentItem = index }
            }
}
