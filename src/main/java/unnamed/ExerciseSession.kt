/*
 * Serves an exercise from data already held in memory: the exercise, question suites, chapter info
 * and questions passed to the constructor come back as single-value Observables. Construction
 * immediately runs initExercise with that exercise. Answers go to two stores. answerCache also
 * acts as the answer tracker and decides isAllAnswered. userAnswerState keeps one UserAnswer per
 * question id. saveAnswers stores each answer with its time through saveAnswer, while updateAnswer
 * only caches it through cacheAnswer and leaves the time unchanged.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.network.form.BaseForm
import io.reactivex.Observable as Observable3

/**
 * [myChapterQuestionSuite]: 题目的章节信息
 * [myExercise]: 本次练习的套卷数据
 * [myQuestions]: 每一个题目, 同本次练习的 [myQuestionSuites] 作为组装数据
 * [userAnswerState]: 保存答案状态的类
 * [answerCache]: 答案缓存
 * [excludeStorage]: 每一个题目对应的排除选项
 */
open class ExerciseSession(tiCourse: String,
                           val myExercise: Exercise,
                           val myChapterQuestionSuite: ChapterSuiteList,
                           val myQuestionSuites: List<QuestionSuite>,
                           val myQuestions: List<Question>,
                           val userAnswerState: UserAnswerRepository2,
                           val answerCache: ExerciseAnswerProvider,
                           val excludeStorage: ExclusionStore)
    : ExerciseSessionBase(tiCourse) {

    init {
        // Runs after the constructor properties are assigned, so loadExercise can already return
        // myExercise; the null form is never read.
        initExercise(loadExercise(null))
    }

    override fun getAnswerTracker(): AnswerTrackerBase = answerCache

    override fun isAllAnswered(): Boolean {
        // Counts only answers in answerCache, so an answer kept only in userAnswerState does not
        // count toward completion.
        return answerCache.getAnsweredCount() == getQuestionCount()
    }

    override fun loadQuestions(commonApi: ExerciseApi?,
                    exercise: Exercise?): Observable3<List<Question>> {
        // Clearing first lets repeated loads replace the base list rather than append to it; the
        // api and exercise arguments are unused.
        getQuestionSuites().clear()
        getQuestionSuites().addAll(myQuestionSuites)
        chapterSuite = myChapterQuestionSuite
        return Observable3.just(myQuestions)
    }

    override fun loadExercise(form: BaseForm?): Observable3<Exercise> {
        return Observable3.just(myExercise)
    }

    override fun saveAnswers(questionIdToAnswerMap: MutableMap<Long, Answer>,
                    answerTimeSupplier: Transformer<UserAnswer, Int>) {
        for (questionId in questionIdToAnswerMap.keys) {
            // Skips keys that map to null.
            val answer = questionIdToAnswerMap[questionId] ?: continue
            // Reuses the stored UserAnswer when there is one; otherwise builds one with the
            // question id and its index from questionIndexOf.
            var userAnswer = userAnswerState.getAnswer(questionId)
            if (userAnswer == null) {
                userAnswer = UserAnswer()
                userAnswer.questionId = questionId
                userAnswer.setQuestionIndex(questionIndexOf(questionId).toLong())
            }
            userAnswer.answer = answer
            // 更新时长
            userAnswer.time = answerTimeSupplier.apply(userAnswer)
            // 缓存答案
            answerCache.putAnswer(userAnswer)
            // 更新答案状态
            userAnswerState.saveAnswer(questionId, userAnswer, false)
        }
    }

    override fun updateAnswer(questionId: Long, answer: Answer) {
        // Same lookup-or-create as saveAnswers, but no time is set and cacheAnswer is called
        // instead of saveAnswer.
        var userAnswer = userAnswerState.getAnswer(questionId)
        if (userAnswer == null) {
            userAnswer = UserAnswer()
            userAnswer.questionId = questionId
            userAnswer.setQuestionIndex(questionIndexOf(questionId).toLong())
        }
        userAnswer.answer = answer
        // 缓存答案
        answerCache.putAnswer(userAnswer)
        // 更新答案状态
        userAnswerState.cacheAnswer(questionId, userAnswer)
    }

    /**
     * Overridable mapping from question id to index, used when a new UserAnswer is created; by
     * default it is the base getQuestionIndex.
     */
    open fun questionIndexOf(questionId: Long): Int {
        return getQuestionIndex(questionId)
    }
}
