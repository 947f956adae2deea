package com.galtabex.library.qbank.network

import com.galtabex.library.qbank.bean.ErrorQuestionBean
import io.reactivex.Observable
import retrofit2.http.GET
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
}
