/*
 * RecyclerView row for an order's logistics section, inflated from order_detail_logistics. bind
 * fills in the latest track and the recipient's address from a UserOrder and wires clicks on the
 * date and status views to onLogisticsClick. That method opens the "/logistics/detail" route with
 * the order's logistics info and product sets, then reports the click to the SensorsData tracker.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.module.address.logistics.data.LogisticsItem;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LogisticsViewHolder extends RecyclerView.ViewHolder {

    /**
     * The field initializer runs after super(), so itemView is already set when ViewHelper2
     * receives it.
     */
    public ViewHelper2 views = new ViewHelper2(itemView);

    public LogisticsViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_detail_logistics, parent, false));
    }

    @SensorsDataInstrumented
    public static void onLogisticsClick(UserOrder order, View v) {
        LogisticsItem info = order.getLogisticsInfo();
        // fix() is called on the LogisticsItem object before it is put into the request
        // parameters.
        info.fix();
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl("/logistics/detail")
                .putParam("logisticsInfo", info)
                .putParam("productSets", order.items2ProductSet())
                .build();
        // The route opens in the Context of the clicked view.
        Router.getInstance().open(v.getContext(), builder);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void bind(UserOrder order) {
        // The lambda captures the order from this bind call, and rebinding replaces the listeners
        // on both views.
        View.OnClickListener onItemClickListener = v -> onLogisticsClick(order, v);
        views.setOnClickListener(R.id.date, onItemClickListener)
                .setOnClickListener(R.id.status, onItemClickListener);

        if (CollectionUtils.isNotEmptyList(order.getLogisticsTracks())) {
            // Only the first track in the list is shown.
            UserOrder.OrderLogisticsTrack track = order.getLogisticsTracks().get(0);
            views.setVisibility(R.id.logistics_status, View.VISIBLE)
                    .setText(R.id.date, track.getFtime())
                    .setText(R.id.status, track.getContext());
        } else {
            views.setVisibility(R.id.logistics_status, View.GONE);
        }

        if (order.getOrderAddress() != null) {
            views.setText(R.id.receiver, order.getOrderAddress().getName())
                    .setText(R.id.address, OrderFormatter.formatAddress(order.getOrderAddress()))
                    .setText(R.id.phone, order.getOrderAddress().getPhone());
        } else {
            // A missing address hides the whole itemView, not just the address fields.
            itemView.setVisibility(View.GONE);
        }
    }
}
