package unnamed;

import android.view.View;

import com.vallenix.android.module.pay.data.DiscountInfo;

/**
 * The pay button area of a sale page: the price to pay, the purchase agreement and the pay click.
 */
public interface PayButtonView {

    void showAgreement(boolean needAgree, String agreementLink);

    void renderPrice(DiscountInfo discountInfo);

    void setPayClickListener(View.OnClickListener listener);
}
