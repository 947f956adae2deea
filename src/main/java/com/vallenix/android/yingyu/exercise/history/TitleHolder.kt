/*
 * Recycler view holder for a history section title, inflating its layout from the parent and
 * binding it lazily to set the title text.
 */
package com.vallenix.android.yingyu.exercise.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.yingyu.R
import com.vallenix.android.yingyu.databinding.CetExerciseHistoryExerciseItemTitleBinding

class TitleHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.cet_exercise_history_exercise_item_title, parent, false)
) {
    /**
     * Bound on first access to the already inflated itemView.
     */
    val binding: CetExerciseHistoryExerciseItemTitleBinding by lazy {
        CetExerciseHistoryExerciseItemTitleBinding.bind(itemView)
    }

    fun bindTitle(title: String, pos: Int) {
        binding.titleView.text = title
    }
}
