/*
 * Turns one order into an ordered list of rows for the order detail screen, and creates and binds
 * a holder for each row. The constructor fills items with Integer markers for fixed sections plus
 * the order's UserOrderItem objects. getItemViewType turns each entry into a type code,
 * onCreateViewHolder builds the holder for that code, and onBindViewHolder picks the binding by
 * holder class. Every section binds from the one shared order. Rows appear in this order:
 * countdown, order items, address logistics, earnest message or head, express, gifts, pay channel.
 * Creating the pay-channel holder records its channel view for getPayChannelView. applyInstalment,
 * reached from that holder, changes the order and redraws every row.
 */
package com.vallenix.android.module.pay.orderdetail;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.databinding.OrderDetailPayChannelBinding;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.address.logistics.data.LogisticsItem;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.huabei.view.channel.IPayChannelView;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.vallenix.android.module.pay.orderlist.UserOrderItem;

import java.util.LinkedList;
import java.util.List;

import unnamed.BindingViewHolder;
import unnamed.CollectionUtils;
import unnamed.CountDownViewHolder;
import unnamed.EarnestOrderMsgHolder;
import unnamed.GiftOrderViewHolder;
import unnamed.LogisticsViewHolder;
import unnamed.OrderItemViewHolder;
import unnamed.PayChannelViewHolder;
import unnamed.SelectableItem;
import unnamed.TitleItemViewHolder;
import unnamed.UserOrderHeadHolder;

/**
 * 订单详情主体的 RecyclerView 的 Adapter, 负责渲染订单的主要内容
 */
