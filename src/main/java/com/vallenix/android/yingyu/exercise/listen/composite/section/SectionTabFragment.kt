/*
 * Shows the key points of a listening section in a vertical list, filled by paged loads from
 * SectionTabViewModel through PagingRefreshController. The view model holds the course and the
 * selected key point id, and both are set before loads run. onViewCreated and each return to
 * visibility read the saved id from SpCache, while a click stores the clicked id and opens that
 * key point's question tab. onViewCreated sets up the list and adapter before setupPaging hands
 * them to the controller.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.section

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.cet.common.page.CetFragment
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.yingyu.databinding.CetExerciseListenCompositeSectionTabFragmentBinding
import com.vallenix.android.yingyu.exercise.listen.composite.data.CompositeKeyPointData
import unnamed.ClickLogger2
import unnamed.DensityUtils
import unnamed.GridItemDecoration
import unnamed.LayoutUtils4
import unnamed.LinearItemDecoration
import unnamed.PagingRefreshController
import unnamed.RouteNavigator2
import unnamed.SpCache

class SectionTabFragment: CetFragment() {
    @ViewBinding
    lateinit var binding: CetExerciseListenCompositeSectionTabFragmentBinding
    private val adapter = SectionTabAdapter()
    private val pager = PagingRefreshController<CompositeKeyPointData, Int>()

    /**
     * Scoped to the activity, so fragments of the same activity that ask for SectionTabViewModel
     * share this instance and its fields.
     */
    private val viewModel by lazy {
        ViewModelProvider(fbActivity).get(SectionTabViewModel::class.java)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if(visible){
            // Re-reads the saved id, defaulting to 0, so the reload started on the next line uses
            // the current value.
            setKeyPointId(SpCache.get("module.yingyu.pref", "com.vallenix.android.yingyu.exercise.listen.composite.tab.key.point.id", 0L))
            pager.setRefreshing()
        }
    }

    fun selectKeyPoint(keyPoint: CompositeKeyPointData){
        val keyPointId = keyPoint.id
        // Set before navigating, and the view model passes it to expandKeyPointFunction on its
        // next load.
        setKeyPointId(keyPointId)
        RouteNavigator2.openKeyPointQuestionTab(fbActivity, tiCourse, keyPointId)
    }

    /**
     * Needs the binding views, the adapter and viewLifecycleOwner to exist, so it is called from
     * onViewCreated after the list is configured.
     */
    fun setupPaging() {
        pager.initialize(
            viewLifecycleOwner  ,
            viewModel,
            binding.pullDownRefreshLayout,
            binding.recyclerView,
            adapter,
            enabled = false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pager.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setKeyPointId(SpCache.get("module.yingyu.pref", "com.vallenix.android.yingyu.exercise.listen.composite.tab.key.point.id", 0L))
        viewModel.tiCourse = tiCourse
        LayoutUtils4.applyDefaults(binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(fbActivity, RecyclerView.VERTICAL, false)
        // Two decorations: 15dp horizontal spacing here and 10dp vertical spacing below, both
        // converted to pixels.
        binding.recyclerView.addItemDecoration(
            GridItemDecoration(0, 0)
                .setHorizontalSpacing(DensityUtils.dp2px(15F))
        )
        binding.recyclerView.addItemDecoration(LinearItemDecoration(0).setVerticalSpacing(DensityUtils.dp2px(10F)))
        binding.recyclerView.adapter = adapter
        adapter.onClickListener = { keyPoint ->
            selectKeyPoint(keyPoint)
        }
        setupPaging()

        ClickLogger2.evt("yy_show_listen_excercisetype")
    }

    fun setKeyPointId(keyPointId: Long){
        viewModel.keyPointId = keyPointId
    }
}
