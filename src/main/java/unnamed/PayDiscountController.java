/*
 * Wires a pay button view to the contract's LiveData for the given lifecycle owner: each discount
 * update re-renders the price, and each product update recomputes whether the purchase agreement
 * shows.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.business.salecenter.AgreementUtils;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.huabei.SaleCenterPayContract;
import androidx.lifecycle.LifecycleOwner;

/**
 * 优惠信息控制器, 主要有一下功能:
 * 1. 绑定支付按钮的点击事件
 * 2. 展示优惠信息
 * 3. 更新按钮的支付协议
 */
public class PayDiscountController {
    public boolean agreementEnabled = true;
    public PayButtonView payView;

    public PayDiscountController(LifecycleOwner provider, SaleCenterPayContract contract, PayButtonView payView) {
        this.payView = payView;

        contract.getDiscountInfoLiveData().observe(provider, discountInfo -> showDiscount(payView, discountInfo));
        contract.getProductItemLiveData().observe(provider, productItem -> updatePayButton(payView, productItem));
    }

    private void updatePayButton(PayButtonView payView, ProductItem product) {
        // The agreement shows only while agreementEnabled is true and the product needs no extra
        // agreement.
        boolean needAdditionalAgreement = AgreementUtils.needsAgreement(product);
        payView.showAgreement(agreementEnabled && !needAdditionalAgreement, PayManager.BUY_AGREEMENT_URL);
    }

    /**
     * Hides the agreement now, and because the flag stays false, later product updates keep it
     * hidden.
     */
    public void disableAgreement() {
        agreementEnabled = false;
        payView.showAgreement(false, "");
    }

    public static void showDiscount(PayButtonView payView, DiscountInfo info) {
        payView.renderPrice(info);
    }

    public void bindPayClick(View.OnClickListener listener) {
        payView.setPayClickListener(listener);
    }
}
