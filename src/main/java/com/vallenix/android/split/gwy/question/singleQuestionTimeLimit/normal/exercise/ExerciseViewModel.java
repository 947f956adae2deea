/*
 * Adapts the shared exercise view model to the per-question timed mode. It takes the activity's
 * answer sync and turns refresh into a final paper submission whose progress is posted to
 * stateLiveData.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.normal.exercise;

import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.split.question.common.logic.IAnswerSync;
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils;

import unnamed.ApiFactory4;
import retrofit2.Response;
import unnamed.ExerciseApi;
import unnamed.ResourceStatus;
import unnamed.ServiceProvider;

public class ExerciseViewModel extends com.vallenix.android.split.gwy.question.exercise.question.ExerciseViewModel {

    public ExerciseViewModel(String tiCourse) {
        super(tiCourse);
    }

    /**
     * Replaces the inherited answerSync with the one the activity builds in init.
     */
    public void setAnswerSync(IAnswerSync answerSync) {
        this.answerSync = answerSync;
    }

    // 提交试卷只需要传入卷子id和状态即可完成
    @Override
    public void refresh() {
        // Submits with status 1 and, on a successful response, also sets the local exercise to
        // status 1. A non-success response posts a state-2 status carrying the HTTP code, for
        // example SC=500, and API exceptions post FAILED.
        stateLiveData.postValue(ResourceStatus.LOADING);
        ServiceProvider.getDefault()
                .getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi.class)
                .submitExercise(exercise.getId(), 1)
                .subscribe(new ApiObserver<Response<Void>>() {

                    @Override
                    public void handleApiException(ApiException exception) {
                        super.handleApiException(exception);
                        stateLiveData.postValue(ResourceStatus.FAILED);
                    }

                    @Override
                    public void onData(Response<Void> voidApiResponse) {
                        if (voidApiResponse.isSuccessful()) {
                            exercise.setStatus(1);
                            stateLiveData.postValue(ResourceStatus.SUCCESS);
                        } else {
                            stateLiveData.postValue(new ResourceStatus(2, "SC=" + voidApiResponse.code(), voidApiResponse));
                        }
                    }
                });

        // The finish event is tracked as soon as the request is subscribed, not after it succeeds.
        ExerciseEventUtils.trackFinishExercise(exercise, getOptionCache().getAnswers());
    }
}
