/*
 * Paging source for the papers of one year label. Each page request fetches the label's paper
 * list, then on an IO thread records for each paper whether its PDF exists at the local path. The
 * list is delivered to the paging callback on the main thread. Keys are item offsets that start at
 * 0.
 */
package com.vallenix.android.cet.exercise.paper;

import com.vallenix.android.cet.exercise.data.Paper;
import com.vallenix.android.cet.exercise.data.PaperListRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.split.question.common.pdf.PdfInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.AndroidApi;
import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionConverter;
import unnamed.DataCallback;
import unnamed.FileUtils3;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PagingViewModel2;
import unnamed.ThrowingFunction;

public class PapersViewModel extends PagingViewModel2<Paper, Integer> {

    public final String tiCourse;
    public final int labelId;

    public PapersViewModel(String tiCourse, int labelId) {
        this.tiCourse = tiCourse;
        this.labelId = labelId;
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer key, List<Paper> list) {
        // The next key is the offset after the items received so far: from 0, a page of 12 papers
        // gives 12, and a further page of 5 gives 17.
        return key + list.size();
    }

    @Override
    public void loadPage(Integer integer, int i, DataCallback<Paper> dataCallback) {
        // The local file check runs on Schedulers.io, and results switch to the main thread before
        // the callback runs.
        AndroidApi.fetchService(tiCourse).getPapers(labelId)
                .observeOn(Schedulers.io())
                .map(localCacheTransformer()::apply)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PaperListRsp>() {
                    @Override
                    public void handleApiException(ApiException e) {
                        super.handleApiException(e);
                        dataCallback.onError(e);
                    }

                    @Override
                    public void onData(PaperListRsp paperListRsp) {
                        dataCallback.onSuccess(paperListRsp.getList());
                    }
                });
    }

    public final ThrowingFunction<PaperListRsp, PaperListRsp> localCacheTransformer() {
        return this::attachLocalCache;
    }

    /**
     * For each paper, derives the local PDF path from the course, paper id and name. It stores
     * that path on the paper along with whether a file exists there, then returns the response.
     */
    private PaperListRsp attachLocalCache(PaperListRsp rsp) throws Exception {
        List<Paper> papers = CollectionConverter.convert(rsp.getList(), new ArrayList<>());
        for (Paper paper : papers) {
            int id = paper.getId();
            String name = paper.getName();
            PdfInfo.PaperPdfInfo pdfInfo = null;
            String localPath = pdfInfo.create(tiCourse, id, name).getLocalPath();
            boolean isLocalCached = FileUtils3.isFileExists(localPath);
            paper.setLocalCached(isLocalCached);
            paper.setLocalCachePath(localPath);
        }
        return rsp;
    }
}
