/*
 * Binds LabelsActivity's TitleBar by id from the source view and clears it on unbind. The lookup
 * is required, so a missing title_bar view fails at bind time, and a second unbind throws once the
 * target is null.
 */
package com.vallenix.android.ti.paperlist.label;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class LabelsActivity_ViewBinding implements Unbinder {
  public LabelsActivity target;

  @UiThread
  public LabelsActivity_ViewBinding(LabelsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    LabelsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
