/*
 * Runs a paged text search for questions and publishes the total hit count and the server's
 * request id as LiveData. setParam stores the course id and query, then calls retry. The paging
 * base class drives getInitialKey, loadPage and getNextKey, and each key is an item offset. For a
 * non-empty query, loadPage fetches one page, hands its items to the callback, posts the count and
 * id, and logs the search. clearParam empties the query, so later loads return nothing.
 */
package com.vallenix.android.ti.search.home.viewmodel;

import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ti.search.model.Question;
import com.vallenix.android.ti.search.model.QuestionPage;
import com.vallenix.android.ti.search.model.QuestionRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CourseSetManager;
import unnamed.DataCallback;
import unnamed.JsonUtil2;
import unnamed.SearchQuestionBaseViewModel;
import unnamed.RetrofitServices;
import unnamed.StatisticsLogger;
import unnamed.StringUtils5;
import unnamed.UserSession;
import androidx.lifecycle.MutableLiveData;

public class SearchCommonQuestionViewModel extends SearchQuestionBaseViewModel {

    public String courseId;
    public String query;
    /**
     * Set again from each successful page, so it holds the count from the latest response rather
     * than a running sum.
     */
    public MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    public MutableLiveData<Long> requestId = new MutableLiveData<>();

    @Override
    public void setParam(String courseId, String query){
        this.courseId = courseId;
        this.query = query;
        retry();
    }

    @Override
    public void clearParam() {
        // Makes the next loadPage return an empty list without a request; this method does not
        // call retry itself.
        query = "";
    }

    @Override
    public void loadPage(Integer key, int initPageSize, final DataCallback<Question> callback) {
        // An empty query makes no request and logs nothing, and totalCount and requestId keep
        // their previous values.
        if(StringUtils5.isEmpty(query)){
            callback.onResult(new ArrayList<>());
        }else{
            RetrofitServices.createApi().searchQuestions(courseId, query, key, initPageSize, "ubb")
                    .subscribe(new ApiObserverNew<QuestionRsp<QuestionPage>>() {
                        @Override
                        public void handleError(Throwable e) {
                            super.handleError(e);
                            callback.onError(e);
                        }

                        @Override
                        public void onData(QuestionRsp<QuestionPage> data) {
                            callback.onResult(data.getData().items);
                            // postValue hands the value to the main thread, so it can be called on
                            // whatever thread delivers the response.
                            SearchCommonQuestionViewModel.this.totalCount.postValue(data.getData().totalCount);
                            requestId.postValue(data.requestId);
                        }
                    });
            // This runs right after subscribing, so every non-empty request is logged whether it
            // later succeeds or fails.
            logSearch(query, key, initPageSize);
        }
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer key, final List<Question> items) {
        // Starting at key 0, a page of 20 items gives a next key of 20. An empty page returns the
        // same key.
        return key + items.size();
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
    public void retry() {
        super.retry();
    }

    @SuppressWarnings("WeakerAccess")
    public void logSearch(String query, int positon, int size) {
        Map<String, String> extras = new HashMap<>();

        extras.put("query", query);
        extras.put("start", positon + "");
        extras.put("len", size + "");
        // course_id comes from CourseSetManager's course prefix, not from the courseId field sent
        // with the request.
        extras.put("course_id", CourseSetManager.getInstance().getCoursePrefix());
        String extra = JsonUtil2.toJsonString(extras);


        // The detail JSON is already built, so the map is cleared and reused for the event fields.
        // Without the clear, query, start, len and course_id would also be sent as event fields.
        extras.clear();
        extras.put("uid", UserSession.getInstance().getUserId() + "");
        extras.put("ts", System.currentTimeMillis() + "");
        extras.put("page_id", "tiku_search");
        extras.put("event_id", String.valueOf(40001));
        StatisticsLogger.getInstance().sendToAliLog("", extras, extra);
    }

}
