/*
 * Holds the loaded task detail and a derived total of selected themes as LiveData. loadDetail
 * fetches the detail for a task id, copies the task-wide change count and modify limit time onto
 * every theme of each non-empty group, then publishes it; updateSelectedCount sums the groups'
 * selected counts from whatever detail is current.
 */
package com.vallenix.android.module.jingpinban.zenletia.home;

import androidx.annotation.NonNull;

import com.vallenix.android.retrofit.observer.BaseRspObserver;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils3;
import unnamed.PrimeLectureApi2;
import androidx.lifecycle.MutableLiveData;

public class ZenletiaViewModel extends ViewModel {
    public final MutableLiveData<ZenletiaDetail> detailData = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedCountData = new MutableLiveData<>();

    /**
     * A missing detail yields 0 and null groups are skipped; postValue lets this run off the main
     * thread.
     */
    public void updateSelectedCount() {
        int selectedCount = 0;
        if (detailData.getValue() != null) {
            for (ZenletiaDetail.YuyueGroup yuyueGroup : detailData.getValue().getYuyueGroups()) {
                if (yuyueGroup != null) {
                    selectedCount += yuyueGroup.getSelectedCount();
                }
            }
        }
        selectedCountData.postValue(selectedCount);
    }

    public void loadDetail(long taskId) {
        PrimeLectureApi2.getApi(1).getUserTaskDetail(taskId).subscribe(new BaseRspObserver<ZenletiaDetail>() {
            @Override
            public void onRspData(@NonNull ZenletiaDetail data) {
                // Each theme gets the task-level limits so per-theme code can read them without
                // the detail; null groups and groups without themes are skipped.
                for (ZenletiaDetail.YuyueGroup yuyueGroup : data.getYuyueGroups()) {
                    if (yuyueGroup == null || CollectionUtils3.isEmpty(yuyueGroup.getThemes())) {
                        continue;
                    }
                    for (ZenletiaDetail.Theme theme : yuyueGroup.getThemes()) {
                        theme.setCanChangeThemeCount(data.getCanChangeThemeCount());
                        theme.setModifyLimitTime(data.getModifyLimitTime());
                    }
                }
                detailData.postValue(data);
            }
        });
    }
}
