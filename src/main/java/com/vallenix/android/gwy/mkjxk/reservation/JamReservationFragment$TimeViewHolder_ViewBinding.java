/*
 * Connects a TimeViewHolder to its item view by finding the time TextView inside the given source
 * view; unbind later clears that field and drops the holder reference so neither keeps the other.
 */
package com.vallenix.android.gwy.mkjxk.reservation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallenix.android.gwy.mkjxk.R;

public class JamReservationFragment$TimeViewHolder_ViewBinding implements Unbinder {
  public JamReservationFragment.TimeViewHolder target;

  @UiThread
  public JamReservationFragment$TimeViewHolder_ViewBinding(JamReservationFragment.TimeViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the item layout has no R.id.time view or that view is not a TextView.
    target.timeView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JamReservationFragment.TimeViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeView = null;
  }
}
