/*
 * Runs a paged text search for papers and publishes the total hit count as LiveData. setParams
 * stores the course id and query, then calls retry. The paging base class drives getInitialKey,
 * loadPage and getNextKey, and each key is an item offset. For a non-empty query, one page is
 * fetched, its items go to the callback, the count is posted, and the search is logged. An empty
 * query yields an empty list without a request.
 */
package com.vallenix.android.ti.search.home.viewmodel;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ti.search.model.Paper;
import com.vallenix.android.ti.search.model.PaperPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DataCallback;
import unnamed.JsonUtil2;
import unnamed.PagingViewModel2;
import unnamed.RetrofitServices;
import unnamed.StatisticsLogger;
import unnamed.StringUtils5;
import unnamed.UserSession;
import androidx.lifecycle.MutableLiveData;

public class SearchPaperViewModel extends PagingViewModel2<Paper, Integer> {

    public MutableLiveData<Integer> getTotalCount() {
        return totalCount;
    }

    public MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    public String courseId;
    public String query;

    @Override
    public void loadPage(Integer key, int initPageSize, final DataCallback<Paper> callback) {
        // An empty query makes no request and logs nothing, and totalCount keeps its previous
        // value.
        if(StringUtils5.isEmpty(query)){
            callback.onResult(new ArrayList<>());
        }else{
            RetrofitServices.createApi().searchPapers(courseId, query, key, initPageSize, "ubb")
                    .subscribe(new ApiObserverNew<BaseRsp<PaperPage>>() {
                        @Override
                        public void handleError(Throwable e) {
                            super.handleError(e);
                            callback.onError(e);
                        }

                        @Override
                        public void onData(BaseRsp<PaperPage> data) {
                            callback.onResult(data.getData().items);
                            // This is posted after the callback receives the items, and it
                            // overwrites the count from earlier pages.
                            SearchPaperViewModel.this.totalCount.postValue(data.getData().totalCount);
                        }
                    });
            // This runs right after subscribing, so each non-empty request is logged whatever its
            // outcome.
            logSearch(query, key, initPageSize);
        }
    }

    public final void logSearch(String query, int positon, int size) {
        Map<String, String> extras = new HashMap<>();
        extras.put("query", query);
        extras.put("start", positon + "");
        extras.put("len", size + "");
        // Uses the same courseId field that was sent with the request.
        extras.put("course_id", courseId);
        String extra = JsonUtil2.toJsonString(extras);

        // The map is cleared and reused for the event fields, so the search details go only into
        // the JSON string.
        extras.clear();
        extras.put("uid", UserSession.getInstance().getUserId() + "");
        extras.put("ts", System.currentTimeMillis() + "");
        extras.put("page_id", "tiku_search");
        extras.put("event_id", String.valueOf(40001));
        StatisticsLogger.getInstance().sendToAliLog("", extras, extra);
    }

    public void setParams(String courseId, String query){
        this.courseId = courseId;
        this.query = query;
        retry();
    }

    @Override
    public void retry() {
        super.retry();
    }

    public void clearQuery() {
        // Only the next loadPage sees this, and it returns an empty list. No retry is triggered.
        query = "";
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer key, List<Paper> items) {
        // Keys are offsets: key 40 plus 20 returned papers gives 60, and an empty page keeps 40.
        return key + items.size();
    }
}
