package com.vallenix.android.split.exercise.sujective.router;

import com.vallenix.android.business.split.question.data.Exercise;

import unnamed.AuthRequired;
import unnamed.Field2;
import io.reactivex.Observable;
import unnamed.e0c;

/**
 * Both calls hit the same endpoint. Only the form field that identifies the exercise differs:
 * questionId or paperId.
 */
interface ShenlunExerciseApi {
    @e0c("/android/shenlun/shenlunExercise")
    @AuthRequired
    Observable<Exercise> fetchByQuestionId(@Field2("questionId") long questionId);

    @e0c("/android/shenlun/shenlunExercise")
    @AuthRequired
    Observable<Exercise> fetchByPaperId(@Field2("paperId") long paperId);
}
