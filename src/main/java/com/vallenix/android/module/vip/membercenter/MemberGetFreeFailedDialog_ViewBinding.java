/*
 * Binds the dialog's container, cancel and retry views from the given source into its fields;
 * unbind nulls those fields and its own target reference.
 */
package com.vallenix.android.module.vip.membercenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;
import butterknife.internal.Utils;


public class MemberGetFreeFailedDialog_ViewBinding implements Unbinder {
  public MemberGetFreeFailedDialog target;

  @UiThread
  public MemberGetFreeFailedDialog_ViewBinding(MemberGetFreeFailedDialog target, View source) {
    this.target = target;

    // Each lookup throws when the view is missing from the source or is not of the stated type.
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", ViewGroup.class);
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.cancel_view, "field 'cancelView'", TextView.class);
    target.retryView = Utils.findRequiredViewAsType(source, R.id.retry_view, "field 'retryView'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberGetFreeFailedDialog target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
    target.cancelView = null;
    target.retryView = null;
  }
}
