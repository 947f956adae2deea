/*
 * Binds paged key-point items to row holders. Every row gets a SectionTabItemHolder, and each
 * row's click is passed, with that row's item, to onClickListener, which does nothing until a
 * caller replaces it.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.section

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.yingyu.exercise.listen.composite.data.CompositeKeyPointData
import unnamed.NotifyingPagingAdapter

class SectionTabAdapter: NotifyingPagingAdapter<CompositeKeyPointData, RecyclerView.ViewHolder>() {

    var onClickListener: (CompositeKeyPointData) -> Unit = {

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // A null item is swapped for a default CompositeKeyPointData so the row still renders, and
        // its click reports that default object.
        val keypoint = getItem(position) ?: CompositeKeyPointData()
        (holder as? SectionTabItemHolder)?.render(keypoint) {
            onClickListener(keypoint)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SectionTabItemHolder(parent)
    }

}
