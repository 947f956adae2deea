/*
 * Builds a tip dialog from a layout that holds a close button and a confirm button inside a
 * container 300 dp wide. Close runs the onClose hook and then dismisses. Confirm dismisses and
 * posts a DialogButtonClickedEvent through a local broadcast for any receivers. Every click is
 * also reported to Sensors analytics. Subclasses can supply another layout and can turn on
 * dismissal by tapping outside the container.
 */
package com.vallenix.android.split.question.common.pdf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.vallenix.android.common.fragment.dialog.FbDialogFragment;
import com.vallenix.android.split.question.common.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DialogButtonClickedEvent;
import unnamed.LocalBroadcastHelper;
import unnamed.DimenUtils;
import unnamed.ViewUtils5;

public class ExercisePdfTipDialog extends FbDialogFragment {
    public ImageView closeButton;
    public Button knowButton;
    public LayoutInflater inflater;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), com.vallenix.android.common.R.style.Fb_Dialog);
        inflater = LayoutInflater.from(requireActivity());
        View contentView = inflater.inflate(getLayoutId(), null);
        dialog.setContentView(contentView);
        // The fragment's cancelable flag is applied to the Dialog and then written back to the
        // fragment.
        dialog.setCancelable(isCancelable());
        setCancelable(isCancelable());
        // Any layout returned by getLayoutId must contain dialog_container, close_btn and
        // know_btn, because they are used without null checks. dialog_root is needed only when
        // outside taps close the dialog.
        ViewGroup dialogRoot = contentView.findViewById(R.id.dialog_root);
        ViewGroup dialogContainer = contentView.findViewById(R.id.dialog_container);
        closeButton = contentView.findViewById(R.id.close_btn);
        knowButton = contentView.findViewById(R.id.know_btn);

        // Width is 300 dp converted to pixels.
        ViewUtils5.setLayoutSize(dialogContainer, DimenUtils.dp2px(300), -2);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ExercisePdfTipDialog.this.onClose();
                ExercisePdfTipDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        knowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ExercisePdfTipDialog.this.dismiss();
                DialogButtonClickedEvent event = new DialogButtonClickedEvent(ExercisePdfTipDialog.this);
                LocalBroadcastHelper.get(getActivity()).post(event.getIntent());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Off by default. An override returning true makes a tap on the root area dismiss the
        // dialog.
        if (shouldCloseOnOutsideClick()) {
            dialogRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ExercisePdfTipDialog.this.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // This listener consumes taps inside the container, so they do not reach the root and
            // dismiss the dialog; it only records the analytics event.
            dialogContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        return dialog;
    }

    public int getLayoutId() {
        return R.layout.split_exercise_pdf_dialog;
    }

    public boolean shouldCloseOnOutsideClick() {
        return false;
    }

    /** Called when the close button is tapped, before the dialog is dismissed. */
    public void onClose() {
    }
}
