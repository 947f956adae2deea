/*
 * Backs the lecture search list with offset-based paging: the current keyword is kept in a field,
 * and each loadPage call sends that keyword with the page key as an offset and the page size.
 * Successful pages go to the paging callback while the response's total count goes to the count
 * listener; an HTTP error sends the error onward and reports a count of 0.
 */
package com.vallenix.android.ke.my.search;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.List;

import androidx.core.util.Consumer;
import unnamed.PagingViewModel;
import unnamed.ServiceLocator9;

/** 搜索界面的 VM */
public class MyLectureSearchVM extends PagingViewModel<Lecture, Integer> {
    // 搜索词
    public String keyword;

    /**
     * Called with the response total after each successful page and with 0 after an HTTP error.
     */
    public final Consumer<Integer> resultCountListener;

    /**
     * 搜索界面的 VM
     * @param resultCountListener 通知总搜索结果条数刷新的 Listener
     */
    public MyLectureSearchVM(@NonNull Consumer<Integer> resultCountListener) {
        this.resultCountListener = resultCountListener;
    }

    /** 分页请求 */
    @Override
    public void loadPage(
            @NonNull LoadType loadType,
            Integer pageKey,
            int loadSize,
            @NonNull PageLoadCallback<Lecture> callback) {

        // Reads the keyword field at request time, so each page uses whatever keyword search last
        // stored.
        ServiceLocator9.getService()
                .searchUserLectures(keyword, pageKey, loadSize)
                .subscribe(
                        new BaseApiObserver<BaseRsp<List<Lecture>>>() {
                            @Override
                            public void onHttpError(int code, Throwable error) {
                                super.onHttpError(code, error);

                                callback.onError(error);
                                resultCountListener.accept(0);
                            }

                            @Override
                            public void onApiData(@NonNull BaseRsp<List<Lecture>> data) {
                                callback.onSuccess(data.getData());
                                resultCountListener.accept(data.getTotal());
                            }
                        });
    }

    public void search(String keyword) {
        // TextUtils.equals also matches two nulls, so repeating the same keyword causes no
        // request.
        if (TextUtils.equals(this.keyword, keyword)) {
            return;
        }
        this.keyword = keyword;
        // An empty keyword is still stored but starts no load.
        if (!TextUtils.isEmpty(keyword)) {
            loadInitialDefault();
        }
    }

    @Override
    public Integer createInitialKey() {
        // Keys are item offsets, so the first page starts at offset 0.
        return 0;
    }

    @Override
    public Integer computeNextKey(Integer offset, @Nullable List<Lecture> data) {
        // The next offset moves past the items just received: offset 20 with 20 lectures gives 40;
        // null data leaves the offset unchanged.
        if (data != null) {
            return offset + data.size();
        }
        return offset;
    }
}
