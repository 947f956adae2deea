/*
 * Holds the state shared by the history screen: edit mode, the selected record ids, the current
 * filter and two disable flags. Selection is kept in a plain list used as a set, while the
 * LiveData fields carry changes to observers. deleteSelected sends the selected ids to the server
 * and reports the outcome through a callback on the main thread.
 */
package com.vallenix.android.yingyu.exercise.history;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.FilterData;
import unnamed.HistoryApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.StringUtils4;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

public class HistoryEditViewModel extends ViewModel {

    public final MutableLiveData<Boolean> editModeLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<Long>> selectedIdsLiveData = new MutableLiveData<>();
    public final MutableLiveData<FilterData> filterLiveData = new MutableLiveData<>();
    /**
     * addSelected and removeSelected change this list without touching selectedIdsLiveData, so
     * callers must publish changes themselves.
     */
    public final List<Long> selectedIds = new ArrayList<>();
    public FilterData filter = new FilterData();
    public boolean noteDisabled;
    public boolean collectionDisabled;

    /**
     * A linear scan with equals keeps the list free of duplicates; for example, adding 7 twice
     * leaves one entry.
     */
    public void addSelected(Long id) {
        for (Long e : selectedIds) {
            if (e.equals(id)) {
                return;
            }
        }
        selectedIds.add(id);
    }

    public void removeSelected(Long id) {
        for (Long e : selectedIds) {
            if (e.equals(id)) {
                // remove(Object) removes this element, not an index. Returning right away stops
                // the loop from continuing over the changed list, which would throw
                // ConcurrentModificationException.
                selectedIds.remove(e);
                return;
            }
        }
    }

    public boolean isSelected(Long id) {
        for (Long e : selectedIds) {
            if (e.equals(id)) {
                return true;
            }
        }
        return false;
    }

    public void clearSelected() {
        selectedIds.clear();
        selectedIdsLiveData.setValue(null);
    }

    public void deleteSelected(String tiCourse, @NonNull Consumer<Boolean> callback) {
        // An empty or missing selection answers false synchronously and sends no request.
        if (CollectionUtils.isEmpty(selectedIds)) {
            callback.accept(false);
            return;
        }
        // For example, the ids [12, 34] become 12,34.
        String ids = StringUtils4.join(selectedIds, ",");
        // The request runs on the io scheduler, and the observer runs on the main thread.
        HistoryApi.create(tiCourse).deleteExercises(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<Response<Void>>() {
                    @Override
                    public void onApiData(@NonNull Response<Void> data) {
                        callback.accept(true);
                    }

                    @Override
                    public void onHttpError(int code, Throwable e) {
                        super.onHttpError(code, e);
                        callback.accept(false);
                    }
                });
    }

    public List<Long> getSelectedIds() {
        // Returns the internal list itself, so changes made through it alter the selection.
        return selectedIds;
    }
    public MutableLiveData<List<Long>> getSelectedIdsLiveData() {
        return selectedIdsLiveData;
    }

    public void setEditMode(boolean isEditMode) {
        // postValue delivers later on the main thread, so getValue called right after this may
        // still return the old mode.
        editModeLiveData.postValue(isEditMode);
    }
    public LiveData<Boolean> getEditModeLiveData() {
        return editModeLiveData;
    }

    public FilterData getFilter() {
        return filter;
    }

    public LiveData<FilterData> getFilterLiveData() {
        return filterLiveData;
    }

    public void setFilter(FilterData filter) {
        this.filter = filter;
        // setValue must be called on the main thread and notifies observers immediately.
        filterLiveData.setValue(filter);
    }

    public boolean isCollectionDisabled() {
        return collectionDisabled;
    }

    public boolean isNoteDisabled() {
        return noteDisabled;
    }

    public void setNoteDisabled(boolean noteDisabled) {
        this.noteDisabled = noteDisabled;
    }

    public void setCollectionDisabled(boolean collectionDisabled) {
        this.collectionDisabled = collectionDisabled;
    }
}
