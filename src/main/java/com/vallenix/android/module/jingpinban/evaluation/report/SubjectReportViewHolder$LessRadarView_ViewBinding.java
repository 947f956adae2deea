/*
 * Wires a LessRadarView's six child-view fields to views found by id under a source view and
 * clears them again on unbind. ButterKnife.bind(this, view) in inflateChartView reaches this class
 * by its name and passes the inflated chart layout as the source.
 */
package com.vallenix.android.module.jingpinban.evaluation.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class SubjectReportViewHolder$LessRadarView_ViewBinding implements Unbinder {
  public SubjectReportViewHolder.LessRadarView holder;

  @UiThread
  public SubjectReportViewHolder$LessRadarView_ViewBinding(SubjectReportViewHolder.LessRadarView holder,
      View source) {
    this.holder = holder;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the chart layout must contain all six ids.
    holder.leftText = Utils.findRequiredViewAsType(source, R.id.text_left, "field 'leftText'", TextView.class);
    holder.rightText = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'rightText'", TextView.class);
    holder.myRatio = Utils.findRequiredView(source, R.id.my_ratio, "field 'myRatio'");
    holder.targetRatio = Utils.findRequiredView(source, R.id.target_ratio, "field 'targetRatio'");
    holder.selectedIconLeft = Utils.findRequiredView(source, R.id.selected_icon_left, "field 'selectedIconLeft'");
    holder.selectedIconRight = Utils.findRequiredView(source, R.id.selected_icon_right, "field 'selectedIconRight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectReportViewHolder.LessRadarView holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so a second unbind call fails the null check
    // above and throws.
    this.holder = null;

    holder.leftText = null;
    holder.rightText = null;
    holder.myRatio = null;
    holder.targetRatio = null;
    holder.selectedIconLeft = null;
    holder.selectedIconRight = null;
  }
}
