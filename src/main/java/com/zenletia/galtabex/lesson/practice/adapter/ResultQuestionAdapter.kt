/*
 * Shows the practice questions as numbered cells on the result answer card, each coloured right or
 * wrong. A question is graded by comparing the first answer given, or the current answer when none
 * was kept, with answer by exact string equality, and a tap reports the cell's position.
 */
package com.zenletia.galtabex.lesson.practice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.base.adapter.CacheViewHolder
import com.zenletia.galtabex.R
import com.zenletia.galtabex.lesson.practice.model.PracticeQuestion

/**
 * The answer card of the practice result: each question as its number, marked right or wrong by
 * the first answer given; a tap hands its position to [onItemClick].
 */
class ResultQuestionAdapter(val recyclerView: RecyclerView,
                            private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<CacheViewHolder>() {

    private val data = ArrayList<PracticeQuestion>()

    fun resetBindingDatas(list: List<PracticeQuestion>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CacheViewHolder =
            CacheViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.after_class_practice_result_item, parent, false))

    override fun onBindViewHolder(holder: CacheViewHolder, position: Int) {
        val question = data[position]
        // The match must be exact: for answer "AC", a first answer of "CA" counts as wrong, and a
        // later userAnswer does not count once firstUserAnswer is set.
        val right = (question.firstUserAnswer ?: question.userAnswer) == question.answer
        (holder.itemView as TextView).apply {
            text = (position + 1).toString()
            setBackgroundResource(if (right) R.drawable.exercise_math_option_bg_correct else R.drawable.exercise_math_option_bg_wrong)
            // adapterPosition is read when the tap happens, so it gives the row's position at that
            // moment rather than at bind.
            setOnClickListener { onItemClick(holder.adapterPosition) }
        }
    }
}
