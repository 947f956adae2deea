/*
 * Binds a ScoreDistributionRender.ScoreDistributionView to the chart layout it inflates into
 * itself: the constructor resolves the trend container, title text, axis view and distribution
 * view by id into the view's public fields, and unbind clears them again. All four lookups are
 * required, so a layout without one of these ids throws during binding, before setData can touch
 * the fields.
 */
package com.vallenix.android.gwy.question.exercise.report;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.question.view.report.ReportDistView;
import com.vallenix.android.business.question.view.report.ReportImageAxis;
import com.vallenix.android.gwy.question.R;
import butterknife.internal.Utils;


public class ScoreDistributionRender$ScoreDistributionView_ViewBinding implements Unbinder {
    public ScoreDistributionRender.ScoreDistributionView target;

    @UiThread
    public ScoreDistributionRender$ScoreDistributionView_ViewBinding(ScoreDistributionRender.ScoreDistributionView target,View view) {
        this.target = target;
        target.trendContainer = Utils.findRequiredViewAsType(view, R.id.report_trend, "field 'trendContainer'", ViewGroup.class);
        target.titleView = Utils.findRequiredViewAsType(view, R.id.report_trend_title_view, "field 'titleView'", TextView.class);
        target.axisView = Utils.findRequiredViewAsType(view, R.id.report_trend_axis_view, "field 'axisView'", ReportImageAxis.class);
        target.distView = Utils.findRequiredViewAsType(view, R.id.report_trend_dist_view, "field 'distView'", ReportDistView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ScoreDistributionRender.ScoreDistributionView target=this.target;
        // Clearing happens once; a repeated unbind throws because target is already null.
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.trendContainer=null;
        target.titleView=null;
        target.axisView=null;
        target.distView=null;
    }
}
