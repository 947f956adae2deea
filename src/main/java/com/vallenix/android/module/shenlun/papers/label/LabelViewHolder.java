/*
 * Binds one Label to a row: its name goes in the title view and its paper count, with the 套
 * suffix, goes in the count view. Tapping the row calls the shared listener and then records the
 * click with the Sensors Data tracker.
 */
package com.vallenix.android.module.shenlun.papers.label;

import com.vallenix.android.module.shenlun.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import unnamed.Function2;

class LabelViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.count)
    public TextView count;

    public LabelViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @SensorsDataInstrumented
    public static void onItemClicked(Function2<Label, Label> listener, Label label, View v) {
        listener.apply(label);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void bind(Label label, Function2<Label, Label> listener) {
        title.setText(label.getName());
        // Locale.CHINA fixes digit formatting regardless of the device locale; for example, a
        // count of 12 renders as "12套".
        count.setText(String.format(Locale.CHINA, "%d套", label.getLabelMeta().getPaperCount()));
        itemView.setOnClickListener(v -> onItemClicked(listener, label, v));
    }
}
