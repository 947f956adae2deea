/*
 * A RecyclerView holder for the order list's header row. bind writes the count of orders waiting
 * for their final payment into the label. It also sets a row click that opens the final orders
 * route through the Router.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.databinding.PayOrderStatItemBinding;
import com.vallenix.android.module.pay.orderlist.OrderStat;

/**
 * The order list's header row: how many orders wait for their final payment; a tap opens that
 * list (/pay/finalOrders).
 */
public class OrderStatViewHolder extends RecyclerView.ViewHolder {

    public final PayOrderStatItemBinding binding;

    public OrderStatViewHolder(ViewGroup parent) {
        this(PayOrderStatItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private OrderStatViewHolder(PayOrderStatItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(OrderStat stat) {
        // %d is formatted with the default locale. For example, a count of 3 gives "3" followed by
        // the fixed label.
        binding.statText.setText(String.format("%d个订单待付尾款", stat.getFinalPayCount()));
        // The listener is replaced on each bind. It opens the route with the tapped view's
        // context.
        itemView.setOnClickListener(v -> Router.getInstance().open(v.getContext(), "/pay/finalOrders"));
    }
}
