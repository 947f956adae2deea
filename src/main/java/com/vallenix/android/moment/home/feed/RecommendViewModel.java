/*
 * Loads recommendation feed pages for one tab and exposes them through the paging base class,
 * together with a refresh notice and a mapped load state. loadPage requests a page using an offset
 * key, merges the response into feed items, posts a notice for the first key and hands the items
 * to the paging callback. The page field is set from outside through setPageIndex and used by the
 * next first-key request, after which it becomes 3. insertPost lets the fragment place a new post
 * directly into the current list.
 */
package com.vallenix.android.moment.home.feed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.data.RecommendWrapper;
import com.vallenix.android.paging.LoadState;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.BrandNameReplacer;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils3;
import unnamed.DataCallback;
import unnamed.FeedItemMerger;
import unnamed.ItemCallback;
import unnamed.PagingViewModel2;
import unnamed.ServiceLocator2;
import unnamed.SubmitLauncher;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

public class RecommendViewModel extends PagingViewModel2<BaseData, Integer> {
    public static final BaseData headerPlaceholder = new BaseData();
    public static final BaseData footerPlaceholder = new BaseData();
    public static final BaseData loadingPlaceholder = new BaseData();
    public static final BaseData emptyPlaceholder = new BaseData();

    /**
     * Page value sent with each request: kept from setPageIndex for first-key loads, set to 3 for
     * later keys and after every successful response.
     */
    public int page = 1;
    public LiveData<LoadState> transformedLoadState;
    public MutableLiveData<String> noticeMessage = new MutableLiveData<>();
    public int tabId;


    public RecommendViewModel(int tabId) {
        super(10);
        this.tabId = tabId;
    }

    @Override
    public LiveData<LoadState> getLoadState() {
        if (transformedLoadState == null) {
            LiveData<LoadState> loadState = super.getLoadState();
            transformedLoadState = Transformations.map(loadState, RecommendViewModel::mapLoadState);
        }
        return transformedLoadState;
    }

    public final void trackTabEvent(int tabId) {
        if (tabId == 2) {
            AnalyticsTracker.trackById(30040104L);
        }else if (tabId == 3) {
            AnalyticsTracker.trackById(30040103L);
        }else if (tabId == 4) {
            AnalyticsTracker.trackById(30040105L);
        }
    }

    /**
     * Only LOAD_FINISHED_WITHOUT_CONTENT changes, becoming LOAD_NEXT_SUCCESS; all other states
     * pass through unchanged.
     */
    public static LoadState mapLoadState(LoadState oldState) {
        // 追加结果为空时按追加成功处理
        return oldState == LoadState.LOAD_FINISHED_WITHOUT_CONTENT ? LoadState.LOAD_NEXT_SUCCESS : oldState;
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer currentKey, List<BaseData> items) {
        return currentKey + items.size();
    }

    @Override
    public boolean hasMore(List<BaseData> allItems, List<BaseData> currentItems, int total) {
        return CollectionUtils.isNotEmpty(currentItems);
    }

    /**
     * 在第一个非固定的 RecommendInfo 之前插入 post
     *
     * @return 插入位置，未插入时为 -1
     */
    public int insertPost(Post post) {
        // Changes the list held by the current paging value in place, so the caller must notify
        // its adapter. For example, with items [fixed, fixed, normal] the post goes in at index 2
        // and 2 is returned.
        ItemCallback<BaseData> targetItemCallback = getPagingData().getValue();
        if (targetItemCallback == null) {
            return -1;
        }

        List<BaseData> curList = targetItemCallback.items;
        if (curList == null) {
            return -1;
        }

        RecommendInfo recommendInfo = new RecommendInfo();
        recommendInfo.setPost(post);

        for (int i = 0; i < curList.size(); i++) {
            BaseData item = curList.get(i);
            if (item instanceof RecommendInfo && !FeedItemMerger.isFixedItem((RecommendInfo) item)) {
                curList.add(i, recommendInfo);
                return i;
            }
        }

        return -1;
    }

