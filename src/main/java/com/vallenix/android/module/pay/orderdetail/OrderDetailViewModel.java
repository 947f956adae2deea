/*
 * Loads the order detail and related data for one order id and publishes each result through a
 * LiveData field with postValue, which is safe from background threads. loadOrderDetail fetches
 * the order, sets its prefix, and then asks for pay channels, using the final order id for earnest
 * orders. Channels are merged only on a successful reply, and a failed channel request keeps the
 * plain order. Before the order is posted, applyLogistics starts a track request, and that request
 * posts the same order again once tracks arrive. statusData carries cancelability (0 or 1) and a
 * detail-load failure (3). Red packet and prize express requests publish to their own fields.
 */
package com.vallenix.android.module.pay.orderdetail;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.vallenix.android.business.pay.data.RedPacketInfo;
import com.vallenix.android.module.address.logistics.data.LogisticsItem;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import com.vallenix.android.business.pay.PayApis;
import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.OrderApi;
import unnamed.PhoneTimeErrorObserver;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailViewModel extends ViewModel {
    /**
     * Every request in this class keys off this id, except where an earnest order's final order id
     * replaces it.
     */
    public final long orderId;
    public final MutableLiveData<UserOrder> orderData = new MutableLiveData<>();
    public final MutableLiveData<UserOrder.ExpressInfo> prizeExpressData = new MutableLiveData<>();
    /**
     * Values posted here: 0 means cancelable, 1 means not cancelable or the cancelable query
     * failed, and 3 means the detail request raised an API exception.
     */
    public final MutableLiveData<Integer> statusData = new MutableLiveData<>();
    public final MutableLiveData<RedPacketInfo> redPacketData = new MutableLiveData<>();

    public OrderDetailViewModel(long orderId) {
        this.orderId = orderId;
    }

    public void queryCancelable() {
        OrderApi.getInstance().getCancelable(orderId).subscribe(new PhoneTimeErrorObserver<BaseRsp<Boolean>>() {
            @Override
            public void onNext(BaseRsp<Boolean> baseRsp) {
                super.onNext(baseRsp);
                // Only a data value equal to TRUE gives 0. Both false and null give 1.
                statusData.postValue(Boolean.TRUE.equals(baseRsp.getData()) ? 0 : 1);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                statusData.postValue(1);
            }
        });
    }

    public final void loadLogisticsTracks(UserOrder order) {
        // Nothing is requested without a logistics URL, or once tracks are already present, so
        // after a successful fetch, repeated calls for the same order make no new request.
        if (order == null || order.getLogisticsInfo() == null
                || CollectionUtils.isEmpty(order.getLogisticsInfo().getLogisticsUrl())
                || CollectionUtils.hasItems(order.getLogisticsTracks())) {
            return;
        }

        LogisticsItem item = order.getLogisticsInfo();
        OrderApi.getInstance().getLogisticsTracks(item.getLogisticsUrl()).subscribe(new BaseRspObserver<List<UserOrder.OrderLogisticsTrack>>() {
            @Override
            public void onRspData(@NonNull List<UserOrder.OrderLogisticsTrack> data) {
                // The tracks are set on the existing order object and the order is posted again,
                // so observers receive the same order a second time, now with tracks.
                order.setLogisticsTracks(data);
                orderData.postValue(order);
            }

            @Override
            public void onHttpError(int code, Throwable e) {
                BaseObserver.handleHttpError(code, e);
            }
        });
    }

    public void loadRedPacket(UserOrder order){
        if(order == null) return;
        // Red packets are queried only for orders with status 1.
        if(order.getStatus() != 1) return;
        String oid = String.valueOf(orderId);
        // For an earnest order with a final order id, that id replaces the order id, just as
        // attachPayChannels does.
        if(order.isEarnestOrder() && order.getEarnestOrderPayload().getFinalOrderId() != null) {
            oid = order.getEarnestOrderPayload().getFinalOrderId();
        }
        PayApis.getInstance().getRedPacketDetailByOrder(oid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<BaseRsp<RedPacketInfo>>() {
            @Override
            public void onData(BaseRsp<RedPacketInfo> data) {
                // A failed response posts null, so observers can clear a previously shown red
                // packet.
                if(!data.isSuccess()) redPacketData.postValue(null);
                else redPacketData.postValue(data.getData());
            }
        });
    }

    public void loadOrderDetail() {
        // Both subscribeOn and observeOn use the io scheduler, so onData runs off the main thread
        // and relies on postValue. doOnNext runs before onData, so the track request starts before
        // the order is first posted.
        OrderApi.getInstance().getOrderDetail(orderId).flatMap(baseRsp -> attachPayChannels(baseRsp)).doOnNext(baseRsp -> applyLogistics(baseRsp)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new ApiObserver<BaseRsp<UserOrder>>() {
                    @Override
                    public void handleApiException(ApiException e) {
                        super.handleApiException(e);
                        // Reports status 3 after the base observer has handled the exception.
                        statusData.postValue(3);
                    }

                    @Override
                    public void onData(BaseRsp<UserOrder> userOrderBaseRsp) {
                        orderData.postValue(userOrderBaseRsp.getData());
                    }
                });
    }

    public void loadPrizeExpress() {
        OrderApi.getInstance().getExpressInfo(orderId).subscribe(new PhoneTimeErrorObserver<BaseRsp<UserOrder.ExpressInfo>>() {
            @Override
            public void onNext(BaseRsp<UserOrder.ExpressInfo> baseRsp) {
                super.onNext(baseRsp);
                prizeExpressData.postValue(baseRsp.getData());
            }
        });
    }

    public boolean isOrderClosed() {
        // No order loaded yet counts as closed.
        if (orderData.getValue() == null) {
            return true;
        }

        // The order counts as open only when its status is 0 and its expiry time is later than the
        // device clock. An order with status 0 that expires 60000 ms from now is open; any other
        // status is closed.
        return !(orderData.getValue().getStatus() == 0 && orderData.getValue().getExpiredTime() > System.currentTimeMillis());
    }

    private void applyLogistics(BaseRsp<UserOrder> data) throws Exception {
        loadLogisticsTracks(data.getData());
    }

    private ObservableSource<BaseRsp<UserOrder>> attachPayChannels(BaseRsp<UserOrder> orderResp) throws Exception {
        if (orderResp.getData() != null) {
            // The prefix is set whenever data exists, even on a failed response, which is then
            // returned without channels.
            orderResp.getData().setKePrefix("gwy");
        }
        if (!orderResp.isSuccess()) {
            return Observable.just(orderResp);
        }

        final String orderIdForChannels;
        String orderIdForPayChannels = String.valueOf(orderId);
        UserOrder order = orderResp.getData();
        if (order.isEarnestOrder()) {
            // Without a final order id, the plain order id is still used for an earnest order.
            orderIdForPayChannels = order.getEarnestOrderPayload().getFinalOrderId() == null ?
                    orderIdForPayChannels : order.getEarnestOrderPayload().getFinalOrderId();
        }
        orderIdForChannels = orderIdForPayChannels;

        // onErrorReturnItem emits the order without channels when the channel request fails, so
        // the detail still loads.
        return PayApis.getInstance().getTradeChannels(orderIdForChannels).<BaseRsp<UserOrder>>map(payChannelResp -> mergePayChannels(orderResp, payChannelResp)).onErrorReturnItem(orderResp);
    }

    public static BaseRsp mergePayChannels(BaseRsp<UserOrder> orderResp, BaseRsp payChannelResp) throws Exception {
        // Channel data is attached only on success, through a raw cast. A failed reply leaves
        // payChannelInfo unchanged.
        if (payChannelResp.isSuccess()) {
            orderResp.getData().payChannelInfo = (List) payChannelResp.getData();
        }
        return orderResp;
    }

    public LiveData<Integer> getStatusData() {
        return statusData;
    }

    public MutableLiveData<UserOrder.ExpressInfo> getPrizeExpressData() {
        return prizeExpressData;
    }

    public LiveData<UserOrder> getOrderData() {
        return orderData;
    }
}
