/*
 * Loads pages of Paper items through PaperApi for the PagingViewModel2 base: page keys start at 0
 * and rise by one, and each fetch turns the key, page size, filter and label id into query
 * parameters. loadPage keeps the latest callback, which updatePaper later reuses to push the
 * patched list of loaded papers.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.business.tiku.common.paper.data.Paper;
import com.vallenix.android.ti.paperlist.data.PapersPage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;

public class PaperPageLoader extends PagingViewModel2<Paper, Integer> {
    public String apiPath;
    public final Label label;
    public final String filter;

    public PaperPageLoader(String apiPath, String filter, Label label) {
        super(15);
        this.apiPath = apiPath;
        this.label = label;
        this.filter = filter;
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    /**
     * An empty filter and a label with an id of 0 or less are left out; key 2 and size 15 with
     * neither give only toPage=2 and pageSize=15.
     */
    public Observable<List<Paper>> fetchPage(Integer key, int pageSize) {
        Map<String, String> stringStringMap = new HashMap<>();
        if (!TextUtils.isEmpty(filter)) {
            stringStringMap.put("filter", filter);
        }
        if (label != null && label.getId() > 0) {
            stringStringMap.put("labelId", String.valueOf(label.getId()));
        }
        stringStringMap.put("toPage", String.valueOf(key));
        stringStringMap.put("pageSize", String.valueOf(pageSize));
        return PaperApi.getInstance().fetchPapers(apiPath, stringStringMap)
                .map(PaperPageLoader::extractPapers);
    }

    /**
     * The returned data is ignored: page 0 is always followed by 1, then 2.
     */
    @Override
    public Integer getNextKey(Integer integer, List<Paper> data) {
        return integer + 1;
    }

    public DataCallback<Paper> callback;

    @Override
    public void loadPage(final Integer offset, int limit, final DataCallback<Paper> dataCallback) {
        // Stored before the request, so updatePaper uses the callback of the most recent load even
        // if that load has not finished.
        this.callback = dataCallback;
        fetchPage(offset, limit)
                .subscribe(new PhoneTimeErrorObserver<List<Paper>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dataCallback.onFailure(throwable);
                    }

                    @Override
                    public void onNext(List<Paper> papers) {
                        super.onNext(papers);
                        dataCallback.onSuccess(papers);
                    }
                });
    }

    /**
     * Patches the first loaded paper with a matching id in place, resends the whole item list and
     * returns its index; null input, no loaded items, no stored callback or no match give -1.
     */
    public int updatePaper(Paper paper) {
        if (paper == null) return -1;

        ItemCallback<Paper> data = getPagingData().getValue();
        if (data == null || CollectionUtils2.isEmpty(data.items) || callback == null) {
            return -1;
        }
        for (int i = 0; i < data.items.size(); i++) {
            Paper oldPaper = data.items.get(i);
            if (oldPaper.getId() == paper.getId()) {
                oldPaper.setExercise(paper.getExercise());
                oldPaper.setPaperMeta(paper.getPaperMeta());
                callback.onSuccess(data.items);
                return i;
            }
        }
        return -1;
    }

    public static List extractPapers(PapersPage page) throws Exception {
        // A null page maps to a null list.
        return page != null ? page.getList() : null;
    }
}
