/*
 * Callbacks for payment UI actions: paying with a coupon code, applying a coupon chosen at a list
 * position, buying a course, and price changes.
 */
package unnamed;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.data.RequestOrder;

public interface PayActionListener {
    void onPayClick(String couponCode, RequestOrder order);

    void onCouponApply(Coupon coupon, RequestOrder order, int position);

    void onCoursePurchase(long courseId, String ticketId, int discountAmount);

    void onPriceChanged(double price);

}
