/*
 * Binds and unbinds the five views that ExchangeCouponActivity declares with @BindView. The
 * constructor finds each one by id under the source view and casts it to the field's type, and
 * unbind sets the fields back to null. A binding can be cleared only once.
 */
package com.vallenix.android.setting.wallet.coupon;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.setting.R;

import butterknife.internal.Utils;

public class ExchangeCouponActivity_ViewBinding implements Unbinder {
    public ExchangeCouponActivity target;

    @UiThread
    public ExchangeCouponActivity_ViewBinding(ExchangeCouponActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description when the id is missing or
        // holds a view of another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.balanceLabel = Utils.findRequiredViewAsType(source, R.id.balanceLabel, "field 'balanceLabel'", TextView.class);
        target.historyTv = Utils.findRequiredViewAsType(source, R.id.history_tv, "field 'historyTv'", TextView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ViewGroup.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeCouponActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.balanceLabel = null;
        target.historyTv = null;
        target.topLayout = null;
        target.recyclerView = null;
    }
}
