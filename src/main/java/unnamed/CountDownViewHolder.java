/*
 * A RecyclerView row that inflates the order-status countdown layout into its parent without
 * attaching it, and shows the order's countdown text in its count_down_status view when bindOrder
 * runs.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.module.pay.orderlist.UserOrder;

public class CountDownViewHolder extends RecyclerView.ViewHolder {

    public CountDownViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_order_status_count_down_item, parent, false));
    }

    public void bindOrder(UserOrder order) {
        ((TextView) itemView.findViewById(R.id.count_down_status)).setText(order.getOrderDetailCountDown());
    }
}
