/*
 * Process-wide in-memory store for one study session. The loaders fetch the knowledge tree and the
 * wrong-question book through BankSuperRetrofit, cache the result, set requestFailed, and then
 * forward to the caller's listener. stampQuestions and addCollect update the cached maps locally,
 * each time under the deepest knowledge point of every path, so lists reflect changes without a
 * new request. State lives in plain fields with no synchronization.
 */
package com.galtabex.library.qbank.data

import com.galtabex.library.qbank.bean.AnswerGrid
import com.galtabex.library.qbank.bean.CollectQuestionBean
import com.galtabex.library.qbank.bean.Done
import com.galtabex.library.qbank.bean.ErrorQuestionBean
import com.galtabex.library.qbank.bean.KnowledgePointBean
import com.galtabex.library.qbank.bean.Question
import com.galtabex.library.qbank.bean.QuestionSourceBean
import com.galtabex.library.qbank.bean.SimpleQuestion
import com.galtabex.library.qbank.network.BankSuperRetrofit
import com.galtabex.library.qbank.network.BaseApi2
import io.reactivex.Observable
import unnamed.Logger2

/**
 * 做题的内存缓存：本次的题目、知识点树、收藏与错题，以及最近一次请求是否失败。
 */
object StudyCache {

    /**
     * Questions of the current session. answers() reads their grids in this order.
     */
    val questions: ArrayList<Question> = ArrayList()

    private var knowledgePoint: KnowledgePointBean? = null

    private var collectQuestion: CollectQuestionBean? = null

    private var errorQuestion: ErrorQuestionBean? = null

    /**
     * Both loaders share this flag, so it reflects whichever request finished last.
     */
    private var requestFailed: Boolean = false

    /**
     * 题源列表（内存缓存）。
     */
    var sourceBean: QuestionSourceBean? = null

    fun questions(): ArrayList<Question> {
        return questions
    }

    /**
     * 本次题目的作答（交卷时提交）。
     */
    fun answers(): List<AnswerGrid> {
        // Returns the questions' own AnswerGrid objects, so later edits to a grid show through.
        return questions.map { it.answerGrid }
    }

    /**
     * 交卷结果：完成数合并进知识点树。
     */
    fun saveDone(done: Done) {
        // Does nothing if the done map is null or the tree is not loaded.
        done.done?.let { knowledgePoint?.mergeDone(it) }
    }

    /**
     * 答错的题以服务器时间记入错题本缓存，记在每组知识点的最末一级下。
     */
    fun stampQuestions(list: List<Question>, serverTime: Long) {
        // If no book is cached yet, an empty one is created and installed so the writes below are
        // kept.
        val map = errorQuestion?.errorQuestion ?: HashMap<String, ArrayList<SimpleQuestion>>().also {
            errorQuestion = ErrorQuestionBean(it)
        }
        // Unanswered questions are skipped. Only answered but wrong ones are recorded.
        list.filter { it.answerGrid.answer.isNotEmpty() && !it.answerGrid.checkAnswerGridAgree() }.forEach { question ->
            val simpleQuestion = SimpleQuestion(question.questionId, serverTime,
                    ArrayList(question.answerGrid.answer), question.answerGrid.cost)
            // A question with paths [book, ch1, s1] and [book, ch2] is filed under s1 and ch2.
            // Empty paths are skipped, so a question with no knowledge is not recorded at all.
            question.knowledge.mapNotNull { it.lastOrNull() }.forEach { point ->
                val sqs = map.getOrPut(point.id.toString()) { ArrayList() }
                // Drops any earlier entry for this question, so each list holds it once, at the
                // end, with the new time.
                sqs.removeAll { it.questionId == question.questionId }
                sqs.add(simpleQuestion)
            }
        }
    }

    /**
     * 提交失败的作答，按题目 id 留在本地。
     */
    val localAnswerGrids: HashMap<String, AnswerGrid> = HashMap()

    fun saveAnswerGrid(answerGrid: AnswerGrid) {
        // A later grid for the same question overwrites the earlier one.
        localAnswerGrids[answerGrid.questionId] = answerGrid
    }

    fun getKnowledgePoint(): KnowledgePointBean? {
        return knowledgePoint
    }