    public MutableLiveData<String> getNoticeMessage() {
        return noticeMessage;
    }


    @Override
    public void loadPage(Integer id, int pageSize, DataCallback<BaseData> callback) {
        // Cache deletion is requested only for the first key while the current list is null or
        // empty.
        boolean shouldDeleteCache = id == 0 && (getPagingData().getValue() == null || CollectionUtils.isEmpty(getPagingData().getValue().items));
        // Key 0 keeps the page set through setPageIndex, and any later key uses 3.
        page = id == 0 ? page : 3;
        boolean isRefresh = id == 0 ? true : false;
        long requestId = SubmitLauncher.getRequestId(getPagingData().getValue(), tabId, id);
        // The refresh flag is sent as 1 or 0 along with the current time, and the tab's feed
        // source is passed through BrandNameReplacer. Responses are observed on an io thread, so
        // the notice is set with postValue.
        ServiceLocator2.getRegistry().getRecommendInfo(shouldDeleteCache, tabId, pageSize, page, isRefresh ? 1 : 0, System.currentTimeMillis(), BrandNameReplacer.replaceAppCode(getFeedSource(tabId)), requestId)
                .observeOn(Schedulers.io())
                .subscribe(new BaseRspObserver<RecommendWrapper>() {

                    @Override
                    public void onRspData(@NonNull RecommendWrapper data) {
                        // The merger turns the wrapper into feed items for this tab and key.
                        List<BaseData> baseData = createItemMerger().merge(tabId, id, data);
                        if (id == 0) {
                            // 刷新时更新提示文案
                            showRefreshNotice(baseData);
                        }

                        trackTabEvent(page);
                        callback.onLoaded(baseData);

                        // After any successful response, later first-key loads also use page 3
                        // until setPageIndex changes it.
                        page = 3;
                    }

                    @Override
                    public void onHttpError(int errorCode, Throwable rawErrorInfo) {
                        super.onHttpError(errorCode, rawErrorInfo);
                        // Errors go to the paging callback and leave page unchanged.
                        callback.onFailed(rawErrorInfo);
                    }
                });

    }

    public FeedItemMerger createItemMerger() {
        return new FeedItemMerger();
    }

    /**
     * Counts the non-fixed RecommendInfo items: zero gives the no-new-posts string, and any other
     * count gives the updated text.
     */
    public final void showRefreshNotice(List<BaseData> baseData) {
        if (CollectionUtils3.isEmpty(baseData)) {
            // 没有数据时不做该提示
            return;
        }
        int feedNum = 0;
        for (BaseData item : baseData) {
            if (item instanceof RecommendInfo && !FeedItemMerger.isFixedItem((RecommendInfo) item)) {
                feedNum++;
            }
        }

        if (feedNum <= 0) {
            // 没有刷新到新内容
            noticeMessage.postValue(Utils.getApp().getString(R.string.moment_no_new_posts));
        } else {
            noticeMessage.postValue("推荐的内容已更新");
        }
    }

    /**
     * An unknown tab, such as 3, gets an empty source string.
     */
    public static String getFeedSource(int tabId) {
        //vallenix.feeds.qa, zj.feeds.university, vallenix.feeds.experience, vallenix.feeds.quanzi, vallenix.feeds.zixun, vallenix.feeds.main
        switch (tabId) {
            case 0:
                return "vallenix.feeds.main";
            case 4:
                return "vallenix.feeds.qa";
            case 6:
                return "zj.feeds.university";
            case 100:
                return "vallenix.feeds.experience";
            case 2:
                return "vallenix.feeds.quanzi";
            case 1:
                return "vallenix.feeds.zixun";
        }

        return "";
    }

    /**
     * Called from the fragment's refreshFeed; the value is used only by the next first-key load.
     */
    public void setPageIndex(int pageNo) {
        page = pageNo;
    }
}
