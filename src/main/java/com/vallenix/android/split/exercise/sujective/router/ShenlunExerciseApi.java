/*
 * Declares Retrofit form POSTs to one shenlun exercise endpoint that fetch an Exercise as an
 * RxJava Observable, keyed by either a question id or a paper id.
 */
package com.vallenix.android.split.exercise.sujective.router;

import retrofit2.http.FormUrlEncoded;
import com.vallenix.android.business.split.question.data.Exercise;

import retrofit2.http.Field;
import io.reactivex.Observable;
import retrofit2.http.POST;

interface ShenlunExerciseApi {
    @POST("/android/shenlun/shenlunExercise")
    @FormUrlEncoded
    Observable<Exercise> fetchByQuestionId(@Field("questionId") long questionId);

    @POST("/android/shenlun/shenlunExercise")
    @FormUrlEncoded
    Observable<Exercise> fetchByPaperId(@Field("paperId") long paperId);
}
