/*
 * Looks up the distribution chart's container, title, axis and distribution views by id and puts
 * them on ScoreDistributionView's public fields, then clears them on unbind. All four lookups are
 * required, so a missing id or a view of another type fails construction with a message naming the
 * field.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.split.question.view.report.ReportDistView;
import com.vallenix.android.business.split.question.view.report.ReportImageAxis;
import com.vallenix.android.split.gwy.question.R;
import butterknife.internal.Utils;


public class ScoreDistributionRender$ScoreDistributionView_ViewBinding implements Unbinder {
  public ScoreDistributionRender.ScoreDistributionView target;

  @UiThread
  public ScoreDistributionRender$ScoreDistributionView_ViewBinding(
      ScoreDistributionRender.ScoreDistributionView target, View source) {
    this.target = target;

    // trendContainer is the view that ScoreDistributionView.bind hides or shows as a whole.
    target.trendContainer = Utils.findRequiredViewAsType(source, R.id.report_trend, "field 'trendContainer'", ViewGroup.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.report_trend_title_view, "field 'titleView'", TextView.class);
    target.axisView = Utils.findRequiredViewAsType(source, R.id.report_trend_axis_view, "field 'axisView'", ReportImageAxis.class);
    target.distView = Utils.findRequiredViewAsType(source, R.id.report_trend_dist_view, "field 'distView'", ReportDistView.class);
  }

    @Override
    public void unbind() {
        ScoreDistributionRender.ScoreDistributionView target = this.target;
        // The first unbind drops the target, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.trendContainer = null;
        target.titleView = null;
        target.axisView = null;
        target.distView = null;
    }
}
