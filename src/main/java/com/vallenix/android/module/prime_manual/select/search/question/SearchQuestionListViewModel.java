/*
 * Loads question search results in pages keyed by item offset, for a keyword set after
 * construction. Setting the keyword refreshes paging, and each page request carries the keyword,
 * course prefix, offset and length, plus the type and root keypoint filters when they are set. The
 * total hit count from each response is posted to a LiveData that feeds the result count header.
 */
package com.vallenix.android.module.prime_manual.select.search.question;

import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DataCallback;
import unnamed.PagingViewModel2;
import unnamed.SearchApi;
import unnamed.StringUtils5;

public class SearchQuestionListViewModel extends PagingViewModel2<SearchQuestionItem, Integer> {
    public String coursePrefix;
    public String keyword;
    public int type;
    public int rootKeypointId;
    // 申论手册题目总数展示
    public MutableLiveData<Integer> totalCount = new MutableLiveData<>();

    public SearchQuestionListViewModel(String coursePrefix, int type, int rootKeypointId) {
        this.coursePrefix = coursePrefix;
        this.type = type;
        this.rootKeypointId = rootKeypointId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        refresh();
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer key, List<SearchQuestionItem> data) {
        // The next offset is the current one plus the items just received, so offset 0 with 20
        // items gives 20.
        return key + data.size();

    }

    @Override
    public void loadPage(Integer offset, int length, DataCallback<SearchQuestionItem> dataCallback) {
        // With no keyword the page is reported as empty and no request is made.
        if (StringUtils5.isEmpty(keyword)) {
            dataCallback.onSuccess(new ArrayList<>());
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("q", keyword);
        params.put("coursePrefix", coursePrefix);
        params.put("offset", String.valueOf(offset));
        params.put("length", String.valueOf(length));
        params.put("format", "ubb");
        // A type of -1 leaves the type filter out; rootKeypointId is sent only when positive.
        if (type != -1) {
            params.put("type", String.valueOf(type));
        }
        if (rootKeypointId > 0) {
            params.put("rootKeypointId", String.valueOf(rootKeypointId));
        }
        SearchApi.getInstance().searchQuestions(params)
            .subscribe(new ApiObserverNew<BaseRsp<QuestionResponse>>() {
                @Override
                public void handleError(Throwable e) {
                    super.handleError(e);
                    dataCallback.onFail(e);
                }

                @Override
                public void onData(BaseRsp<QuestionResponse> rsp) {
                    // A response without data yields an empty page and leaves the total count as
                    // it was.
                    if (rsp.getData() == null) {
                        dataCallback.onSuccess(new ArrayList<>());
                        return;
                    }
                    dataCallback.onSuccess(rsp.getData().getItems());
                    // postValue lets the count be set off the main thread; observers receive it on
                    // the main thread.
                    totalCount.postValue(rsp.getData().getTotalCount());
                }
            });
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    public MutableLiveData<Integer> getTotalCount2() {
        return totalCount;
    }
}
