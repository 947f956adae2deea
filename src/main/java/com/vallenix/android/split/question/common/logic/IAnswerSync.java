/*
 * Contract for buffering user answers and uploading them. Answers are added one at a time or as a
 * set, uploads run on demand or from a timer, and results are published as ResourceStatus values
 * through LiveData.
 */
package com.vallenix.android.split.question.common.logic;

import androidx.annotation.NonNull;

import com.vallenix.android.business.split.question.data.UserAnswer;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import retrofit2.Response;
import io.reactivex.Observable;
import unnamed.ResourceStatus;
import androidx.lifecycle.MutableLiveData;

public interface IAnswerSync {
    MutableLiveData<ResourceStatus> getResultRelay();

    default void addAnswer(UserAnswer userAnswer) {
        addAnswers(Collections.singleton(userAnswer));
    }

    void addAnswers(@NonNull Set<UserAnswer> liveData);

    void flush();

    void startTimer();

    void stopTimer();

    Observable<Response<Void>> buildSaveObservable();

    Map<Long, UserAnswer> getPendingAnswers();

    enum State {START, SUCC, FAIL}

}
