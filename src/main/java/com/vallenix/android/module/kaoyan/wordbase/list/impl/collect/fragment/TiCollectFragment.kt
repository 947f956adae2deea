/*
 * Shows a list of collected words that can be filtered by course, year and type, with a title-bar
 * toggle that expands or collapses every item and an edit mode for deleting several words at once.
 * The fragment builds a TiCollectViewModel and hands it callbacks, which the view model uses to
 * write the word count, the empty state and the scroll position back into the binding. onCreate
 * reads a comma-separated filter string. initFilter then fetches the filter options in a
 * coroutine, applies that string, and only afterwards asks the view model to load. onResume
 * re-wires the title bar on each visit and passes the first visible word id to the view model.
 */
package com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.module.kaoyan.ui.coroutine.await
import com.vallenix.android.module.kaoyan.ui.fliter.single.SingleFilter
import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.module.kaoyan.wordbase.data.Word
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseCollectTiFragmentBinding
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseWordListFragmentListBinding
import com.vallenix.android.module.kaoyan.wordbase.list.base.WordListBaseActivity
import com.vallenix.android.module.kaoyan.wordbase.list.base.WordListBaseFragment
import com.vallenix.android.module.kaoyan.wordbase.list.data.ListItemType
import com.vallenix.android.module.kaoyan.wordbase.list.data.WordList
import com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.utils.CollectDialogUtils
import com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.utils.CollectStatisticUtils
import com.vallenix.android.module.kaoyan.wordbase.utils.FilterUtils
import com.vallenix.android.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import unnamed.AssistApi
import unnamed.WordDbConfig
import unnamed.DensityUtils
import unnamed.UiThemeUtils
import unnamed.WordReciteRouter

class TiCollectFragment : WordListBaseFragment() {
    @ViewBinding
    private lateinit var binding: KaoyanWordbaseCollectTiFragmentBinding
    override fun getWordList(): WordList = WordList.COLLECT_TI
    private val collectId = WordDbConfig.courseName
    /**
     * Id of the word to return to when the list reloads; -1 means no position is remembered.
     */
    private var wordId: Long = -1
    /**
     * Filter ids in the order course, year, type; 0 in a slot is the id labelled "all" by the name
     * providers below.
     */
    private var filterQuery = "0,0,0"
    /**
     * The cast only holds because createViewModel returns a TiCollectViewModel.
     */
    private val tiViewModel = viewModel as TiCollectViewModel
    /**
     * Lazy, so the cast to WordListBaseActivity waits until the title bar is first needed in
     * onResume or setEditMode.
     */
    private val titleBar by lazy {
        (fbActivity as WordListBaseActivity).titleFuncView
    }
    override val listBinding: KaoyanWordbaseWordListFragmentListBinding
        get() = binding.fragmentList

    /**
     * Callbacks given to the view model: the count becomes text such as "12 词", emptiness goes to
     * onLoadEmpty, a position scrolls the list, and the flag shows or hides the empty button.
     */
    override fun createViewModel(): TiCollectViewModel = TiCollectViewModel(
        { this },
        lifecycleScope,
        WordDbConfig.courseName,
        getWordList(),
        { count ->
            binding.wordCount.text = "$count 词"
        },
        ::onLoadEmpty,
        { pos ->
            binding.fragmentList.recyclerView.scrollToPosition(pos)
        },
        { contentVisible ->
            binding.fragmentList.emptyButton.visibility =
                UiThemeUtils.visibilityOf(contentVisible)
        }
    )

