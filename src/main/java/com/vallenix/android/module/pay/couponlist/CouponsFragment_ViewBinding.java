/*
 * ButterKnife binder for CouponsFragment. It resolves list_view as a RecyclerView into the
 * fragment's field, and unbind clears that field and the target reference.
 */
package com.vallenix.android.module.pay.couponlist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.business.pay.R;
import butterknife.internal.Utils;


public class CouponsFragment_ViewBinding implements Unbinder {
    public CouponsFragment target;

    @UiThread
    public CouponsFragment_ViewBinding(CouponsFragment couponsFragment, View view) {
        this.target = couponsFragment;
        // Throws if list_view is missing from the fragment's view or is not a RecyclerView.
        couponsFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    public void unbind() {
        CouponsFragment couponsFragment = this.target;
        if (couponsFragment == null) {
            // After the first unbind the target is null, so unbinding twice is rejected here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        couponsFragment.recyclerView = null;
    }
}
