/*
 * Pages positions for a single positionId by offset through requestPositions, which subclasses
 * supply. Each response becomes one page: matched positions first, then the shared placeholder,
 * then other positions. The placeholder is added only if no loaded page holds it yet, so at most
 * one divider appears across the list. The first page also posts total, matchNum and addressLevel,
 * and getNextKey leaves the placeholder out of the offset.
 */
package com.vallenix.android.moment.home.zhaokao.position;

import androidx.annotation.NonNull;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.home.zhaokao.data.Position;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils3;
import unnamed.DataCallback;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import unnamed.PagingViewModel2;

public abstract class BasePositionViewModel extends PagingViewModel2<BaseData, Integer> {
    // Marker item separating matched positions from the other positions
    public static BaseData placeholder = new BaseData();
    /**
     * total, matchNum and addressLevel are posted only when offset is 0. postValue lets the
     * response arrive on any thread.
     */
    public MutableLiveData<Integer> total = new MutableLiveData<>();
    public MutableLiveData<Integer> matchNum = new MutableLiveData<>();
    public MutableLiveData<Integer> addressLevel = new MutableLiveData<>();
    public long positionId;

    public BasePositionViewModel(long positionId) {
        this.positionId = positionId;
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(@NonNull Integer lastLoadKey, @NonNull List<BaseData> data) {
        // The offset counts positions only and leaves out the placeholder. For example, 5 matched,
        // the placeholder and 4 others give 9.
        return lastLoadKey + data.size() - (data.contains(placeholder) ? 1 : 0);
    }

    @Override
    public void loadPage(@NonNull Integer offset, int num, @NonNull DataCallback<BaseData> callback) {
        requestPositions(positionId, offset, num)
                .subscribe(new BaseRspObserver<Position>() {
                    @Override
                    public void onRspData(@NonNull Position data) {
                        if (offset == 0) {
                            total.postValue(data.total);
                            matchNum.postValue(data.matchNum);
                            addressLevel.postValue(data.addressLevel);
                        }
                        List<BaseData> ret = new ArrayList<>();
                        if (!CollectionUtils3.isEmpty(data.matchedPositions)) {
                            ret.addAll(data.matchedPositions);
                        }
                        if (!CollectionUtils3.isEmpty(data.otherPositions)) {
                            // This checks pages already in paging data. For example, page 0 with 5
                            // matched and 3 other positions gives [5, placeholder, 3]. A next page
                            // at offset 8 with 2 other positions gives just [2].
                            if (!containsPlaceholder()) {
                                ret.add(placeholder);
                            }
                            ret.addAll(data.otherPositions);
                        }
                        // A response with neither list delivers an empty page.
                        callback.onSuccess(ret);
                    }

                    @Override
                    public void onHttpError(int code, Throwable cause) {
                        super.onHttpError(code, cause);
                        // Errors go to the callback after the base observer has handled them.
                        callback.onError(cause);
                    }
                });
    }

    /**
     * No scheduler is set where this is subscribed, so threading comes from the Observable the
     * subclass returns.
     */
    public abstract Observable<BaseRsp<Position>> requestPositions(long positionId, int offset, int num);

    /**
     * Each level of the paging data may be null. Both this and getNextKey find the placeholder
     * with List.contains.
     */
    public final boolean containsPlaceholder() {
        return getPagingData() != null && getPagingData().getValue() != null && !CollectionUtils.isEmpty(getPagingData().getValue().items)
                && getPagingData().getValue().items.contains(placeholder);
    }
}
