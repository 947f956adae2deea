/*
 * Popup menu for the points page with a detail entry and a FAQ entry that open pages through
 * ScoreNavigator, plus a root area that closes it. onCreateDialog builds the dialog from a layout
 * with fixed top and right padding and wires the three clicks. onStart then makes the window
 * background transparent with no dimming, so only the content shows over the page.
 */
package com.vallenix.android.setting.wallet.fbcoin;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.common.fragment.dialog.FbDialogFragment;
import com.vallenix.android.setting.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.HexCodec;
import unnamed.ScoreNavigator;

public class PointsMoreMenuDialog extends FbDialogFragment {

    /**
     * Computed once per instance through HexCodec.floatToIntHalfUp and used as the content's top
     * padding; the right padding is built the same way from 15.
     */
    public final int paddingTop = HexCodec.floatToIntHalfUp(50.0F);

    @SensorsDataInstrumented
    private void onDetailClick(View v) {
        // dismiss() is called only when the page opened. Click tracking runs either way.
        boolean openSuccess = ScoreNavigator.openScoreDetail(getContext());
        if(openSuccess) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFaqClick(View v) {
        // Same rule as the detail entry: dismiss() is called only on success, and tracking always runs.
        boolean openSuccess = ScoreNavigator.openCommonQuestions(getContext());
        if(openSuccess) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(requireActivity(), R.style.Fb_Dialog);
        View contentView = LayoutInflater.from(requireActivity()).inflate(R.layout.points_more_menu_dialog, null);
        contentView.setPadding(0, paddingTop, HexCodec.floatToIntHalfUp(15.0F), 0);
        contentView.findViewById(R.id.detail_container).setOnClickListener(v -> onDetailClick(v));
        contentView.findViewById(R.id.faq_container).setOnClickListener(v -> onFaqClick(v));
        // A tap on the root container closes the menu.
        contentView.findViewById(R.id.container_root).setOnClickListener(v -> onRootClick(v));
        dialog.setContentView(contentView);
        // Back presses and touches outside the window also cancel it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog's window exists by then. requireDialog throws if
        // there is no dialog.
        requireDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requireDialog().getWindow().setDimAmount(0f);
    }

    @SensorsDataInstrumented
    private void onRootClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
