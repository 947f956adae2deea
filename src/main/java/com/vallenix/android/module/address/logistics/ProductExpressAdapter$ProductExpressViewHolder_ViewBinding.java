/*
 * Connects the view holder's widget fields to views found by id in the inflated row, and clears
 * them again on unbind. The constructor looks up each required view and casts it to the field's
 * type. unbind drops its own target reference first, so a second call throws, and then nulls all
 * six fields.
 */
package com.vallenix.android.module.address.logistics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.address.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import butterknife.internal.Utils;


public class ProductExpressAdapter$ProductExpressViewHolder_ViewBinding implements Unbinder {
    public ProductExpressAdapter.ProductExpressViewHolder target;

    @UiThread
    public ProductExpressAdapter$ProductExpressViewHolder_ViewBinding(ProductExpressAdapter.ProductExpressViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name goes into that error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.titleNumber = Utils.findRequiredViewAsType(source, R.id.title_number, "field 'titleNumber'", ShadowButton.class);
        target.express = Utils.findRequiredViewAsType(source, R.id.express, "field 'express'", TextView.class);
        target.expressNumber = Utils.findRequiredViewAsType(source, R.id.express_number, "field 'expressNumber'", TextView.class);
        target.logisticsTracker = Utils.findRequiredViewAsType(source, R.id.express_tracker, "field 'logisticsTracker'", RecyclerView.class);
        target.toggle = Utils.findRequiredViewAsType(source, R.id.expend, "field 'toggle'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductExpressAdapter.ProductExpressViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields so that the guard above rejects a repeated
        // unbind.
        this.target = null;

        target.title = null;
        target.titleNumber = null;
        target.express = null;
        target.expressNumber = null;
        target.logisticsTracker = null;
        target.toggle = null;
    }
}
