/*
 * Static helpers for recommendation feed items: they format counts, pick cover images, open detail
 * and tag-list pages through the Router, and keep item state in step with the server. refreshItems
 * joins document ids with buildDocIdsObservable and sends them to refreshDocs. When that request
 * ends, whether it succeeds or fails, it fires a local broadcast with the ids of the items it was
 * given, so other screens can react. syncTopStatus fetches fresh items by id and swaps them into
 * an adapter's backing list, keeping each old item's locally held top flag. No state is kept
 * between calls.
 */
package com.vallenix.android.business.cet.common.recommend.utils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.recommend.data.RecommendData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CollectionUtils;
import unnamed.LocalBroadcastHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import unnamed.SchoolApiFactory;
import unnamed.JsonHelper;
import unnamed.Router;
import unnamed.PhoneTimeErrorObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ApiRequest;

public class RecommendUtil {

    /**
     * Counts above 10000 are shown in units of ten thousand with two decimals and a W suffix, so
     * 12345 becomes 1.23W (1.2345 rounded), while exactly 10000 stays "10000"; the decimal
     * separator follows the default locale.
     */
    public static String formatCount(int count) {
        if (count > 10000) {
            return String.format(
                    Locale.getDefault(),
                    "%.2fW",
                    count * 1.0 / 10000
            );
        } else {
            return String.valueOf(count);
        }
    }

    public static String getFirstCoverUrl(RecommendData item) {
        List<String> coverUrlList = item.getCoverUrl();
        // Returns an empty string rather than null when the item has no cover list or the list is
        // empty.
        return coverUrlList != null && coverUrlList.size() >= 1 ? coverUrlList.get(0) : "";
    }

