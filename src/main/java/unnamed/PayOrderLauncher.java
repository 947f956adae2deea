package unnamed;

import androidx.core.util.Consumer;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.RequestOrder;

/**
 * Orders the picked product and pays it on the picked channel, with the picked instalment if any.
 */
public class PayOrderLauncher {

    /**
     * Nothing happens before a product is picked. payResult hears 1 once the server confirms the
     * payment and 0 on failure.
     */
    public void launch(FbActivity activity, InstalmentPayViewModel viewModel, PayApis.TradeChannel channel,
                       String keCourse, String source, String memberTitle, String userType,
                       Consumer<Integer> payResult) {
        RequestOrder order = viewModel.buildRequestOrder();
        ProductItem item = viewModel.getProductItemLiveData().getValue();
        if (order == null || item == null) {
            return;
        }
        DiscountInfo info = viewModel.getDiscountInfoLiveData().getValue();
        DiscountInfo.InstalmentInfo instalment = info != null ? info.currInstalmentInfo : null;
        viewModel.setTrackingInfo(memberTitle, keCourse, item.getProduct().getProductId(),
                String.valueOf(channel), userType);
        viewModel.pay(activity, null, order, channel, instalment, payResult);
    }
}
