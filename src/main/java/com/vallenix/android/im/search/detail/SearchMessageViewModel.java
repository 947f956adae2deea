/*
 * Loads one conversation's keyword matches page by page, using a row offset as the page key.
 * loadPage sends the conversationId, the current keyword and the offset to the API. It passes the
 * response data or the error to the paging callback.
 */
package com.vallenix.android.im.search.detail;

import android.text.TextUtils;

import com.vallenix.android.im.data.message.MessageLocatorExt;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.List;

import unnamed.DataCallback;
import unnamed.GroupApi2;
import unnamed.PagingViewModel2;

public class SearchMessageViewModel extends PagingViewModel2<MessageLocatorExt, Integer> {
    public final long conversationId;
    public String keyword;

    public SearchMessageViewModel(long conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public void loadPage(Integer pageKey, int pageSize, DataCallback<MessageLocatorExt> callback) {
        GroupApi2.getInstance().searchMessages(conversationId, keyword, pageKey, pageSize)
                .subscribe(new ApiObserverNew<BaseRsp<List<MessageLocatorExt>>>() {
                    @Override
                    public void onData(BaseRsp<List<MessageLocatorExt>> rsp) {
                        callback.onSuccess(rsp.getData());
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // The base observer's own error handling runs before the paging callback
                        // is told of the failure.
                        super.handleError(e);
                        callback.onError(e);
                    }
                });
    }

    public void setKeyword(String keyword) {
        // TextUtils.equals treats two nulls as equal, so setting the same keyword again does
        // nothing.
        if (TextUtils.equals(this.keyword, keyword)) {
            return;
        }
        this.keyword = keyword;
        refresh();
        // refresh runs for every change, but retry runs only when the new keyword is non-empty.
        if (keyword.length() != 0) {
            retry();
        }
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer old, List<MessageLocatorExt> result) {
        // The next offset is the old one plus the rows received; for example, 0 with 20 rows gives
        // 20, then 20 with 7 rows gives 27.
        return old + result.size();
    }
}
