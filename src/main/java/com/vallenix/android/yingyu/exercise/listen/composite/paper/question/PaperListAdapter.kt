/*
 * A paging adapter of MaterialItem rows. It keeps UI state (expanded, continue icon, status) on
 * the items themselves and refreshes only the positions it touched, through
 * notifyPositionsChanged. Each bind asks hostDataProvider for current host data. Without a
 * provider, a fresh PaperHostData is used. A row click toggles expansion, and at most one row
 * stays expanded. A continue click calls onClickContinueListener and then refreshes the icon rows.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.paper.question

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.vallenix.android.cet.exercise.scan.audio.MaterialItem
import unnamed.NotifyingPagingAdapter

class PaperListAdapter : NotifyingPagingAdapter<MaterialItem, RecyclerView.ViewHolder>() {

    var hostDataProvider: (() -> PaperHostData)? = null
    var onClickListener: (MaterialItem) -> Unit = {}
    /**
     * The arguments are the item, the continue type and the adapter position at bind time.
     */
    var onClickContinueListener: (MaterialItem, Int, Int) -> Unit = { _, _, _ -> }

    private fun getHostData(): PaperHostData {
        return hostDataProvider?.invoke() ?: PaperHostData()
    }

    /**
     * For example, if row 2 shows an icon and the user continues from row 5, rows {2, 5} are
     * refreshed. Row 2 then drops its icon and row 5 draws one, using the new host data.
     */
    fun markContinueIcons(fromPosition: Int) {
        val list = HashSet<Int>()
        list.add(fromPosition)
        val size = itemCount
        for (i in 0 until size) {
            if (getItem(i)?.isLocalShowContinueIcon == true) {
                list.add(i)
            }
        }
        notifyPositionsChanged(list)
    }

    /**
     * For example, if row 3 is expanded and the user taps row 5, every row is cleared, row 5
     * becomes true, and rows {3, 5} are refreshed. Tapping row 5 again collapses it and refreshes
     * {5}.
     */
    fun toggleExpanded(position: Int) {
        val expanded = getItem(position)?.isLocalExpanded ?: false
        val size = itemCount
        val oldList = HashSet<Int>()
        oldList.add(position)
        for (i in 0 until size) {
            if (getItem(i)?.isLocalExpanded == true) {
                oldList.add(i)
            }
            getItem(i)?.isLocalExpanded = false
        }
        getItem(position)?.isLocalExpanded = !expanded
        notifyPositionsChanged(oldList)
    }

    fun collapseAll() {
        val size = itemCount
        val oldList = HashSet<Int>()
        for (i in 0 until size) {
            if (getItem(i)?.isLocalExpanded == true) {
                oldList.add(i)
            }
            getItem(i)?.isLocalExpanded = false
        }
        // When nothing was expanded, this notifies an empty set.
        notifyPositionsChanged(oldList)
    }

    fun findExpandedPosition(): Int {
        val size = itemCount
        for (i in 0 until size) {
            if (getItem(i)?.isLocalExpanded == true) {
                return i
            }
        }
        // It returns 0 when nothing is expanded, which is the same result as when row 0 is
        // expanded.
        return 0
    }

    fun updateStatus(first: MaterialItem) {
        val list = HashSet<Int>()
        val size = itemCount
        for (i in 0 until size) {
            val origin = getItem(i)
            // Every row with the same id gets the new status. If no row matches, an empty set is
            // notified.
            if (origin != null && origin.id == first.id) {
                origin.status = first.status
                list.add(i)
            }
        }

        notifyPositionsChanged(list)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as? PaperItemHolder ?: return
        // A missing item is drawn from a blank MaterialItem. Flags set on that blank item are not
        // kept.
        val item = getItem(position) ?: MaterialItem()
        val hostData = getHostData()
        viewHolder.render(item, hostData, {
            toggleExpanded(position)
        }, { type ->
            onClickContinueListener.invoke(item, type, position)
            // This runs after the listener, so anything the listener changes in the provided host
            // data is read when these rows rebind.
            markContinueIcons(position)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PaperItemHolder(parent)
    }
}