    /**
     * 请求科目的知识点树；成功时缓存，失败时记下失败。
     */
    fun loadKnowledgePoint(subjectId: String, examType: String, listener: BankSuperRetrofit.RequestListener<KnowledgePointBean>) {
        val observable = BankSuperRetrofit.commonReqeust.getKnowledgePoint(subjectId, examType)
        BankSuperRetrofit.subscribe2(observable, object : BankSuperRetrofit.RequestListener<KnowledgePointBean> {
            override fun onSuccess(data: KnowledgePointBean, stime: Long) {
                requestFailed = false
                // The cache keeps what buildData() returns, while the listener is given data as
                // received.
                knowledgePoint = data.buildData()
                // The cache is updated before the listener runs, so the callback can already read
                // it.
                listener.onSuccess(data, stime)
            }

            override fun onFail(errorcode: Int, message: String?) {
                requestFailed = true
                listener.onFail(errorcode, message)
            }
        })
    }

    fun getCollectQuestion(): CollectQuestionBean? {
        return collectQuestion
    }

    fun isCollected(questionId: String): Boolean {
        // Searches every knowledge list. Returns false when nothing is cached.
        return collectQuestion?.list?.values?.any { sqs -> sqs.any { it.questionId == questionId } } == true
    }

    /**
     * 收藏记在题目每组知识点的最末一级下（没有知识点的题记在 "0" 下）。
     */
    fun addCollect(question: Question, serverTime: Long) {
        val map = collectQuestion?.list ?: HashMap<String, ArrayList<SimpleQuestion>>().also {
            collectQuestion = CollectQuestionBean(it)
        }
        val simpleQuestion = SimpleQuestion(question.questionId, serverTime,
                ArrayList(question.answerGrid.answer), question.answerGrid.cost)
        // For example, paths ending in points 12 and 30 give ["12", "30"], and no paths give
        // ["0"].
        val ids = question.knowledge.mapNotNull { it.lastOrNull()?.id?.toString() }.ifEmpty { listOf("0") }
        ids.forEach { id ->
            val sqs = map.getOrPut(id) { ArrayList() }
            sqs.removeAll { it.questionId == question.questionId }
            sqs.add(simpleQuestion)
        }
    }

    fun removeCollect(questionId: String) {
        // Removes the question from every list but leaves any emptied lists in the map.
        collectQuestion?.list?.values?.forEach { sqs -> sqs.removeAll { it.questionId == questionId } }
    }

    fun isRequestFailed(): Boolean {
        return requestFailed
    }

    fun hasErrorQuestionCache(): Boolean {
        // False when nothing is loaded or the map has no keys. A map holding only empty lists
        // still counts as present.
        return errorQuestion?.errorQuestion?.isNotEmpty() == true
    }

    /**
     * 请求当前类目、科目的错题；成功时缓存，失败时记下失败。
     */
    fun loadErrorQuestion(listener: BankSuperRetrofit.RequestListener<ErrorQuestionBean>) {
        val observable = BankSuperRetrofit.commonReqeust
                .getErrorQuestion(StudyConfig.categoryId, StudyConfig.subjectId)
        BankSuperRetrofit.subscribe2(observable, object : BankSuperRetrofit.RequestListener<ErrorQuestionBean> {
            override fun onSuccess(data: ErrorQuestionBean, stime: Long) {
                requestFailed = false
                // Replaces the whole cached book, including entries added locally by
                // stampQuestions.
                errorQuestion = data
                listener.onSuccess(data, stime)
            }

            override fun onFail(errorcode: Int, message: String?) {
                requestFailed = true
                listener.onFail(errorcode, message)
            }
        })
    }

    /**
     * 按题源生成题目：成功时给出服务器返回的 id。
     */
    fun executeGenerate(sourceId: String, observable: Observable<BaseApi2<Long>>,
                        onSuccess: (Long) -> Unit, onFail: (Int, String?) -> Unit) {
        Logger2.log("StudyCache", "generate by source $sourceId")
        BankSuperRetrofit.subscribe2(observable, object : BankSuperRetrofit.RequestListener<Long> {
            override fun onSuccess(data: Long, stime: Long) {
                // Unlike the loaders, this leaves requestFailed untouched.
                onSuccess(data)
            }

            override fun onFail(errorcode: Int, message: String?) {
                onFail(errorcode, message)
            }
        })
    }
}
