/*
 * Renders one group of selectable labels in a RecyclerView row against a caller-owned map holding
 * the chosen label per group. bind rebuilds the flow layout each time: groups of up to 15 labels
 * show every label, larger ones show three plus a more button that opens a LabelExpandDialog. Each
 * click path ends in selectLabel, which toggles the group's map entry in place, passes all current
 * selections to SaleContentView and rebinds the row so highlighting follows the map.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.SPULabel;
import com.vallenix.android.business.salecenter.data.SPULabelGroup;
import com.vallenix.android.ui.FbFlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class SalesLabelGroupViewHolder extends RecyclerView.ViewHolder {

    public SalesLabelGroupViewHolder(@NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.sales_label_group, parent, false));
    }

    public void bind(SPULabelGroup spuLabelGroup, HashMap<SPULabelGroup, SPULabel> selectedLabels, SaleContentView sale) {
        TextView labelGroupTitle = itemView.findViewById(R.id.label_group_title);
        labelGroupTitle.setText(spuLabelGroup.getLabelTitle());
        FbFlowLayout labelGroupItems = itemView.findViewById(R.id.label_group_items);
        // Clearing first keeps chips from piling up when a recycled holder is bound again or
        // selectLabel rebinds.
        labelGroupItems.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        // Exactly 15 labels still shows the full list; 16 or more switch to the collapsed form.
        boolean greaterThanItemLimits = spuLabelGroup.getLabelValues().size() > 15;
        if (!greaterThanItemLimits) {
            for (SPULabel spuLabel : spuLabelGroup.getLabelValues()) {
                // Highlighting compares by reference with the map entry, so only the stored
                // instance shows as selected.
                View labelItemView = createLabelView(inflater, spuLabel, labelGroupItems, spuLabel == selectedLabels.get(spuLabelGroup));
                // Disabled labels get no listener, so they cannot be chosen from the row.
                if (!spuLabel.isDisabled()) {
                    labelItemView.setOnClickListener(v -> onLabelItemClick(spuLabelGroup, selectedLabels, spuLabel, sale, v));
                }
                labelGroupItems.addView(labelItemView);
            }
        } else {
            SPULabel selectedLabel = selectedLabels.get(spuLabelGroup);
            // subList is a view of the group's list, so it is copied before being edited to leave
            // the source data untouched.
            List<SPULabel> subSPULabels = new LinkedList<>(spuLabelGroup.getLabelValues().subList(0, 3));
            // E.g. visible A, B, C with D selected becomes D, A, B, keeping three chips before the
            // more button.
            if (selectedLabel != null && !subSPULabels.contains(selectedLabel)) { //把当前选中的曹放在第一个位置上
                subSPULabels.add(0, selectedLabel);
                subSPULabels.remove(subSPULabels.size() - 1);
            }

            for (SPULabel subSPULabel : subSPULabels) {
                View labelItemView = createLabelView(inflater, subSPULabel, labelGroupItems, subSPULabel == selectedLabel);
                labelGroupItems.addView(labelItemView);
                if (!subSPULabel.isDisabled()) {
                    labelItemView.setOnClickListener(v -> onLabelClick(spuLabelGroup, selectedLabels, subSPULabel, sale, v));
                }
            }

            ImageView labelItemView = new ImageView(itemView.getContext());
            labelItemView.setBackgroundResource(R.drawable.sales_label_item);
            labelItemView.setImageResource(R.drawable.product_item_more_normal);
            labelItemView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // The more button is built in code at a fixed 75 by 33 dp and is clickable whatever
            // the labels' states.
            labelItemView.setLayoutParams(new FbFlowLayout.LayoutParams(DimenUtils.dpToPx(75), DimenUtils.dpToPx(33)));
            labelGroupItems.addView(labelItemView);
            // The listener captures the selection at bind time; since every selection rebinds, a
            // fresh listener replaces it afterwards.
            labelItemView.setOnClickListener(v -> onMoreLabelsClick(spuLabelGroup, selectedLabel, selectedLabels, sale, v));
        }

    }

    public View createLabelView(LayoutInflater inflater, SPULabel spuLabel, FbFlowLayout labelGroupItems, boolean selected) {
        TextView labelItemView = (TextView) inflater.inflate(R.layout.sales_label_item, labelGroupItems, false);
        labelItemView.setText(spuLabel.getLabelValue());
        labelItemView.setActivated(selected);
        labelItemView.setEnabled(!spuLabel.isDisabled());
        return labelItemView;
    }

    public void selectLabel(SPULabelGroup group, HashMap<SPULabelGroup, SPULabel> selectedLabels, SPULabel selectedLabel, SaleContentView sale) {
        // Tapping the already selected label, compared by reference, clears the group's selection
        // instead of re-adding it.
        if (selectedLabels.get(group) == selectedLabel) {
            selectedLabels.remove(group);
        } else {
            selectedLabels.put(group, selectedLabel);
        }
        // The flag is true whenever the tapped label is a Customer.CustomSPULabel, even when the
        // tap deselected it.
        sale.showLabels(selectedLabels.values(), selectedLabel instanceof Customer.CustomSPULabel);
        // Only this holder is rebound; other rows reading the same map are not refreshed here.
        bind(group, selectedLabels, sale);
    }

    @SensorsDataInstrumented
    private void onLabelItemClick(SPULabelGroup spuLabelGroup, HashMap<SPULabelGroup, SPULabel> selectedLabels, SPULabel spuLabel, SaleContentView sale, View v) {
        selectLabel(spuLabelGroup, selectedLabels, spuLabel, sale);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLabelClick(SPULabelGroup spuLabelGroup, HashMap<SPULabelGroup, SPULabel> selectedLabels, SPULabel spuLabel, SaleContentView sale, View v) {
        selectLabel(spuLabelGroup, selectedLabels, spuLabel, sale);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onMoreLabelsClick(SPULabelGroup spuLabelGroup, SPULabel selectedLabel, HashMap<SPULabelGroup, SPULabel> selectedLabels, SaleContentView sale, View v) {
        LabelExpandDialog labelExpandDialog = new LabelExpandDialog(ActivityUtils.getActivity(itemView));
        // The dialog's callback goes through selectLabel like row clicks, so picking the current
        // label there deselects it.
        labelExpandDialog.showLabels(spuLabelGroup, selectedLabel, spuLabel -> onLabelSelected(spuLabelGroup, selectedLabels, sale, spuLabel));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onLabelSelected(SPULabelGroup spuLabelGroup, HashMap<SPULabelGroup, SPULabel> selectedLabels, SaleContentView sale, SPULabel spuLabel) {
        selectLabel(spuLabelGroup, selectedLabels, spuLabel, sale);
    }
}
