/*
 * Supplies a RecyclerView row inflated from its own fixed layout; nothing is bound, so each
 * instance keeps the inflated appearance.
 */
package com.vallenix.android.module.yingyu.english.exercise.viewanswer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.yingyu.english.exercise.R

internal class OptionPlaceHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
                .inflate(R.layout.cet_listen_solution_router_dialog_item_place, parent, false)
) {
    private val context by lazy { this.itemView.context }
}
