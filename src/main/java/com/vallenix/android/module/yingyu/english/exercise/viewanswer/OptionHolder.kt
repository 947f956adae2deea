/*
 * Renders one answer option as a labelled button row in a RecyclerView. Each render sets the
 * label, picks fill and text colours from the option's selected flag, and wires a row tap to a
 * caller-supplied callback.
 */
package com.vallenix.android.module.yingyu.english.exercise.viewanswer

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.cet.common.data.HostData
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetListenSolutionRouterDialogItemOptionBinding
import unnamed.OptionItem

internal class OptionHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
                .inflate(R.layout.cet_listen_solution_router_dialog_item_option, parent, false)
) {
    private val context by lazy { this.itemView.context }

    private val binding by lazy {
        CetListenSolutionRouterDialogItemOptionBinding.bind(itemView)
    }

    fun render(data: OptionItem, hostData: HostData, onItemClickListener: (OptionItem, Int) -> Unit = { _, _ -> }) {
        val index = bindingAdapterPosition

        binding.keyBtn.text = data.label

        // Both branches set fill and text colour, so a recycled holder never keeps the previous
        // option's selected look.
        if (data.selected) {
            binding.keyBtn.setSolidColor(Color.parseColor("#FF8000"))
            binding.keyBtn.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.keyBtn.setSolidColor(Color.parseColor("#F5F7FA"))
            binding.keyBtn.setTextColor(Color.parseColor("#3C464F"))
        }

        binding.root.setOnClickListener { onItemClick(onItemClickListener, data) }
    }

    /**
     * Passes the option's own index field, not the adapter position, so the callback gets the same
     * value wherever the row sits in the list.
     */
    private fun onItemClick(onItemClickListener: (OptionItem, Int) -> Unit, data: OptionItem) =
            onItemClickListener(data, data.index)
            .let {  }
}
