/*
 * Loads the question list for one course, keypoint and year, and marks items whose PDF is already
 * stored locally. loadPage queries the API and runs markCachedItems on an io thread.
 * markCachedItems reads the DAO records for the keypoint and keeps only those whose URL is in
 * downloadedUrls. Each item is then tagged with the page size and key and handed to the paging
 * callback on the main thread. The owning fragment seeds downloadedUrls from the download view
 * model, adds to it as downloads finish, and changes includeFinished before reloads.
 */
package com.vallenix.android.module.yingyu.ti.question;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.exercise.data.question.QuestionItem;
import com.vallenix.android.module.yingyu.ti.question.db.CetDownloadPdfData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.CollectionConverter;
import unnamed.DataCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PagingViewModel2;
import unnamed.QuestionListApi2;
import io.reactivex.schedulers.Schedulers;

public class QuestionListViewModel extends PagingViewModel2<QuestionItem, Integer> {
    public boolean includeFinished = false;

    public String courseId;
    public int keypointId;
    public String yearName;

    public QuestionListViewModel(String courseId, int keypointId, String yearName) {
        this.courseId = courseId;
        this.keypointId = keypointId;
        this.yearName = yearName;
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(@NonNull Integer lastPageKey, List<QuestionItem> data) {
        return lastPageKey + 1;
    }

    @Override
    public boolean hasMore(List<QuestionItem> loadedItems, List<QuestionItem> pageItems, int count) {
        // Reports no further pages whatever was loaded, so the whole list comes from the one query
        // at key 0.
        return false;
    }

    /**
     * DAO records whose URL is not in downloadedUrls are dropped, so a stored PDF is not shown
     * until its URL is registered. Example: records exist for sheets 3 and 5 but only sheet 5's
     * URL is registered, so only sheet 5's item is marked.
     */
    private BaseRsp<List<QuestionItem>> markCachedItems(BaseRsp<List<QuestionItem>> rsp) throws Exception {
        List<CetDownloadPdfData> allCachedPdfs = downloadLogic.getDao().getByKeyPointId(keypointId);
        List<CetDownloadPdfData> myPdfs = new ArrayList<>();
        for (CetDownloadPdfData data : allCachedPdfs) {
            if (downloadedUrls.contains(data.getUrl())) {
                myPdfs.add(data);
            }
        }
        List<QuestionItem> items = CollectionConverter.convert(rsp.getData(), new ArrayList<>());
        for (QuestionItem item : items) {
            markCached(myPdfs, item);
        }
        return rsp;
    }

    @Override
    public void loadPage(Integer key, int pageSize, DataCallback<QuestionItem> callback) {
        final QuestionListApi2 questionApi = QuestionListApi2.forCourse(courseId);
        questionApi.queryQuestions(keypointId, yearName, includeFinished)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(rsp -> {
                    // Runs on the io scheduler, so the DAO query stays off the main thread; the
                    // next observeOn brings the result back to the main thread for the callback.
                    return markCachedItems(rsp);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<BaseRsp<List<QuestionItem>>>() {
                    @Override
                    public void onApiData(@NonNull BaseRsp<List<QuestionItem>> listBaseRsp) {
                        List<QuestionItem> items = CollectionConverter.convert(listBaseRsp.getData(), new ArrayList<>());
                        for (QuestionItem item : items) {
                            // Each item records the page size and key it was loaded with.
                            item.setLocalPageSize(pageSize);
                            item.setLocalToPage(key);
                        }
                        callback.onSuccess(items);
                    }

                    @Override
                    public void onHttpError(int code, Throwable error) {
                        super.onHttpError(code, error);
                        // After the base handling, the error is also reported to the paging
                        // callback.
                        callback.onError(error);
                    }
                });
    }

    public final DownloadLogic downloadLogic = new DownloadLogic();

    /**
     * The first record with the same sheet id and this view model's keypoint wins. Items with no
     * match keep their current flags, and a null list or item does nothing.
     */
    public final void markCached(List<CetDownloadPdfData> cached, QuestionItem item) {
        if (item == null || cached == null) {
            return;
        }
        for (CetDownloadPdfData data : cached) {
            // 非同一份PDF不应该显示缓存
            if (data.getSheetId() == item.getSheetId() && data.getKeyPointId() == keypointId) {
                item.setLocalCached(true);
                item.setLocalCachePath(data.getCachePath());
                return;
            }
        }
    }

    public final Set<String> downloadedUrls = new HashSet<>();

    /**
     * Replaces the whole set instead of merging into it; null leaves the set empty.
     */
    public void setDownloadedUrls(Set<String> urls) {
        downloadedUrls.clear();
        if (urls == null) {
            return;
        }
        downloadedUrls.addAll(urls);
    }

    public void addDownloadedUrl(String url) {
        downloadedUrls.add(url);
    }
}
