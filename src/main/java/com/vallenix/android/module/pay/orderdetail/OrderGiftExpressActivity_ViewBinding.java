/*
 * Binds the activity's recyclerView field to the list_view view in the source on construction and
 * clears it on unbind.
 */
package com.vallenix.android.module.pay.orderdetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.business.pay.R;
import butterknife.internal.Utils;


public class OrderGiftExpressActivity_ViewBinding implements Unbinder {
    public OrderGiftExpressActivity target;

    @UiThread
    public OrderGiftExpressActivity_ViewBinding(OrderGiftExpressActivity target, View source) {
        this.target = target;
        // Butter Knife throws if list_view is missing or is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderGiftExpressActivity target = this.target;
        // Since target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
