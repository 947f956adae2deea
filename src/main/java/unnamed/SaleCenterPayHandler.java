/*
 * Handles the pay step of a sale center: before an order is submitted, the user signs an agreement
 * if the selected product needs one, and the order can be rebuilt from content chosen in a detail
 * view. All order state lives in the view model; the handler reads it and calls its update
 * methods.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.vallenix.android.business.salecenter.AgreementUtils;
import com.vallenix.android.business.salecenter.SaleCentersPayViewModel;
import com.vallenix.android.business.salecenter.data.ContentSPUDetail;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.GuideCenter;
import com.vallenix.android.common.activity.FbActivity;

/**
 * @Description 售卖中心 支付交互逻辑
 */
public class SaleCenterPayHandler {

    public final GuideCenter.SaleCenter saleCenter;
    public final SaleCentersPayViewModel viewModel;

    public SaleCenterPayHandler(GuideCenter.SaleCenter saleCenter, SaleCentersPayViewModel viewModel) {
        this.saleCenter = saleCenter;
        this.viewModel = viewModel;
    }

    public boolean isSaleMode() {
        // A null saleCenter counts as not sale mode; only sale mode 1 returns true.
        return saleCenter != null && saleCenter.getSaleMode() == 1;
    }

    /**
     * 检查并签署协议
     */
    public void checkAgreementAndPay(FbActivity activity) {
        ProductItem productItem = viewModel.getProductItemLiveData().getValue();
        // The agreement flow runs only when the product needs one and none is signed yet;
        // otherwise the order is submitted at once.
        if (AgreementUtils.needsAgreement(productItem) && !viewModel.isSignAgreement()) {
            // The listener is added before the agreement screen opens so its result is caught; it
            // removes itself only once a result is handled.
            activity.addActivityResultListener(new FbActivity.ActivityResultListener() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
                    // The product is read again at result time rather than captured, so later
                    // changes are seen; the earnestId is stored through onAgreementSigned.
                    if (AgreementUtils.handleAgreementResult(activity, requestCode, resultCode, "gwy", getViewModel().getProductItemLiveData().getValue(), earnestId -> {
                        onAgreementSigned(earnestId);
                    })) {
                        activity.removeActivityResultListener(this);
                        return true;
                    }
                    // Returning false leaves the result to other listeners and keeps this one
                    // registered.
                    return false;
                }

                private void onAgreementSigned(Long earnestId) {
                    getViewModel().setAgreementInfo(true, earnestId);
                }
            });
            AgreementUtils.openAgreement(activity, "gwy", viewModel.getProductItemLiveData().getValue());
        } else {
            viewModel.submitOrder();
        }
    }

    /**
     * 应用选中的内容
     */
    public boolean applyChosenContent(ContentSPUDetail detail) {
        // Only flagged, non-null chosen content builds a new item with merged customer service
        // options; otherwise the order is refreshed with null and false is returned.
        if (detail.isHasUserChosenContent() && detail.getChosenContent() != null) {
            ProductItem productItem = new ProductItem(detail.getChosenContent());
            productItem.setCustomerServiceOptions(Customer.mergeServiceOptions(detail.getCustomer()));
            viewModel.refreshOrder(productItem);
            return true;
        }
        viewModel.refreshOrder(null);
        return false;
    }

    public SaleCentersPayViewModel getViewModel() {
        return viewModel;
    }
}
