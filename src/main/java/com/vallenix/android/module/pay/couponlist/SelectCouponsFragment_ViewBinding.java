/*
 * A ButterKnife Unbinder that looks up recyclerView in the source view; unbind sets it back to
 * null.
 */
package com.vallenix.android.module.pay.couponlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.business.pay.R;
import butterknife.internal.Utils;


public class SelectCouponsFragment_ViewBinding implements Unbinder {
  public SelectCouponsFragment target;

  @UiThread
  public SelectCouponsFragment_ViewBinding(SelectCouponsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if list_view is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCouponsFragment target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
