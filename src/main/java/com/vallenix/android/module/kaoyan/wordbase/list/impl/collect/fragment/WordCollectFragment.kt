/*
 * Shows the collected-word list: a sortable, letter-indexed list with an edit mode for deleting
 * several words at once and buttons that open two kinds of review. The view model is built with
 * callbacks that push the word count, the empty state, scroll targets and the letter index back
 * into this fragment's views. The first visible word id and the chosen sort survive recreation
 * through the saved instance state. On each resume the list is reloaded at a pending word id, then
 * the title-bar icons and the more-menu actions are wired.
 */
package com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.kaoyan.ui.fliter.single.SingleFilter
import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.module.kaoyan.wordbase.data.Word
import com.vallenix.android.module.kaoyan.wordbase.data.WordSort
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseCollectWordFragmentBinding
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseWordListFragmentListBinding
import com.vallenix.android.module.kaoyan.wordbase.list.base.WordListBaseActivity
import com.vallenix.android.module.kaoyan.wordbase.list.base.WordListBaseFragment
import com.vallenix.android.module.kaoyan.wordbase.list.data.ListItemType
import com.vallenix.android.module.kaoyan.wordbase.list.data.WordList
import com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.WordCollectListActivity
import com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.utils.CollectDialogUtils
import com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.utils.CollectStatisticUtils
import com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.view.SortView
import com.vallenix.android.module.kaoyan.wordbase.utils.FilterUtils
import com.vallenix.android.viewbinding.ViewBinding
import java.util.Locale
import unnamed.DensityUtils
import unnamed.RecyclerViewHelper
import unnamed.UiThemeUtils
import unnamed.WordDbConfig
import unnamed.WordReciteRouter

class WordCollectFragment : WordListBaseFragment() {

    @ViewBinding
    private lateinit var binding: KaoyanWordbaseCollectWordFragmentBinding
    private val listType = WordList.COLLECT
    /**
     * Read once when the fragment is constructed; the same value goes to the view model,
     * statistics, review and download calls.
     */
    private val courseName = WordDbConfig.courseName

    /**
     * Starts and resets to the default sort; picking an option stores it in the view model and
     * reloads the list from the top.
     */
    private val sortFilter = SingleFilter(
        initValue = WordSort.getDefault(),
        defaultValue = WordSort.getDefault(),
        selectCallback = {
            // reset wordid when change sort
            collectViewModel.sort = it
            binding.titleHeader.root.text = ""
            binding.fragmentList.recyclerView.stopScroll()
            collectViewModel.initWithWordId()
        }
    ).apply {
        // Only these three sorts can be picked, and each is labelled by its own text.
        this.options = listOf(WordSort.TIME_DESC, WordSort.TIME_ASC, WordSort.LETTER_ASC)
        nameProvider = { it.text }
    }

    private val collectViewModel: WordCollectViewModel = viewModel as WordCollectViewModel
    /**
     * Word id to restore on the next resume; -1 means none, and applyPendingWordId sets it back to
     * -1 after use.
     */
    private var lastWordId = -1L

    /**
     * Edit mode hides the title-bar function icons and clears the select-all box so the box never
     * starts checked.
     */
    private fun setEditMode(editMode: Boolean) {
        titleFuncView.funcContainer().visibility = UiThemeUtils.visibilityOf(!editMode)
        binding.selectAll.isChecked = false
        // toggle review container and edit container
        val translate = DensityUtils.dpToPx(80f)
        val reviewTranslation = if (editMode) translate.toFloat() else 0f
        ObjectAnimator.ofFloat(binding.reviewContainer, "translationY", reviewTranslation)
            .start()
        val editTranslation = if (editMode) 0f else translate.toFloat()
        ObjectAnimator.ofFloat(binding.editContainer, "translationY", editTranslation)
            .start()

        // Switching the adapter's multi-select mode changes how item taps behave.
        viewModel.adapter.changeMultiSelectMode(editMode)
    }

    /**
     * The callbacks in order set the "N 词" count label, show or hide the empty view, jump to a
     * list index, and rebuild the letter index.
     */
    override fun createViewModel(): WordCollectViewModel {
        return WordCollectViewModel(
            { this }, lifecycleScope,
            courseName,
            listType,
            {
                binding.wordCount.text = "${it} 词"
            },
            this::onLoadEmpty,
            {
                scrollToIndex(it)
            }, {
                updateLetters(it)
            }
        )
    }

