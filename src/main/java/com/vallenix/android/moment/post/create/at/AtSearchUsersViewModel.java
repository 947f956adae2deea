/*
 * Loads pages of mention candidates for a keyword from the searchAtUsers service. Each response
 * becomes one list: a recent-contacts header with the first-part users, then a friends header with
 * the second-part users. The header flags and pageNum persist across pages, so each header appears
 * once per keyword. resetForKeyword clears them and calls retry().
 */
package com.vallenix.android.moment.post.create.at;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.UserMainPageInfo;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.DataCallback;
import unnamed.PagingViewModel2;
import unnamed.ServiceLocator2;

/**
 * Pages a mixed list of header markers and users. The key is the number of users loaded so far,
 * starting at 0.
 */
public class AtSearchUsersViewModel extends PagingViewModel2<BaseData, Integer> {

    public String keyword;
    /**
     * Sent with each request. It starts at 1 and becomes 2 once any response carries second-part
     * users, and stays there until resetForKeyword.
     */
    public int pageNum = 1;

    /**
     * Set once a header is emitted, so later pages add users under it without a second header.
     */
    public boolean firstHeaderAdded = false;
    public boolean secondHeaderAdded = false;

    public AtSearchUsersViewModel(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public boolean hasMore(List<BaseData> currentList, List<BaseData> dataList, int size) {
        int userSize = 0;
        for (BaseData baseData : dataList) {
            if (baseData instanceof UserMainPageInfo) {
                userSize++;
            }
        }
        return userSize >= size;
    }

    @Override
    public void loadPage(Integer count, int size, DataCallback<BaseData> dataCallback) {
        ServiceLocator2.getRegistry().searchAtUsers(keyword, pageNum, count, size).subscribe(new BaseRspObserver<AtUserList>() {
            @Override
            public void onHttpError(int code, Throwable error) {
                super.onHttpError(code, error);
                // Errors go to the paging callback after the base observer has handled them.
                dataCallback.onFailure(error);
            }

            @Override
            public void onRspData(@NonNull AtUserList atUserList) {

                List<BaseData> baseDataList = new ArrayList<>();

                if (!CollectionUtils2.isEmpty(atUserList.getFirstPartUsers())) {
                    if (!firstHeaderAdded) {
                        baseDataList.add(AtUsersAdapter.RECENT_CONTACTS_HEADER);
                        firstHeaderAdded = true;
                    }

                    baseDataList.addAll(atUserList.getFirstPartUsers());
                }

                if (!CollectionUtils2.isEmpty(atUserList.getSecondPartUsers())) {
                    if (!secondHeaderAdded) {
                        baseDataList.add(AtUsersAdapter.FRIENDS_HEADER);
                        secondHeaderAdded = true;
                    }

                    baseDataList.addAll(atUserList.getSecondPartUsers());
                    pageNum = 2;
                }

                dataCallback.onSuccess(baseDataList);
            }
        });
    }

    /**
     * The fields are reset before retry(), so any reload it starts uses the new keyword, page 1
     * and no headers.
     */
    public void resetForKeyword(String keyword) {
        this.keyword = keyword;
        pageNum = 1;
        firstHeaderAdded = false;
        secondHeaderAdded = false;
        this.retry();
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }


    /**
     * The offset counts only user rows: starting at 0, a page of one header and 19 users gives a
     * next key of 19.
     */
    @Override
    public Integer getNextKey(Integer count, List<BaseData> dataList) {
        int userSize = 0;
        for (BaseData baseData : dataList) {
            if (baseData instanceof UserMainPageInfo) {
                userSize++;
            }
        }
        return count + userSize;
    }
}
