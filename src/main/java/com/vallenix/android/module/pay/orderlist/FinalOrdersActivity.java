/*
 * Reuses the order list screen for orders that still have a final payment due. It keeps
 * OrdersActivity's layout and adapter, sets its own title after super.onCreate has built the
 * views, and supplies a view model that pages through getCanFinalPayOrders instead.
 */
package com.vallenix.android.module.pay.orderlist;

import android.os.Bundle;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.pay.data.PagingResponse;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataCallback;
import unnamed.OrderApi;
import unnamed.PagingViewModel2;

@Route("/pay/finalOrders")
public class FinalOrdersActivity extends OrdersActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("待支付订单");
    }

    @Override
    public PagingViewModel2<BaseData, Long> createViewModel() {
        return new FinalOrdersViewModel();
    }

    /**
     * Pages by cursor: the first request uses key 0, and each later key is the nextId stored from
     * the previous response. Pages must therefore be requested in order.
     */
    public static class FinalOrdersViewModel extends PagingViewModel2<BaseData, Long> {
        public long nextId;
        public FinalOrdersViewModel() {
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
            OrderApi.getInstance().getCanFinalPayOrders(key, size).subscribe(new ApiObserverNew<PagingResponse<UserOrder>>() {
                @Override
                public void handleError(Throwable t) {
                    super.handleError(t);
                    callback.onError(t);
                }

                @Override
                public void onData(PagingResponse<UserOrder> data) {
                    // Stored before the page is delivered, so getNextKey can return it for the
                    // following request.
                    nextId = data.getNextId();
                    List<BaseData> list = new ArrayList<>(data.getDatas());
                    callback.onSuccess(list);
                }
            });
        }
    }
}
