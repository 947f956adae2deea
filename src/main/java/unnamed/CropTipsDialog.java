/*
 * Shows a crop-tips dialog built from its own layout. Both buttons dismiss it, but only the
 * negative button first calls CropTipsPref.hideCropTips. Each click is then reported to
 * SensorsDataAutoTrackHelper after the dismiss.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.ocr.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CropTipsDialog extends BaseDialog {
    public CropTipsDialog(@NonNull Context context, DialogManager dialogManager) {
        super(context, dialogManager, null);
    }

    public int getLayoutId() {
        return R.layout.shenlun_ocr_crop_tips_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and then set as the content view, so the button lookups
        // below search this view.
        final View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(view);
        view.findViewById(R.id.positive).setOnClickListener(this::onPositiveClick);
        view.findViewById(R.id.negative).setOnClickListener(this::onNegativeClick);
    }

    @SensorsDataInstrumented
    private void onPositiveClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onNegativeClick(View v) {
        // The preference is written before dismiss, so it is stored even though the dialog closes
        // right after.
        CropTipsPref.hideCropTips();
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
