/*
 * A paging loader that supplies the sub-labels for one key as a single page. The page size is
 * Integer.MAX_VALUE, the first key is 0, and each next key is the previous offset plus the items
 * loaded. A non-empty cached list passed in is returned without any request. Otherwise the labels
 * are fetched through a GET parsed as a list of Label.
 */
package unnamed;

import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.network.request.RetrofitRequestUtils;

import java.util.List;
import com.squareup.moshi.Types;

public class LabelsLoader extends PagingViewModel2<Label, Integer> {
    public final String key;
    public final List<Label> cachedLabels;

    public LabelsLoader(String key) {
        this(key, null);
    }

    public LabelsLoader(String key, List<Label> cachedLabels) {
        super(Integer.MAX_VALUE);
        this.key = key;
        this.cachedLabels = cachedLabels;
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer pageKey, List<Label> loadedItems) {
        // Works as an offset: after 12 labels from key 0, the next key is 12.
        return pageKey + loadedItems.size();
    }

    @Override
    public void loadPage(Integer pageKey, int pageSize, DataCallback<Label> callback) {
        // Both null and empty caches fall through to the network load.
        if (!CollectionUtils.isEmpty(cachedLabels)) {
            callback.onSuccess(cachedLabels);
            return;
        }

        RxUtils.fromCallable(this::loadLabels)
                .subscribe(new PhoneTimeErrorObserver<List<Label>>() {
                    @Override
                    public void onNext(List<Label> labels) {
                        super.onNext(labels);
                        callback.onSuccess(labels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, and then the paging
                        // callback gets the same error.
                        super.onError(e);
                        callback.onError(e);
                    }
                });
    }

    private List<Label> loadLabels() throws Exception {
        String url = ApiUrlBuilder.getSubLabelsUrl(key);
        // The parameterized type List<Label> tells the Moshi-based call how to parse the response
        // body.
        return RetrofitRequestUtils.INSTANCE.<List<Label>>get(url, null, Types.newParameterizedType(List.class, Label.class), false);
    }
}
