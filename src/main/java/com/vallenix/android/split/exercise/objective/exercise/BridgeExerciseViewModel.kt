/*
 * Serves one exercise's fixed list of questions to the shared question screens through
 * ExerciseQuestionHost. Answers pass through a fixed path: the existing UserAnswer is taken from
 * userAnswerState, or a new one is built with the question id and its list position. The answer is
 * then set, stored in answerCache, and handed back to userAnswerState. Option exclusions live in
 * excludeStorage, which is both read to build option states and written from them. Solved and
 * answered flags go to ExerciseStore, keyed by exercise id and question id.
 */
package com.vallenix.android.split.exercise.objective.exercise

import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.split.question.common.logic.IAnswerSync
import com.vallenix.android.split.question.common.logic.IExerciseTimer
import com.vallenix.android.split.question.common.view.OptionButton
import unnamed.AnswerTrackerBase
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.ChapterQuestionSuite
import unnamed.EmptyObjectFactory
import unnamed.ExclusionStore
import unnamed.ExerciseAnswerStore
import unnamed.ExerciseQuestionHost
import unnamed.ExerciseStore
import androidx.lifecycle.MutableLiveData as LiveValue
import unnamed.ResourceStatus
import unnamed.UserAnswerRepository2
import unnamed.createExcludedStates

class BridgeExerciseViewModel(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val questions: List<Question>,
    private val userAnswerState: UserAnswerRepository2,
    private val answerCache: ExerciseAnswerStore,
    private val excludeStorage: ExclusionStore,
) : BaseViewModel(), ExerciseQuestionHost {

    override fun getTimer(): IExerciseTimer {
        TODO("Not yet implemented")
    }

    override fun getExercise(): Exercise = exercise

    /**
     * Reuses the repository's answer for this question or creates one. In either case, answerCache
     * is written before userAnswerState, and the answer goes to cacheAnswer rather than
     * saveAnswer.
     */
    override fun saveAnswer(questionId: Long, answer: Answer) {
        var userAnswer = userAnswerState.getAnswer(questionId)
        if (userAnswer == null) {
            userAnswer = UserAnswer().also {
                it.setQuestionId(questionId)
                // If the id is not in questions, getSelectedIndex gives -1, so -1 is stored as the
                // index.
                it.setQuestionIndex(getSelectedIndex(questionId).toLong())
            }
        }
        userAnswer.setAnswer(answer)
        answerCache.putAnswer(userAnswer)
        userAnswerState.cacheAnswer(questionId, userAnswer)
    }

    /**
     * Position in the constructor list. For example, with ids [10, 20, 30], id 20 gives 1 and id
     * 99 gives -1.
     */
    override fun getSelectedIndex(questionId: Long) = questions.indexOfFirst { it.id == questionId }

    /**
     * Unlike getSelectedIndex, this index comes from the chapter suite rather than from the
     * questions list.
     */
    override fun getQuestionIndex(questionId: Long) = chapterQuestionSuite.getQuestionIndex(questionId)
    override fun getQuestionIds2(): List<Long> = questions.map { it.id }.toList()

    override fun getQuestionCount(): Int = questions.size

    fun getTiCourse() = tiCourse

    override fun getAnswerSync(): IAnswerSync {
        return EmptyObjectFactory.create(IAnswerSync::class.java)
    }

    override fun refresh() {
        userAnswerState.syncAll(object : BaseRspObserver<Boolean>() {
            override fun onRspData(data: Boolean) {
                TODO("Not yet implemented")
            }
        })
    }

    override fun isQuestionLocked(questionId: Long): Boolean {
        return false
    }

    override fun setTimer(timer: IExerciseTimer?) {
        TODO("Not yet implemented")
    }

    override fun hasAnswer(questionId: Long): Boolean {
        // Answered state is read from ExerciseStore for this exercise, not from answerCache or
        // userAnswerState.
        return ExerciseStore.contains(exercise.id, questionId)
    }

    /**
     * Option states are derived each call from the question, its cached answer and the stored
     * exclusions. getQuestion throws if the id is not in questions.
     */
    override fun getOptionStates(questionId: Long): Array<OptionButton.QuestionState> {
        val answer = answerCache.getUserAnswer(questionId)
        return createExcludedStates(getQuestion(questionId), answer, excludeStorage)
    }

    override fun setOptionStates(questionId: Long, optionStates: Array<OptionButton.QuestionState?>?) {
        // A null array leaves the stored exclusions untouched.
        optionStates ?: return
        for (i in optionStates.indices) {
            // Each index is written. EXCLUDE marks that option excluded, and any other value, null
            // included, re-includes it. For example, [EXCLUDE, null] excludes option 0 and
            // includes option 1.
            if (optionStates[i] == OptionButton.QuestionState.EXCLUDE) {
                excludeStorage.exclude(questionId, i)
            } else {
                excludeStorage.include(questionId, i)
            }
        }
    }

    override fun setSolved(questionId: Long, isSolved: Boolean) {
        ExerciseStore.setSolved(exercise.id, questionId, isSolved)
    }

    /**
     * Always returns excludeStorage, whatever create is.
     */
    override fun getCardView(create: Boolean) = excludeStorage

    override fun getOptionCache(): AnswerTrackerBase = answerCache

    /**
     * Bulk form of saveAnswer for restoring answers. It also sets a time and saves through
     * saveAnswer with false instead of cacheAnswer.
     */
    override fun loadAnswers(questionIdToAnswerMap: Map<Long, Answer>, answerTimeSupplier: androidx.arch.core.util.Function<UserAnswer, Int>) {
        questionIdToAnswerMap.keys.forEach { questionId ->
            val answer = questionIdToAnswerMap[questionId] ?: return@forEach
            var userAnswer = userAnswerState.getAnswer(questionId)
            if (userAnswer == null) {
                userAnswer = UserAnswer().also {
                    it.setQuestionId(questionId)
                    it.setQuestionIndex(getSelectedIndex(questionId).toLong())
                }
            }
            userAnswer.setAnswer(answer)
            // The time supplier runs after setAnswer, so it receives the UserAnswer already
            // holding the new answer.
            userAnswer.setTime(answerTimeSupplier.apply(userAnswer))
            answerCache.putAnswer(userAnswer)
            userAnswerState.saveAnswer(questionId, userAnswer, false)
        }
    }

    override fun getLayoutHelper() = chapterQuestionSuite

    override fun getSubmitLiveData(): LiveValue<ResourceStatus<*>> {
        TODO("Not yet implemented")
    }

    override fun isPaused(): Boolean {
        TODO("Not yet implemented")
    }

    override fun getQuestion(questionId: Long): Question {
        // first throws NoSuchElementException when no question has this id.
        return questions.first {
            it.id == questionId
        }
    }

    override fun getAnswersLiveData(): LiveValue<ResourceStatus<*>> {
        TODO("Not yet implemented")
    }

    override fun getQuestions2(): List<Question> {
        return questions
    }

}
