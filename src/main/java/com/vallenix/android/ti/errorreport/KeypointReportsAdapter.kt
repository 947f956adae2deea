/*
 * Serves a ViewPager2 whose every page is a full-size vertical RecyclerView; each bind builds a
 * fresh KeypointReportAdapter for that position's report and attaches it to the page's list.
 * attachTo installs the adapter and links the tabs, and refresh swaps the report list after a
 * reload.
 */
package com.vallenix.android.ti.errorreport

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.KeypointReportAdapter
import unnamed.ResultLauncher
import androidx.lifecycle.MutableLiveData as jwa

/**
 * The mistake report's pages: one page per root keypoint, titled with its name in the tabs, each a
 * list of that keypoint's report sections (KeypointReportAdapter).
 */
class KeypointReportsAdapter(
    private val tiCourse: String,
    private var reports: List<KeypointReport>,
    private val practiceQuestionCount: jwa<Int>,
    private val resultLauncher: ResultLauncher,
    private val refreshCallback: (KeypointReport) -> Unit
) : RecyclerView.Adapter<KeypointReportsAdapter.PageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val list = RecyclerView(parent.context)
        // ViewPager2 requires pages that fill it, so the page list is MATCH_PARENT both ways.
        list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        list.layoutManager = LinearLayoutManager(parent.context)
        return PageViewHolder(list)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        KeypointReportAdapter(tiCourse, reports[position], practiceQuestionCount, refreshCallback, resultLauncher)
            .attachTo(holder.list)
    }

    override fun getItemCount(): Int = reports.size

    fun attachTo(viewPager: ViewPager2, tabLayout: TabLayout) {
        viewPager.adapter = this
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = reports[position].name }.attach()
    }

    /** Takes the reloaded reports; the page of the given keypoint is rebuilt in place. */
    fun refresh(report: KeypointReport, reports: List<KeypointReport>) {
        // A single page rebind is enough when the count holds and the keypoint is still there:
        // with 3 reports before and after and the keypoint now at index 1, this gives
        // notifyItemChanged(1); otherwise every page is rebound.
        val sameCount = reports.size == this.reports.size
        this.reports = reports
        val index = reports.indexOfFirst { it.keypointId == report.keypointId }
        if (sameCount && index >= 0) notifyItemChanged(index) else notifyDataSetChanged()
    }

    /**
     * The holder's only view is the page list, which onBindViewHolder hands to that page's
     * KeypointReportAdapter.
     */
    class PageViewHolder(val list: RecyclerView) : RecyclerView.ViewHolder(list)
}