    /**
     * Joins the doc ids of items 0 through index inclusive, comma separated, on the io scheduler;
     * index 2 on a list of five gives the first three ids. An index past the end stops at the
     * list's end, and a negative index yields an empty string.
     */
    public static Observable<String> buildDocIdsObservable(List<? extends RecommendData> list, int index) {
        // When the list is empty, "0" is emitted instead of a joined id string.
        if (CollectionUtils.isEmpty(list)) {
            return Observable.just("0");
        } else {
            return Observable.just(list).subscribeOn(Schedulers.io()).map((List<? extends RecommendData> recommendDataList) -> {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; recommendDataList != null && i < recommendDataList.size() && i <= index ; i++) {
                    RecommendData data = recommendDataList.get(i);
                    if (i != 0) {
                        sb.append(",");
                    }
                    sb.append(data.getDocId());
                }
                return sb.toString();
            });
        }
    }

    public static void openRecommendDetail(final Context context, final String kePrefix, String from, final RecommendData item, int index) {
        // Defaults tagId and classId to 0.
        openRecommendDetail(context, kePrefix, from, item, index, 0, 0);
    }

    public static void openRecommendDetail(final Context context, final String kePrefix, String from, final RecommendData item, int index, int tagId) {
        // Defaults classId to 0.
        openRecommendDetail(context, kePrefix, from, item, index, tagId, 0);
    }

    public static void openRecommendDetail(final Context context, final String kePrefix, String from, final RecommendData item, int index, int tagId, long classId) {
        // Content type 1 opens a short video page and type 2 an article page; any other type opens
        // nothing. The route's %s is filled with kePrefix, so prefix p and an article give
        // /p/feedNews/detail/article.
        int contentType = item.getContentType();
        if (contentType == 1) {
            String shortVideoPostUrl;
            // The from value picks the tag or collection variant of the short video page; any
            // other value, including null, falls back to the class variant.
            if ("short.video.tag".equals(from)) {
                shortVideoPostUrl = "/%s/feedNews/detail/tag";
            } else if ("short.video.collection".equals(from)) {
                shortVideoPostUrl = "/%s/feedNews/detail/collection";
            } else {
                shortVideoPostUrl = "/%s/feedNews/detail/class";
            }
            Router.getInstance().open(context, (new ApiRequest.Builder())
                    .setUrl(String.format(Locale.getDefault(), shortVideoPostUrl, kePrefix))
                    .putParam("tagId", tagId)
                    .putParam("classId", classId)
                    .putParam("docId", index)//docId
                    .putParam("shortVideoJson", JsonHelper.toJson(item))
                    .build());
        } else if (contentType == 2) {
            Router.getInstance().open(context, (new ApiRequest.Builder())
                    .setUrl(String.format(Locale.getDefault(), "/%s/feedNews/detail/article", kePrefix))
                    .putParam("docId", item.getDocId())
                    .build());
        }
    }

    public static void openTagList(final Context context, final String kePrefix, long tagId, String userText) {
        // Opens the tag list page for the given tag id and passes userText as the tag name.
        Router.getInstance().open(context, (new ApiRequest.Builder())
                .setUrl(String.format(Locale.getDefault(), "/%s/recommend/tag/list", kePrefix))
                .putParam("tagId", tagId)
                .putParam("tagName", userText)
                .build());
    }

    public static void refreshSingleItem(final Context context, String kePrefix, RecommendData item) {
        // Wraps the item in a one-element list and passes index 0, so only its own id is refreshed
        // and broadcast.
        List<RecommendData> list = new ArrayList<>();
        list.add(item);
        refreshItems(context, kePrefix, list, 0);
    }

    public static void refreshItems(final Context context, String kePrefix, List<? extends RecommendData> recommendList, int count) {
        // count is used as an inclusive last index, so count 2 refreshes the first three items.
        // The broadcast in doFinally still lists every non-null item in recommendList and runs
        // once the request ends, on success or failure.
        buildDocIdsObservable(recommendList, count)
                .flatMap((docIds) -> SchoolApiFactory.createApi(kePrefix).refreshDocs(docIds))
                .doFinally(()-> sendRecommendChangedBroadcast(context, recommendList))
                .subscribe(new PhoneTimeErrorObserver<>());
    }

    public static void sendRecommendChangedBroadcast(Context context, List<? extends RecommendData> recommendList) {
        // An empty list sends no broadcast. Null entries are skipped, so the intent carries the
        // remaining ids in list order.
        if (recommendList.isEmpty()) {
            return;
        }

        ArrayList<Integer> docIdList = new ArrayList<>();
        for (RecommendData recommend : recommendList) {
            if (recommend == null) {
                continue;
            }
            docIdList.add(recommend.getDocId());
        }
        LocalBroadcastHelper.getInstance(context).sendBroadcast(
                new Intent("broardcast.yingyu.recommend.change")
                        .putIntegerArrayListExtra("recommend.doc.id.list", docIdList));
    }

    /**
     * Asks the server for current versions of docIds, replaces matching entries of recommendList
     * in place, then redraws the whole adapter. The list must be mutable because set is called on
     * it.
     */
    public static void syncTopStatus(LifecycleOwner lifecycleProvider, String kePrefix, RecyclerView.Adapter<?> adapter, List<RecommendData> recommendList, ArrayList<Integer> docIds) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; docIds != null && i < docIds.size(); i++) {
            int docId = docIds.get(i);
            if (i != 0) {
                sb.append(",");
            }
            sb.append(docId);
        }
        SchoolApiFactory.createApi(kePrefix)
                .listByDocIds(sb.toString())
                .onErrorReturn((Throwable throwable) -> new BaseRsp<>())
                .subscribe(new BaseApiObserver<BaseRsp<List<RecommendData>>>(lifecycleProvider) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<List<RecommendData>> listBaseRsp) {
                        if (listBaseRsp == null || CollectionUtils.isEmpty(listBaseRsp.getData())) {
                            return;
                        }
                        List<RecommendData> data = listBaseRsp.getData();
                        int position = 0;
                        // Each old entry is matched by doc id against every fetched item. On a
                        // match, the fetched item takes the old entry's local top flag and
                        // replaces it at the same position. If two fetched items share an id, the
                        // later one stays in the list, and entries with no match are left as they
                        // were.
                        while (recommendList != null && position < recommendList.size()) {
                            RecommendData oldRecommendData = recommendList.get(position);
                            int docId = oldRecommendData.getDocId();
                            for (RecommendData item : data) {
                                if (item.getDocId() == docId) {
                                    item.setLocalIsTop(oldRecommendData.isLocalIsTop());
                                    recommendList.set(position, item);
                                }
                            }
                            position++;
                        }
                        // Runs after the matching pass even when nothing matched.
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
