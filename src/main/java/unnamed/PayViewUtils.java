package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.module.pay.orderlist.EarnestOrderPayload;
import com.vallenix.android.ui.FbFlowLayout;

import java.util.List;

/**
 * Fills the product part of the sale center pay page: chosen service options, the use info rows
 * and the earnest tip.
 */
public class PayViewUtils {

    /** One chip per option; the leading icon is hidden when there is only one. */
    public static void renderServiceOptions(FbFlowLayout flowLayout, List<Customer.CustomerServiceOption> options) {
        if (flowLayout == null) {
            return;
        }
        flowLayout.removeAllViews();
        if (options == null || options.isEmpty()) {
            flowLayout.setVisibility(View.GONE);
            return;
        }
        flowLayout.setVisibility(View.VISIBLE);
        for (Customer.CustomerServiceOption option : options) {
            View itemView = LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.pay_service_option_item, flowLayout, false);
            itemView.findViewById(R.id.service_icon).setVisibility(options.size() == 1 ? View.GONE : View.VISIBLE);
            ((TextView) itemView.findViewById(R.id.service_title)).setText(option.getTitle());
            flowLayout.addView(itemView);
        }
    }

    /** Each row shows only when its text is set; the block is hidden without use info. */
    public static void renderUseInfo(ViewHelper2 h, Product.UseInfo useInfo) {
        h.setVisible(R.id.use_info, useInfo != null);
        if (useInfo == null) {
            return;
        }
        h.setVisible(R.id.service_life_wrapper, !TextUtils.isEmpty(useInfo.serviceLife))
                .setText(R.id.time_limit, useInfo.serviceLife)
                .setVisible(R.id.use_period_wrapper, !TextUtils.isEmpty(useInfo.usePeriod))
                .setText(R.id.use_period, useInfo.usePeriod)
                .setVisible(R.id.applicable_area_wrapper, !TextUtils.isEmpty(useInfo.applicableArea))
                .setText(R.id.applicable_area, useInfo.applicableArea)
                .setVisible(R.id.use_hint_wrapper, !TextUtils.isEmpty(useInfo.useHint))
                .setText(R.id.use_hint, useInfo.useHint);
    }

    /** The final-payment tip shows only when paying the rest of an earnest order. */
    public static void renderEarnestInfo(ViewHelper2 h, EarnestOrderPayload payload) {
        h.setVisible(R.id.earnest_tips, payload != null);
        if (payload != null) {
            h.setText(R.id.earnest_tips, "尾款" + payload.getFinalStatStr());
        }
    }
}
