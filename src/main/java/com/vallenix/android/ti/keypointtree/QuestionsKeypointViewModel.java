package com.vallenix.android.ti.keypointtree;

import com.vallenix.android.business.question.data.QKeypoint;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.ti.api.ListCategoriesApi;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;

import unnamed.BaseViewModel;
import unnamed.KeypointApiHelper;
import unnamed.KeypointUtils;
import unnamed.MainSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.jwa;

public class QuestionsKeypointViewModel extends BaseViewModel {

    public final String courseId;
    public final ListCategoriesApi.Filter filter;

    public final jwa<String> keyword = new jwa<>();
    public final jwa<List<QKeypoint>> keypoints = new jwa<>();
    public final jwa<Boolean> exportMode = new jwa<>(); // 是否在导出模式
    public final jwa<Boolean> editMode = new jwa<>(); // 编辑状态
    public final jwa<Boolean> allSelected = new jwa<>();
    public final jwa<Integer> timeFilter = new jwa<>();
    public final jwa<Integer> startDate = new jwa<>();
    public final jwa<Integer> endDate = new jwa<>();
    public final jwa<Integer> sortOrder = new jwa<>();

    public QuestionsKeypointViewModel(String courseId, ListCategoriesApi.Filter filter) {
        this.courseId = courseId;
        this.filter = filter;
        exportMode.p(false);
        editMode.p(false);
        allSelected.p(false);
        timeFilter.p(0);
        sortOrder.p(0);
        startDate.p(0);
        endDate.p(0);
    }

    /**
     * isForceNetwork bypasses the cache. Otherwise a cached response up to 5 seconds stale is
     * accepted.
     */
    public void loadKeypoints(boolean isForceNetwork) {
        KeypointApiHelper.getKeypointApi()
                .getKeypointTree(courseId, KeypointApiHelper.toFilterKey(filter), timeFilter.e(),
                        startDate.e(), endDate.e(), keyword.e(),
                        isForceNetwork ? CacheControl.FORCE_NETWORK.toString()
                                : new CacheControl.Builder().maxStale(5, TimeUnit.SECONDS).build().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new ApiObserver<List<QKeypoint>>() {
                    @Override
                    public void onData(List<QKeypoint> list) {
                        // The list is filtered in place before it is published to observers.
                        KeypointUtils.filterKeypoints(list);
                        keypoints.m(list);
                    }
                });
    }

    /**
     * Changing the keyword reloads the tree at once.
     */
    public void setKeyword(String keyword) {
        this.keyword.p(keyword);
        loadKeypoints(false);
    }

    /**
     * Only the time filter reloads. setStartDate and setEndDate do not, so callers set the dates
     * first.
     */
    public void setTimeFilter(int timeFilter) {
        this.timeFilter.p(timeFilter);
        loadKeypoints(false);
    }

    public void toggleSortOrder() {
        // Only 1 switches to 0, and any other value becomes 1.
        if(sortOrder.e() == 1) {
            sortOrder.p(0);
        }else {
            sortOrder.p(1);
        }
    }

    public boolean isAllSelected(){
        return allSelected.e();
    }

    public void setEditMode(boolean newMode) {
        editMode.m(newMode);
    }

    public void setEndDate(int date) {
        endDate.p(date);
    }

    /**
     * Nothing in this class sets allSelected back to false after this.
     */
    public void selectAll(){
        allSelected.p(true);
    }

    public void setStartDate(int date) {
        startDate.p(date);
    }

    public void toggleEditMode() {
        editMode.m(!editMode.e());
    }

    public void toggleExportMode() {
        exportMode.m(!exportMode.e());
    }
}
