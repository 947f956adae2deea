/*
 * Shows each question of a suite as a row in a RecyclerView, with one holder per question built by
 * a creator closure. attach installs the layout manager, adapter and divider, so calling it twice
 * on one RecyclerView adds a second divider. It also observes the suite's translate flag. A holder
 * captures the translate flag when it is created. Because the adapter folds that flag into the
 * view type, toggling translation makes the list build fresh holders instead of reusing old ones.
 * Choosing an option forwards the question and option array to the consumer, then refreshes every
 * row.
 */
package com.vallenix.android.module.yingyu.english.exercise.question.suiteview.ui

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.question.CetQuestionStateSyncer
import unnamed.ChapterSuiteList
import unnamed.ValueConsumer as Consumer4
import unnamed.CetQuestionViewHolder
import unnamed.ExerciseState
import androidx.arch.core.util.Function as Function3
import unnamed.ListDividerDecoration
import unnamed.QuestionSuiteFeature

class CetSuiteQuesitonsUI {
    fun attach(
        baseActivity: BaseActivity,
        lifecycleOwner: LifecycleOwner,
        recyclerView: RecyclerView,
        questionSuite: QuestionSuite,
        exerciseFeatures: ExerciseState,
        answerSupplier: Function3<Long, Answer>,
        optionChangeConsumer: Consumer4<Pair<EnglishQuestion, IntArray>>?,
        chapterQuestionSuite: ChapterSuiteList,
        cetSuiteQuestionActionBarUI: CetSuiteQuestionActionBarUI,
        questionStateSyncer: CetQuestionStateSyncer,
    ) {
        val suiteState = exerciseFeatures.getOrCreateSuiteState(questionSuite)
        // The closure captures every collaborator, so the adapter only has to pass the question
        // when a holder is needed.
        val questionVHCreator = Function3 { q: EnglishQuestion ->
            createQuestionHolder(
                baseActivity,
                recyclerView,
                questionSuite,
                suiteState,
                answerSupplier,
                chapterQuestionSuite,
                cetSuiteQuestionActionBarUI,
                questionStateSyncer,
                optionChangeConsumer,
                q
            )
        }

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // suiteState is passed in as the QuestionSuiteFeature whose showTranslate drives the view
        // types.
        recyclerView.adapter = QuestionAdapter(questionSuite, questionVHCreator, suiteState)
        recyclerView.addItemDecoration(
            ListDividerDecoration(
                recyclerView.context,
                R.drawable.cet_english_exercise_pad_question_divider,
                false
            )
        )

        val state = suiteState.translateState
        // A full data-set change makes the list query view types again; after a toggle they
        // differ, so holders built under the old flag are not reused.
        state.observe(lifecycleOwner) { _: Boolean? ->
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private class QuestionAdapter(
        private val suite: QuestionSuite,
        private val questionVHCreator: Function3<EnglishQuestion, CetQuestionViewHolder>,
        private val suiteFeature: QuestionSuiteFeature
    ) : RecyclerView.Adapter<CetQuestionViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CetQuestionViewHolder {
            // With 4 questions and translation hidden, positions 0 to 3 get types 4 to 7, and type
            // 6 % 4 = 2 selects question 2; with translation shown, the types are 0 to 3.
            val index = viewType % getItemCount()
            val question: EnglishQuestion = suite.questions[index]
            return questionVHCreator.apply(question)
        }

        // The translate state is part of the view type so holders are recreated when it changes
        override fun getItemViewType(position: Int): Int {
            return position + getItemCount() * (if (suiteFeature.showTranslate) 0 else 1)
        }

        override fun getItemCount(): Int {
            // onCreateViewHolder indexes suite.questions with values below this count.
            return suite.getQuestionCount()
        }


        override fun onBindViewHolder(holder: CetQuestionViewHolder, i: Int) {
            // The position is unused because each holder keeps the question it was created with
            // and refreshes itself from that question.
            holder.refreshIfChanged()
        }
    }

    companion object {
        private fun createQuestionHolder(
            activity: BaseActivity,
            rv: RecyclerView,
            questionSuite: QuestionSuite,
            suiteFeature: QuestionSuiteFeature,
            answerSupplier: Function3<Long, Answer>,
            chapterQuestionSuite: ChapterSuiteList,
            questionActionBarUI: CetSuiteQuestionActionBarUI,
            questionStateSyncer: CetQuestionStateSyncer,
            optionChangeConsumer: Consumer4<Pair<EnglishQuestion, IntArray>>?,
            question: EnglishQuestion
        ): CetQuestionViewHolder {
            // showTranslate is read once here and fixed for the holder's life, which is why the
            // view type carries the flag.
            return CetQuestionViewHolder(
                activity,
                rv,
                question,
                questionSuite,
                suiteFeature.showTranslate,
                answerSupplier,
                { getSyncedState(questionStateSyncer) },
                { option ->
                    onOptionSelected(
                        optionChangeConsumer,
                        question,
                        rv,
                        option
                    )
                },
                chapterQuestionSuite,
                questionActionBarUI
            )
        }

        private fun onOptionSelected(
            optionChangeConsumer: Consumer4<Pair<EnglishQuestion, IntArray>>?,
            question: EnglishQuestion,
            rv: RecyclerView,
            option: IntArray
        ) {
            // The consumer hears of the change before the rows refresh; with a null consumer, the
            // refresh still happens.
            if (optionChangeConsumer != null) {
                optionChangeConsumer.accept(Pair(question, option))
            }
            // Every row is refreshed, not only the one that changed, so other holders can update
            // through refreshIfChanged.
            rv.adapter?.notifyDataSetChanged()
        }

        private fun getSyncedState(questionStateSyncer: CetQuestionStateSyncer): Boolean {
            return questionStateSyncer.isEnabled
        }
    }
}
