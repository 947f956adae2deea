/*
 * Connects the panel's four view fields to views found by id in a source view, and clears them
 * again on unbind. Each lookup is required and typed, so a missing id or a view of the wrong class
 * fails in the constructor. unbind nulls the fields and the target reference.
 */
package com.vallenix.android.split.question.common.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.chart.PercentCircleView;
import butterknife.internal.Utils;


public class AnswerTimePanel_ViewBinding implements Unbinder {
    public com.vallenix.android.split.question.common.report.AnswerTimePanel target;

    @UiThread
    public AnswerTimePanel_ViewBinding(com.vallenix.android.split.question.common.report.AnswerTimePanel target, View source) {
        this.target = target;
        target.descView = Utils.findRequiredViewAsType(source, R.id.answer_time_desc, "field 'descView'", TextView.class);
        target.chatView = Utils.findRequiredViewAsType(source, R.id.answer_time_circle, "field 'chatView'", PercentCircleView.class);
        target.totalTime = Utils.findRequiredViewAsType(source, R.id.answer_time_total, "field 'totalTime'", TextView.class);
        target.panelView = Utils.findRequiredView(source, R.id.chart_view, "field 'panelView'");
    }

    @Override
    public void unbind() {
        com.vallenix.android.split.question.common.report.AnswerTimePanel target = this.target;
        // A second unbind throws, because the target reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.descView = null;
        target.chatView = null;
        target.totalTime = null;
        target.panelView = null;
    }
}
