/*
 * Feeds a load-more list that mixes order statistics rows with order cards. getItemViewType maps
 * each data position to a statistics or order type, and createItemViewHolder builds the matching
 * holder. bindItem checks both the holder and the item type before binding, and passes the stored
 * activity and listeners down to each order card. Positions past the data keep the base adapter's
 * types.
 */
package com.vallenix.android.module.pay.orderlist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.data.BaseData;

import unnamed.LoadMoreAdapter;
import unnamed.OrderStatViewHolder;

public class OrderListAdapter extends LoadMoreAdapter<BaseData, RecyclerView.ViewHolder> {

    public FbActivity activity;
    public final CancelListener cancelListener;
    public InviteListener inviteListener;

    public OrderListAdapter(FbActivity activity, LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener,
                            OrderListAdapter.CancelListener cancelListener,
                            OrderListAdapter.InviteListener inviteListener) {
        super(onLoadMoreListener);
        this.activity = activity;
        this.cancelListener = cancelListener;
        this.inviteListener = inviteListener;
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseData item = getItem(position);
        // Both type checks must match, so a holder paired with the wrong kind of item is left
        // unbound instead of throwing a ClassCastException.
        if (holder instanceof OrderStatViewHolder && item instanceof OrderStat) {
            ((OrderStatViewHolder) holder).bind((OrderStat) item);
        } else if (holder instanceof OrderItemViewHolder && item instanceof UserOrder){
            ((OrderItemViewHolder) holder).bind(activity, (UserOrder) item, cancelListener, inviteListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than 1997 gets an order card.
        if (viewType == 1997) {
            return new OrderStatViewHolder(parent);
        }
        return new OrderItemViewHolder(parent);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or beyond the data size are typed by LoadMoreAdapter.
        if (position < getDataSize()) {
            BaseData baseData = getItem(position);
            // 1997: order statistics row, 1998: order row
            return baseData instanceof OrderStat ? 1997 : 1998;
        }
        return super.getItemViewType(position);
    }

    /**
     * Implemented by the list's owner and invoked from the order card's cancel button.
     */
    public interface CancelListener {

        void onCancel(UserOrder order);
    }

    public interface InviteListener {

        void onInviteJoin(UserOrder order);
    }
}
