/*
 * Copies three child views of a ReportPositionDetailPanel into the panel's fields and nulls them
 * again on unbind. The views are looked up by id in the given source view. The lookups run in the
 * constructor, so the source must already contain the inflated layout.
 */
package com.vallenix.android.business.question.view.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.question.R;
import butterknife.internal.Utils;


public class ReportPositionDetailPanel_ViewBinding implements Unbinder {
    public ReportPositionDetailPanel target;

    @UiThread
    public ReportPositionDetailPanel_ViewBinding(ReportPositionDetailPanel target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once when an id is absent or its view is not of the
        // requested class. The quoted field name goes into that error message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
        target.positionTextView = Utils.findRequiredViewAsType(source, R.id.position_text_view, "field 'positionTextView'", TextView.class);
        target.reportDetailPanel = Utils.findRequiredViewAsType(source, R.id.position_score_stat, "field 'reportDetailPanel'", ReportDetailPanel.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportPositionDetailPanel target = this.target;
        // unbind works only once. A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.positionTextView = null;
        target.reportDetailPanel = null;
    }
}
