/*
 * Pages a lecture's exercises from two server lists as one stream: first the unfinished list, then
 * the finished list. loadTotals reads both totals and starts paging. Each loadPage call uses the
 * key of counts loaded so far to pick offsets, and may stitch the tail of the first list to the
 * head of the second. The response is counted by computeNextKey, the shared hasMore flag is
 * updated, and header rows are inserted before each group's first items.
 */
package com.vallenix.android.ke.my.detail.exercise;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils3;
import io.reactivex.Observable;
import unnamed.PagingViewModel;
import unnamed.ServiceLocator9;

public class LectureExerciseListVM extends PagingViewModel<LectureExercise, LectureExerciseListVM.ExerciseCounts> {

    public final String kePrefix;
    public final long lectureId;
    /**
     * These totals come from loadTotals and must be set before paging starts, because loadPage
     * compares offsets against them.
     */
    public int normalTotal;
    public int shenlunTotal;
    /**
     * Recomputed after each page. hasMoreData returns it directly and ignores its own arguments.
     */
    public boolean hasMore = true;

    public LectureExerciseListVM(String kePrefix, long lectureId) {
        this.kePrefix = kePrefix;
        this.lectureId = lectureId;
    }

    @Override
    public ExerciseCounts computeNextKey(ExerciseCounts prevKey, @Nullable List<LectureExercise> nextData) {
        int addedFinishedCount = 0;
        int addedUnFinishedCount = 0;
        if (!CollectionUtils3.isEmpty(nextData)) {
            for (LectureExercise exercise : nextData) {
                // Header rows carry a title and are skipped, so the counts match only real server
                // items.
                if (exercise.getFinishStatusTitle() != null) {
                    continue;
                }

                // Items are counted by their status, not by the list they came from.
                if (exercise.getStatus() == LectureExercise.STATUS_FINISHED) {
                    addedFinishedCount++;
                } else {
                    addedUnFinishedCount++;
                }
            }
        }
        ExerciseCounts nextKey = new ExerciseCounts();
        nextKey.unfinishedCount = prevKey.unfinishedCount + addedUnFinishedCount;
        nextKey.finishedCount = prevKey.finishedCount + addedFinishedCount;
        return nextKey;
    }

    @Override
    public boolean hasMoreData(List<LectureExercise> currentItem, List<LectureExercise> nextItem, int lessCount) {
        return hasMore;
    }

    @Override
    public ExerciseCounts createInitialKey() {
        return new ExerciseCounts();
    }

    @Override
    public void loadPage(@NonNull LoadType enumLoadType, ExerciseCounts key, int limit, @NonNull PageLoadCallback<LectureExercise> callback) {

        Observable<List<LectureExercise>> observable;

        // Example with normalTotal 25 and limit 10. Key 0 and key 10 read the first list only. At
        // key 20, 30 exceeds 25, so the next branch fetches the last 5 from the first list and 5
        // from offset 0 of the second.
        if (key.unfinishedCount + limit <= normalTotal) {
            // 本页全部取自第一个列表
            observable = fetchNormalPage(key.unfinishedCount, limit).map(BaseRsp::getData);
        } else if (key.unfinishedCount < normalTotal) {
            // 本页先取完第一个列表的剩余部分，再从第二个列表开头补足
            int gap = normalTotal - key.unfinishedCount;
            observable = Observable.zip(fetchNormalPage(key.unfinishedCount, gap), fetchShenlunPage(0, limit - gap), LectureExerciseListVM::mergeLists);
        } else {
            // Once the first list is exhausted, the finished count is the offset into the second
            // list.
            observable = fetchShenlunPage(key.finishedCount, limit).map(BaseRsp::getData);
        }

        observable.subscribe(new BaseObserver<List<LectureExercise>>() {
            @Override
            public void onData(@NonNull List<LectureExercise> list) {
                List<LectureExercise> listWithStatus = list;
                ExerciseCounts newKey = computeNextKey(key, listWithStatus);
                // Paging stops only when both lists are fully loaded.
                hasMore = newKey.unfinishedCount < normalTotal || newKey.finishedCount < shenlunTotal;
                // 第一页在列表头部插入分组标题
                if (normalTotal != 0 && key.unfinishedCount == 0) {
                    listWithStatus.add(0, buildStatusItem(false, normalTotal));
                }
                // 第二个列表首次出现时，在其数据之前插入分组标题
                if (shenlunTotal != 0 && key.finishedCount == 0 && newKey.finishedCount != 0) {
                    // Finished items sit at the end of the list, so size minus their count is
                    // where they begin. Example: 5 unfinished, then the first header, then 5
                    // finished makes size 11, and the header goes at index 6.
                    listWithStatus.add(listWithStatus.size() - newKey.finishedCount, buildStatusItem(true, shenlunTotal));
                }
                callback.onSuccess(listWithStatus);
            }

            @Override
            public void onHttpError(int httpErrorCode, Throwable exception) {
                super.onHttpError(httpErrorCode, exception);
                // Errors are passed to the paging callback so the footer can show the failure
                // state.
                callback.onError(exception);
            }
        });
    }

    public void loadTotals() {
        // Each list is requested with size 1 only to read its total. loadInitialDefault then
        // starts paging with the new totals.
        Observable.zip(fetchNormalPage(0, 1), fetchShenlunPage(0, 1), LectureExerciseListVM::zipTotals)
                .subscribe(new BaseObserver<Integer[]>() {
                    @Override
                    public void onData(@NonNull Integer[] integers) {
                        normalTotal = integers[0];
                        shenlunTotal = integers[1];
                        loadInitialDefault();
                    }
                });
    }


    public final Observable<BaseRsp<List<LectureExercise>>> fetchNormalPage(int offset, int size) {
        return ServiceLocator9
                .getService()
                .getUnfinishedExercises(kePrefix, lectureId, offset, size);
    }

    public final Observable<BaseRsp<List<LectureExercise>>> fetchShenlunPage(int offset, int size) {
        return ServiceLocator9
                .getService()
                .getFinishedExercises(kePrefix, lectureId, offset, size);
    }

    public static Integer[] zipTotals(BaseRsp<List<LectureExercise>> baseRsp, BaseRsp<List<LectureExercise>> baseRsp2) throws Exception {
        return new Integer[]{baseRsp.getTotal(), baseRsp2.getTotal()};
    }

    /**
     * The first list's items come first, which keeps the finished items at the tail as loadPage
     * expects.
     */
    public static List<LectureExercise> mergeLists(BaseRsp<List<LectureExercise>> lists, BaseRsp<List<LectureExercise>> lists2) throws Exception {
        List<LectureExercise> ret = new ArrayList<>();
        ret.addAll(lists.getData());
        ret.addAll(lists2.getData());
        return ret;
    }

    public final LectureExercise buildStatusItem(boolean isShenlunType, int count) {
        LectureExercise item = new LectureExercise();
        // The count is drawn in orange-red between grey text, giving for example "待完成3个".
        item.setFinishStatusTitle(new SpanUtils()
                .append(isShenlunType ? "已完成" : "待完成").setForegroundColor(0xFF3C464F)
                .append(String.valueOf(count)).setForegroundColor(0xFFFF430F)
                .append("个").setForegroundColor(0xFF3C464F)
                .create());
        return item;
    }

    // 已加载的待完成、已完成练习数量，作为分页的 key
    public static class ExerciseCounts {
        public int unfinishedCount;
        public int finishedCount;
    }


}
