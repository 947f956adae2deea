/*
 * Binds LabelsFragment's RecyclerView with id list_view and sets it to null on unbind. The lookup
 * is required, so content without that id fails at bind time, and unbind throws if the target was
 * already cleared.
 */
package com.vallenix.android.ti.paperlist.label;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class LabelsFragment_ViewBinding implements Unbinder {
  public LabelsFragment target;

  @UiThread
  public LabelsFragment_ViewBinding(LabelsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LabelsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
