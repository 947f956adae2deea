/*
 * Pages papers for one Label through PagingViewModel2, using zero-based page numbers as keys.
 * loadPage chooses the recommended-papers request when the label id is -1 and the label-papers
 * request otherwise, and passes the result or error to the DataCallback. Both requests send toPage
 * and pageSize, plus filter only when it is non-empty, and read the list out of an ApiResult.
 */
package com.vallenix.android.module.shenlun.papers;

import android.text.TextUtils;

import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.business.tiku.common.paper.data.Paper;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.network.form.BaseForm;
import com.vallenix.android.network.request.RetrofitRequestUtils;

import java.util.List;

import unnamed.ApiUrlBuilder;
import unnamed.DataCallback;
import io.reactivex.Observable;
import unnamed.PagingViewModel2;
import unnamed.PhoneTimeErrorObserver;
import unnamed.RxUtils;

public class ShenlunPapersViewModel extends PagingViewModel2<Paper, Integer> {

    public final Label label;
    public final String filter;

    public ShenlunPapersViewModel(Label label, String filter) {
        super(15);
        this.label = label;
        this.filter = filter;
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer key, List<Paper> data) {
        // The next key ignores the returned data: key 2 always leads to 3, even after an empty
        // page, so the end of the list has to be detected elsewhere.
        return key + 1;
    }

    @Override
    public void loadPage(Integer key, int loadSize, DataCallback<Paper> callback) {
        // -1 matches the label id that PapersPagerAdapter gives the recommended tab.
        Observable<List<Paper>> observable = label.getId() == -1 ? loadRecommendPapers(key, loadSize) : loadLabelPapers(key, loadSize);
        observable.subscribe(new PhoneTimeErrorObserver<List<Paper>>() {
            @Override
            public void onNext(List<Paper> data) {
                // The observer's own handling runs first, then the callback is told of the result
                // or error.
                super.onNext(data);
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.onError(e);
            }
        });
    }

    public final Observable<List<Paper>> loadLabelPapers(Integer toPage, int pageSize) {
        BaseForm form = new BaseForm();
        // Only label requests send labelId; the recommended request in requestRecommendPage omits
        // it.
        form.addParam("labelId", label.getId());
        form.addParam("toPage", toPage.intValue());
        form.addParam("pageSize", pageSize);
        if (!TextUtils.isEmpty(filter)) {
            form.addParam("filter", filter);
        }
        return RxUtils.observe(() -> requestPapers(form));
    }

    public final Observable<List<Paper>> loadRecommendPapers(Integer toPage, int pageSize) {
        return RxUtils.observe(() -> requestRecommendPage(toPage, pageSize));
    }

    private List<Paper> requestRecommendPage(Integer toPage, int pageSize) throws Exception {
        BaseForm form = new BaseForm();
        form.addParam("toPage", toPage.intValue());
        form.addParam("pageSize", pageSize);
        if (!TextUtils.isEmpty(filter)) {
            form.addParam("filter", filter);
        }
        // Only the list from the response is returned; pageInfo is not passed on to the paging
        // code.
        return RetrofitRequestUtils.INSTANCE.<ApiResult>get(ApiUrlBuilder.getRecommendPapersUrl(), form, ApiResult.class, false).getList();
    }

    /**
     * Static, so it can run against any prepared form. Its raw List return is what loadLabelPapers
     * emits as its list of papers.
     */
    public static List requestPapers(BaseForm form) throws Exception {
        return RetrofitRequestUtils.INSTANCE.<ApiResult>get(ApiUrlBuilder.getPapersV2Url(), form, ApiResult.class, false).getList();
    }

    /**
     * Response shape shared by both endpoints: the page's papers plus a PageInfo block.
     */
    public static class ApiResult extends BaseData {
        private List<Paper> list;
        private PageInfo pageInfo;

        public List<Paper> getList() {
            return list;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public static class PageInfo extends BaseData {
            private int totalItem;
            private int totalPage;
            private int pageSize;
            private int currentPage;

            private PageInfo() {
            }
        }
    }
}
