/*
 * Lists a question's options on the analysis screen. The bind lambda passed to the superclass can
 * use constructor parameters but not the adapter's own properties, so it reads the question from
 * the BoundQuestion holder; bindQuestion fills the holder before setData, and the rows are bound
 * after that.
 */
package com.galtabex.library.qbank.analyze.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.base.adapter.SimpleRecyclerViewAdapter
import com.galtabex.library.qbank.R
import com.galtabex.library.qbank.bean.Question

/**
 * 解析页的选项：每行 "字母. 选项"，正确答案标 ✓，选错的标 ✗。
 */
class AnalyzeOptionAdapter private constructor(recyclerView: RecyclerView, private val bound: BoundQuestion) :
        SimpleRecyclerViewAdapter<String>(recyclerView, R.layout.bank_analyze_option_item_layout, { _, view, option, position ->
            bindOption(view, option, position, bound.question)
        }) {

    constructor(recyclerView: RecyclerView) : this(recyclerView, BoundQuestion())

    private class BoundQuestion {
        var question: Question? = null
    }

    fun bindQuestion(question: Question) {
        bound.question = question
        setData(question.options)
    }

    companion object {
        private fun bindOption(view: View, option: String, position: Int, question: Question?) {
            // The letter comes from the row position: 0 gives "A" and 2 gives "C".
            val letter = ('A' + position).toString()
            // With a null question or answer grid, both flags are false and the row has no mark.
            // If bingo holds A and C and answer holds A and B, the rows read "A. … ✓", "B. … ✗"
            // and "C. … ✓", because a correct mark wins over a chosen one.
            val right = question?.answerGrid?.bingo?.contains(letter) == true
            val chosen = question?.answerGrid?.answer?.contains(letter) == true
            val mark = if (right) " ✓" else if (chosen) " ✗" else ""
            val textView = view.findViewById<TextView>(R.id.bank_analyze_option_tv)!!
            textView.text = "$letter. $option$mark"
            // The selected state follows what the user picked, whether or not the pick was
            // correct.
            textView.isSelected = chosen
        }
    }
}
