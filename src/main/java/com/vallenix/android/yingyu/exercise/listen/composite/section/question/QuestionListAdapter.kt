/*
 * Paging adapter for question rows. It keeps per-row expand and continue-icon flags on the
 * QuestionItem objects, and toggleExpanded leaves at most one row expanded. Each mutating method
 * walks every loaded item, changes flags, collects the affected positions and hands them to
 * notifyPositionsChanged so only those rows rebind. onBindViewHolder wires the holder's callbacks
 * back into toggleExpanded and updateContinueIcons.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.section.question

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.cet.common.exercise.data.question.QuestionItem
import com.vallenix.android.yingyu.exercise.listen.composite.paper.question.PaperHostData
import unnamed.NotifyingPagingAdapter

class QuestionListAdapter : NotifyingPagingAdapter<QuestionItem, RecyclerView.ViewHolder>() {

    var hostDataProvider : (() -> PaperHostData)? = null

    var onClickListener: ((item: QuestionItem) -> Unit) = {}
    var onClickContinueListener: (
        (item: QuestionItem, type: Int, clickPosition: Int) -> Unit
        ) = { _, _, _ -> }

    /**
     * The provider is invoked on each access. When it is unset, rows bind against a default
     * PaperHostData.
     */
    private val hostData: PaperHostData get() = hostDataProvider?.invoke() ?: PaperHostData()

    /**
     * Rebinds the clicked row plus every row whose continue-icon flag is set, so their icons are
     * re-evaluated against fresh host data.
     */
    fun updateContinueIcons(i: Int) {
        val size = this.itemCount
        val positions = HashSet<Int>()
        positions.add(i)
        for (j in 0 until size) {
            val d = this.getItem(j)
            if (d?.isLocalShowContinueIcon == true) {
                positions.add(j)
            }
        }
        notifyPositionsChanged(positions)
    }

    /**
     * Reads the clicked row's state before collapsing everything, then flips it. For example, with
     * row 2 expanded, clicking row 5 rebinds {2, 5} and expands 5. Clicking 5 again leaves no row
     * expanded.
     */
    fun toggleExpanded(i: Int) {
        val item = this.getItem(i)
        val activated = item?.isLocalExpanded ?: false

        val size = this.itemCount
        val positions = HashSet<Int>()
        positions.add(i)
        for (j in 0 until size) {
            val d = this.getItem(j)
            if (d?.isLocalExpanded == true) {
                positions.add(j)
            }
            d?.isLocalExpanded = false
        }
        this.getItem(i)?.isLocalExpanded = !activated

        notifyPositionsChanged(positions)
    }

    fun collapseAll() {
        val size = this.itemCount
        val positions = HashSet<Int>()
        for (j in 0 until size) {
            val d = this.getItem(j)
            if (d?.isLocalExpanded == true) {
                positions.add(j)
            }
            d?.isLocalExpanded = false
        }
        notifyPositionsChanged(positions)
    }

    /**
     * Returns 0 both when row 0 is expanded and when no row is.
     */
    fun findExpandedPosition(): Int {
        val size = this.itemCount
        for (j in 0 until size) {
            val d = this.getItem(j)
            if (d?.isLocalExpanded == true) {
                return j
            }
        }
        return 0
    }

    /**
     * Copies status and commitCount onto every loaded row that shares the given sheetId, then
     * rebinds those rows.
     */
    fun updateSameSheetItems(firstData: QuestionItem) {
        val positions = HashSet<Int>()
        val size = this.itemCount
        for (j in 0 until size) {
            val d = this.getItem(j)
            if (d != null && d.sheetId == firstData.sheetId) {
                d.status = firstData.status
                d.commitCount = firstData.commitCount
                positions.add(j)
            }
        }
        notifyPositionsChanged(positions)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val itemHolder = holder as? QuestionItemHolder

        // A null item, such as an unloaded paging slot, is rendered as an empty QuestionItem.
        val item: QuestionItem = this.getItem(i) ?: QuestionItem()
        itemHolder?.render(
            item, hostData,
            onSwitchClickListener = { this@QuestionListAdapter.toggleExpanded(i) },
            onClickContinueListener = {
                onClickContinueListener.invoke(item, it, i)
                updateContinueIcons(i)
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QuestionItemHolder(parent)
    }

}
