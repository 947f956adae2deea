/*
 * Connects a ReportPositionDetailPanel to the title text, the position text and the score-stat
 * panel found under a source view, and later detaches them. The constructor looks up each view by
 * id and type and stores it in the panel's field. unbind clears those fields once and does nothing
 * on later calls.
 */
package com.vallenix.android.business.split.question.view.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.split.question.R;
import butterknife.internal.Utils;


public class ReportPositionDetailPanel_ViewBinding implements Unbinder {
  public ReportPositionDetailPanel target;

  @UiThread
  public ReportPositionDetailPanel_ViewBinding(ReportPositionDetailPanel target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'",
        TextView.class);
    target.positionTextView = Utils.findRequiredViewAsType(source, R.id.position_text_view, "field 'positionTextView'",
        TextView.class);
    target.reportDetailPanel = Utils.findRequiredViewAsType(source, R.id.position_score_stat, "field 'reportDetailPanel'",
        ReportDetailPanel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportPositionDetailPanel target = this.target;
    // A second unbind returns here because the first call already cleared the target.
    if (target == null) return;
    this.target = null;

    target.titleView = null;
    target.positionTextView = null;
    target.reportDetailPanel = null;
  }
}
