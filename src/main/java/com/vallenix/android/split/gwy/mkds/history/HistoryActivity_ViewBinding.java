/*
 * Attaches the activity's six annotated view fields to views found by id under the given root, and
 * unbind clears them. Each lookup is required, so a missing or wrongly typed view fails during
 * construction.
 */
package com.vallenix.android.split.gwy.mkds.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.gwy.mkds.R;
import butterknife.internal.Utils;


public class HistoryActivity_ViewBinding implements Unbinder {
    public HistoryActivity target;

    @UiThread
    public HistoryActivity_ViewBinding(HistoryActivity historyActivity, View view) {
        this.target = historyActivity;
        historyActivity.loadFailContainer = Utils.findRequiredViewAsType(view, R.id.load_fail_container, "field 'loadFailContainer'", ViewGroup.class);
        historyActivity.reportItemContainer = Utils.findRequiredViewAsType(view, R.id.history_item_container, "field 'reportItemContainer'", ViewGroup.class);
        historyActivity.labelContainer = Utils.findRequiredView(view, R.id.history_label_bg, "field 'labelContainer'");
        historyActivity.currLabelView = Utils.findRequiredViewAsType(view, R.id.history_label_text, "field 'currLabelView'", TextView.class);
        historyActivity.labelExpandIconView = Utils.findRequiredViewAsType(view, R.id.history_label_expand_icon, "field 'labelExpandIconView'", ImageView.class);
        historyActivity.historyView = Utils.findRequiredViewAsType(view, R.id.history_graph, "field 'historyView'", SeriesLinearView.class);
    }

    @Override
    public void unbind() {
        HistoryActivity historyActivity = this.target;
        if (historyActivity != null) {
            this.target = null;
            historyActivity.loadFailContainer = null;
            historyActivity.reportItemContainer = null;
            historyActivity.labelContainer = null;
            historyActivity.currLabelView = null;
            historyActivity.labelExpandIconView = null;
            historyActivity.historyView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
