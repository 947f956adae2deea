/*
 * Shows an answer sheet: buildItems turns questions into QuestionSlot rows whose type doubles as
 * the view type, and each row binds as either a writing row or a choice row. Answers are read
 * through answerSupplier on every bind, and each edit goes to answerConsumer as a question id
 * paired with the new Answer.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.business.split.question.data.answer.WritingAnswer
import com.vallenix.android.common.activity.FbActivity
import androidx.arch.core.util.Function
import androidx.core.util.Consumer as Consumer3

class QuestionListAdapter(
    private val tiCourse: String,
    val data: List<QuestionSlot>,
    val answerSupplier: Function<Question?, Answer?>,
    val answerConsumer: Consumer3<Pair<Long, Answer>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Opens the writing-entry page for one question, seeded with its current text; on an OK result
     * it stores the returned text as a WritingAnswer and rebinds the same holder.
     */
    private fun openAnswerPage(
        holder: WritingAnswerViewHolder,
        item: QuestionSlot,
        question: Question
    ) {
        val answer = answerSupplier.apply(question)
        // Falls back to an empty string when the stored answer is missing, is not a WritingAnswer,
        // or has null text.
        val txt = if ((answer as? WritingAnswer)?.getAnswer() != null) (answer as WritingAnswer).getAnswer() else ""
        val url = ApiRequest.Builder()
            .setUrl(
                String.format("/%s/write/answer", tiCourse)
            )
            .putParam("txt", txt)
            .putParam("questionId", question.getId())
            .putParam("questionCategory", QuestionHelper.getQuestionCategory(question))
            .build()
        // Without an FbActivity context the method returns here, so neither the page nor the
        // tracking calls below run.
        val activity = holder.itemView.getContext() as? FbActivity ?: return
        activity.getHelper().startForResult(activity, url) { activityResult ->
            if (activityResult.getResultCode() != Activity.RESULT_OK) {
                return@startForResult
            }
            val data: Intent = activityResult.getData() ?: return@startForResult
            // A result without the id extra yields 0, which is still passed to answerConsumer.
            val questionId = data.getLongExtra("question.id", 0)
            val result = data.getStringExtra("input.text")
            answerConsumer.accept(Pair(questionId, WritingAnswer(result)))
            // Both answers are read again after answerConsumer runs, so the rebound row shows what
            // answerSupplier returns now.
            val questionAnswer = answerSupplier.apply(item.question)
            val secondQuestionAnswer = answerSupplier.apply(item.secondQuestion)
            holder.bindAnswers(
                item.question,
                questionAnswer,
                item.secondQuestion,
                secondQuestionAnswer,
                Consumer3 { question: Question? ->
                    if (question != null) {
                        openAnswerPage(holder, item, question)
                    }
                })
        }
        AnalyticsTracker.trackById(if (item.type == 1) 50010472L else 50010473L)
        AnalyticsTracker.trackById(if (item.type == 1) 50020014L else 50020015L)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        if (holder is WritingAnswerViewHolder) {
            val questionAnswer = answerSupplier.apply(item.question)
            val secondQuestionAnswer = answerSupplier.apply(item.secondQuestion)
            holder.bindAnswers(
                item.question,
                questionAnswer,
                item.secondQuestion,
                secondQuestionAnswer,
                Consumer3 { question: Question? ->
                    if (question != null) {
                        openAnswerPage(holder, item, question)
                        AnswerLayerTracker.trackAnswerClick(
                            if (QuestionHelper.isTranslation(question))
                                "点击录入翻译"
                            else
                                "点击录入写作"
                        )
                    }
                })
        } else if (holder is ScanChoiceViewHolder) {
            val questionId = item.question?.id ?: 0L
            // -1 stands for no selection; otherwise the first entry of choiceArr is shown.
            var choice = -1
            val answer = answerSupplier.apply(item.question) as? ChoiceAnswer
            if (answer != null) {
                if (answer.choiceArr != null && answer.choiceArr.size > 0) {
                    choice = answer.choiceArr[0]
                }
            }
            holder.bind(item.index, QuestionUtils.getOptions(item.question).size, choice, Consumer3 {
                // A non-negative index becomes a one-element choice, e.g. 2 gives intArrayOf(2); a
                // negative index clears the answer with an empty array.
                val answer = ChoiceAnswer(ChoiceUtils.toChoice(if (it >= 0) intArrayOf(it) else intArrayOf()))
                answerConsumer.accept(Pair(questionId, answer))
                AnswerLayerTracker.trackAnswerClick("点击选择选择题答案")
            })
        }
    }

    /**
     * Type 1 is the merged writing row; every other type, i.e. option count plus 2, gets a choice
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> WritingAnswerViewHolder(parent)
            else -> ScanChoiceViewHolder(parent)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    companion object {
        /**
         * Merges category 6 and 5 questions into one type-1 slot at the front with index 0, a
         * later question of the same category replacing an earlier one; each other question gets
         * its own slot of type option count plus 2, numbered from 1. E.g. [cat 6, 4 options, cat
         * 5, 3 options] gives types 1, 6, 5. Option count plus 2 is at least 2, so it never
         * clashes with type 1.
         */
        fun buildItems(questions: List<Question>, recyclerView: RecyclerView): List<QuestionSlot> {
            val result: MutableList<QuestionSlot> = ArrayList()
            var slot = 1
            var idx = 1
            val item = QuestionSlot(slot, 0, null, null)
            for (question in questions) {
                val type = QuestionHelper.getQuestionCategory(question)
                // Categories 5 and 6 are collected into the shared first item
                if (type == 6) {
                    item.question = question
                } else if (type == 5) {
                    item.secondQuestion = question
                } else {
                    slot = QuestionUtils.getOptions(question).size + 2
                    result.add(QuestionSlot(slot, idx, question, null))
                    // Each choice type gets its own recycled-view pool, raised to 20 from
                    // RecyclerView's default of 5.
                    recyclerView.getRecycledViewPool().setMaxRecycledViews(slot, 20)
                    idx++
                }
            }
            // The merged slot is added only if at least one of its questions was found.
            if (item.question != null || item.secondQuestion != null) {
                result.add(0, item)
            }
            return result
        }
    }
}
