/*
 * A single position indexes the list held by questionsLiveData and drives currentLiveData, and
 * only previousQuestion and nextQuestion move it. loadQuestions must run first: it records exeId
 * and lessonId, which the commits, the rate lookup and markDone reuse, and it stores a closure so
 * that reload repeats the same request. Each repository answer arrives on a fresh LiveData that a
 * MediatorLiveData adds as a source and drops after its first value. Commits report the question
 * type and the success flag on commitResult, and onCommitSuccess then freezes the first answer
 * used for counting.
 */
package com.zenletia.galtabex.exercise.practice.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.exercise.practice.repository.AfterClassPracticeRepository
import com.zenletia.galtabex.lesson.practice.model.AskEnableEntity
import com.zenletia.galtabex.lesson.practice.model.AskUrlEntity
import com.zenletia.galtabex.lesson.practice.model.PracticeQuestion
import com.zenletia.galtabex.lesson.practice.model.ResultRate

/**
 * The questions of one after-class practice, one shown at a time: loaded from the server, or the
 * list the result page hands over (intent "data", opened at "index"). A committed answer is sent
 * to the server; past the last question the practice's rate (with the next practice) is loaded
 * with the number answered right, and the screen is told the practice is finished (1), was a word
 * practice (2, its result page opens) or failed (0).
 */
class AfterClassPracticeViewModel : BaseViewModel() {

    private val repository by lazy { AfterClassPracticeRepository() }

    private val questionsLiveData = MediatorLiveData<ArrayList<PracticeQuestion>>()
    private val currentLiveData = MutableLiveData<PracticeQuestion>()
    /**
     * Pairs the committed question's questionType with whether the server accepted the answer.
     */
    private val commitResultLiveData = MediatorLiveData<Pair<Int, Boolean>>()
    private val resultRateLiveData = MediatorLiveData<ResultRate>()
    private val askEnableLiveData = MediatorLiveData<AskEnableEntity>()
    private val askUrlLiveData = MediatorLiveData<AskUrlEntity>()

    /**
     * Index into questionsLiveData's list, kept between 0 and list.size - 1 by the navigation
     * methods.
     */
    private var position = 0
    private var exeId = "null"
    private var lessonId: String? = null
    /**
     * The last loadQuestions call with its arguments, replayed by reload. It is null until
     * loadQuestions has run, and reload then does nothing.
     */
    private var loadArgs: (() -> Unit)? = null

    fun questions(): LiveData<ArrayList<PracticeQuestion>> = questionsLiveData

    fun currentQuestion(): MutableLiveData<PracticeQuestion> = currentLiveData

    fun commitResult(): LiveData<Pair<Int, Boolean>>? = commitResultLiveData

    fun resultRate(): LiveData<ResultRate> = resultRateLiveData

    fun askEnable(): LiveData<AskEnableEntity> = askEnableLiveData

    fun askUrl(): LiveData<AskUrlEntity> = askUrlLiveData

    fun loadQuestions(exeId: String, type: String?, questionNo: String?, lessonId: String?, courseId: String?,
                      status: Int?, redo: Boolean, again: Int) {
        this.exeId = exeId
        this.lessonId = lessonId
        loadArgs = { loadQuestions(exeId, type, questionNo, lessonId, courseId, status, redo, again) }
        // A list handed in the intent takes precedence over the server. "index" defaults to -1,
        // which showQuestions treats as no index. Because reload runs this method again, it also
        // reshows the handed list.
        @Suppress("UNCHECKED_CAST")
        val given = intent?.getSerializableExtra("data") as? ArrayList<PracticeQuestion>
        if (given != null) {
            showQuestions(given, intent.getIntExtra("index", -1), questionNo, redo)
            return
        }
        pageLiveData.value = PageLiveData.LOADING
        val source = repository.loadQuestions(exeId, type, questionNo, lessonId, courseId, status, redo, again)
        // The source is removed on its first value. Null means the request failed, and an empty
        // list shows the empty page.
        questionsLiveData.addSource(source) {
            questionsLiveData.removeSource(source)
            when {
                it == null -> pageLiveData.value = PageLiveData.ERROR
                it.isEmpty() -> pageLiveData.value = PageLiveData.EMPTY
                else -> showQuestions(it, -1, questionNo, redo)
            }
        }
    }

    fun reload() {
        loadArgs?.invoke()
    }

    /**
     * Numbers the regular and the additional questions each from 1; a redo clears the answers.
     * Opens at [index], else at [questionNo], else at the first unanswered question.
     */
    private fun showQuestions(list: ArrayList<PracticeQuestion>, index: Int, questionNo: String?, redo: Boolean) {
        // partition returns additional questions first and regular ones second; the list itself
        // keeps its order.
        val (additional, regular) = list.partition { it.isAdditional }
        // Each group is numbered on its own. With 5 regular and 2 additional questions, the
        // regular ones get index 1 to 5 with total 5, and the additional ones 1 to 2 with total 2.
        for (group in listOf(regular, additional)) {
            group.forEachIndexed { i, question ->
                question.index = i + 1
                question.total = group.size
                if (redo) {
                    question.userAnswer = null
                    question.subQuestion?.forEach { it.userAnswer = null }
                }
                // After a redo every answer has just been cleared, so no question opens with its
                // analysis.
                question.isShowAnalysis = !question.userAnswer.isNullOrEmpty()
                question.subQuestion?.forEach { it.father = question }
            }
        }
        // Example: with index -1, no matching questionNo, and questions 0 and 1 answered but 2
        // not, position becomes 2. If all are answered, indexOfFirst gives -1 and the first
        // question is shown.
        position = when {
            index in list.indices -> index
            list.any { it.questionNo == questionNo } -> list.indexOfFirst { it.questionNo == questionNo }
            else -> list.indexOfFirst { !it.isShowAnalysis }.takeIf { it >= 0 } ?: 0
        }
        pageLiveData.value = PageLiveData.NORMAL
        questionsLiveData.value = list
        currentLiveData.value = list[position]
    }

