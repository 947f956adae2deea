/*
 * Carries a question submission's outcome in three LiveData values. submit uploads the chosen
 * images, puts the upload result into the request as picture ids, sends it, and posts either the
 * created question or the HTTP error. The activity observes these streams; statusData only ever
 * receives one upload message here.
 */
package com.vallenix.android.moment.question.create;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.moment.UploadImageHelper;
import com.vallenix.android.moment.question.data.QuestionRequest;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.ServiceLocator2;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.ObservableSource;

/**
 * 创建问题界面 数据model
 */
public class CreateQuestionViewModel extends ViewModel {
    public MutableLiveData<Question> questionData = new MutableLiveData<>();
    public MutableLiveData<Throwable> errorData = new MutableLiveData<>();
    public MutableLiveData<String> statusData = new MutableLiveData<>();

    /**
     * Mutates the caller's request with the picture ids before sending it, then unwraps the
     * response body with extractQuestion.
     */
    public static ObservableSource<Question> createQuestion(QuestionRequest request, List objectList) throws Exception {
        request.setPicIds(objectList);
        return ServiceLocator2.getRegistry().uploadQuestion(request)
                .map(CreateQuestionViewModel::extractQuestion);
    }

    public void submit(QuestionRequest request, List<Image> images) {
        // The status is posted only when there are images, yet uploadImages runs on every submit,
        // including with an empty list.
        if (CollectionUtils.isNotEmpty(images)) {
            statusData.postValue("图片上传中");
        }
        UploadImageHelper.INSTANCE
                .uploadImages(images)
                .flatMap(objectList -> CreateQuestionViewModel.createQuestion(request, objectList))
                .subscribe(new BaseObserver<Question>() {
                    @Override
                    public void onHttpError(int errCode, Throwable e) {
                        super.onHttpError(errCode, e);
                        // Errors reach errorData only through this HTTP error callback.
                        errorData.postValue(e);
                    }

                    @Override
                    public void onData(@NonNull Question question) {
                        questionData.postValue(question);
                    }
                });
    }

    public static Question extractQuestion(BaseRsp<Question> rsp) throws Exception {
        // Returns the response's data as is, which becomes the value passed to onData.
        return rsp.getData();
    }

    public LiveData<Throwable> getErrorLiveData() {
        return errorData;
    }
    public LiveData<String> getStatusLiveData() {
        return statusData;
    }

    public LiveData<Question> getQuestionLiveData() {
        return questionData;
    }
}
