/*
 * Renders a plain text row in a RecyclerView by copying an option's label into its text view, with
 * no click handling or selection styling.
 */
package com.vallenix.android.module.yingyu.english.exercise.viewanswer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.cet.common.data.HostData
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetListenSolutionRouterDialogItemLabelBinding
import unnamed.OptionItem

internal class OptionLabelHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
                .inflate(R.layout.cet_listen_solution_router_dialog_item_label, parent, false)
) {
    private val context by lazy { this.itemView.context }

    private val binding by lazy {
        CetListenSolutionRouterDialogItemLabelBinding.bind(itemView)
    }

    fun render(data: OptionItem, hostData: HostData, onItemClickListener: (OptionItem, Int) -> Unit = { _, _ -> }) {
        val index = bindingAdapterPosition

        // Only the label is bound; the selected flag and the listener argument are not read, so
        // taps on this row reach no callback.
        binding.label.text = data.label
    }
}
