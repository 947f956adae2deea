/*
 * Loads notices page by page for one location and turns each response into a flat list of notices
 * with day headers. loadPage sends nextId as the server cursor, moves a top notice to the front
 * when showTop is off, and inserts a DayNotice.Date whenever the day changes. hasMore and
 * getNextKey report back to PagingViewModel2. A key of 0 resets the cursor and the day grouping,
 * so pages must be loaded in order from the initial key. loadCategories fills the categories
 * LiveData separately.
 */
package com.vallenix.android.module.notification_center.list;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.DateTimeUtils;
import unnamed.NoticeApi;
import unnamed.PagingViewModel2;

public class NoticesViewModel extends PagingViewModel2<Notice, Long> {
    public final int location;
    public final String locationId;
    public final boolean showTop;
    public final NoticeApi api;
    /**
     * Last notice placed in the list. It is kept across pages so that a page continuing the same
     * day does not repeat that day's header.
     */
    public Notice latestNotice;

    public long queryStart;
    public long queryEnd;
    public String queryKeyword;
    public MutableLiveData<List<NoticeCat>> categories = new MutableLiveData<>();

    public boolean hasMore = true;
    public long nextId = 0;

    public NoticesViewModel(int location, String locationId, boolean showTop, NoticeApi api) {
        super(10);
        this.location = location;
        this.locationId = locationId;
        this.showTop = showTop;
        this.api = api;
    }

    public void loadCategories(int type) {
        api.getNoticeCats(type).subscribe(new ApiObserverNew<BaseRsp<List<NoticeCat>>>() {
            @Override
            public void onData(BaseRsp<List<NoticeCat>> data) {
                categories.setValue(data.getData());
            }
        });
    }

    @Override
    public void loadPage(Long s, int pageSize, DataCallback<Notice> callback) {
        // The key counts the list entries already delivered, so only 0 marks the first page.
        boolean firstPage = s == 0;
        if (firstPage) {
            hasMore = true;
            nextId = 0;
            latestNotice = null;
        }
        List<Notice> list = new LinkedList<>();
        Map<String, Object> params = new ArrayMap<>();
        params.put("location", location);
        params.put("location_id", locationId);
        params.put("is_top", showTop);
        params.put("next_id", nextId);
        params.put("len", pageSize);
        api.listNotices(params).subscribe(new ApiObserverNew<DayNotice<List<Notice>>>() {
            @Override
            public void onData(DayNotice<List<Notice>> notice) {
                Notice topNotice = null;
                if (CollectionUtils.hasItems(notice.getData())) {
                    for (Notice item : notice.getData()) {
                        // Only the first top notice is moved to the front, and only when top
                        // notices are not shown separately.
                        if (item.isTop() && !showTop) {
                            list.add(item);
                            topNotice = item;
                            break;
                        }
                    }

                    for (Notice item : notice.getData()) {
                        // The pinned notice is skipped here so it appears only once.
                        if (topNotice != null && item.getId() == topNotice.getId())
                            continue;

                        // Suppose there is no previous notice, items A and B fall on one day and C
                        // on the next. The page becomes [date, A, B, date, C].
                        if (latestNotice == null ||
                                !DateTimeUtils.isSameDay(latestNotice.getCreatedTime(), item.getCreatedTime())) {
                            list.add(new DayNotice.Date(item.getCreatedTime()));
                        }
                        list.add(item);
                        latestNotice = item;
                    }
                    // This is judged on the raw response size, not on the built list with its
                    // headers.
                    hasMore = notice.getData().size() >= pageSize;
                } else {
                    hasMore = false;
                }

                // The cursor is taken from the response even when the response was empty.
                nextId = notice.getNextId();
                callback.onSuccess(list);
            }

            @Override
            public void handleError(Throwable e) {
                callback.onFail(e);
            }
        });
    }

    public LiveData<List<NoticeCat>> getCategories() {
        return categories;
    }

    @Override
    public boolean hasMore(List<Notice> currentList, List<Notice> added, int pageSize) {
        return hasMore;
    }

    @Override
    public Long getInitialKey() {
        return 0L;
    }

    @Override
    public Long getNextKey(Long s, List<Notice> rs) {
        // Adds the delivered size, headers and any pinned notice included, so key 0 with a list of
        // 13 entries gives 13.
        return s + (rs == null ? 0 : rs.size());
    }

    public void setQuery(long queryStart, long queryEnd, String keyword) {
        this.queryStart = queryStart;
        this.queryEnd = queryEnd;
        this.queryKeyword = keyword;
    }

}
