package com.vallenix.android.split.exercise.sujective.router;

import com.vallenix.android.business.split.question.data.Exercise;

import unnamed.AuthRequired;
import retrofit2.http.Field;
import io.reactivex.Observable;
import retrofit2.http.POST;

/**
 * Both calls hit the same endpoint. Only the form field that identifies the exercise differs:
 * questionId or paperId.
 */
interface ShenlunExerciseApi {
    @POST("/android/shenlun/shenlunExercise")
    @AuthRequired
    Observable<Exercise> fetchByQuestionId(@Field("questionId") long questionId);

    @POST("/android/shenlun/shenlunExercise")
    @AuthRequired
    Observable<Exercise> fetchByPaperId(@Field("paperId") long paperId);
}