public class OrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FbActivity activity;
    /**
     * Holds a mix of Integer view-type codes and order item objects. The list is built only in the
     * constructor, and getItemViewType returns Integer entries unchanged as their type.
     */
    public List<Object> items;
    /**
     * The same order instance is passed to every holder. applyInstalment changes its instalment in
     * place.
     */
    public final UserOrder order;
    public ProductSetSelectListener productSetListener;
    /**
     * Stays null until a pay-channel row is created. It then holds that row's channel view, and a
     * newly created pay-channel holder replaces it.
     */
    public IPayChannelView payChannelView;

    public OrderDetailAdapter(FbActivity activity, UserOrder order, ProductSetSelectListener productSetListener) {
        this.activity = activity;
        this.order = order;
        this.productSetListener = productSetListener;
        items = new LinkedList<>();

        // The countdown row goes first. It appears for an unpaid order (status 0) that has not
        // expired, or for an earnest order whose final pay status is 1 or 2.
        if ((order.getStatus() == 0 && !order.isExpired())
                || (order.isEarnestOrder() && (order.getEarnestOrderPayload().getUserEarnest().getFinalPayStatus()
                == 2
                || order.getEarnestOrderPayload().getUserEarnest().getFinalPayStatus()
                == 1))) {
            items.add(1009);
        }

        if (CollectionUtils.hasItems(order.getItems())) {
            // In getItemViewType, each item becomes a title row if its content type is 9 and a
            // product row otherwise.
            items.addAll(order.getItems());
        }

        // The logistics row appears only when there is no express info but there is an order
        // address.
        if (order.getExpressInfo() == null && order.getOrderAddress() != null) {
            items.add(1002);
        }

        // Exactly one of the earnest message row (999) and the order head row (1000) is always
        // added.
        if (order.isEarnestOrder()) {
            items.add(999);
        } else {
            items.add(1000);
        }

        if (order.getExpressInfo() != null && order.getExpressInfo().getProductSummaries() != null) {
            // A single 1007 row stands for all product summaries, and its holder binds the whole
            // list.
            items.add(1007);
        }
        if (CollectionUtils.hasItems(order.getGifts())) {
            items.add(1008);
        }
        // The pay-channel row is added last, only when the order can be paid and its pay channels
        // were loaded.
        if(order.canPay() && order.payChannelInfo != null) {
            // 1006 creates PayChannelViewHolder.
            items.add(1006);
        }
    }

    /**
     * Returns true only when the order is in progress, after requesting a full redraw. Otherwise
     * nothing is redrawn.
     */
    public boolean refreshIfInProgress() {
        if (order.inProgress()) {
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    /**
     * For an earnest order that has a final order, the instalment is stored on the final order,
     * and otherwise on the main order. If the same object is already set, nothing is redrawn.
     */
    public final void applyInstalment(SelectableItem instalment) {
        UserOrder target = order;
        if(order.isEarnestOrder() && order.getEarnestOrderPayload().getFinalOrder() != null) {
            target = order.getEarnestOrderPayload().getFinalOrder();
        }
        if (target.instalmentInfo == instalment) {
            return;
        }
        // The cast requires the selected item to be an InstalmentInfo, and any other
        // SelectableItem throws ClassCastException.
        target.instalmentInfo = (DiscountInfo.InstalmentInfo) instalment;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof Integer) {
            return ((Integer) item).intValue();
        }
        // Integer, LogisticsItem, UserOrderItem and ProductSummary are mapped in that order. Any
        // other type falls through to the base adapter.
        if (item instanceof LogisticsItem) {
            return 1002;
        }
        if (item instanceof UserOrderItem) {
            UserOrderItem o = (UserOrderItem) item;
            if (o.getContentType() == 9) {
                return 1005;
            }
            return 1003;
        }
        if (item instanceof UserOrder.ProductSummary) {
            return 1007;
        }
        // The base adapter returns 0. No case matches 0, so onCreateViewHolder gives such entries
        // an empty placeholder view.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding goes by holder class, not by view type. The item and title branches cast items
        // at this position to UserOrderItem, so only those row types may hold objects.
        if (holder instanceof OrderItemViewHolder) {
            OrderItemViewHolder hb = (OrderItemViewHolder) holder;
            UserOrderItem userOrderItem = (UserOrderItem) items.get(position);
            hb.bind(activity, userOrderItem, order.isEarnestOrder(), order);
        } else if (holder instanceof TitleItemViewHolder) {
            TitleItemViewHolder pb = (TitleItemViewHolder) holder;
            UserOrderItem userOrderItem = (UserOrderItem) items.get(position);
            pb.bind(userOrderItem, order.getPayPoint());
        } else if (holder instanceof PayChannelViewHolder) {
            PayChannelViewHolder bd = (PayChannelViewHolder) holder;
            // applyInstalment is passed as the callback, so a selection in the pay-channel row
            // updates the order and redraws the list.
            bd.bind(order.payChannelInfo, this::applyInstalment);
        } else if (holder instanceof UserOrderHeadHolder) {
            UserOrderHeadHolder hb = (UserOrderHeadHolder) holder;
            hb.bindOrder(order);
        } else if (holder instanceof EarnestOrderMsgHolder) {
            EarnestOrderMsgHolder hb = (EarnestOrderMsgHolder) holder;
            hb.bind(order);
        } else if (holder instanceof LogisticsViewHolder) {
            LogisticsViewHolder hb = (LogisticsViewHolder) holder;
            hb.bind(order);
        } else if (holder instanceof OrderExpressHolder) {
            OrderExpressHolder eb = (OrderExpressHolder) holder;
            // Binding here assumes express info is present, which the constructor requires before
            // it adds 1007.
            eb.bindProducts(order.getExpressInfo().getProductSummaries());
        } else if (holder instanceof GiftOrderViewHolder) {
            GiftOrderViewHolder hb = (GiftOrderViewHolder) holder;
            hb.bind(order);
        } else if (holder instanceof CountDownViewHolder) {
            CountDownViewHolder hb = (CountDownViewHolder) holder;
            hb.bindOrder(order);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        switch (viewType) {
            case 1000:
                vh = new UserOrderHeadHolder(parent);
                break;
            case 1003:
                vh = new OrderItemViewHolder(parent);
                break;
            case 1005:
                vh = new TitleItemViewHolder(parent);
                break;
            case 1006:
                BindingViewHolder<OrderDetailPayChannelBinding> holder = new PayChannelViewHolder(parent);
                // The holder's channel view is exposed to callers through getPayChannelView.
                payChannelView = holder.binding.payChannel;
                vh = holder;
                break;
            case 1007:
                vh = new OrderExpressHolder(parent, productSetListener);
                break;
            case 1008:
                vh = new GiftOrderViewHolder(parent);
                break;
            case 1009:
                vh = new CountDownViewHolder(parent);
                break;
            case 1002:
                vh = new LogisticsViewHolder(parent);
                break;
            case 999:
                vh = new EarnestOrderMsgHolder(parent);
                break;
            default:
                // An unknown view type gets an empty plain View, so it takes up a row but shows
                // nothing.
                vh = new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
        }
        return vh;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public IPayChannelView getPayChannelView() {
        return payChannelView;
    }

    /**
     * Express rows report the product set id whose address should change.
     */
    public interface ProductSetSelectListener {
        void onProductSetSelected(long productSetId);
    }

}
