/*
 * Header row of the order detail list. bindOrder fills in the order number, time, totals and item
 * count. It shows the discount block when the order carries discount items and shows or hides the
 * instalment lines. Tapping the unfold icon opens a dialog with the order's discount.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

public class UserOrderHeadHolder extends RecyclerView.ViewHolder {
    /**
     * Initialized after the super constructor returns, so itemView is already the inflated layout.
     */
    public ViewHelper2 views = new ViewHelper2(itemView);

    public UserOrderHeadHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_detail_head, parent, false));
    }

    public UserOrder order;

    public void bindOrder(UserOrder order) {
        this.order = order;
        // The total uses two decimals in the default locale, so 12.5 shows as "12.50" in an
        // English locale. The pay fee uses its plain string form after a ¥ sign sized 11 dp.
        this.views.setText(R.id.pay_order_id, String.valueOf(order.getId()))
                .setText(R.id.pay_order_time, OrderFormatter.formatTime(order.getCreatedTime()))
                .setText(R.id.total, String.format(Locale.getDefault(), "%.2f", order.getTotalFee()))
                .setText(R.id.product_count, String.format("实付金额：共%d件 ", order.getItems().size()))
                .setText(R.id.pay_fee,
                        new SpanUtils()
                                .append("¥")
                                .setFontSize(11, true)
                                .append(String.valueOf(order.getPayFee()))
                                .create());
        // Both the discount and its item list must be non-null. The unfold icon shows only when
        // the total discount is above 0.
        if (order.getDiscount() != null && order.getDiscount().getDiscountItems() != null) {
            this.views.setVisibility(R.id.discount_title, View.VISIBLE)
                    .setVisibility(R.id.discount, View.VISIBLE)
                    .setText(R.id.discount, String.format(Locale.getDefault(), "%.2f", order.getDiscount().getTotalDiscountFee()))
                    .setVisibility(R.id.discount_unfold_icon, order.getDiscount().getTotalDiscountFee() > 0
                            ? View.VISIBLE : View.GONE)
                    .setOnClickListener(R.id.discount_unfold_icon, v -> showDiscountDialog(order, v));
        }
        DiscountInfo.InstalmentInfo instalmentInfo = order.instalmentInfo;
        // Without instalment info both instalment views are hidden. With it, the fee line shows
        // the per-period amount, the period count and the per-period service fee, with amounts
        // formatted to 2 places.
        if (instalmentInfo != null) {
            this.views.setText(R.id.pay_instalment_fee, String.format("¥%s*%s期(含手续费¥%s/期)",
                            ChineseNumberFormatter.formatFloat(instalmentInfo.periodTotalPayFee, 2),
                            order.instalmentInfo.period,
                            ChineseNumberFormatter.formatFloat(order.instalmentInfo.periodServiceFee, 2)))
                    .setVisibility(R.id.pay_instalment_tip, View.VISIBLE)
                    .setVisibility(R.id.pay_instalment_fee, View.VISIBLE);
        } else {
            this.views.setVisibility(R.id.pay_instalment_tip, View.GONE)
                    .setVisibility(R.id.pay_instalment_fee, View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void showDiscountDialog(UserOrder order, View v) {
        // The item's context must be an FbActivity, because its dialog manager is reached through
        // a cast. The discount shown comes from the order captured at bind time.
        DiscountDialog discountDialog = new DiscountDialog(itemView.getContext(), ((com.vallenix.android.common.activity.FbActivity) itemView.getContext()).getDialogManager3(), null, order.getDiscount());
        discountDialog.show();
        // Records the click with the analytics helper after the dialog opens.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
