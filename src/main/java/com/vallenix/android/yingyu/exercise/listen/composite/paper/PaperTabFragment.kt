/*
 * Shows a row of year tabs above a pager of per-year pages, keeps the two in step, and flips a
 * shared toggle. SimulationYearLogic is given a tab binding on the RecyclerView and loads the
 * years. When they arrive, they become the pager's pages. Tapping a tab only moves the pager. The
 * page listener then updates the tab highlight and scroll, so taps and swipes take the same path.
 * Clicking unpracticedView inverts its light state and publishes the new value through a
 * ToggleViewModel scoped to fbActivity.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.paper

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.cet.common.exercise.data.question.SimulationYearData
import com.vallenix.android.business.cet.common.exercise.paper.simulation.SimulationYearLogic
import com.vallenix.android.business.cet.common.page.CetFragment
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.yingyu.databinding.CetExerciseListenCompositePaperTabFragmentBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.AnalyticsEventBuilder
import unnamed.ClickLogger2
import unnamed.PaperYearPagerAdapter
import unnamed.RecyclerHelper
import unnamed.SimulationYearTabBinding
import unnamed.ToggleViewModel
import unnamed.ViewListeners

class PaperTabFragment : CetFragment() {

    @ViewBinding
    lateinit var binding: CetExerciseListenCompositePaperTabFragmentBinding

    private val simulationYearLogic = SimulationYearLogic()
    private val tabAdapter = RecyclerHelper()
    /**
     * Lazy, so fbActivity is first read on a click, after the view exists. Because it is scoped to
     * fbActivity, any other code in that activity that asks for ToggleViewModel gets this same
     * instance.
     */
    private val practicedViewModel by lazy {
        ViewModelProvider(fbActivity).get(ToggleViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tabAdapter.attach(binding.recyclerView)
        tabAdapter.mode = 2

        val yearTabBinding = SimulationYearTabBinding(fbActivity, binding.recyclerView)
        simulationYearLogic.init(fbActivity, viewLifecycleOwner, tiCourse, yearTabBinding)
        // Tab taps only change the pager. The highlight is set afterwards by the page listener,
        // not here.
        simulationYearLogic.adapter.onClickListener = { position, yearData ->
            selectYear(position, yearData)
        }

        // This is registered before the data loads, so it is already in place when the pager gets
        // its adapter.
        ViewListeners.addPageSelectedListener(binding.viewPager) { position ->
            simulationYearLogic.adapter.setSelectedPosition(position)
            tabAdapter.scrollTo(position)
        }
        // The pager has no adapter until this callback runs. Its pages follow the order of
        // simulationYears, so page n belongs to tab n.
        simulationYearLogic.loadData { simulationYears ->
            binding.viewPager.adapter = PaperYearPagerAdapter(childFragmentManager, tiCourse, simulationYears)
        }
        binding.unpracticedView.setOnClickListener {
            onAllTypeClick(it)
        }
        ClickLogger2.logShow("yy_show_listen_excerciseall")
    }

    @SensorsDataInstrumented
    private fun onAllTypeClick(view: View) {
        // The view's light flag is the source of truth. It is read, inverted, written back, and
        // only then pushed to the view model.
        val practiceMode = binding.unpracticedView.light
        binding.unpracticedView.light = !practiceMode
        practicedViewModel.setChecked(binding.unpracticedView.light)
        // The event records the new state, not the old one.
        AnalyticsEventBuilder.obtain()
                .putString("action_name", if (binding.unpracticedView.light) "选中未刷" else "取消选中未刷")
                .submitRaw("yingyu_listen_exercise_alltype_click")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun selectYear(position: Int, data: SimulationYearData) {
        // The tab position is used as the page index as it is, which relies on both lists coming
        // from the same year list.
        binding.viewPager.setCurrentItem(position, true)
        val actionName = data.name
        AnalyticsEventBuilder.obtain()
                .putString("action_name", actionName)
                .submitRaw("yingyu_listen_exercise_alltype_click")
    }
}
