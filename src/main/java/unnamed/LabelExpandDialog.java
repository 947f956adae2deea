/*
 * A dialog that lists every value of a product label group as selectable chips and reports the
 * tapped value. showLabels opens the dialog first, which creates the content view and helper, and
 * then fills them. Each call rebuilds the chips, marks the selected one and disables unavailable
 * ones. Tapping a chip passes its label to the consumer and closes the dialog, and the back view
 * just closes it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.salecenter.data.SPULabel;
import com.vallenix.android.business.salecenter.data.SPULabelGroup;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ui.FbFlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LabelExpandDialog extends BaseDialog {

    public ViewHelper2 helper;

    public LabelExpandDialog(@NonNull Context context) {
        // A dialog manager is passed only when the context is an FbActivity; any other context
        // passes null.
        super(context, context instanceof FbActivity ? ((FbActivity) context).getDialogManager3() : null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.pay_label_expand_dialog, null, false);
        setContentView(view);
        helper = new ViewHelper2(view);
    }

    public void showLabels(SPULabelGroup labelGroup, SPULabel selectedLabel, ValueConsumer<SPULabel> zw) {
        // Android runs onCreate on the first show, which sets helper. If helper is still null
        // afterwards, the content is left empty.
        super.show();

        if (helper == null) {
            return;
        }

        helper.setText(R.id.label_group_name, labelGroup.getLabelTitle())
                .setOnClick(R.id.back, this::onBackClicked);

        FbFlowLayout labels = helper.getView(R.id.labels);
        // Old chips are removed so repeated calls do not add duplicates.
        labels.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (SPULabel label : labelGroup.getLabelValues()) {
            TextView labelTv = (TextView) inflater.inflate(R.layout.sales_label_item, labels, false);
            labelTv.setText(label.getLabelValue());
            // The selected chip is matched by reference, not by equals. A disabled chip does not
            // respond to clicks, so it can never be passed to the consumer.
            labelTv.setActivated(label == selectedLabel);
            labelTv.setEnabled(!label.isDisabled());
            labels.addView(labelTv);
            labelTv.setOnClickListener(v -> onLabelClicked(zw, label, v));
        }
    }

    @SensorsDataInstrumented
    private void onBackClicked(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLabelClicked(ValueConsumer<SPULabel> zw, SPULabel label, View v) {
        // The consumer runs before dismiss, so it sees the choice while the dialog is still
        // showing.
        zw.accept(label);
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
