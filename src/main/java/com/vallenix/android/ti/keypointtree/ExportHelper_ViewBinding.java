/*
 * Binds ExportHelper's three @BindView fields to views inside a source view, and clears them
 * again. The constructor looks up each view by id, and ButterKnife's findRequired calls throw if a
 * view is missing or has the wrong type. unbind sets the fields and the target to null, so a
 * second unbind throws IllegalStateException.
 */
package com.vallenix.android.ti.keypointtree;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class ExportHelper_ViewBinding implements Unbinder {
  public ExportHelper target;

  @UiThread
  public ExportHelper_ViewBinding(ExportHelper target, View source) {
    this.target = target;

    target.actionContainer = Utils.findRequiredView(source, R.id.action_container, "field 'actionContainer'");
    target.selectAllBtn = Utils.findRequiredViewAsType(source, R.id.select_all_btn, "field 'selectAllBtn'", ImageView.class);
    target.confirmExportBtn = Utils.findRequiredViewAsType(source, R.id.confirm_export_btn, "field 'confirmExportBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExportHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionContainer = null;
    target.selectAllBtn = null;
    target.confirmExportBtn = null;
  }
}