    /**
     * Arguments are read first and saved state second, so a recreated fragment keeps its earlier
     * filter; a saved bundle without "filter" keeps the argument value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            filterQuery = it.getString("filter", "0,0,0")
        }
        savedInstanceState?.let {
            filterQuery = it.getString("filter", filterQuery)
            wordId = savedInstanceState.getLong(WORD_ID, -1)
        }
    }

    /**
     * Saving the first visible word lets onCreate restore the scroll target into wordId after
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(WORD_ID, getFirstVisibleWordId())
    }

    override fun onViewInitialized() {
        super.onViewInitialized()
        initView()
        initFilter()
    }

    override fun onResume() {
        super.onResume()
        // With no restored id, the current first visible word is captured so that coming back to
        // this screen keeps the list where it was.
        if (wordId == -1L) {
            wordId = getFirstVisibleWordId()
        }
        resetWordId()
        // 标题栏 右上角图标初始化
        titleBar.run {
            listOf(eyeIcon(), moreIcon()).forEach {
                it.visibility = View.VISIBLE
            }
            // Flips the expanded state of all items and then swaps the icon to match the new
            // state.
            eyeIcon().setOnClickListener {
                viewModel.adapter.setAllExpanded(!viewModel.adapter.getAllExpanded())
                eyeIcon().setImageResource(
                    if (viewModel.adapter.getAllExpanded()) R.drawable.kaoyan_wordbase_title_bar_eye_open
                    else R.drawable.kaoyan_wordbase_title_bar_eye_close
                )
            }
            // 点击收藏按钮 (三点) 显示编辑弹窗
            CollectDialogUtils.initMoreDialog(
                fbActivity,
                binding.headerContainer,
                moreIcon(),
                {
                    // The first menu action enters edit mode, which shows the delete bar.
                    setEditMode(true)
                },
                {
                    // The download dialog receives the current sort from the view model, so the
                    // export follows the order on screen.
                    CollectDialogUtils.initDownloadDialog(
                        fbActivity,
                        collectId,
                        5,
                        tiViewModel.sort
                    )
                },
                {}
            )
            // The title bar's right text leaves edit mode.
            titleBar().rightTextView.setOnClickListener {
                setEditMode(false)
            }
            // The function icons are hidden while a filter is active.
            funcContainer().visibility = UiThemeUtils.visibilityOf(
                !tiViewModel.hasFilter()
            )
            eyeIcon().setImageResource(
                if (viewModel.adapter.getAllExpanded()) {
                    R.drawable.kaoyan_wordbase_title_bar_eye_open
                } else {
                    R.drawable.kaoyan_wordbase_title_bar_eye_close
                }
            )
        }
        CollectStatisticUtils.onPageShow(
            collectId, "ky.assist.newword.real"
        )
    }

    private fun initView() {
        binding.run {
            fragmentList.run {
                emptyText.text = "还未添加生词~\n点击顶部【生词本】查看历史所有生词"
                emptyButton.visibility = View.VISIBLE
                emptyButton.text = "体验真题助手"
                // Opens the assistant home and finishes this activity, so pressing Back does not
                // return to the empty list.
                emptyButton.setOnClickListener {
                    WordReciteRouter.openAssistHome(fbActivity, collectId)
                    fbActivity.finish()
                }
            }
            // 功能：全选  清空  删除
            viewModel.adapter.selectedCountLiveData.observe(viewLifecycleOwner) {
                // The "select all" box is ticked only when the selected count equals
                // wordDescCount, so it unticks as soon as one word is deselected.
                selectAll.isChecked = it == tiViewModel.wordDescCount
            }
            selectAll.setOnClickListener {
                tiViewModel.setAllSelected(!selectAll.isChecked)
            }
            delete.setOnClickListener {
                // With nothing selected, delete just leaves edit mode and shows no confirmation.
                if (viewModel.adapter.selectedIds.isEmpty()) {
                    setEditMode(false)
                    return@setOnClickListener
                }
                // Deletion runs only after the user confirms, and edit mode ends only from the
                // groupDelete completion callback.
                CollectDialogUtils.initConfirmDialog(fbActivity) {
                    tiViewModel.groupDelete {
                        setEditMode(false)
                    }
                }
            }
        }
    }

    /**
     * The coroutine is tied to lifecycleScope, so it stops with the fragment; await suspends until
     * the filter lists arrive. The first entry of each list is both the default and the reset
     * value.
     */
    private fun initFilter() = lifecycleScope.launch {
        val allFilterModel =
            AssistApi.create(collectId).getAllFilters().await()
        var selectedCourse = allFilterModel.courses[0]
        var selectedYear = allFilterModel.years[0]
        var selectedType = allFilterModel.types[0]
        // Every part of filterQuery must be an integer, otherwise toInt throws. With "2,0,5",
        // course id 2 and type id 5 are looked up; any id not found keeps the first entry.
        val filters = filterQuery.split(",").map { it.toInt() }
        if (filters.size == 3) {
            allFilterModel.courses.firstOrNull { it.id == filters[0] }
                ?.let { selectedCourse = it }
            allFilterModel.years.firstOrNull { it.id == filters[1] }
                ?.let { selectedYear = it }
            allFilterModel.types.firstOrNull { it.id == filters[2] }
                ?.let { selectedType = it }
        }
        // On a selection, the click is logged and filterParam is replaced with a copy instead of
        // being changed in place.
        val courseFilter = SingleFilter(selectedCourse, allFilterModel.courses[0]) {
            CollectStatisticUtils.onElementClick(
                "ky.assist.newword.course", collectId,
                pageInfo
            )
            tiViewModel.filterParam = tiViewModel.filterParam.copy(course = it.id)
        }.apply {
            options = allFilterModel.courses
            nameProvider = {
                if (it.id == 0) "全部科目" else it.name
            }
        }
        val yearFilter = SingleFilter(selectedYear, allFilterModel.years[0]) {
            CollectStatisticUtils.onElementClick(
                "ky.assist.newword.year", collectId,
                pageInfo
            )
            tiViewModel.filterParam = tiViewModel.filterParam.copy(year = it.id)
        }.apply {
            options = allFilterModel.years
            nameProvider = {
                if (it.id == 0) "全部年份" else it.name
            }
        }
        val typeFilter = SingleFilter(selectedType, allFilterModel.types[0]) {
            CollectStatisticUtils.onElementClick(
                "ky.assist.newword.type", collectId,
                pageInfo
            )
            tiViewModel.filterParam = tiViewModel.filterParam.copy(type = it.id)
        }.apply {
            options = allFilterModel.types
            nameProvider = {
                if (it.id == 0) "全部题型" else it.name
            }
        }
        binding.run {
            // Each filter is attached to its header view, with the list root passed in as well.
            FilterUtils.initFilter(fbActivity, course, fragmentList.root, courseFilter)
            FilterUtils.initFilter(fbActivity, year, fragmentList.root, yearFilter)
            FilterUtils.initFilter(fbActivity, type, fragmentList.root, typeFilter)
        }
        // These ids are written into the existing filterParam object, so any setter on filterParam
        // is not involved, unlike the selection callbacks above.
        tiViewModel.filterParam.course = selectedCourse.id
        tiViewModel.filterParam.year = selectedYear.id
        tiViewModel.filterParam.type = selectedType.id

        // The "try the assistant" button shows only when all three ids are 0, that is, when no
        // filter narrows the list.
        binding.fragmentList.emptyButton.visibility =
            if (selectedCourse.id == 0 && selectedYear.id == 0 && selectedType.id == 0) {
                UiThemeUtils.visibilityOf(true)
            } else {
                UiThemeUtils.visibilityOf(false)
            }
        // Loading starts only once filterParam holds the chosen ids.
        tiViewModel.initWithWordId()
    }

