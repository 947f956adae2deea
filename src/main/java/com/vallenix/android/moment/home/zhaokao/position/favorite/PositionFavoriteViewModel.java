/*
 * Pages the user's positions for one exam type from getMyPositions, using the last item's
 * positionId as the cursor. The MyPositionViewModel comes from the activity passed in, so this
 * model shares it with the fragment. Each loaded page takes the shared select-all flag. A load
 * with key 0 also publishes the exam type to the shared position value.
 */
package com.vallenix.android.moment.home.zhaokao.position.favorite;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.ApiClient;
import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.MyPositionViewModel;
import unnamed.PagingViewModel2;

public class PositionFavoriteViewModel extends PagingViewModel2<PositionItem, Long> {

    public int examType;

    public FbActivity activity;

    public MyPositionViewModel sharedModel;

    public PositionFavoriteViewModel(FbActivity activity, int examType) {
        super(10);
        this.examType = examType;
        this.activity = activity;
        // Resolved from the activity's ViewModelProvider, so this is the same instance the hosting
        // fragment observes.
        sharedModel = new ViewModelProvider(activity).get(MyPositionViewModel.class);
    }

    @Override
    public Long getInitialKey() {
        return 0L;
    }

    @Override
    public Long getNextKey(Long key, List<PositionItem> items) {
        // An empty or null page maps to 0. A page ending at positionId 4410 makes 4410 the next
        // key.
        return CollectionUtils.isNotEmpty(items) ? items.get(items.size() - 1).positionId : 0L;
    }

    @Override
    public void loadPage(Long key, int pageSize, DataCallback<PositionItem> callback) {
        ApiClient.getInstance().getMyPositions(examType,
                key, pageSize).subscribe(new BaseRspObserver<List<PositionItem>>(activity) {
            @Override
            public void onRspData(@NonNull List<PositionItem> data) {
                // New rows start selected while select-all is on, so pages loaded later match the
                // rows already selected.
                Boolean sharedSelect = sharedModel.getEmpty().getValue();
                if (sharedSelect) {
                    for (PositionItem info : data) {
                        info.localSelect = true;
                    }
                }
                // Key 0 is the initial key, and only on such a load is this exam type written to
                // the shared position value.
                if (key == 0) {
                    sharedModel.getPosition().setValue(examType);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onHttpError(int code, Throwable error) {
                super.onHttpError(code, error);
                // After the inherited HTTP error handling, the paging callback receives the error.
                callback.onError(error);
            }
        });
    }
}
