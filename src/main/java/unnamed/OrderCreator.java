package unnamed;

import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;

/**
 * The shared createOrder step of pay callbacks. PayPresenter itself reports the created order, so
 * a callback has nothing more to do here.
 */
public final class OrderCreator {

    public static void create(PayPresenter.PayPresenterCallback callback, String orderId, RequestOrder order) {
    }
}
