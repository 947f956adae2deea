/*
 * Sends one photo at a time to the OCR service and reports the outcome through resultLiveData.
 * Status 1 means recognized data came back, -1 carries the server's message and code when the
 * response was not a success or had no data, and 2 means the request failed. The in-flight
 * subscription is kept so cancelRecognition can drop it, and recognizeImage calls that first, so
 * only the latest upload reports.
 */
package com.vallenix.android.cet.camera;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import androidx.lifecycle.ViewModel;
import unnamed.OcrApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ResourceStatus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public class RecognizeViewModel extends ViewModel {
    public Disposable disposable;
    public RecognizedResult result;
    public MutableLiveData<ResourceStatus> resultLiveData = new MutableLiveData<>();

    public void cancelRecognition() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        result = null;
    }

    /**
     * Builds a multipart form with the bytes as a JPEG file part, named by the current time in
     * milliseconds, plus the course prefix and question id. It then subscribes on the io scheduler
     * and delivers on the main thread.
     */
    public void recognizeImage(String coursePrefix, byte[] bytes, long questionId) {
        cancelRecognition();
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), bytes);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                System.currentTimeMillis() + "", fileBody);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addPart(part);
        builder.addFormDataPart("coursePrefix", coursePrefix);
        builder.addFormDataPart("qid", String.valueOf(questionId));
        OcrApi.getInstance().recognize(builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        // Kept so cancelRecognition can dispose a request still in flight; both
                        // callbacks clear it once the request has ended.
                        disposable = d;
                    }
                })
                .subscribe(new ApiObserver<BaseRsp<RecognizedResult>>() {
                    @Override
                    public void handleApiException(ApiException e) {
                        super.handleApiException(e);
                        disposable = null;
                        resultLiveData.postValue(new ResourceStatus(2));
                    }

                    @Override
                    public void onData(BaseRsp<RecognizedResult> data) {
                        disposable = null;
                        if (data.isSuccess() && data.getData() != null) {
                            // The observer runs from a later main-thread message, so result is
                            // already assigned when the activity reads it through getResult.
                            resultLiveData.postValue(new ResourceStatus(1));
                            result = data.getData();
                        } else {
                            resultLiveData.postValue(new ResourceStatus(-1, data.getMsg(),
                                    data.getCode()));
                        }
                    }
                });
    }

    public RecognizedResult getResult() {
        return result;
    }

    public MutableLiveData<ResourceStatus> getResultLiveData() {
        return resultLiveData;
    }
}
