/*
 * Submits an answer in two stages: it uploads the images, sets the returned ids on the request,
 * then sends the request and maps the response to its data. Results go out through three LiveData
 * that the activity observes: progress text, success, and error. Because of flatMap, the answer is
 * submitted only after the upload emits ids; an upload error skips the submission.
 */
package com.vallenix.android.moment.question.answer;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.vallenix.android.moment.UploadImageHelper;
import com.vallenix.android.moment.question.data.AnswerRequest;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.AppLiveData;
import unnamed.ServiceLocator2;

public class AnswerQuestionViewModel extends ViewModel {

    /**
     * The activity observes these through the getters and treats any emitted value as the outcome.
     */
    public AppLiveData<Boolean> successData = new AppLiveData<>();
    public AppLiveData<Throwable> errorData = new AppLiveData<>();
    public AppLiveData<String> progressData = new AppLiveData<>();

    public LiveData<Throwable> getErrorLiveData() {
        return errorData;
    }

    public LiveData<Boolean> getSuccessLiveData() {
        return successData;
    }

    public LiveData<String> getProgressLiveData() {
        return progressData;
    }

    public void submitAnswer(AnswerRequest answer, List<Image> images) {
        // The upload message is posted only when images are present. It is never cleared here; the
        // activity's success and error handlers dismiss the dialog.
        if (CollectionUtils.isNotEmpty(images)) {
            progressData.update("图片上传中");
        }
        UploadImageHelper.INSTANCE.uploadImages(images).flatMap(
                imgIds -> {
                    // This changes the caller's request object in place before it is sent.
                    answer.setPicIds(imgIds);
                    return ServiceLocator2.getRegistry().submitAnswer(answer)
                            .map(BaseRsp::getData);
                }).subscribe(new BaseObserver<Boolean>() {
            @Override
            public void onHttpError(int errCode, Throwable e) {
                super.onHttpError(errCode, e);
                errorData.update(e);
            }

            @Override
            public void onData(@NonNull Boolean aBoolean) {
                successData.update(aBoolean);
            }
        });
    }
}
