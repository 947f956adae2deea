/*
 * Loads @-mention candidates page by page from the registry service and flattens each response
 * into one list. Each list holds a recent-contacts part and then a friends part, with a header
 * object placed before the first non-empty occurrence of each part. The firstPartAdded and
 * secondPartAdded flags last across pages, so each header is added once. The page field is sent
 * with each request and changes to 2 once friends have arrived. Paging keys and the end-of-data
 * test count users only.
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
 * Pages the @-mention candidates. Keys are user offsets (section headers are not counted), and a
 * page can mix section headers with users.
 */
public class AtUsersViewModel extends PagingViewModel2<BaseData, Integer> {
    /**
     * Starts at 1 and is set to 2 in onRspData once any friends arrive; this class never sets it
     * back.
     */
    public int page = 1;

    /**
     * Once set, these flags are never cleared here, so a later load on the same instance adds no
     * header for that part.
     */
    public boolean firstPartAdded = false;
    public boolean secondPartAdded = false;

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer key, List<BaseData> loadedData) {
        // The offset counts only user rows; for example, key 0 with one header plus 20 users
        // gives next key 20.
        int count = 0;
        for (BaseData data : loadedData) {
            if (data instanceof UserMainPageInfo) {
                ++count;
            }
        }
        return key + count;
    }

    @Override
    public boolean hasMore(List<BaseData> totalData, List<BaseData> pageDatas, int pageSize) {
        // Headers are left out of the count. For example, with pageSize 20, a page of one header
        // plus 19 users gives 19 < 20, and loading stops.
        int count = 0;
        for (BaseData data : pageDatas) {
            if (data instanceof UserMainPageInfo) {
                ++count;
            }
        }
        return count >= pageSize;
    }

    @Override
    public void loadPage(Integer key, int pageSize, DataCallback<BaseData> callback) {
        ServiceLocator2.getRegistry().getAtUserList(page, key, pageSize).subscribe(new BaseRspObserver<AtUserList>() {
            @Override
            public void onHttpError(int code, Throwable error) {
                // The base observer handles the error first, and then the pager is told that the
                // load failed.
                super.onHttpError(code, error);
                callback.onError(error);
            }

            @Override
            public void onRspData(@NonNull AtUserList atUserList) {
                List<BaseData> baseDataList = new ArrayList<>();
                // Recent contacts always come before friends in a page, and a null or empty part
                // adds nothing, not even its header.
                if (!CollectionUtils2.isEmpty(atUserList.getFirstPartUsers())) {
                    if (!firstPartAdded) {
                        baseDataList.add(AtUsersAdapter.RECENT_CONTACTS_HEADER);
                        firstPartAdded = true;
                    }
                    baseDataList.addAll(atUserList.getFirstPartUsers());
                }
                if (!CollectionUtils2.isEmpty(atUserList.getSecondPartUsers())) {
                    if (!secondPartAdded) {
                        baseDataList.add(AtUsersAdapter.FRIENDS_HEADER);
                        secondPartAdded = true;
                    }
                    baseDataList.addAll(atUserList.getSecondPartUsers());
                    page = 2;
                }
                // An empty list is still passed to onSuccess, and hasMore then returns false for
                // it.
                callback.onSuccess(baseDataList);
            }
        });
    }
}
