/*
 * Searches for questions by photo. The image at imagePath is uploaded with the course prefix as a
 * multipart form, and the page items, total count and request id are published as in the text
 * search. setParam stores the prefix and path, then calls retry, and keys are item offsets
 * advanced by each page's size. An empty path yields an empty list without a request, and
 * clearParam empties the path. No search event is logged here.
 */
package com.vallenix.android.ti.search.home.viewmodel;

import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ti.search.model.Question;
import com.vallenix.android.ti.search.model.QuestionPage;
import com.vallenix.android.ti.search.model.QuestionRsp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.DataCallback;
import unnamed.SearchQuestionBaseViewModel;
import unnamed.ServiceFactory5;
import unnamed.StringUtils5;
import androidx.lifecycle.MutableLiveData;

public class SearchQuestionByPicViewModel extends SearchQuestionBaseViewModel {

    public String coursePrefix;
    public String imagePath;
    public MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    public MutableLiveData<Long> requestId = new MutableLiveData<>();

    @Override
    public void setParam(String coursePrefix, String path){
        this.coursePrefix = coursePrefix;
        this.imagePath = path;
        retry();
    }

    @Override
    public void loadPage(final Integer key, int initPageSize, final DataCallback<Question> callback) {
        // An empty path skips the upload entirely, and totalCount and requestId keep their
        // previous values.
        if(StringUtils5.isEmpty(imagePath)){
            callback.onResult(new ArrayList<>());
        }else{
            // OkHttp reads the file only when the body is written, so the path must still name a
            // readable file at upload time.
            File file = new File(imagePath);
            MultipartBody  requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("coursePrefix", coursePrefix)
                    .addFormDataPart("format", "ubb")
                    .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                    .build();
            ServiceFactory5.createApiService().search(requestBody).subscribe(new ApiObserverNew<QuestionRsp<QuestionPage>>() {
                @Override
                public void handleError(Throwable e) {
                    super.handleError(e);
                    callback.onError(e);
                }

                @Override
                public void onData(QuestionRsp<QuestionPage> data) {
                    callback.onResult(data.getData().items);
                    // postValue moves the update to the main thread, so the response thread can
                    // call it.
                    SearchQuestionByPicViewModel.this.totalCount.postValue(data.getData().totalCount);
                    requestId.postValue(data.requestId);
                }
            });
        }
    }

    @Override
    public void retry() {
        super.retry();
    }

    @Override
    public void clearParam() {
        // Makes later loads return an empty list until setParam supplies a new path.
        imagePath = "";
    }

    @Override
    public MutableLiveData<Long> getRequestId() {
        return requestId;
    }

    @Override
    public MutableLiveData<Integer> getTotalCount() {
        return totalCount;
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer key, List<Question> items) {
        // Starting at key 0, a page of 10 questions gives a next key of 10. An empty page leaves
        // the key unchanged.
        return key + items.size();
    }
}
