/*
 * Pages through the episodes of one group type. Keys are offsets into the server list: the first
 * key is 0, and each next key adds the number of loaded episodes without counting the String group
 * headers. loadPage fetches a page on the io scheduler, and parseEpisodes turns the response into
 * a flat list of String headers and episodes that is delivered on the main thread. kePrefixName
 * and headerCount carry over between pages, so a group that continues onto the next page does not
 * get a second header. An INIT load resets both of them.
 */
package com.vallenix.android.ke.publicclass;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.PublicClassEpisode;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiServiceProvider;
import unnamed.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PagingViewModel;
import io.reactivex.schedulers.Schedulers;
import unnamed.StringUtils5;

public class PublicClassListVM extends PagingViewModel<Object, Integer> {
    public int groupType;
    public int headerCount;
    public String kePrefixName;

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    @NonNull
    @Override
    public Integer createInitialKey() {
        return 0;
    }

    @NonNull
    @Override
    public Integer computeNextKey(@NonNull Integer currentKey, @Nullable List<Object> loaded) {
        if (loaded != null) {
            currentKey += loaded.size();
            // group headers are not counted as loaded items
            for (Object item : loaded) {
                if (item instanceof String) {
                    currentKey--;
                }
            }
        }

        return currentKey;
    }

    @Override
    public void loadPage(
            @NonNull LoadType loadType,
            @NonNull Integer key,
            int loadSize,
            @NonNull PagingViewModel.PageLoadCallback<Object> loadCallback) {
        // Only an INIT load clears the header state, so appended pages go on comparing against the
        // last group name seen.
        if (loadType == LoadType.INIT){
            headerCount = 0;
            kePrefixName = null;
        }
        // The key is passed as the offset and loadSize as the page size for this group type.
        ApiServiceProvider.getApiService()
                .getEpisodes(groupType, key, loadSize)
                .map(this::parseEpisodes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseApiObserver<List<Object>>() {
                            @Override
                            public void onApiData(@NonNull List<Object> data) {
                                loadCallback.onSuccess(data);
                            }

                            @Override
                            public void onHttpError(int status, Throwable t) {
                                loadCallback.onError(t);
                            }
                        });
    }

    private List<Object> parseEpisodes(BaseRsp baseRsp) throws Exception {
        if (!baseRsp.isSuccess()) {
            // A response that is not successful is turned into an exception that carries the
            // server code and message.
            throw new ApiRspContentException(baseRsp.getCode(), baseRsp.getMsg());
        }
        List list = new ArrayList<>();
        List<PublicClassEpisode> episodes = (List<PublicClassEpisode>) baseRsp.getData();
        if (CollectionUtils.isNotEmpty(episodes)) {
            for (PublicClassEpisode episode : episodes) {
                // insert header for each group
                if (CollectionUtils.hasText(episode.getKePrefixName())
                        && !StringUtils5.isEqual(kePrefixName, episode.getKePrefixName())) {
                    kePrefixName = episode.getKePrefixName();
                    list.add(kePrefixName);
                    // headerCount counts the headers added since the last INIT load, across all
                    // pages.
                    headerCount++;
                }
                list.add(episode);
            }
        }
        return list;
    }
}
