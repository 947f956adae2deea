/*
 * Inflates and renders one year tab. render writes the name, picks fill and text colours from
 * localSelected, and installs a click listener that reports the row's position and data.
 */
package com.vallenix.android.business.cet.common.exercise.paper.simulation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.cet.common.exercise.R
import com.vallenix.android.business.cet.common.exercise.data.question.SimulationYearData
import com.vallenix.android.business.cet.common.exercise.databinding.CetExerciseListenCompositeEnterSimulationTabYearItemBinding

class SimulationYearHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.cet_exercise_listen_composite_enter_simulation_tab_year_item, parent, false
        )
    ) {

    /**
     * Bound lazily to itemView once, so every render call on this holder reuses the same binding.
     */
    val _binding by lazy { CetExerciseListenCompositeEnterSimulationTabYearItemBinding.bind(itemView) }

    private val _context by lazy { itemView.context }

    fun render(data: SimulationYearData, onClickListener: (Int, data: SimulationYearData) -> Unit = { _, _ -> }) {
        // The position is read when render runs, not when the click happens, so a click reports
        // where the row was at its last bind.
        val position = bindingAdapterPosition
        _binding.titleView.text = data.name

        // Both branches set both colours because holders are recycled; skipping one would leave
        // the previous item's colours on the view.
        if (data.localSelected) {
            _binding.root.setFillColor(Color.parseColor("#FFFFFF"))
            _binding.titleView.setTextColor(Color.parseColor("#1B2126"))
        } else {
            _binding.root.setFillColor(Color.parseColor("#B2FFFFFF"))
            _binding.titleView.setTextColor(Color.parseColor("#868EA8"))
        }

        _binding.root.setOnClickListener {
            onClickListener(position, data)
        }
    }

}
