/*
 * Fills a vertical RecyclerView with every question of a QuestionSuite. Each question gets its own
 * view holder, and all holders from one setup share a single action-bar UI. When options are
 * chosen in a row, the choices are encoded into a ChoiceAnswer and saved on the view model under
 * that question's id. The id is then set as the value of the activity's sheetIds from
 * ExerciseViewModel3.
 */
package unnamed

import unnamed.Provider4 as Provider3

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.module.kaoyan.english.exercise.R
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.kaoyan.english.exercise.question.padmode.ui.EnglishPadQuestionActionBarUI
import com.vallenix.android.split.question.common.view.OptionPanel

class QuestionListBinder {

    class ExerciseLambdaSupplier(
            val questionSuite: QuestionSuite,
            val creator: Transformer<EnglishQuestion, EnglishQuestionViewHolder>
    ) : RecyclerView.Adapter<EnglishQuestionViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnglishQuestionViewHolder {
            // every position has its own view type, so the view type picks the question
            val index = viewType % itemCount
            return creator.apply(questionSuite.questions[index])
        }

        override fun getItemCount(): Int {
            // The row count comes from questionCount, not from the size of the questions list.
            return questionSuite.questionCount
        }

        /**
         * Giving each position a unique type means RecyclerView only reuses a holder at its own
         * position. This matters because each holder is built around one fixed question.
         */
        override fun getItemViewType(position: Int): Int = position

        override fun onBindViewHolder(holder: EnglishQuestionViewHolder, position: Int) {
            // The holder already carries its question, so binding only asks it to refresh and
            // attaches no new data.
            holder.refresh()
        }
    }

    fun setupRecycler(
            baseActivity: BaseActivity,
            tiCourse: String,
            recyclerView: RecyclerView,
            exerciseViewModel: QuestionSuiteProvider,
            questionSuite: QuestionSuite,
            editableSupplier: Provider3<Boolean>
    ) {
        // One action-bar UI is created per setup call and shared by every holder the creator
        // builds.
        val ui = EnglishPadQuestionActionBarUI(baseActivity, tiCourse, exerciseViewModel)

        // The creator captures this binder, so choosing options in any row routes back to
        // submitAnswer.
        val questionVHCreator = Transformer<EnglishQuestion, EnglishQuestionViewHolder> { question ->
            createQuestionViewHolder(recyclerView, questionSuite, exerciseViewModel, ui, editableSupplier, this, baseActivity, question)
        }

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = ExerciseLambdaSupplier(questionSuite, questionVHCreator)
        recyclerView.addItemDecoration(ListDividerDecoration(recyclerView.context, R.drawable.kaoyan_english_exercise_pad_question_divider, false))
    }

    fun submitAnswer(exerciseViewModel: QuestionSuiteProvider, question: EnglishQuestion, choices: IntArray) {
        // ChoiceUtils.encode turns the selected option indexes into the value the ChoiceAnswer
        // carries.
        val answer = ChoiceAnswer(ChoiceUtils.encode(choices))
        exerciseViewModel.saveAnswer(question.id, answer)

    }

    companion object {
        private fun createQuestionViewHolder(
                recyclerView: RecyclerView,
                questionSuite: QuestionSuite,
                exerciseViewModel: QuestionSuiteProvider,
                padQuestionActionBarUI: EnglishPadQuestionActionBarUI,
                editableSupplier: Provider3<Boolean>,
                binder: QuestionListBinder,
                baseActivity: BaseActivity,
                question: EnglishQuestion
        ): EnglishQuestionViewHolder {
            // A separate listener is built for each holder and is bound to that holder's question.
            val choiceListener = OptionPanel.ChoiceChangeListener { choices ->
                onOptionSelected(binder, exerciseViewModel, question, baseActivity, choices)
            }

            return EnglishQuestionViewHolder(recyclerView, question, questionSuite, exerciseViewModel, padQuestionActionBarUI, choiceListener, editableSupplier)
        }

        private fun onOptionSelected(binder: QuestionListBinder, exerciseViewModel: QuestionSuiteProvider, question: EnglishQuestion, baseActivity: BaseActivity, choices: IntArray) {
            // The answer is saved first, and only then is the question id set on sheetIds.
            binder.submitAnswer(exerciseViewModel, question, choices)
            val sheetIds = ExerciseViewModel3.get(baseActivity).sheetIds
            sheetIds.value = question.id
        }
    }
}
