/*
 * Binds ReportScorePanel's scoreChartView to the ArcProgressView with id score_chart_view under a
 * source view, and clears that field on unbind.
 */
package com.vallenix.android.business.split.question.view.report;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.chart.ArcProgressView;
import com.vallenix.android.business.split.question.R;
import butterknife.internal.Utils;


public class ReportScorePanel_ViewBinding implements Unbinder {
  public ReportScorePanel target;

  @UiThread
  public ReportScorePanel_ViewBinding(ReportScorePanel target, View source) {
    this.target = target;

    target.scoreChartView = Utils.findRequiredViewAsType(source, R.id.score_chart_view, "field 'scoreChartView'",
        ArcProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportScorePanel target = this.target;
    // Only the first unbind clears the field; the target is then null, so later calls return here.
    if (target == null) return;
    this.target = null;

    target.scoreChartView = null;
  }
}
