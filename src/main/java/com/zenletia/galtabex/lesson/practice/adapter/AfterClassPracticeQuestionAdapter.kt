/*
 * Binds each practice question to a row built from the item layout, and rebuilds the options on
 * every bind. Answers are written straight into the bound PracticeQuestion's userAnswer, either by
 * option taps or by the text watcher, and an option tap rebinds its row so the picks redraw. A
 * row's answered state comes from the question's father when it has one, so all sub-questions of a
 * template lock and show their analysis together. Only the last row shows the bottom bar, whose
 * buttons are judged against the activity view model's question list rather than this adapter's
 * data.
 */
package com.zenletia.galtabex.lesson.practice.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.base.adapter.CacheViewHolder
import com.galtabex.library.base.ext.gone
import com.galtabex.library.base.ext.visible
import com.galtabex.library.base.ext.visibleIf
import com.galtabex.library.base.util.formatText
import com.melvozo.PictureHelper
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.ui.image.loadImage
import com.zenletia.galtabex.lesson.practice.model.PracticeQuestion
import com.zenletia.galtabex.lesson.practice.ui.AfterClassPracticeActivity

/**
 * The rows of the practice screen: one question, or a template question's sub-questions. A row
 * shows the stem, the options (a tap picks one; several when the answer has several), a text
 * field for questions without options, a picture pick for pictures answers (type 15), and once
 * answered the right answer with the analysis. The last row carries the bottom buttons, handed to
 * [onBottomClick]: commit while unanswered, then previous / next (finish on the last question).
 */
class AfterClassPracticeQuestionAdapter(val recyclerView: RecyclerView,
                                        private val onBottomClick: (BottomButtonType) -> Unit) : RecyclerView.Adapter<CacheViewHolder>() {

    enum class BottomButtonType { LAST, NEXT, COMMIT }

    private val data = ArrayList<PracticeQuestion>()

    /**
     * Replaces the rows with the list's elements, and a null list empties the adapter. The same
     * question objects are held, so answers written here reach the caller's questions.
     */
    fun resetBindingDatas(list: List<PracticeQuestion>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CacheViewHolder =
            CacheViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.after_class_practice_question_item, parent, false))

    override fun onBindViewHolder(holder: CacheViewHolder, position: Int) {
        val question = data[position]
        // A sub-question takes its answered state and bottom bar from its template question, and a
        // plain question is its own current.
        val current = question.father ?: question
        val answered = current.isShowAnalysis
        val view = holder.itemView

        // Only sub-questions are numbered, by row: the third row reads "3. " before its text.
        val title = (if (question.father != null) "${position + 1}. " else "") + (question.title.txt ?: "")
        view.findViewById<TextView>(R.id.question_title)!!.text = formatText(title)
        view.findViewById<ImageView>(R.id.iv_question_pic)!!.apply {
            visibleIf(!question.title.img.isNullOrEmpty())
            if (!question.title.img.isNullOrEmpty()) loadImage(question.title.img)
        }

        val options = view.findViewById<LinearLayout>(R.id.options_container)!!
        options.removeAllViews()
        // An answer longer than one character marks a multiple-choice question: answer "AC" lets
        // several options stay picked, and "B" allows one.
        val multiple = question.answer.length > 1
        question.options.forEach { option ->
            val key = option.key ?: ""
            // An option counts as picked when its key occurs in userAnswer, so "AC" marks both A
            // and C.
            val chosen = question.userAnswer?.contains(key) == true
            val optionView = LayoutInflater.from(view.context).inflate(R.layout.after_class_practice_option_item, options, false) as TextView
            optionView.text = "$key. ${option.txt ?: ""}"
            optionView.isSelected = chosen
            optionView.setBackgroundResource(if (chosen) R.drawable.cet_exercise_option_single_word_selected_bg else R.drawable.cet_exercise_option_single_word_bg)
            optionView.isEnabled = !answered
            optionView.setOnClickListener {
                // Single choice replaces the answer with the key. Multiple choice removes a picked
                // key ("AC", tap A, gives "C") or appends the key and sorts the characters ("C",
                // tap A, gives "CA" and then "AC").
                question.userAnswer = when {
                    !multiple -> key
                    chosen -> question.userAnswer?.replace(key, "")
                    else -> ((question.userAnswer ?: "") + key).toCharArray().sorted().joinToString("")
                }
                // The options are rebuilt from userAnswer on the next bind, not toggled in place.
                notifyItemChanged(position)
            }
            options.addView(optionView)
        }

        view.findViewById<EditText>(R.id.edit_text)!!.apply {
            // The text field serves only questions that have no options and are not picture
            // answers.
            visibleIf(question.options.isEmpty() && question.questionType != 15)
            isEnabled = !answered
            // The watcher of the row's earlier question goes before the text is set.
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            // The new watcher is added only after setText, so filling the field does not write
            // back into userAnswer.
            setText(question.userAnswer)
            tag = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    question.userAnswer = s?.toString()
                }
            }.also { addTextChangedListener(it) }
        }
        view.findViewById<TextView>(R.id.add_photo)!!.apply {
            // Shown for type 15 until answered. recyclerView must sit in an
            // AfterClassPracticeActivity, or the cast on click throws.
            visibleIf(question.questionType == 15 && !answered)
            setOnClickListener { PictureHelper(recyclerView.context as AfterClassPracticeActivity).pick() }
        }

        view.findViewById<TextView>(R.id.overall_analysis_text)!!.apply {
            visibleIf(answered)
            // The first answer given is shown ahead of userAnswer, so edits made after the
            // analysis appears do not change "你的答案".
            text = "正确答案：${question.answer}\n你的答案：${question.firstUserAnswer ?: question.userAnswer ?: ""}\n" +
                    "解析：${question.analysis?.txt ?: ""}"
        }

        // Only the last row of data gets the bar, and it is judged by current, so sub-questions
        // use their template's state.
        bindBottom(holder, current, position == data.size - 1)
    }

    private fun bindBottom(holder: CacheViewHolder, current: PracticeQuestion, lastRow: Boolean) {
        val bottom = holder.findCachedViewById(R.id.bottom_bar)!!
        if (!lastRow) {
            bottom.gone()
            return
        }
        bottom.visible()
        val activity = recyclerView.context as AfterClassPracticeActivity
        val questions = activity.viewModel.questions().value
        // Compared with the view model's list by equality; a null list makes this false, so the
        // next button reads 下一题.
        val lastQuestion = questions?.lastOrNull() == current
        holder.findCachedViewById(R.id.btn_left)!!.apply {
            // Previous appears once answered, except on the first question of the view model's
            // list.
            visibleIf(current.isShowAnalysis && questions?.firstOrNull() != current)
            setOnClickListener { onBottomClick(BottomButtonType.LAST) }
        }
        holder.findCachedViewById(R.id.btn_commit)!!.apply {
            // Commit shows only while unanswered and while isCommitting is false.
            visibleIf(!current.isShowAnalysis && !current.isCommitting)
            setOnClickListener { onBottomClick(BottomButtonType.COMMIT) }
        }
        (holder.findCachedViewById(R.id.next_question) as TextView).apply {
            visibleIf(current.isShowAnalysis)
            // The label is "next question" when this is not the last question, "finish and go to
            // the next practice" when resultRate has a nextPractice, and otherwise "finish
            // practice".
            text = when {
                !lastQuestion -> "下一题"
                activity.viewModel.resultRate().value?.nextPractice != null -> "完成，进入下个练习"
                else -> "完成练习"
            }
            setOnClickListener { onBottomClick(BottomButtonType.NEXT) }
        }
    }
}