    private fun resetWordId() {
        // Resetting to -1 after handing the id over means a later onResume captures a fresh first
        // visible word.
        viewModel.initWithWordId(wordId)
        wordId = -1
    }

    private fun getFirstVisibleWordId(): Long {
        // Before the view exists, there is no list to read.
        if(!::binding.isInitialized) return -1
        val layoutManager = binding.fragmentList.recyclerView.layoutManager as? LinearLayoutManager
            ?: return -1
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition gives -1 when nothing is laid out, for example when the
        // list is empty.
        if (firstVisiblePosition == -1) {
            return -1
        }
        // Only items of type WORD count, so a position that is not a word gives null and the
        // result is -1.
        val word = viewModel.adapter.findTypedWordAt(
            firstVisiblePosition, ListItemType.WORD
        )
        return word?.id ?: -1
    }

    /**
     * A true value means the list is empty: the count is forced to "0 词" and the empty view is
     * shown.
     */
    private fun onLoadEmpty(invisible: Boolean) {
        if (invisible) {
            binding.wordCount.text = "0 词"
        }
        binding.fragmentList.empty.visibility = UiThemeUtils.visibilityOf(invisible)
    }

    /**
     * Entering edit mode hides the title functions, clears "select all", slides the edit bar to
     * translationY 0 and turns on multi-select. Leaving edit mode pushes the bar down by 80dp,
     * which is 240px at density 3.
     */
    private fun setEditMode(editing: Boolean) {
        titleBar.funcContainer().visibility = UiThemeUtils
            .visibilityOf(!editing)
        binding.selectAll.isChecked = false
        // 移动动画
        val totalHeight = DensityUtils.dpToPx(80f)
        ObjectAnimator.ofFloat(binding.editContainer, "translationY", if (editing) 0f else totalHeight.toFloat()).start()
        viewModel.adapter.changeMultiSelectMode(editing)
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onCreate.
         */
        private const val WORD_ID = "word.id"
    }
}
