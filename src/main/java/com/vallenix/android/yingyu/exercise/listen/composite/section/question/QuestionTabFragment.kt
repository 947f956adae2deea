/*
 * Hosts a row of year tabs above a ViewPager of per-year question pages, plus a toggle for
 * unpracticed items. SimulationYearLogic loads the years into the tab list, and the loaded list
 * builds the pager adapter with the course and point id. Tapping a tab moves the pager, and the
 * pager's selection listener then highlights and scrolls to the tab, so the selection always flows
 * through the pager. The toggle flips its light state and publishes it to the activity-scoped
 * ToggleViewModel that the list pages observe.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.section.question

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.cet.common.exercise.data.question.SimulationYearData
import com.vallenix.android.business.cet.common.exercise.paper.simulation.SimulationYearLogic
import com.vallenix.android.business.cet.common.page.CetFragment
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.yingyu.databinding.CetExerciseListenCompositeSectionQuestionTabFragmentBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.AnalyticsEventBuilder
import unnamed.RecyclerHelper
import unnamed.SimulationYearPagerAdapter
import unnamed.SimulationYearTabBinding
import unnamed.ToggleViewModel
import unnamed.ViewListeners

class QuestionTabFragment : CetFragment() {

    @ViewBinding
    lateinit var binding: CetExerciseListenCompositeSectionQuestionTabFragmentBinding
    /**
     * Read from arguments, 0 when absent, and passed unchanged to every year page.
     */
    private var pointId = 0L

    /**
     * Must be initialised in onViewCreated before its adapter is used or loadData is called.
     */
    private val yearLogic = SimulationYearLogic()
    private val tabHelper = RecyclerHelper()

    /**
     * Activity-scoped, so the QuestionListFragment pages inside this pager share the same
     * instance.
     */
    private val practicedViewModel: ToggleViewModel by lazy {
        ViewModelProvider(fbActivity)[ToggleViewModel::class.java]
    }

    @SensorsDataInstrumented
    private fun onLightToggleClick(view: View) {
        val isLight = binding.unpracticedView.light
        binding.unpracticedView.light = !isLight
        practicedViewModel.setChecked(binding.unpracticedView.light)
        if (binding.unpracticedView.light) {
            AnalyticsEventBuilder.obtain()
                .putString("action_name", "选中未刷")
                .submitRaw("yingyu_listen_exercise_type")
        } else {
            AnalyticsEventBuilder.obtain()
                .putString("action_name", "取消选中未刷")
                .submitRaw("yingyu_listen_exercise_type")
        }
        // Reports the click to the Sensors Data SDK after the toggle has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onYearSelected(position: Int, year: SimulationYearData) {
        // Only moves the pager; the tab highlight is updated by the page-selected listener
        // registered in onViewCreated.
        binding.viewPager.setCurrentItem(position, true)
        AnalyticsEventBuilder.obtain()
            .putString("action_name", year.name)
            .submitRaw("yingyu_listen_exercise_type")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let { bundle ->
            pointId = bundle.getLong("key.point.id")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Used to scroll the tab list so the selected year stays in view.
        tabHelper.attach(binding.recyclerView)
        tabHelper.mode = 2
        val tabBinding = SimulationYearTabBinding(fbActivity, binding.recyclerView)
        yearLogic.init(fbActivity, viewLifecycleOwner, tiCourse, tabBinding)
        yearLogic.adapter.onClickListener = { position, year ->
            onYearSelected(position, year)
        }
        // Keeps the tab highlight and scroll in step with pager swipes as well as tab taps.
        ViewListeners.addPageSelectedListener(binding.viewPager) { position ->
            yearLogic.adapter.setSelectedPosition(position)
            tabHelper.scrollTo(position)
        }
        // The pager has no adapter until the years arrive; childFragmentManager makes each year
        // page a child of this fragment.
        yearLogic.loadData { yearList ->
            binding.viewPager.adapter = SimulationYearPagerAdapter(
                childFragmentManager,
                tiCourse,
                pointId,
                yearList,
            )
        }
        // Each tap goes through onLightToggleClick, which flips the state and notifies the list
        // pages.
        binding.unpracticedView.setOnClickListener {
            onLightToggleClick(it)
        }
    }
}