    fun previousQuestion() {
        val list = questionsLiveData.value ?: return
        if (position > 0) {
            position--
            currentLiveData.value = list[position]
        }
    }

    /** The next question, or past the last one the practice's outcome (1, 2 or 0). */
    fun nextQuestion(): LiveData<Int>? {
        // A null return means either there is no list yet or the screen moved to the next
        // question. Only past the last question is a LiveData with the outcome returned.
        val list = questionsLiveData.value ?: return null
        if (position < list.size - 1) {
            position++
            currentLiveData.value = list[position]
            return null
        }
        val result = MediatorLiveData<Int>()
        // A missing lessonId is sent as an empty string.
        val source = repository.loadRate(lessonId ?: "", exeId, correctCount(list).toString())
        result.addSource(source) {
            result.removeSource(source)
            if (it == null) {
                result.value = 0
            } else {
                resultRateLiveData.value = it
                // A single question with wordInfo makes the whole practice a word practice.
                result.value = if (list.any { q -> q.wordInfo != null }) 2 else 1
            }
        }
        return result
    }

    /**
     * Additional questions don't count, and a template question (type 11) counts each of its
     * sub-questions. The first committed answer takes precedence: a question first answered B and
     * then redone with the right A still counts as wrong.
     */
    private fun correctCount(list: List<PracticeQuestion>) = list.filter { !it.isAdditional }
            .flatMap { if (it.questionType == 11) it.subQuestion ?: arrayListOf() else listOf(it) }
            .count { (it.firstUserAnswer ?: it.userAnswer) == it.answer }

    /** The answer of the question, a template question's sub-answers joined by "|". */
    private fun answerOf(question: PracticeQuestion): String =
            if (question.questionType == 11) {
                // A missing sub-answer keeps its place as an empty part, so A, null and C give
                // "A||C".
                question.subQuestion?.joinToString("|") { it.userAnswer ?: "" } ?: ""
            } else {
                question.userAnswer ?: ""
            }

    /**
     * Example: beginTime 10000, now 70000 and unCountTime 5000 give 55000.
     */
    private fun spendTimeOf(question: PracticeQuestion): Long =
            (System.currentTimeMillis() - question.beginTime - question.unCountTime).coerceAtLeast(0L)

    fun commitAnswer() {
        val question = currentLiveData.value ?: return
        question.spendTime = spendTimeOf(question)
        observeCommit(question, repository.commitAnswer(lessonId, exeId, question.questionNo, answerOf(question), question.spendTime))
    }

    fun commitImageAnswer() {
        val question = currentLiveData.value ?: return
        question.spendTime = spendTimeOf(question)
        // Empty parts are dropped, so "a,,b" uploads two images and a null answer uploads none.
        val images = question.userAnswer?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
        observeCommit(question, repository.commitImageAnswer(lessonId, exeId, question.questionNo, images, question.spendTime))
    }

    private fun observeCommit(question: PracticeQuestion, source: LiveData<Boolean>) {
        // The pair uses the question captured at commit time, not the one shown when the answer
        // arrives.
        commitResultLiveData.addSource(source) {
            commitResultLiveData.removeSource(source)
            commitResultLiveData.value = Pair(question.questionType, it)
        }
    }

    /** The first answer given is kept, so a later redo still counts it. */
    fun onCommitSuccess() {
        // Acts on the question shown at call time, so it must run before the screen moves to
        // another question.
        val question = currentLiveData.value ?: return
        if (question.firstUserAnswer == null) {
            question.firstUserAnswer = question.userAnswer
        }
        // Sub-questions also switch to showing their analysis, and their first answers are frozen
        // the same way.
        question.subQuestion?.forEach {
            it.isShowAnalysis = true
            if (it.firstUserAnswer == null) {
                it.firstUserAnswer = it.userAnswer
            }
        }
    }

    fun refreshQuestion() {
        // Setting the same object again makes LiveData notify its observers, so the screen redraws
        // a question changed in place.
        currentLiveData.value = currentLiveData.value
    }

    fun loadResultRate(lessonId: String, exeId: String, correctNum: String) {
        val source = repository.loadRate(lessonId, exeId, correctNum)
        resultRateLiveData.addSource(source) {
            resultRateLiveData.removeSource(source)
            // A failed request leaves the previous rate in place.
            it?.let { rate -> resultRateLiveData.value = rate }
        }
    }

    fun markDone() {
        repository.markDone(lessonId, exeId)
    }

    fun loadAskEnable(courseId: String?) {
        val source = repository.loadAskEnable(courseId)
        // A failure posts nothing, so observers keep the previous value.
        askEnableLiveData.addSource(source) {
            askEnableLiveData.removeSource(source)
            it?.let { enable -> askEnableLiveData.value = enable }
        }
    }

    fun requestAskUrl(courseId: String, lessonId: String, exeId: String, questionNo: String?) {
        val source = repository.loadAskUrl(courseId, lessonId, exeId, questionNo)
        askUrlLiveData.addSource(source) {
            askUrlLiveData.removeSource(source)
            it?.let { url -> askUrlLiveData.value = url }
        }
    }
}
