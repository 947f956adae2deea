/*
 * A dialog fragment with two buttons: submit runs the optional TimeoutCallback and then closes,
 * and continue only closes. The views are bound while the dialog is built, and the click handlers
 * are attached once the activity exists.
 */
package com.vallenix.android.cet.exercise.question;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.R;
import com.vallenix.android.common.fragment.dialog.FbDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TimeoutDialog extends FbDialogFragment {
    public interface TimeoutCallback {
        void onTimeout();
    }

    @BindView(com.vallenix.android.cet.exercise.R.id.dialog_submit)
    public TextView submitBtn;

    @BindView(com.vallenix.android.cet.exercise.R.id.dialog_continue)
    public TextView continueBtn;

    public TimeoutCallback callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog style comes from the common module's R, while the layout and view ids are
        // qualified with the exercise module's R.
        Dialog dialog = new Dialog(requireActivity(), R.style.Fb_Dialog);
        View contentView = LayoutInflater.from(requireActivity())
                .inflate(com.vallenix.android.cet.exercise.R.layout.cet_question_timeout_dialog, null);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Listeners are attached here because the buttons were bound in onCreateDialog, which
        // DialogFragment runs before onActivityCreated.
        super.onActivityCreated(savedInstanceState);
        submitBtn.setOnClickListener(this::onSubmitClick);
        continueBtn.setOnClickListener(this::onContinueClick);
    }

    @SensorsDataInstrumented
    private void onContinueClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View view) {
        if (callback != null) {
            callback.onTimeout();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setCallback(TimeoutCallback callback) {
        this.callback = callback;
    }
}