    /**
     * Returns the id of the first visible item only when it is a WORD item; a non-linear layout,
     * no visible item or a non-word item such as a title all give -1.
     */
    private fun getFirstVisibleWordId(): Long {
        val layoutManager = binding.fragmentList.recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItemPosition =
                layoutManager.findFirstVisibleItemPosition()
            if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                val item =
                    viewModel.adapter.findTypedWordAt(firstVisibleItemPosition, ListItemType.WORD)
                if (item != null) {
                    return item.id
                }
            }
        }
        return -1
    }

    override fun onViewInitialized() {
        super.onViewInitialized()
        initView()
    }

    private val rvHelper by lazy { RecyclerViewHelper(binding.fragmentList.recyclerView, 1, false) }

    /**
     * Each pair holds a letter and a list index; the letter bar is hidden when the list is empty.
     */
    private fun updateLetters(list: List<Pair<String, Int>>) {
        binding.letterSort.visibility = UiThemeUtils.visibilityOf(list.isNotEmpty())
        binding.letterSort.letterList = list.map { it.first }.toMutableList()
        // A new listener replaces the old one each time, so it always searches the latest pairs.
        binding.letterSort.clickListener = object : SortView.LetterListener {
            override fun onLetterSelected(letter: String) {
                binding.currLetter.visibility = View.VISIBLE
                binding.currLetter.text = letter
                val item = list.find { it.first == letter }
                item?.let {
                    // The target is one past the stored index, e.g. a pair ("B", 12) scrolls to
                    // position 13 and takes the header title from there.
                    val index = it.second + 1
                    rvHelper.scrollTo(index)
                    updateTitle(index)
                }
            }

            override fun onTouchReleased() {
                CollectStatisticUtils.onElementClick(
                    "ky.newword.letter", courseName, this@WordCollectFragment.pageInfo
                )
                // The large letter bubble is shown only while the finger is on the bar.
                binding.currLetter.visibility = View.GONE
            }
        }
        // A new letter list can change the bar's size, so a layout pass is requested.
        binding.letterSort.requestLayout()
    }

    private fun initView() {
        val emptyLayout = binding.fragmentList
        emptyLayout.emptyText.text = "还没有生词哦～"
        emptyLayout.emptyButton.visibility = View.VISIBLE
        emptyLayout.emptyButton.text = "体验生词助手"
        // The safe cast means the button does nothing when the host is not
        // WordCollectListActivity.
        emptyLayout.emptyButton.setOnClickListener {
            (fbActivity as? WordCollectListActivity)?.selectTab(1)
        }
        FilterUtils.initFilter(fbActivity, binding.wordSort, binding.titleHeader.root, sortFilter) {}
        val liveData = viewModel.adapter.selectedCountLiveData
        // The select-all box is checked exactly when the selected count equals the total word
        // count.
        liveData.observe(viewLifecycleOwner) {
            binding.selectAll.isChecked = it == collectViewModel.wordCount
        }

        binding.selectAll.setOnClickListener {
            CollectStatisticUtils.onElementClick(
                "ky.newword.delete.all", courseName, this@WordCollectFragment.pageInfo
            )
            // Passes the negation of the box's checked state to the view model.
            collectViewModel.selectAll(!binding.selectAll.isChecked)
        }

        binding.delete.setOnClickListener {
            CollectStatisticUtils.onElementClick(
                "ky.newword.delete.check", courseName, this@WordCollectFragment.pageInfo
            )
            // With nothing selected, delete just leaves edit mode and shows no dialog.
            if (viewModel.adapter.selectedIds.isEmpty()) {
                setEditMode(false)
                return@setOnClickListener
            }
            // Deletion runs only after the user confirms, and edit mode ends in the completion
            // callback of groupDelete.
            CollectDialogUtils.initConfirmDialog(fbActivity) {
                collectViewModel.groupDelete {
                    setEditMode(false)
                }
            }
        }

        binding.question.setOnClickListener {
            CollectStatisticUtils.onReviewShow("刷题复习")
            // Both review buttons pass the current sort; only the boolean differs, false here and
            // true for the fast review.
            WordReciteRouter.openReciteReview(
                requireContext(),
                courseName,
                false,
                collectViewModel.sort
            )
        }

        binding.fast.setOnClickListener {
            CollectStatisticUtils.onReviewShow("极速复习")
            WordReciteRouter.openReciteReview(
                requireContext(),
                courseName,
                true,
                collectViewModel.sort
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the sort before the list loads, and the saved word id becomes the pending id
        // used by onResume; a missing id reads as -1.
        if (savedInstanceState != null) {
            val sort = savedInstanceState.getParcelable<WordSort>(KEY_WORD_SORT)
            sort?.let {
                collectViewModel.sort = it
            }
            lastWordId = savedInstanceState.getLong(KEY_WORD_ID, -1)
        }
    }

    override fun onResume() {
        super.onResume()
        // Without a restored id, the current first visible word is captured so the reload on
        // resume keeps the user's place.
        if (lastWordId == -1L) {
            lastWordId = getFirstVisibleWordId()
        }
        // Runs on every resume, so the list is reloaded each time the fragment comes back to the
        // front.
        applyPendingWordId()

        // The title bar belongs to the host activity, so its icons and listeners are set again on
        // every resume.
        titleFuncView.resetState()
        listOf(titleFuncView.eyeIcon(), titleFuncView.moreIcon()).forEach {
            it.visibility = View.VISIBLE
        }
        titleFuncView.eyeIcon().setOnClickListener {
            // The eye toggles all items between expanded and collapsed; the open-eye icon is shown
            // while items are not all expanded.
            viewModel.adapter.setAllExpanded(!viewModel.adapter.getAllExpanded())
            titleFuncView.eyeIcon().setImageResource(
                if (!viewModel.adapter.getAllExpanded()) R.drawable.kaoyan_wordbase_title_bar_eye_open
                else R.drawable.kaoyan_wordbase_title_bar_eye_close
            )
        }

        CollectDialogUtils.initMoreDialog(
            fbActivity, binding.headerContainer, titleFuncView.moreIcon(),
            {
                CollectStatisticUtils.onElementClick(
                    "ky.newword.delete", courseName, pageInfo
                )
                setEditMode(true)
            },
            {
                CollectStatisticUtils.onElementClick(
                    "ky.newword.download", courseName, pageInfo
                )
                // Offers a download for the current course and sort.
                CollectDialogUtils.initDownloadDialog(
                    fbActivity,
                    courseName,
                    2,
                    collectViewModel.sort
                )
            },
            {
                CollectStatisticUtils.onElementClick("ky.newword.change", courseName, pageInfo)
            }
        )

        titleFuncView.titleBar().rightTextView.setOnClickListener {
            setEditMode(false)
        }
        // Keeps the function icons hidden when the adapter is still in multi-select mode.
        titleFuncView.funcContainer().visibility = UiThemeUtils.visibilityOf(!viewModel.adapter.multiSelectMode)
        titleFuncView.eyeIcon().setImageResource(
            if (!viewModel.adapter.getAllExpanded()) R.drawable.kaoyan_wordbase_title_bar_eye_open
            else R.drawable.kaoyan_wordbase_title_bar_eye_close
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_WORD_SORT, collectViewModel.sort)
        // Stores the first visible word id, or -1 when that item is not a word.
        outState.putLong(KEY_WORD_ID, getFirstVisibleWordId())
    }

    private fun applyPendingWordId() {
        viewModel.initWithWordId(lastWordId)
        CollectStatisticUtils.onCollectWordListShow(collectViewModel.sort)
        // Cleared so the next resume captures a fresh position instead of reusing this one.
        lastWordId = -1
    }

    fun onLoadEmpty(empty: Boolean) {
        if (empty) {
            // For a non-empty list the count label comes from the view model's count callback, so
            // only the empty case is set here.
            binding.wordCount.text = "0 词"
        }
        binding.fragmentList.empty.visibility = UiThemeUtils.visibilityOf(empty)
    }

    companion object {
        const val KEY_WORD_ID = "word.id"
        const val KEY_WORD_SORT = "word.sort"
    }

    /**
     * Requires the host to be a WordListBaseActivity; the unchecked cast throws otherwise.
     */
    private val titleFuncView by lazy { (fbActivity as WordListBaseActivity).titleFuncView }

    private fun updateTitle(index: Int) {
        val item = viewModel.adapter.findTypedWordAt(
            index.coerceAtLeast(0), ListItemType.TITLE
        )
        item?.let {
            binding.titleHeader.root.text = it.wordListItemTitle
        }
    }

    override fun onFirstVisibleItemChanged(newIndex: Int) {
        super.onFirstVisibleItemChanged(newIndex)
        updateTitle(newIndex)
        // Single-character words leave the letter bar selection unchanged; Locale.ROOT gives the
        // same uppercase letter whatever the device locale is.
        val word = viewModel.adapter.getWords()[newIndex]
        if (word.word.length > 1) {
            binding.letterSort.selectLetter(word.word[0].toString().uppercase(Locale.ROOT))
        }
    }

    /**
     * Jumps without animation, then updates the header to match the new position.
     */
    private fun scrollToIndex(index: Int) {
        binding.fragmentList.recyclerView.scrollToPosition(index)
        updateTitle(index)
    }

    override val listBinding: KaoyanWordbaseWordListFragmentListBinding get() = binding.fragmentList

    override fun getWordList(): WordList = listType
}
