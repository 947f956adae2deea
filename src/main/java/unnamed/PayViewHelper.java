package unnamed;

import android.view.View;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.RequestOrder;

/**
 * The coupon and invitation-code rows of a pay view (BasePaymentBinder's rootView). A root without
 * these rows, such as moment's product view, is left as it is.
 */
public final class PayViewHelper {

    private PayViewHelper() {
    }

    /**
     * A disabled row is hidden; an enabled one opens the coupon picker with the selected coupon,
     * answering to requestCode.
     */
    public static void bindCoupon(View root, boolean enable, DiscountInfo selected,
                                  PayActionListener listener, RequestOrder requestOrder, int requestCode) {
        View couponView = root == null ? null : root.findViewById(R.id.pay_coupon_detail);
        if (couponView == null) {
            return;
        }
        couponView.setVisibility(enable ? View.VISIBLE : View.GONE);
        Coupon coupon = selected != null ? selected.getUserCoupon() : null;
        couponView.setOnClickListener(enable ? v -> listener.onCouponApply(coupon, requestOrder, requestCode) : null);
    }

    /**
     * A disabled row is hidden; an enabled one shows the applied code and opens the code dialog.
     */
    public static void bindInviteCode(View root, boolean enable, DiscountInfo selected,
                                      PayActionListener listener, RequestOrder requestOrder) {
        View codeView = root == null ? null : root.findViewById(R.id.pay_invitation_code);
        if (codeView == null) {
            return;
        }
        codeView.setVisibility(enable ? View.VISIBLE : View.GONE);
        String code = selected != null ? selected.getInvitationCode() : null;
        codeView.setOnClickListener(enable ? v -> listener.onPayClick(code, requestOrder) : null);
    }
}
