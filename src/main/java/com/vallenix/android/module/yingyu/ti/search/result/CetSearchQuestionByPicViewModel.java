/*
 * Runs the photo search for the CET question search list. loadPage uploads the image at imagePath
 * as a multipart form and turns any request error into an empty response. It delivers the page's
 * items to the callback and sets totalCount and requestId. Unlike the text search it adds no
 * placeholder rows, and an empty result goes to callback.onError instead of onSuccess.
 */
package com.vallenix.android.module.yingyu.ti.search.result;

import androidx.annotation.NonNull;

import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.ti.search.home.viewmodel.SearchQuestionByPicViewModel;
import com.vallenix.android.ti.search.model.Question;
import com.vallenix.android.ti.search.model.QuestionPage;
import com.vallenix.android.ti.search.model.QuestionRsp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.AnalyticsEventBuilder;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.SearchApi;
import unnamed.StringUtils5;

public class CetSearchQuestionByPicViewModel extends SearchQuestionByPicViewModel {

    @Override
    public void loadPage(Integer page, int limit, @NonNull DataCallback<Question> callback) {
        // Without an image path there is no upload, and the list is answered empty at once.
        if (StringUtils5.isEmpty(imagePath)) {
            callback.onSuccess(new ArrayList<>());
            return;
        }
        final File file = new File(imagePath);
        final RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        requestBuilder.addFormDataPart("format", "ubb")
                .addFormDataPart("file", file.getName(), requestFile);
        SearchApi.forCourse(coursePrefix).searchByPic(requestBuilder.build())
                .observeOn(CollectionConverter.mainThread())
                .onErrorReturn(throwable -> emptyRspOnError(throwable))
                .subscribe(new BaseApiObserver<QuestionRsp<QuestionPage>>() {
                    @Override
                    public void onApiData(@NonNull QuestionRsp<QuestionPage> data) {
                        final QuestionPage questionPage = CollectionConverter.getOrDefault(data.getData(), new QuestionPage());
                        // Because of emptyRspOnError, a failed request ends up here too, so both
                        // network errors and searches with no match reach onError with a plain
                        // Exception and log the "no content" exposure event.
                        if (CollectionUtils.isEmpty(questionPage.items)) {
                            callback.onError(new Exception());
                            AnalyticsEventBuilder.obtain()
                                    .putString("reaearch_content", "无内容")
                                    .submitRaw("yytisearch_result_exposure");
                            return;
                        }
                        AnalyticsEventBuilder.obtain()
                                .putString("reaearch_content", "有内容")
                                .submitRaw("yytisearch_result_exposure");
                        List<Question> list = questionPage.items;
                        callback.onSuccess(list);
                        totalCount.setValue(questionPage.totalCount);
                        requestId.setValue(data.requestId);
                    }
                });
    }

    /**
     * Fallback for onErrorReturn that swaps any error for an empty response; the throwable is
     * discarded.
     */
    public static QuestionRsp<QuestionPage> emptyRspOnError(Throwable throwable) throws Exception {
        return new QuestionRsp<>();
    }
}
