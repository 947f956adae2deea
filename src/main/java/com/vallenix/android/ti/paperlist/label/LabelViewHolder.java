/*
 * Shows one row of the label list: it inflates the label item layout, binds three text views and
 * fills them from a Label in bind. The texts are the label name, the label's difficulty passed
 * through NumberFormatter.formatFixed, and its paper count, each formatted with a Chinese locale.
 * A click hands the label to the supplied callback and then reports the click to analytics.
 */
package com.vallenix.android.ti.paperlist.label;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.ti.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import unnamed.Function2;
import unnamed.NumberFormatter;

class LabelViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    public TextView titleView;
    @BindView(R.id.difficulty)
    public TextView difficultyView;
    @BindView(R.id.count)
    public TextView countView;

    public LabelViewHolder(@NonNull final ViewGroup parent) {
        // The inflated view is not attached to parent, because RecyclerView attaches rows itself.
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ti_paper_list_label_item, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void bind(final Label label, final Function2<Label, Label> labelClickListener) {
        titleView.setText(label.getName());

        final String difficultyText = String.format(
                Locale.CHINESE,
                "平均难度%s",
                NumberFormatter.formatFixed(label.getLabelMeta().getDifficulty(), 1));
        difficultyView.setText(difficultyText);

        final String countText = String.format(
                Locale.CHINESE,
                "%d套",
                label.getLabelMeta().getPaperCount());
        countView.setText(countText);

        // The listener is replaced on every bind, so a recycled row always reports the label it
        // currently shows.
        itemView.setOnClickListener(v -> onItemClick(labelClickListener, label, v));
    }

    @SensorsDataInstrumented
    public static void onItemClick(Function2<Label, Label> labelClickListener, Label label, View v) {
        // The callback runs before the analytics call, and its return value is ignored.
        labelClickListener.apply(label);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
