/*
 * Shows a pull-to-refresh, paged list of one year's paper materials and lets the user continue a
 * material in one of several modes. onAttach reads the year from the arguments, and onViewCreated
 * pushes it and tiCourse into the view model, restores the last selection from PreferenceStore,
 * wires up the adapter and starts paging. A click saves the selection, opens a screen chosen by
 * continue type and logs analytics. A toggle shared at activity scope switches the answered-only
 * filter and reloads the list. When the fragment becomes visible again, it re-fetches the clicked
 * material's status.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.paper.question

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.business.cet.common.page.CetFragment
import com.vallenix.android.cet.exercise.scan.audio.MaterialItem
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.yingyu.databinding.CetExerciseListenCompositePaperQuestionListFragmentBinding
import unnamed.AnalyticsEventBuilder
import unnamed.DensityUtils
import unnamed.GridItemDecoration
import unnamed.LayoutUtils4
import unnamed.LinearItemDecoration
import unnamed.ListeningRouter
import unnamed.PagingRefreshController
import unnamed.PreferenceStore
import unnamed.StringChecks
import unnamed.ToggleViewModel
import unnamed.observeWithLifecycle

class QuestionListFragment : CetFragment() {

    @ViewBinding
    lateinit var binding: CetExerciseListenCompositePaperQuestionListFragmentBinding

    /**
     * The adapter reads this one mutable instance through hostDataProvider, so changes made by
     * applyMaterialSelection show up the next time rows bind.
     */
    private val hostData = PaperHostData()
    private val adapter = PaperListAdapter()
    private val pagingHelper = PagingRefreshController<MaterialItem, Long>()

    private var yearName = ""
    private var yearId = 0L

    /**
     * It is scoped to the activity, so every fragment of that activity shares the same toggle,
     * while viewModel is scoped to this fragment.
     */
    private val practicedViewModel: ToggleViewModel by lazy {
        ViewModelProvider(fbActivity).get(ToggleViewModel::class.java)
    }

    private val viewModel: PaperQuestionViewModel by lazy {
        ViewModelProvider(this).get(PaperQuestionViewModel::class.java)
    }

    /**
     * It stays 0 until a click, so an earlier refreshData call only matches an item whose id is 0.
     */
    private var clickedMaterialId = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)

        arguments?.apply {
            yearId = getLong("key.year.id")
            // A missing name becomes an empty string.
            yearName = getString("key.year.name") ?: ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pagingHelper.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must happen before setupPagingView starts loading, because the requests read these
        // fields.
        viewModel.apply {
            this.tiCourse = this@QuestionListFragment.tiCourse
            this.yearName = this@QuestionListFragment.yearName
        }

        // These are the same keys the click listener writes, and -1 is the default when no
        // material has been saved.
        applyMaterialSelection(
            PreferenceStore.getValue(
                "module.yingyu.pref",
                "com.vallenix.android.yingyu.exercise.listen.composite.tab.material.id",
                -1L
            ),
            PreferenceStore.getValue(
                "module.yingyu.pref",
                "com.vallenix.android.yingyu.exercise.listen.composite.sub.tab.paper.continue.type",
                0
            )
        )

        adapter.apply {
            hostDataProvider = {
                hostData
            }
        }

        binding.apply {
            recyclerView.apply {
                layoutManager =
                    LinearLayoutManager(this@QuestionListFragment.fbActivity, LinearLayoutManager.VERTICAL, false)
                adapter = this@QuestionListFragment.adapter
            }.run {
                addItemDecoration(
                    GridItemDecoration(0, 0)
                        .setHorizontalSpacing(DensityUtils.dp2px(15f))
                        .setVerticalSpacing(DensityUtils.dp2px(15f))
                )

                addItemDecoration(
                    LinearItemDecoration(0).setVerticalSpacing(DensityUtils.dp2px(10f))
                )
            }
        }

        // The selection is saved and applied before navigating, so it survives into the next
        // onViewCreated, and the Int id is widened to Long.
        adapter.onClickContinueListener = { item, continueType, position ->
            clickedMaterialId = item.id
            val materialId = item.id.toLong()
            PreferenceStore.putValue(
                "module.yingyu.pref",
                "com.vallenix.android.yingyu.exercise.listen.composite.tab.material.id",
                materialId
            )
            PreferenceStore.putValue(
                "module.yingyu.pref",
                "com.vallenix.android.yingyu.exercise.listen.composite.sub.tab.paper.continue.type",
                continueType
            )

            applyMaterialSelection(materialId, continueType)

            val paperId: Long = item.paperId
            val analyticsName = when (continueType) {
                // Type 1 opens question practice, and only the material id is passed.
                1 -> {
                    ListeningRouter.openPaperListenQuestion(
                        fbActivity,
                        tiCourse,
                        materialId = materialId
                    )
                    "刷题"
                }
                3 -> {
                    // Type 3 opens the caption screen with both the paper id and the material id.
                    ListeningRouter.openListeningCaption(
                        fbActivity,
                        tiCourse,
                        paperId,
                        materialId
                    )
                    "听材料"
                }
                4 -> {
                    // Type 4 opens the same caption screen but asks it to show the check-answer
                    // dialog.
                    ListeningRouter.openListeningCaption(
                        fbActivity,
                        tiCourse = tiCourse,
                        paperId = paperId,
                        materialId = materialId,
                        autoShowCheckAnswerDialog = true,
                        checkAnswerCompositeSource = "模拟测",
                    )
                    "对答案"
                }
                else -> {
                    ""
                }
            }
            if (StringChecks.hasText(analyticsName)) {
                // Any other continue type navigates nowhere and leaves the name empty, so only the
                // event below is sent.
                AnalyticsEventBuilder.obtain()
                    .putString("action_name", analyticsName)
                    .submitRaw("yingyu_listen_exercise_alltype_click")
            }
            AnalyticsEventBuilder.obtain().submitRaw("yy_click_listen_lasttime")
        }

        practicedViewModel.checkedLiveData.observeWithLifecycle(viewLifecycleOwner) { isChecked ->
            adapter.collapseAll()
            binding.recyclerView.scrollToPosition(0)
            viewModel.answeredOnly = isChecked
            pagingHelper.setRefreshing()
        }
        setupPagingView()
    }

    /**
     * This keeps the view model's materialId, which is used in its formatter, in step with
     * hostData.
     */
    private fun applyMaterialSelection(materialId: Long, continueType: Int) {
        viewModel.materialId = materialId
        hostData.apply {
            this.materialId = materialId
            this.continueType = continueType
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            // Visible rows are rebound. For example, first 2 and last 6 give a range starting at 2
            // with a count of 5.
            val start = LayoutUtils4.firstVisiblePosition(binding.recyclerView)
            val end = LayoutUtils4.lastVisiblePosition(binding.recyclerView)
            adapter.notifyItemRangeChanged(start, end - start + 1)
            // After the rebind, the status of the last-clicked material is fetched again.
            refreshData(clickedMaterialId)
        }
    }

    private fun setupPagingView() {
        viewModel.loadState2.observeWithLifecycle(viewLifecycleOwner) {
            // After the initial load, a 30 ms delay passes and the list scrolls to the expanded
            // item. A position of 3 or less is used as it is, while position 10 scrolls to 13,
            // three rows past the item.
            if (it == LoadType.INIT) {
                binding.recyclerView.postDelayed({
                    val position = adapter.findExpandedPosition()
                    if (position <= 3) {
                        binding.recyclerView.scrollToPosition(position)
                    } else {
                        binding.recyclerView.scrollToPosition(position + 3)
                    }
                }, 30L)
            }
        }
        // This binds the view model, refresh layout, list and adapter together, and shows the
        // given text when the list is empty.
        pagingHelper.initialize(
            lifecycleOwner = viewLifecycleOwner,
            viewModel = viewModel,
            refreshLayout = binding.pullDownRefreshLayout,
            recyclerView = binding.recyclerView,
            pagingAdapter = adapter,
            emptyText = "暂无练习",
        )
    }

    /**
     * 更新做题状态
     */
    private fun refreshData(materialId: Int) {
        // Only the first page of 20 is re-fetched, so a clicked material beyond it is not found
        // and nothing is updated.
        viewModel.refresh(viewLifecycleOwner) { data ->
            val currentMaterial = data.firstOrNull {
                it.id == materialId
            } ?: return@refresh

            this@QuestionListFragment.adapter.updateStatus(currentMaterial)
        }
    }
}
