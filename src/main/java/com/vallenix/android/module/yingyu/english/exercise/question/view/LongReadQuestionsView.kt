/*
 * A FrameLayout that lists a suite's questions in a RecyclerView driven by QuestionListAdapter2,
 * passing the injected answer, option-exclusion and question-state repositories and the submit
 * callback into that adapter. Callers load questions with bindQuestions and force a full rebind
 * with notifyDataChanged. The adapter can ask the view to jump to a position, and the layout
 * manager puts that item at the top. The switch button forwards its click to the mode-switch
 * consumer and logs an analytics event, and the recycler is exposed as the view's single scratch
 * target.
 */
package com.vallenix.android.module.yingyu.english.exercise.question.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseLongReadQuestionsViewBinding
import com.vallenix.android.recyclerview.LinearLayoutManagerAccurateOffset
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage
import unnamed.AnalyticsEventBuilder
import androidx.core.util.Consumer as Consumer3
import unnamed.DensityUtils
import unnamed.NoteUbbHelper
import unnamed.PaddingInsets
import unnamed.QuestionListAdapter2
import unnamed.QuestionStateRepository
import unnamed.QuestionSuiteFeature
import unnamed.ScratchContainer
import unnamed.RecyclerScratchTarget
import unnamed.ScratchTarget
import unnamed.UserAnswerRepository2

class LongReadQuestionsView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    userAnswerState: UserAnswerRepository2,
    optionExcludeStorage: OptionExcludeStorage,
    questionState: QuestionStateRepository,
    val suiteFeature: QuestionSuiteFeature,
    submitConsumer: Consumer3<View>,
    switchUIModeConsumer: Consumer3<View>
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ScratchContainer {
    /**
     * Passing this as parent with attach set to true makes the inflated layout a child of this
     * FrameLayout as soon as it is inflated.
     */
    private val binding = CetEnglishExerciseLongReadQuestionsViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter: QuestionListAdapter2

    init {
        binding.switchBtn.setOnClickListener {
            switchUIModeConsumer.accept(it)
            AnalyticsEventBuilder.obtain().submitRaw("yingyu_paper_module_newpipei_click_oldversion")
        }

        // Kept as a local so the adapter's scroll lambda below can call it directly.
        val layoutManager = LinearLayoutManagerAccurateOffset(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(PaddingInsets(
            DensityUtils.dp(20f), 0, 0, DensityUtils.dp(20f),
            0, DensityUtils.dp(12f)))
        // The trailing lambda uses offset 0, so the requested position is aligned with the start
        // of the list rather than only brought into view.
        adapter = QuestionListAdapter2(
            userAnswerState,
            optionExcludeStorage,
            questionState,
            submitConsumer
        ) { layoutManager.scrollToPositionWithOffset(it, 0) }

        binding.recyclerView.adapter = adapter

        NoteUbbHelper.observeUbbViews(binding.recyclerView)
    }

    override fun getScratchTargets(): List<ScratchTarget> {
        return listOf(
            RecyclerScratchTarget(binding.recyclerView, "long_read_questions_view_${suiteFeature.questionSuite.material?.id ?: 0L}")
        )
    }

    fun notifyDataChanged() {
        // Rebinds every item with no diffing, so it suits broad state changes such as answers or
        // exclusions.
        adapter.notifyDataSetChanged()
    }

    fun bindQuestions(
        questionSuite: QuestionSuite,
        moreMenuConsumer: Consumer3< Pair<View, EnglishQuestion> >,
        optionConsumer: Consumer3< Pair<EnglishQuestion, IntArray?> >
    ) {
        this.adapter.setData(
            questionSuite.questions ?: emptyList(),
            moreMenuConsumer,
            optionConsumer)
    }

}
