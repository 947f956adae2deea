/*
 * Runs a paged text search for questions and publishes the total hit count and the request id as
 * LiveData. setParam stores the course id and query, then calls retry. The paging base class
 * drives getInitialKey, loadPage and getNextKey, with item offsets as keys. For a non-empty query,
 * one page is fetched, its items go to the callback, the count and id are posted, and the search
 * is logged. clearParam empties the query so later loads return nothing.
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

import unnamed.DataCallback;
import unnamed.JsonUtil2;
import unnamed.SearchQuestionBaseViewModel;
import unnamed.RetrofitServices;
import unnamed.StatisticsLogger;
import unnamed.StringUtils5;
import unnamed.UserSession;
import androidx.lifecycle.MutableLiveData;

public class SearchQuestionViewModel extends SearchQuestionBaseViewModel {

    public String courseId;
    public String query;
    /**
     * Holds the count from the latest successful page, because each response overwrites it.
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
    public void loadPage(Integer key, int initPageSize, final DataCallback<Question> callback) {
        // An empty query makes no request and logs nothing, and the LiveData values stay as they
        // were.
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
                            // postValue hands the value to the main thread, so the response thread
                            // can call it.
                            SearchQuestionViewModel.this.totalCount.postValue(data.getData().totalCount);
                            requestId.postValue(data.requestId);
                        }
                    });
            // This runs just after subscribing, so it logs failed requests as well as successful
            // ones.
            logSearch(query, key, initPageSize);
        }
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer key, final List<Question> items) {
        // Key 20 plus 20 returned questions gives 40. An empty page returns 20 again.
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

    @Override
    public void clearParam() {
        // Affects only later loads, which return an empty list. No retry happens here.
        query = "";
    }

    @SuppressWarnings("WeakerAccess")
    public final void logSearch(String query, int positon, int size) {
        Map<String, String> extras = new HashMap<>();

        extras.put("query", query);
        extras.put("start", positon + "");
        extras.put("len", size + "");
        // Uses the same courseId field that is sent with the search request.
        extras.put("course_id", courseId);
        String extra = JsonUtil2.toJsonString(extras);

        // The map is cleared and reused for the event fields, so query, start, len and course_id
        // appear only in the JSON detail string.
        extras.clear();
        extras.put("uid", UserSession.getInstance().getUserId() + "");
        extras.put("ts", System.currentTimeMillis() + "");
        extras.put("page_id", "tiku_search");
        extras.put("event_id", String.valueOf(40001));
        StatisticsLogger.getInstance().sendToAliLog("", extras, extra);
    }
}
