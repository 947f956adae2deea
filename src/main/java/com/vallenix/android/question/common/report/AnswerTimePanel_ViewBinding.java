/*
 * Binds the views of AnswerTimePanel. The constructor assigns the description, chart and
 * total-time views by id and throws if any is missing. The chart_view panel is looked up as
 * optional, so that field can stay null. unbind clears all four fields and the target.
 */
package com.vallenix.android.question.common.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.chart.PercentCircleView;
import butterknife.internal.Utils;


public class AnswerTimePanel_ViewBinding implements Unbinder {
    public AnswerTimePanel target;

    @UiThread
    public AnswerTimePanel_ViewBinding(AnswerTimePanel answerTimePanel, View view) {
        this.target = answerTimePanel;
        answerTimePanel.descView = Utils.findRequiredViewAsType(view, R.id.answer_time_desc, "field 'descView'", TextView.class);
        answerTimePanel.chatView = Utils.findRequiredViewAsType(view, R.id.answer_time_circle, "field 'chatView'", PercentCircleView.class);
        answerTimePanel.totalTime = Utils.findRequiredViewAsType(view, R.id.answer_time_total, "field 'totalTime'", TextView.class);
        // Optional lookup. The panel field is null when the layout has no chart_view, which is why
        // showClickGuide checks it.
        answerTimePanel.panelView = Utils.findOptionalViewAsType(view, R.id.chart_view, "field 'panelView'", View.class);
    }

    @Override
    public void unbind() {
        AnswerTimePanel answerTimePanel = this.target;
        if (answerTimePanel != null) {
            this.target = null;
            answerTimePanel.descView = null;
            answerTimePanel.chatView = null;
            answerTimePanel.totalTime = null;
            answerTimePanel.panelView = null;
            return;
        }
        // Calling unbind twice throws.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
