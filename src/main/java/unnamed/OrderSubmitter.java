/*
 * Places an order for one product. createOrder builds a request with a single item and hands it to
 * WxPayHelper, and submitOrder subscribes to the result. The outcome reaches the optional callback
 * as true or false.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.pay.data.PayOrder;
import com.vallenix.android.ke.R;
import com.vallenix.android.module.pay.data.RequestOrder;

import java.util.Collections;
import io.reactivex.Observable;
import androidx.core.util.Consumer;

public class OrderSubmitter {

    public static void submitOrder(String host, long goodsId, String source, Consumer<Boolean> callback) {
        createOrder(host, goodsId, source)
                .subscribe(new PhoneTimeErrorObserver<PayOrder>() {
                    @Override
                    public void onNext(PayOrder order) {
                        super.onNext(order);
                        if (callback != null) {
                            callback.accept(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(R.string.network_error);
                        if (callback != null) {
                            callback.accept(false);
                        }
                    }
                });
    }

    public static Observable<PayOrder> createOrder(String host, long goodsId, String source) {
        // The single item always has content type 0, product goodsId and quantity 1; source tags
        // the order.
        RequestOrder order = new RequestOrder();
        order.setSource(source);
        RequestOrder.Item item = new RequestOrder.Item();
        item.setContentType(0);
        item.setProductId(goodsId);
        item.setQuantity(1);
        order.setContents(Collections.singletonList(item));
        return WxPayHelper.createPayOrder(order, host);
    }
}
