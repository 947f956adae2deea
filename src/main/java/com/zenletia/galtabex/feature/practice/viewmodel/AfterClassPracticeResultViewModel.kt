package com.zenletia.galtabex.feature.practice.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.exercise.practice.repository.AfterClassPracticeRepository
import com.zenletia.galtabex.lesson.practice.model.PracticeQuestion
import com.zenletia.galtabex.lesson.practice.model.ResultRate

/**
 * The result of a done practice: its questions with the answers given (from the server, or as
 * the practice screen hands them back), how many were answered right (a template question counts
 * by its sub-questions), and the rate of everyone with the next practice, loaded once the number
 * right is reported.
 */
class AfterClassPracticeResultViewModel : BaseViewModel() {

    private val repository by lazy { AfterClassPracticeRepository() }

    val questions = MediatorLiveData<ArrayList<PracticeQuestion>>()

    val resultRate = MediatorLiveData<ResultRate>()

    /** Loading of the result, as the page shows it (also on pageLiveData). */
    val loadingEvent = MutableLiveData<Boolean>()

    /** The regular questions, a template question as its sub-questions. */
    fun normalQuestions(list: List<PracticeQuestion>?): List<PracticeQuestion> =
            list.orEmpty().filter { !it.isAdditional }
                    .flatMap { q -> if (q.questionType == 11) q.subQuestion.orEmpty().onEach { it.father = q } else listOf(q) }

    fun additionalQuestions(list: List<PracticeQuestion>?): List<PracticeQuestion> = list.orEmpty().filter { it.isAdditional }

    fun correctCount(list: List<PracticeQuestion>?): Int =
            normalQuestions(list).count { (it.firstUserAnswer ?: it.userAnswer) == it.answer }

    fun totalCount(list: List<PracticeQuestion>?): Int = normalQuestions(list).size

    fun loadResult(exeId: String, type: String, lessonId: String, courseId: String, status: Int?, redo: Boolean, again: Int) {
        loadingEvent.value = true
        pageLiveData.value = PageLiveData.LOADING
        val source = repository.loadQuestions(exeId, type, null, lessonId, courseId, status, redo, again)
        questions.addSource(source) {
            questions.removeSource(source)
            loadingEvent.value = false
            if (it == null) {
                pageLiveData.value = PageLiveData.ERROR
            } else {
                questions.value = it
            }
        }
    }

    /** Reports the number answered right; the page shows once the rate answers. */
    fun reportRate(lessonId: String, exeId: String, correctNum: String) {
        val source = repository.loadRate(lessonId, exeId, correctNum)
        resultRate.addSource(source) {
            resultRate.removeSource(source)
            if (it == null) {
                pageLiveData.value = PageLiveData.ERROR
            } else {
                pageLiveData.value = PageLiveData.NORMAL
                resultRate.value = it
            }
        }
    }

    /** The whole practice is done again: the practice screen loads it anew and hands it back. */
    fun retryAll() {
        questions.value?.forEach { q ->
            q.userAnswer = null
            q.subQuestion?.forEach { it.userAnswer = null }
        }
    }

    /** One question is looked at again: the practice screen opens the list with its analysis. */
    fun retryQuestion() {
        questions.value?.forEach { q ->
            q.isShowAnalysis = true
            q.subQuestion?.forEach { it.isShowAnalysis = true }
        }
    }
}
