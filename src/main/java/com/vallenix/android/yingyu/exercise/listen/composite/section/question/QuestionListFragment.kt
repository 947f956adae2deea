/*
 * Shows a paged list of listening question sheets for one key point and year, and opens a
 * practice, sentence-by-sentence or caption screen when an item is tapped. Arguments read in
 * onAttach and the sheet id and continue type saved in preferences are copied into
 * SectionQuestionViewModel and paperHostData in onViewCreated, before setupPagingView binds the
 * paging controller. The adapter reads paperHostData on demand through hostDataProvider, so
 * updateSheetState changes reach it without rebinding. A tap persists the selection, updates that
 * shared state, routes by continue type and submits analytics. The activity-scoped ToggleViewModel
 * switches the filter and reloads the list, and each time the fragment becomes visible the last
 * tapped sheet is reloaded.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.section.question

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.business.cet.common.exercise.data.question.QuestionItem
import com.vallenix.android.business.cet.common.page.CetFragment
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.yingyu.databinding.CetExerciseListenCompositeSectionQuestionListFragmentBinding
import com.vallenix.android.yingyu.exercise.listen.composite.paper.question.PaperHostData
import unnamed.AnalyticsEventBuilder
import unnamed.DensityUtils
import unnamed.GridItemDecoration
import unnamed.LinearItemDecoration
import unnamed.ListeningRouter
import unnamed.PagingRefreshController
import unnamed.PreferenceStore
import unnamed.RecyclerHelper
import unnamed.StringUtils
import unnamed.ToggleViewModel
import unnamed.observeWithLifecycle

class QuestionListFragment : CetFragment() {

    @ViewBinding
    lateinit var binding: CetExerciseListenCompositeSectionQuestionListFragmentBinding

    /**
     * Filled from arguments in onAttach and left at 0 when a key is absent, since Bundle.getLong
     * defaults to 0.
     */
    private var pointId = 0L
    private var yearId = 0L
    /**
     * Set only on tap and read when the fragment becomes visible, so a refresh before any tap
     * looks for sheet id 0.
     */
    private var lastSheetId = 0L
    /**
     * A single instance that updateSheetState mutates in place and the adapter reads through
     * hostDataProvider.
     */
    private val paperHostData = PaperHostData()

    private val adapter = QuestionListAdapter()

    private val pagingHelper = PagingRefreshController<QuestionItem, Long>()
    private var yearName = ""

    private val recyclerHelper = RecyclerHelper()

    /**
     * Scoped to this fragment, while practicedViewModel is scoped to the activity, so it is the
     * same ToggleViewModel instance that QuestionTabFragment writes to.
     */
    private val sectionViewModel: SectionQuestionViewModel by lazy {
        ViewModelProvider(this)[SectionQuestionViewModel::class.java]
    }
    private val practicedViewModel: ToggleViewModel by lazy {
        ViewModelProvider(fbActivity)[ToggleViewModel::class.java]
    }

    /**
     * Runs on every change to visible, for example after returning from a screen opened by a tap,
     * so the tapped sheet's rows are reloaded.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            refreshSheetData(lastSheetId)
        }
    }

    private fun onQuestionItemClicked(item: QuestionItem, continueType: Int, position: Int) {
        // Kept so refreshSheetData can find this sheet when the fragment is shown again.
        lastSheetId = item.sheetId
        val sheetId = item.sheetId
        // onViewCreated reads back only the sheet id and continue type; the point id and question
        // name are written but not read in this class.
        PreferenceStore.putValue(
            "module.yingyu.pref",
            "com.vallenix.android.yingyu.exercise.listen.composite.tab.key.point.id",
            pointId
        )
        PreferenceStore.putValue(
            "module.yingyu.pref",
            "com.vallenix.android.yingyu.exercise.listen.composite.tab.sheet.id",
            sheetId
        )

        PreferenceStore.putValue(
            "module.yingyu.pref",
            "com.vallenix.android.yingyu.exercise.listen.composite.sub.tab.section.continue.type",
            continueType
        )

        PreferenceStore.putValue(
            "module.yingyu.pref",
            "com.vallenix.android.yingyu.exercise.listen.composite.sub.tab.section.question.name",
            item.content
        )
        // Updated before navigating, so the adapter sees the new sheet and type when it next reads
        // paperHostData.
        updateSheetState(sheetId, continueType)

        val materialId = item.materialId
        // Stays empty for any other type, for example 0, so only the type-specific event is
        // skipped.
        var analyticsAction: String
        // continue type: 1 exercise, 2 sentence by sentence, 3 listen to the material
        when (continueType) {
            3 -> {
                analyticsAction = "听材料"
                ListeningRouter.openListeningCaption(
                    context = fbActivity,
                    tiCourse = tiCourse,
                    materialId = materialId
                )
            }
            2 -> {
                analyticsAction = "逐句听"
                ListeningRouter.openListenSectionMaterial(
                    context = fbActivity,
                    tiCourse = tiCourse,
                    materialId = materialId
                )
            }
            1 -> {
                analyticsAction = "刷题"
                // Only the exercise route gets the exercise, sheet, question and key point ids;
                // the other two routes get only the material id.
                ListeningRouter.openExerciseQuestions(
                    context = fbActivity,
                    tiCourse = tiCourse,
                    exerciseId = item.exerciseId,
                    sheetId = item.sheetId,
                    questionId = item.questionId,
                    keypointId = pointId,
                    materialId = materialId
                )
            }
            else -> analyticsAction = ""
        }

        if (StringUtils.isNotEmpty(analyticsAction)) {
            AnalyticsEventBuilder.obtain()
                .putString("action_name", analyticsAction)
                .submitRaw("yingyu_listen_exercise_type")
        }
        // Submitted on every tap, whatever the continue type.
        AnalyticsEventBuilder.obtain()
            .submitRaw("yy_click_listen_lasttime")
    }

    private fun setupPagingView() {
        // On each load-state emission, the scroll is posted to the RecyclerView with a 30 ms
        // delay, then scrolls to whichever item the adapter reports as expanded.
        sectionViewModel.loadState2.observeWithLifecycle(viewLifecycleOwner) {
            binding.recyclerView.postDelayed({
                val position = adapter.findExpandedPosition()
                recyclerHelper.scrollTo(position)

            }, 30L)
        }
        // Ties the view model, pull-to-refresh layout, list and adapter to the view lifecycle;
        // released in onDestroyView.
        pagingHelper.initialize(
            lifecycleOwner = viewLifecycleOwner,
            viewModel = sectionViewModel,
            refreshLayout = binding.pullDownRefreshLayout,
            recyclerView = binding.recyclerView,
            pagingAdapter = adapter
        )
    }

    private fun updateSheetState(sheetId: Long, continueType: Int) {
        // The view model's pageIndex carries the sheet id rather than a page number.
        sectionViewModel.pageIndex = sheetId
        paperHostData.sheetId = sheetId
        paperHostData.continueType = continueType
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            pointId = it.getLong("key.point.id")
            yearId = it.getLong("key.year.id")
            yearName = it.getString("key.year.name") ?: ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the controller bound in setupPagingView, so a recreated view can bind it again.
        pagingHelper.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These fields must be set before setupPagingView, called last, starts loading.
        sectionViewModel.tiCourse = tiCourse
        sectionViewModel.keyPointId = pointId
        sectionViewModel.currentKey3 = yearId
        sectionViewModel.sectionKey = yearName
        // With nothing saved, this gives sheet id -1 and continue type 0, which updateSheetState
        // stores as is.
        val sheetId = PreferenceStore.getValue(
            "module.yingyu.pref",
            "com.vallenix.android.yingyu.exercise.listen.composite.tab.sheet.id",
            -1L
        )
        val continueType = PreferenceStore.getValue(
            "module.yingyu.pref",
            "com.vallenix.android.yingyu.exercise.listen.composite.sub.tab.section.continue.type",
            0
        )
        updateSheetState(sheetId, continueType)

        // Returns the same object each time, so later changes from updateSheetState are visible to
        // the adapter.
        adapter.hostDataProvider = { paperHostData }
        recyclerHelper.mode = 2
        recyclerHelper.attach(binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(fbActivity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // Both decorations are added, giving 15 dp grid spacing plus a further 10 dp of linear
        // vertical spacing.
        val gridDecoration = GridItemDecoration(0, 0)
        gridDecoration.setHorizontalSpacing(DensityUtils.dp2px(15f))
            .setVerticalSpacing(DensityUtils.dp2px(15f))
        binding.recyclerView.addItemDecoration(
            gridDecoration
        )
        binding.recyclerView.addItemDecoration(
            LinearItemDecoration(0).setVerticalSpacing(DensityUtils.dp2px(10f))
        )

        adapter.onClickContinueListener = { data, type, position ->
            onQuestionItemClicked(data, type, position)
        }


        // On each toggle value the expanded rows are collapsed and the list is scrolled to the
        // top; the filter flag is set before refresh so the reload uses it.
        practicedViewModel.checkedLiveData.observeWithLifecycle(viewLifecycleOwner) { checked ->
            adapter.collapseAll()
            binding.recyclerView.scrollToPosition(0)
            sectionViewModel.filterEnabled = checked
            pagingHelper.refresh()
        }
        setupPagingView()
    }

    /**
     * Updates only the first returned item with a matching sheet id; if none matches, for example
     * lastSheetId 0 before any tap, the adapter is left unchanged.
     */
    private fun refreshSheetData(sheetId: Long) {
        sectionViewModel.refreshQuestions(viewLifecycleOwner) { data ->
            val question = data.firstOrNull { it.sheetId == sheetId } ?: return@refreshQuestions
            adapter.updateSameSheetItems(question)
        }
    }
}
