/*
 * Shows the question practice tab for one course, with one pager page per simulation year.
 * onAttach reads the arguments written by newInstance. onViewCreated then builds QuestionParams
 * and links SimulationYearLogic's tab adapter and the ViewPager so each follows the other. It
 * installs the pager adapter once the year data has loaded. A toggle view pushes its state into a
 * ToggleViewModel scoped to the host activity, so other fragments of that activity see the same
 * value.
 */
package com.vallenix.android.module.yingyu.ti.question

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.cet.common.exercise.data.question.SimulationYearData
import com.vallenix.android.business.cet.common.exercise.paper.simulation.SimulationYearLogic
import com.vallenix.android.business.cet.common.page.CetFragment
import com.vallenix.android.module.yingyu.ti.databinding.CetExerciseQuestionTabFragmentBinding
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.QuestionParams
import unnamed.SimulationYearPagerAdapter2
import unnamed.SimulationYearTabBinding
import unnamed.TabHelper
import unnamed.ToggleViewModel
import unnamed.ViewListeners

class QuestionTabFragment : CetFragment() {
    @ViewBinding
    lateinit var binding: CetExerciseQuestionTabFragmentBinding

    private var title: String? = null
    private var keypointId: Int = 0
    private val tabHelper = TabHelper()
    private val yearLogic = SimulationYearLogic()
    /**
     * Created on first access, which is the first toggle click; scoping it to fbActivity gives
     * every fragment that asks the same activity the same instance.
     */
    private val practicedViewModel: ToggleViewModel by lazy {
        ViewModelProvider(fbActivity).get(ToggleViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // These keys must match the ones written in newInstance; with no arguments the fields keep
        // their defaults.
        arguments?.run {
            tiCourse = getString("prefix")
            keypointId = getInt("keypointId")
            title = getString("title")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tiCourse = tiCourse
        val keypointId = keypointId
        // A null title becomes "" for QuestionParams.
        val title = title ?: ""
        val params = QuestionParams(tiCourse, keypointId, title)

        val tabView = binding.tabView
        tabHelper.tabView = tabView
        tabHelper.setMode(2)

        yearLogic.init(fbActivity, viewLifecycleOwner, tiCourse, SimulationYearTabBinding(fbActivity, tabView))
        // Tapping a year tab moves the pager, and the page listener below then updates the tab
        // highlight.
        yearLogic.adapter.onClickListener = { i, yearData ->
            selectTab(i, yearData)
        }

        // Both swipes and setCurrentItem calls land here, keeping the adapter selection and the
        // tab helper on the same index.
        ViewListeners.addPageSelectedListener(binding.viewPager) {
            yearLogic.adapter.setSelectedPosition(it)
            tabHelper.selectTab(it)
        }

        binding.unpracticedView.setOnClickListener {
            binding.unpracticedView.light = !binding.unpracticedView.light
            practicedViewModel.setChecked(binding.unpracticedView.light)
        }
        // The pager stays empty until the year data arrives; childFragmentManager ties the page
        // fragments to this fragment's lifecycle.
        yearLogic.loadData { data ->
            binding.viewPager.adapter = SimulationYearPagerAdapter2(
                childFragmentManager,
                params, data
            )
        }
    }

    fun selectTab(i: Int, data: SimulationYearData) {
        // Smooth-scrolls to page i; the selection state is then updated by the page listener.
        binding.viewPager.setCurrentItem(i, true)
    }

    companion object {

        @JvmStatic
        fun newInstance(tiCourse: String?, keypointId: Int, title: String?): QuestionTabFragment {
            val fragment = QuestionTabFragment()
            // Values go through the arguments Bundle so they are still there when the system
            // recreates the fragment.
            val bundle = Bundle()
            bundle.putString("prefix", tiCourse)
            bundle.putInt("keypointId", keypointId)
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }
}
