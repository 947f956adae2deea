/*
 * Hooks a payment flow uses to build an order, check whether ordering can start or is running, and
 * handle the pay result.
 */
package unnamed;

import android.content.Intent;

import com.vallenix.android.module.pay.data.RequestOrder;

public interface OrderPayDelegate {
    RequestOrder createRequestOrder();

    boolean onPayResult(int payWay, int order, Intent intent);

    boolean canCreateOrder();

    boolean isPaymentInProgress();
}
