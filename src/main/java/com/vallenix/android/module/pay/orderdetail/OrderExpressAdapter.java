/*
 * Feeds a RecyclerView that has at most one row. When the product list has items, it creates one
 * OrderExpressHolder, hands it the whole list, and passes the selection callback through
 * unchanged.
 */
package com.vallenix.android.module.pay.orderdetail;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.pay.orderlist.UserOrder;

import java.util.List;

import unnamed.CollectionUtils;

public class OrderExpressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OrderDetailAdapter.ProductSetSelectListener callback;

    public final List<UserOrder.ProductSummary> products;

    public OrderExpressAdapter(List<UserOrder.ProductSummary> products, OrderDetailAdapter.ProductSetSelectListener callback) {
        this.products = products;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows; otherwise there is one row showing the whole list.
        return CollectionUtils.isEmpty(products) ?0 : 1;
    }

    /**
     * The cast holds because onCreateViewHolder only returns OrderExpressHolder. The position is
     * ignored since there is at most one row.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ((OrderExpressHolder) holder).bindProducts(products);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderExpressHolder(parent,callback);
    }

}
