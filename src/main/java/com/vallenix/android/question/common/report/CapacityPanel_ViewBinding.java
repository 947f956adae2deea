/*
 * A Butter Knife binding that looks up the panel's two required child views by id and assigns them
 * to its public fields, then sets those fields back to null on unbind.
 */
package com.vallenix.android.question.common.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.question.common.R;
import butterknife.internal.Utils;


public class CapacityPanel_ViewBinding implements Unbinder {
  public CapacityPanel target;

  @UiThread
  public CapacityPanel_ViewBinding(CapacityPanel target, View source) {
    this.target = target;

    target.capacityDescView = Utils.findRequiredViewAsType(source, R.id.report_capacity_desc_view, "field 'capacityDescView'", TextView.class);
    target.capacityListView = Utils.findRequiredViewAsType(source, R.id.capacity_list, "field 'capacityListView'", CapacityListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CapacityPanel target = this.target;
    // The first unbind clears target, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.capacityDescView = null;
    target.capacityListView = null;
  }
}
