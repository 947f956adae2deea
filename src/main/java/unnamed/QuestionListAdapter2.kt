/*
 * Drives a RecyclerView that lists question rows followed by one extra submit row. Each question
 * row shows the numbered stem, an answered mark and an answer button that expands an inline option
 * panel; selectedPosition allows at most one expanded row at a time. A choice made in a panel goes
 * to the option callback, closes the panel and rebinds the row, and a choice on the last question
 * also triggers the submit callback. setData must run before question rows appear and supplies the
 * more-menu and option callbacks; until then only the submit row is shown.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.business.cet.common.exercise.ubb.NoteParams
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseLongReadQuestionViewBinding
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseLongReadSubmitViewBinding
import com.vallenix.android.module.yingyu.english.exercise.option.LongReadOptionPanel
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage
import com.vallenix.android.split.question.common.view.OptionButton
import com.vallenix.android.tracker.view.ViewStatistics
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.util.ArrayList
import java.util.HashMap

import kotlin.Pair
import androidx.core.util.Consumer as Consumer3
import androidx.arch.core.util.Function as ValueFunction

class QuestionListAdapter2(
    private val userAnswerState: UserAnswerRepository2,
    private val optionExcludeStorage: OptionExcludeStorage,
    private val questionState: QuestionStateRepository,
    private val submitConsumer: Consumer3<View>,
    private val focusConsumer: Consumer3<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        /**
         * Re-clicks the row's answer button, which goes through onOptionClick and toggles the
         * panel, then sends a raw analytics event.
         */
        private fun onRetryClick(binding: CetEnglishExerciseLongReadQuestionViewBinding, view: View?) {
            binding.answerBtn.performClick()

            AnalyticsEventBuilder.obtain().submitRaw("yingyu_paper_module_newpipei_click_retracct")
        }

        /**
         * Reports only the question id under a practice answer event against the option panel
         * view; the states array is not read.
         */
        private fun trackAnswer(
            question: EnglishQuestion,
            optionPanel: LongReadOptionPanel,
            states: Array<OptionButton.QuestionState>
        ) {
            val attrs = HashMap<String, Any>()
            attrs["question_id"] = question.id
            ViewStatistics.getInstance().reportEvent(optionPanel, "practice.answer", attrs)
        }
    }

    /**
     * Backing list, replaced wholesale by setData; row positions below its size map one-to-one
     * onto it.
     */
    private val questions = ArrayList<EnglishQuestion>()

    /**
     * Stays null until setData runs, so clicks before then are passed to no one.
     */
    private var moreMenuConsumer: Consumer3<Pair<View, EnglishQuestion>>? = null
    private var optionConsumer: Consumer3<Pair<EnglishQuestion, IntArray?>>? = null

    /**
     * Position of the row whose option panel is open, or -1 when none is open.
     */
    private var selectedPosition = -1

    /**
     * Callbacks are stored before the list is swapped and notifyDataSetChanged runs, so any rebind
     * triggered afterwards already sees them.
     */
    fun setData(
        data: List<EnglishQuestion>,
        moreMenuConsumer: Consumer3<Pair<View, EnglishQuestion>>,
        optionConsumer: Consumer3<Pair<EnglishQuestion, IntArray?>>
    ) {
        this.moreMenuConsumer = moreMenuConsumer
        this.optionConsumer = optionConsumer
        questions.clear()
        questions.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The submit row only needs its click wired; all of its content comes from the layout.
        if (holder is LongReadSubmitViewHolder) {
            val binding = holder.binding as CetEnglishExerciseLongReadSubmitViewBinding
            binding.submitBtn.setOnClickListener { view -> onSubmitClick(view) }
        } else if (holder is LongReadQuestionHolder) {
            val question = questions[position]
            holder.bind(question.id, questionState)

            val binding = holder.binding
            // Prefix the first paragraph with the question number
            binding.questionStem
                .setUbb(
                    question.content.replaceFirst("[p]", "[p]" + QuestionHelper.getDisplayIndex(question) + ". ")
                )
            // Note selection on the stem is bound only when the row's context is an FbActivity; in
            // any other context that step is skipped.
            val context = binding.questionStem.context
            val activity = context as? FbActivity
            if (activity != null) {
                NoteUbbHelper.bindNoteSelectForQuestion(
                    activity,
                    binding.questionStem,
                    question.id.toString(),
                    true,
                    NoteParams.stem()
                )
            }
            // The mark is driven by questionState rather than by the stored answer.
            binding.markedIcon.visibility = if (questionState.isAnswered(question.id)) View.VISIBLE else View.GONE

            // A fresh panel is built on every bind; the container is emptied before it is added,
            // so a recycled row never holds two panels.
            val optionPanel = LongReadOptionPanel(
                binding.root.context
            ) { view -> onRetryClick(binding, view) }
            optionPanel.setChoiceChangedListener { choices -> onChoiceChanged(question, position, holder, choices) }
            optionPanel.setStateChangeListener { states -> trackAnswer(question, optionPanel, states) }
            // Each option is checked against questionState via canSelectOption before the panel
            // allows selecting it.
            optionPanel.optionSelectedFunc = ValueFunction { id: String -> canSelectOption(id) }
            // Excluded option states come from the stored answer for this question together with
            // the exclusion storage.
            optionPanel.renderOptions(
                question.type,
                QuestionUtils.getOptions(question),
                createExcludedStates(
                    question,
                    userAnswerState.getAnswer(question.id),
                    optionExcludeStorage
                )
            )
            binding.optionPanelContainer.removeAllViews()
            binding.optionPanelContainer.addView(optionPanel)
            // Only the row matching selectedPosition shows its panel; all other rows are collapsed
            // on every bind.
            binding.optionPanelContainer.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE

            // First chosen option as a letter, or null when nothing is chosen
            val answer = (userAnswerState.getAnswer(question.id)?.answer as? ChoiceAnswer)?.getChoiceArr()?.takeIf {
                it.isNotEmpty()
            }.let {
                if (it != null) {
                    ('A' + it[0]).toString()
                } else {
                    null
                }
            }
            // Font size, text colour, background and border all switch together on whether a
            // letter was found.
            binding.answerBtn.setTextSize(if (CollectionUtils.isEmpty(answer)) 14f else 15f)
            binding.answerBtn.setTextColor(
                binding.answerBtn.context.resources.getColor(
                    if (CollectionUtils.isNotEmpty(answer)) R.color.cet_english_exercise_long_read_question_answer else R.color.cet_english_exercise_long_read_question_no_answer
                )
            )
            binding.answerBtn.setBgColor(
                binding.answerBtn.context.resources.getColor(
                    if (CollectionUtils.isNotEmpty(answer)) R.color.cet_english_exercise_long_read_question_answer_bg else R.color.cet_english_exercise_long_read_question_no_answer_bg
                )
            )
            binding.answerBtn.setBorderColor(
                binding.answerBtn.context.resources.getColor(
                    if (CollectionUtils.isNotEmpty(answer)) R.color.cet_english_exercise_long_read_question_answer_border else R.color.cet_english_exercise_long_read_question_no_answer_border
                )
            )
            // Without an answer the button shows a fixed label instead of a letter.
            binding.answerBtn.text = if (answer == null) "作答" else answer
            binding.answerBtn.setOnClickListener { view -> onOptionClick(position, view) }
            binding.moreBtn.setOnClickListener { view -> onMoreClick(question, view) }
            // The guide for the more button is attached only on the first question row.
            if (position == 0) {
                CetGuideHelper.setMoreButton(binding.moreBtn)
            }
        }
    }

    /**
     * Delegates to questionState; used as the selection check for every option panel.
     */
    fun canSelectOption(optionId: String): Boolean {
        return questionState.hasOption(optionId)
    }

    override fun getItemCount(): Int {
        return questions.size + 1 // 加上提交试卷的item
    }

    /**
     * With three questions, positions 0 to 2 are question rows (type 1) and position 3 is the
     * submit row (type 2).
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < questions.size) {
            1
        } else {
            2
        }
    }

    /**
     * Any view type other than 2 gets a question holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            LongReadSubmitViewHolder(parent)
        } else LongReadQuestionHolder(parent)
    }

    @SensorsDataInstrumented
    private fun onSubmitClick(view: View) {
        submitConsumer.accept(view)
        YingyuPaperTracker.trackAnswerCard("底部交卷按钮")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onChoiceChanged(
        question: EnglishQuestion,
        position: Int,
        holder: RecyclerView.ViewHolder,
        choices: IntArray?
    ) {
        // Any choice closes the open panel before the new answer is passed on, so the rebind below
        // draws the row collapsed with the new letter.
        selectedPosition = -1
        optionConsumer?.accept(Pair(question, choices))
        notifyItemChanged(position)
        // A choice on the last question also triggers submission, using the row's own view in
        // place of a clicked button.
        if (position == questions.size - 1) {
            submitConsumer?.accept(holder.itemView)
            YingyuPaperTracker.trackAnswerCard("最后一题自动跳转")
        }
    }

    @SensorsDataInstrumented
    private fun onOptionClick(position: Int, view: View) {
        YingyuPaperTracker.trackAnswerToggle(selectedPosition == position)
        var target = position
        // Clicking the open row collapses it; clicking any other row opens that one, so at most
        // one row is open.
        if (selectedPosition == position) {
            target = -1
        }
        selectedPosition = target
        // Focus is requested only when a row is opened, not when it is closed.
        if (selectedPosition >= 0) {
            focusConsumer.accept(selectedPosition)
        }
        // A full refresh is used because both the newly opened row and any previously open row
        // must redraw.
        notifyDataSetChanged()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onMoreClick(question: EnglishQuestion, view: View) {
        moreMenuConsumer?.accept(Pair(view, question))
        YingyuPaperTracker.trackNewPipeiClick("点击更多icon")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
