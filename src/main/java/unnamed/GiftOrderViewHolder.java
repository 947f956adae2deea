/*
 * Shows an order's free gifts. The holder inflates a gift section, and bind fills a nested
 * vertical list from the order's gifts through GiftAdapter, then sets a total quantity line and
 * the gift explanation. GiftAdapter inflates one row per gift, showing its name and its "x"
 * quantity.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.module.pay.orderlist.UserOrder;

import java.util.List;

/**
 * 订单详情中的赠品信息，显示所有的赠品列表。
 */
public class GiftOrderViewHolder extends RecyclerView.ViewHolder {
    
    public GiftOrderViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_detail_free_gift_info, parent, false));
    }

    public void bind(UserOrder item) {
        // A new helper and adapter are built on every bind, so a recycled holder shows only the
        // latest order.
        ViewHelper2 helper = new ViewHelper2(itemView);
        RecyclerView recyclerView = itemView.findViewById(R.id.free_gift_list);
        GiftAdapter adapter = new GiftAdapter(item.getGifts());
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        recyclerView.setAdapter(adapter);
        // Sums quantities, not gift entries: gifts with quantities 2 and 3 show "x5".
        int allGift = 0;
        for (UserOrder.Gift gift : item.getGifts()) {
            allGift += gift.getQuantity();
        }
        helper.setText(R.id.all_gifts, String.format("x%s", allGift))
                .setText(R.id.free_gift_desc, item.getGiftExplanation());
    }

    public static class GiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<UserOrder.Gift> gifts;

        public GiftAdapter(List<UserOrder.Gift> gifts) {
            this.gifts = gifts;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            UserOrder.Gift gift = gifts.get(position);
            TextView mName = holder.itemView.findViewById(R.id.free_gift_name);
            mName.setText(gift.getName());
            TextView mCount = holder.itemView.findViewById(R.id.free_gift_numbers);
            mCount.setText(String.format("x%s", gift.getQuantity()));

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pay_order_free_gift_item, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass serves as the plain row
            // holder.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public int getItemCount() {
            // A null or empty gift list yields zero rows.
            return CollectionUtils.isEmpty(gifts)? 0 : gifts.size();
        }
    }
}
