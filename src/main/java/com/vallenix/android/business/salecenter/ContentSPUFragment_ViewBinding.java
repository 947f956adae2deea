/*
 * Copies seven views of a ContentSPUFragment, found by id in its view, into the fragment's fields,
 * and nulls them all on unbind. Four text views and the recycler view are checked against their
 * class. The two nav bar views are bound as plain Views, and navBar is taken from the
 * nav_bar_container id.
 */
package com.vallenix.android.business.salecenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.business.pay.R;
import butterknife.internal.Utils;


public class ContentSPUFragment_ViewBinding implements Unbinder {
    public ContentSPUFragment target;

    @UiThread
    public ContentSPUFragment_ViewBinding(ContentSPUFragment target, View source) {
        this.target = target;

        target.priceView = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceView'", TextView.class);
        target.promotionSloganView = Utils.findRequiredViewAsType(source, R.id.promotion_slogan, "field 'promotionSloganView'", TextView.class);
        target.saleInfoView = Utils.findRequiredViewAsType(source, R.id.sale_info, "field 'saleInfoView'", TextView.class);
        target.buyView = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buyView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // findRequiredView only checks that the id exists and does no class check; the result is
        // assigned as a plain View.
        target.navBarBack = Utils.findRequiredView(source, R.id.nav_bar_back, "field 'navBarBack'");
        target.navBar = Utils.findRequiredView(source, R.id.nav_bar_container, "field 'navBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ContentSPUFragment target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every field leaves the fragment holding none of these views once bindings are
        // cleared.
        target.priceView = null;
        target.promotionSloganView = null;
        target.saleInfoView = null;
        target.buyView = null;
        target.recyclerView = null;
        target.navBarBack = null;
        target.navBar = null;
    }
}
