/*
 * Loads pages of listening materials for one course and list type through the API, fetching on the
 * io scheduler and delivering on the main thread. Each successful page stores its pageInfo, and
 * getNextKey reads it, so the next key comes from the page number the server reported rather than
 * from the key passed in.
 */
package com.vallenix.android.cet.exercise.scan.audio;

import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;

import java.util.List;

import unnamed.AndroidApi;
import unnamed.CollectionHelper;
import unnamed.DataCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PagingViewModel2;
import io.reactivex.schedulers.Schedulers;

public class ScanAudioListViewModel extends PagingViewModel2<MaterialItem, Integer> {

    public String tiCourse;
    public int courseId;
    public int index;
    public AudioMaterials.PageInfo pageInfo;

    public ScanAudioListViewModel(String tiCourse, int courseId, int index) {
        this.tiCourse = tiCourse;
        this.courseId = courseId;
        this.index = index;
    }

    @Override
    public void loadPage(Integer key, int pageSize, DataCallback<MaterialItem> callback) {
        AndroidApi.fetchService(tiCourse).getPaperMaterials(courseId, index, key, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AudioMaterials>() {
                    @Override
                    public void handleApiException(ApiException e) {
                        super.handleApiException(e);
                        // Failures reach the callback after the base observer's own handling, so
                        // the pager can show its error state.
                        callback.onFailed(e);
                    }

                    @Override
                    public void onData(AudioMaterials materials) {
                        pageInfo = materials.getPageInfo();
                        if (CollectionHelper.isNotEmpty(materials.getList())) {
                            for (MaterialItem item : materials.getList()) {
                                // 用于区分不同tab样式，1考场版、其他
                                item.setLocalType(index);
                            }
                        }
                        // This runs even when the list is empty or null; the check above only
                        // guards the loop.
                        callback.onLoaded(materials.getList());
                    }
                });
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer key, List<MaterialItem> lastPage) {
        // If the last page reported current page 2, the next request uses key 3. Before any page
        // has loaded, the key is 0, the same as getInitialKey.
        return pageInfo == null ? 0 : pageInfo.getCurrentPage() + 1;
    }
}
