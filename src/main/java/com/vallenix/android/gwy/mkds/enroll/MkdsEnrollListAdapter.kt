/*
 * Lays out the enroll list rows. When there are no items, the list is a single Empty row and head
 * info is ignored. Otherwise an optional head row comes first, followed by one row per item.
 * headInfo and enrollItems start from enrollData and are replaced only through updateData, which
 * redraws every row. attach installs the adapter and a bottom fade decoration that reads row kinds
 * from getItemViewType.
 */
package com.vallenix.android.gwy.mkds.enroll

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.gwy.mkds.data.EnrollItem
import com.vallenix.android.gwy.mkds.data.MkdsEnrollList

import unnamed.BottomFadeDecoration
import unnamed.EmptyViewHolder
import unnamed.RecommendHeadViewHolder
import unnamed.clearItemDecorations

open class MkdsEnrollListAdapter(
    private val tiCourse: String,
    private val enrollData: MkdsEnrollList,
    private val baseActivity: BaseActivity,
    private val refreshDataAfter: (Long) -> Unit = {},
    headInfo: String = enrollData.headInfo,
    enrollItems: List<EnrollItem> = enrollData.enrollList.orEmpty()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // updateData changes this copy and the item list below, never enrollData itself.
    private var headInfo: String = headInfo

    private var enrollItems: List<EnrollItem> = enrollItems

    fun updateData(headInfo: String, enrollItems: List<EnrollItem>?) {
        this.headInfo = headInfo
        this.enrollItems = enrollItems.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // This check comes first, so an empty list gives Empty at position 0 even when headInfo is
        // set.
        if (isEmptyList) {
            return MkdsEnrollVHType.Empty.ordinal
        }
        if (position == 0 && hasHeadInfo) {
            return MkdsEnrollVHType.HeadInfo.ordinal
        }
        return MkdsEnrollVHType.EnrollItem.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MkdsEnrollVHType.Empty.ordinal -> EmptyViewHolder(parent, enrollItems)
            MkdsEnrollVHType.HeadInfo.ordinal -> RecommendHeadViewHolder(parent, headInfo)
            else -> EnrollItemViewHolder(tiCourse, baseActivity, parent, refreshDataAfter)
        }
    }

    fun attach(recyclerView: RecyclerView, anchorView: View) {
        // Removing earlier decorations first keeps them from stacking when a new adapter is
        // attached again, as after an empty response.
        recyclerView.clearItemDecorations()
        recyclerView.adapter = this
        BottomFadeDecoration({ getItemViewType(it) }, anchorView).attachTo(recyclerView)
    }

    private val hasHeadInfo
        get() = headInfo.isNotEmpty()

    private val isEmptyList
        get() = enrollItems.isEmpty()

    // For example, headInfo "x" with 3 items gives 4 rows, and no items gives 1 row whatever
    // headInfo is.
    override fun getItemCount() = if (isEmptyList) 1 else (if (hasHeadInfo) 1 else 0) + enrollItems.size

    // Only item rows are bound here; Empty and HeadInfo holders receive their data when they are
    // created.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? EnrollItemViewHolder)?.bind(getItem(position), tiCourse = tiCourse)
    }

    private fun getItem(position: Int) = run {
        // The head row shifts the index: with head info, position 1 maps to enrollItems[0].
        val index = if (hasHeadInfo) position - 1 else position
        enrollItems[index]
    }

}
