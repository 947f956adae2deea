package com.galtabex.library.qbank.network

import com.galtabex.library.qbank.bean.BankMessage
import com.galtabex.library.qbank.bean.Done
import com.galtabex.library.qbank.bean.ErrorQuestionBean
import com.galtabex.library.qbank.bean.ExamConfigBean
import com.galtabex.library.qbank.bean.KnowledgePointBean
import com.galtabex.library.qbank.bean.Question
import com.galtabex.library.qbank.bean.QuestionSourceBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 题库接口（Retrofit），由 BankSuperRetrofit 创建。
 */
interface BankRequest {

    /**
     * 错题本：按知识点的错题。path guessed
     */
    @GET("qbank/error/question/list")
    fun getErrorQuestion(
            @Query("categoryId") categoryId: String,
            @Query("subjectId") subjectId: String
    ): Observable<BaseApi2<ErrorQuestionBean>>

    /**
     * 科目的知识点树（书、章、节）。path guessed
     */
    @GET("qbank/knowledge/point/list")
    fun getKnowledgePoint(
            @Query("subjectId") subjectId: String,
            @Query("examType") examType: String
    ): Observable<BaseApi2<KnowledgePointBean>>

    /**
     * 从错题本删除一题。path guessed
     */
    @FormUrlEncoded
    @POST("qbank/error/question/delete")
    fun deleteErrorQuestion(
            @Field("questionId") questionId: String,
            @Field("categoryId") categoryId: String,
            @Field("subjectId") subjectId: String
    ): Observable<BaseApi2<BankMessage>>

    /**
     * 交卷：answers 为本次作答的 JSON。path guessed
     */
    @FormUrlEncoded
    @POST("qbank/exam/submit")
    fun submitExam(
            @Field("from") from: String,
            @Field("courseId") courseId: String,
            @Field("answers") answers: String
    ): Observable<BaseApi2<Done>>

    /**
     * 提交单题作答：answers 为作答的 JSON 数组。path guessed
     */
    @FormUrlEncoded
    @POST("qbank/exam/answer/commit")
    fun commitAnswers(
            @Field("appId") appId: String,
            @Field("token") token: String,
            @Field("answers") answers: String
    ): Observable<BaseApi2<Done>>

    /**
     * 考试配置（考试列表）。path guessed
     */
    @GET("qbank/exam/config")
    fun getExamConfig(@Query("from") from: String): Observable<BaseApi2<ExamConfigBean>>

    /**
     * 题源列表；stime 为上次取得时的服务器时间（没有时为 0）。path guessed
     */
    @GET("qbank/source/list")
    fun getSourceList(
            @Query("subjectId") subjectId: String,
            @Query("examType") examType: String,
            @Query("stime") stime: Long
    ): Observable<BaseApi2<QuestionSourceBean>>

    /**
     * 按题源生成题目，返回生成的 id。path guessed
     */
    @FormUrlEncoded
    @POST("qbank/source/generate")
    fun generate(
            @Field("examType") examType: String,
            @Field("sourceId") sourceId: String
    ): Observable<BaseApi2<Long>>

    /**
     * 一道题的详情（题干、选项、解析、知识点）。path guessed
     */
    @GET("qbank/question/detail")
    fun getQuestion(@Query("questionId") questionId: String): Observable<BaseApi2<Question>>

    /**
     * 收藏一题。path guessed
     */
    @FormUrlEncoded
    @POST("qbank/collect/add")
    fun addCollect(
            @Field("questionId") questionId: String,
            @Field("subjectId") subjectId: String
    ): Observable<BaseApi2<BankMessage>>

    /**
     * 取消收藏一题。path guessed
     */
    @FormUrlEncoded
    @POST("qbank/collect/remove")
    fun removeCollect(
            @Field("questionId") questionId: String,
            @Field("subjectId") subjectId: String
    ): Observable<BaseApi2<BankMessage>>

    /**
     * 申请讲题。path guessed
     */
    @FormUrlEncoded
    @POST("qbank/question/apply")
    fun applyExplain(@Field("questionId") questionId: String): Observable<BaseApi2<BankMessage>>

    /**
     * 题目纠错反馈。path guessed
     */
    @FormUrlEncoded
    @POST("qbank/question/feedback")
    fun feedback(
            @Field("questionId") questionId: String,
            @Field("content") content: String
    ): Observable<BaseApi2<BankMessage>>
}
