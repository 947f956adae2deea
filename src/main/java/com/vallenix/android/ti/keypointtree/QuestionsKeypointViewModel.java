/*
 * Holds the keypoint screen's state as LiveData and loads the keypoint tree for one course and
 * filter. The fragment writes its filters through the setters. setKeyword and setTimeFilter each
 * start a load, while the date setters do not, so dates have to be set before the time filter.
 * Loads run on the io scheduler, responses are handled on the main thread, and only the newest
 * request's list is posted to keypoints.
 */
package com.vallenix.android.ti.keypointtree;

import com.vallenix.android.business.question.data.QKeypoint;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.ti.api.ListCategoriesApi;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;

import androidx.lifecycle.ViewModel;
import unnamed.KeypointApiHelper;
import unnamed.KeypointUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

public class QuestionsKeypointViewModel extends ViewModel {

    public final String courseId;
    public final ListCategoriesApi.Filter filter;

    /**
     * Null until setKeyword is first called; the fragment stores its sort-order string here, and
     * it is sent as the keyword parameter.
     */
    public final MutableLiveData<String> keyword = new MutableLiveData<>();
    public final MutableLiveData<List<QKeypoint>> keypoints = new MutableLiveData<>();
    public final MutableLiveData<Boolean> exportMode = new MutableLiveData<>(); // 是否在导出模式
    public final MutableLiveData<Boolean> editMode = new MutableLiveData<>(); // 编辑状态
    public final MutableLiveData<Boolean> allSelected = new MutableLiveData<>();
    public final MutableLiveData<Integer> timeFilter = new MutableLiveData<>();
    public final MutableLiveData<Integer> startDate = new MutableLiveData<>();
    public final MutableLiveData<Integer> endDate = new MutableLiveData<>();
    public final MutableLiveData<Integer> sortOrder = new MutableLiveData<>();
    /**
     * Incremented by every load; a response is kept only if no later load has started.
     */
    private int loadGeneration;

    public QuestionsKeypointViewModel(String courseId, ListCategoriesApi.Filter filter) {
        // Seeds every Boolean and Integer LiveData, so callers can unbox getValue() without a null
        // check; keyword and keypoints stay unset.
        this.courseId = courseId;
        this.filter = filter;
        exportMode.setValue(false);
        editMode.setValue(false);
        allSelected.setValue(false);
        timeFilter.setValue(0);
        sortOrder.setValue(0);
        startDate.setValue(0);
        endDate.setValue(0);
    }

    public void loadKeypoints(boolean isForceNetwork) {
        // Two quick loads take generations 1 and 2; if the first response arrives after the second
        // has started, 1 differs from 2 and that response is dropped.
        final int generation = ++loadGeneration;
        KeypointApiHelper.getKeypointApi()
                .getKeypointTree(courseId, KeypointApiHelper.toFilterKey(filter), timeFilter.getValue(),
                        startDate.getValue(), endDate.getValue(), keyword.getValue(),
                        isForceNetwork ? CacheControl.FORCE_NETWORK.toString()
                                : new CacheControl.Builder().maxStale(5, TimeUnit.SECONDS).build().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<List<QKeypoint>>() {
                    @Override
                    public void onData(List<QKeypoint> list) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        // The list goes through KeypointUtils.filterKeypoints and is then posted
                        // as that same list object.
                        KeypointUtils.filterKeypoints(list);
                        keypoints.postValue(list);
                    }
                });
    }

    public void setKeyword(String keyword) {
        this.keyword.setValue(keyword);
        loadKeypoints(false);
    }

    public void setTimeFilter(int timeFilter) {
        this.timeFilter.setValue(timeFilter);
        loadKeypoints(false);
    }

    public void toggleSortOrder() {
        // 1 becomes 0, and any other value becomes 1.
        if(sortOrder.getValue() == 1) {
            sortOrder.setValue(0);
        }else {
            sortOrder.setValue(1);
        }
    }

    public boolean isAllSelected(){
        return allSelected.getValue();
    }

    public void setEditMode(boolean newMode) {
        editMode.setValue(newMode);
    }

    public void setEndDate(int date) {
        endDate.setValue(date);
    }

    public void selectAll(){
        allSelected.setValue(true);
    }

    public void setStartDate(int date) {
        startDate.setValue(date);
    }

    public void toggleEditMode() {
        editMode.setValue(!editMode.getValue());
    }

    public void toggleExportMode() {
        exportMode.setValue(!exportMode.getValue());
    }
}
