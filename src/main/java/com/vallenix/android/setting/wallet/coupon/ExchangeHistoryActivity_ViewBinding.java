/*
 * Binds the three views that ExchangeHistoryActivity declares, the title bar, the list and the
 * hint, by id under the source view, and clears them on unbind. A binding can be cleared only
 * once.
 */
package com.vallenix.android.setting.wallet.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.setting.R;

import butterknife.internal.Utils;

public class ExchangeHistoryActivity_ViewBinding implements Unbinder {
    public ExchangeHistoryActivity target;

    @UiThread
    public ExchangeHistoryActivity_ViewBinding(ExchangeHistoryActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if its id is missing from the layout or
        // holds another view type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hintTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeHistoryActivity target = this.target;
        // A second unbind throws, because target is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
        target.hintTv = null;
    }
}
