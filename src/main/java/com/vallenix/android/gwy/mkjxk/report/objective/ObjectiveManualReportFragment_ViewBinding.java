/*
 * Binds the report page fragment's four container views by id, and Butter Knife throws with the
 * quoted field description when one is missing or has the wrong type. The sub-view wrapper fields
 * are not bound here; the fragment creates them itself. unbind nulls the containers and may run
 * only once.
 */
package com.vallenix.android.gwy.mkjxk.report.objective;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.vallenix.android.gwy.mkjxk.R;
import butterknife.internal.Utils;


public class ObjectiveManualReportFragment_ViewBinding implements Unbinder {
    public ObjectiveManualReportFragment target;

    @UiThread
    public ObjectiveManualReportFragment_ViewBinding(ObjectiveManualReportFragment target, View source) {
        this.target = target;
        target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", NestedScrollView.class);
        target.summaryContainer = Utils.findRequiredViewAsType(source, R.id.summary_container, "field 'summaryContainer'", ViewGroup.class);
        target.commentContainer = Utils.findRequiredViewAsType(source, R.id.comment_container, "field 'commentContainer'", ViewGroup.class);
        target.keypointContainer = Utils.findRequiredViewAsType(source, R.id.keypoint_container, "field 'keypointContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        ObjectiveManualReportFragment target = this.target;
        // Clearing target first is what makes a second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollContainer = null;
        target.summaryContainer = null;
        target.commentContainer = null;
        target.keypointContainer = null;
    }
}
