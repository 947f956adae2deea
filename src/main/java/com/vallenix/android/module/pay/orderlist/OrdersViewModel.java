/*
 * Pages through the user's orders with a cursor key. The first page (key 0) is fetched together
 * with the order statistics, and when some orders await final payment, the stat object is placed
 * ahead of the orders in the same list. Later pages fetch orders only. Both paths record the
 * response's nextId, which getNextKey returns for the next page.
 */
package com.vallenix.android.module.pay.orderlist;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.pay.data.PagingResponse;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataCallback;
import io.reactivex.Observable;
import unnamed.OrderApi;
import unnamed.PagingViewModel2;

public class OrdersViewModel extends PagingViewModel2<BaseData, Long> {
    public long nextId;
    public OrdersViewModel() {
        super(5);
    }

    @Override
    public Long getInitialKey() {
        return 0L;
    }

    @Override
    public Long getNextKey(Long currentKey, List<BaseData> data) {
        return nextId;
    }

    @Override
    public void loadPage(Long key, int size, final DataCallback<BaseData> callback) {
        Observable<BaseRsp<OrderStat>> stat = OrderApi.getInstance().getOrderStat();
        Observable<PagingResponse<UserOrder>> page = OrderApi.getInstance().getMyOrders(key, size);

        Observable<List<BaseData>> rspObservable;
        if (key > 0) {
            rspObservable = page.map(this::parseOrderPage);
        } else {
            // A failing stat request is replaced by an empty BaseRsp, which mergeStatAndOrders
            // drops unless it reports success with data. A failing order request still fails the
            // whole page.
            rspObservable = Observable.zip(stat.onErrorReturnItem(new BaseRsp<>()), page, this::mergeStatAndOrders);
        }
        rspObservable.subscribe(new ApiObserverNew<List<BaseData>>() {
            @Override
            public void handleError(Throwable t) {
                super.handleError(t);
                callback.onError(t);
            }

            @Override
            public void onData(List<BaseData> data) {
                callback.onSuccess(data);
            }
        });
    }

    private List parseOrderPage(PagingResponse<UserOrder> response) throws Exception {
        nextId = response.getNextId();
        return new ArrayList<>(response.getDatas());
    }

    private List mergeStatAndOrders(BaseRsp<OrderStat> stat, PagingResponse<UserOrder> orders) throws Exception {
        nextId = orders.getNextId();
        List dataList = new ArrayList<>();
        if (stat.isSuccess() && stat.getData() != null
                && stat.getData().getFinalPayCount() > 0) {
            dataList.add(stat.getData());
        }
        // Orders are added only when the page response's code is 1. Otherwise the list holds at
        // most the stat row, and it is still passed to onSuccess.
        if (orders.getCode() == 1) {
            dataList.addAll(orders.getDatas());
        }
        return dataList;
    }
}
