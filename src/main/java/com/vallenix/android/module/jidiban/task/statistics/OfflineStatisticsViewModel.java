/*
 * Pages a class's daily tasks, newest day first, into one flat TaskItem list. loadPage asks the
 * share config service for up to size days and adds a header item for each day followed by one
 * item per task in it. The first page starts from the current time rounded down to the hour; later
 * pages start from getNextKey, one day before the last day received. hasMore and dayTask are
 * written by each response and read by the paging callbacks; resetPaging and setFilter change this
 * state, and the filter values go out with every request.
 */
package com.vallenix.android.module.jidiban.task.statistics;

import androidx.annotation.NonNull;

import com.vallenix.android.module.jingpinban.common.DayTask;
import com.vallenix.android.module.jingpinban.common.Task;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.LinkedList;
import java.util.List;

import unnamed.DataCallback;
import unnamed.ObservableData;
import unnamed.PagingViewModel2;
import unnamed.ShareUrls;
import unnamed.TaskItem;

public class OfflineStatisticsViewModel extends PagingViewModel2<TaskItem, Long> {
    private long classId;
    private int sourceType;
    private DayTask dayTask;
    /**
     * Starts true and is replaced after every successful response.
     */
    private boolean hasMore = true;
    private ObservableData<Boolean> emptyLiveData = new ObservableData<>();
    /**
     * -1 here and in filterId means no filter is applied; the empty check relies on both staying
     * -1.
     */
    private int filterStatus = -1;
    private long filterId = -1;

    public OfflineStatisticsViewModel(long classId, int sourceType){
        super(5);
        this.classId = classId;
        this.sourceType = sourceType;
    }

    @Override
    public boolean hasMore(List<TaskItem> list, List<TaskItem> list1, int i) {
        return hasMore;
    }

    @Override
    public Long getNextKey(Long cursor, List<TaskItem> taskItems) {
        // dayTask is the last day of the latest response, e.g. dayTime 1,000,000,000 ms gives
        // 1,000,000,000 - 86,400,000 = 913,600,000; with nothing loaded the current time is used.
        if (dayTask != null) {
            return dayTask.getDayTime() - 24 * 60 * 60 * 1000L;
        }
        return System.currentTimeMillis();
    }

    @NonNull
    @Override
    public Long getInitialKey() {
        // 0 is the value loadPage treats as the first page.
        return 0L;
    }

    @Override
    public void loadPage(Long cursor, int size, DataCallback<TaskItem> callback) {
        // A null or 0 cursor selects the first page, which uses the rounded current time in place
        // of the cursor.
        boolean firstPage = cursor == null || cursor == 0;

        long dateTimestamp = System.currentTimeMillis();
        // E.g. 7,500,000 ms % 3,600,000 = 300,000, so the timestamp becomes 7,200,000.
        dateTimestamp = dateTimestamp - dateTimestamp % (60 * 60 * 1000); // 按小时取整
        ShareUrls.getShareConfig()
                .getSingleTypeDailyTasks(classId, sourceType, firstPage ? dateTimestamp : cursor, size, filterStatus, filterId)
                .subscribe(new ApiObserverNew<BaseRsp<List<DayTask>>>() {
                    @Override
                    public void onData(BaseRsp<List<DayTask>> rsp) {
                        List<TaskItem> data = new LinkedList<>();
                        List<DayTask> dayTasks = rsp.getData();

                        // Fewer days than requested ends paging, e.g. size 5 and 3 days returned
                        // gives false.
                        hasMore = dayTasks.size() >= size;

                        for (DayTask dayTask : dayTasks) {
                            data.add(new TaskItem(dayTask.getDayTime()));
                            for (Task task : dayTask.getTasks()) {
                                data.add(new TaskItem(task));
                            }
                            // Overwritten on each pass, so after the loop it holds the last day in
                            // the response, which getNextKey uses for the next cursor.
                            OfflineStatisticsViewModel.this.dayTask = dayTask;
                        }

                        callback.onSuccess(data);
                        // True only for an empty first page with no filter set; an empty result
                        // under a filter does not count as empty.
                        Boolean isEmpty = firstPage && dayTasks.size() == 0
                                && filterStatus == -1
                                && filterId == -1L;
                        emptyLiveData.setValue(isEmpty);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // On error hasMore and dayTask keep their previous values.
                        callback.onFailure(e);
                    }
                });
    }

    public ObservableData<Boolean> getEmptyLiveData() {
        return emptyLiveData;
    }

    /**
     * Forgets the days loaded so far, so the next pages start again from the first one.
     */
    public void resetPaging() {
        // Filter values set through setFilter are kept.
        hasMore = true;
        dayTask = null;
    }

    /**
     * Only stores the values; they take effect on the next loadPage, and paging is not reset here.
     */
    public void setFilter(int filterType, long subjectId){
        this.filterStatus = filterType;
        this.filterId = subjectId;
    }

}
