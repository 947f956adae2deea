/*
 * Loads exam-experience feed pages for one label id from getExperienceListV2 and turns each
 * response into adapter items. On the first page, the response object itself comes first when it
 * carries a rolling banner. After it come hot-list entries of type 1 (article), 3 (post) or 14
 * (lecture), with posts and articles flagged as local recommend experience. Paging is cursor
 * based: the first key is -1, each next key is the score of the previous page's last item, and
 * loading goes on while pages come back non-empty.
 */
package com.vallenix.android.moment.home.examexperience;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.home.feed.data.RecommendWrapper;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils3;
import unnamed.DataCallback;
import unnamed.PagingViewModel2;
import unnamed.ServiceLocator2;

public class ExamExperienceViewModel extends PagingViewModel2<BaseData, Long> {

    public int labelId;

    public ExamExperienceViewModel(int labelId) {
        this.labelId = labelId;
    }

    /**
     * Every outcome reaches the callback: onError for HTTP errors, and onSuccess with an empty
     * list when the response has no data.
     */
    @Override
    public void loadPage(Long key, int limit, DataCallback<BaseData> callback) {
        ServiceLocator2.getRegistry().getExperienceListV2(limit, key, labelId)
                       .subscribe(new BaseApiObserver<BaseRsp<RecommendWrapper>>() {
                           @Override
                           public void onHttpError(int errorCode, Throwable cause) {
                               super.onHttpError(errorCode, cause);
                               callback.onError(cause);
                           }

                           @Override
                           public void onApiData(@NonNull BaseRsp<RecommendWrapper> response) {
                               if (response.getData() == null) {
                                   callback.onSuccess(new ArrayList<>());
                                   return;
                               }
                               List<BaseData> infos = new ArrayList<>();
                               // The banner wrapper is inserted only when the key is the initial
                               // one, and at index 0, so it sits above the hot list.
                               if (key != null && key.equals(getInitialKey())) {
                                   if (CollectionUtils.isNotEmpty(response.getData().getRollingBanner())) {
                                       infos.add(0, response.getData());
                                   }
                               }
                               List<RecommendInfo> hotList = response.getData().getHotList();
                               // An empty or missing hot list becomes a fresh empty list, so a
                               // banner-only first page still succeeds.
                               if (CollectionUtils3.isEmpty(hotList)) {
                                   hotList = new ArrayList<>();
                               }
                               // 过滤掉没有content的info
                               Iterator<RecommendInfo> iter = hotList.iterator();
                               // Removal goes through the iterator so the list can shrink while
                               // being walked, without a ConcurrentModificationException.
                               while (iter.hasNext()) {
                                   RecommendInfo temp = iter.next();
                                   if (temp.getType() == 1 &&
                                           temp.getArticle() == null) {
                                       iter.remove();
                                   }
                               }
                               for (RecommendInfo info : hotList) {
                                   if (!isExperienceInfo(info)) {
                                       continue;
                                   }
                                   // Lectures (type 14) pass through unflagged.
                                   if (info.getType() == 3) {
                                       info.getPost().setLocalRecommendExperience(true);
                                   } else if (info.getType() == 1) {
                                       info.getArticle().setLocalRecommendExperience(true);
                                   }
                                   infos.add(info);
                               }
                               callback.onSuccess(infos);
                           }
                       });
    }

    /**
     * Example: a page ending with a type 3 post of score 5230 yields 5230 as the next key. An
     * empty page, or one ending with anything other than a RecommendInfo of type 1, 3 or 14 (such
     * as the banner wrapper), yields null.
     */
    @Override
    public Long getNextKey(Long currentKey, List<BaseData> data) {
        Long nextPaginationCursor = null;
        if (!CollectionUtils.isEmpty(data)) {
            BaseData item = data.get(data.size() - 1);
            if (item instanceof RecommendInfo) {
                RecommendInfo info = (RecommendInfo) item;
                if (info.getType() == 3) {
                    nextPaginationCursor = info.getPost().getScore();
                } else if (info.getType() == 1) {
                    nextPaginationCursor = info.getArticle().getScore();
                } else if (info.getType() == 14) {
                    nextPaginationCursor = info.getLecture().score;
                }
            }
        }
        return nextPaginationCursor;
    }

    public boolean isExperienceInfo(RecommendInfo info) {
        return info.getType() == 3
                || info.getType() == 1
                || info.getType() == 14;
    }

    @Override
    public boolean hasMore(List<BaseData> paginationKeys, List<BaseData> data,
                           int limit) {
        // Any non-empty page lets another request go out, so the end of the feed costs one extra
        // request that returns nothing. A page filtered down to zero items also stops paging.
        return CollectionUtils.isNotEmpty(data);
    }

    /**
     * -1 marks the first page; loadPage compares against it to decide whether to add the banner.
     */
    @Override
    public Long getInitialKey() {
        return -1L;
    }
}
