/*
 * Dialog that shows the check-in rules. onCreate inflates the layout and requests the rule text,
 * filling it in when the reply arrives. A tap on the root or on the close button dismisses the
 * dialog.
 */
package com.vallenix.android.moment.home.feed.signin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.databinding.MomentSignInRuleDialogBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ServiceLocator2;

public class RuleDialog extends BaseDialog {

    public MomentSignInRuleDialogBinding binding;
    /**
     * Kept because the rule request's observer is built with the activity rather than with the
     * dialog.
     */
    public FbActivity activity;

    public RuleDialog(@NonNull FbActivity activity) {
        super(activity, activity.getDialogManager3(), null);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MomentSignInRuleDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The content view stays empty until this reply arrives, and the dialog is already shown
        // and usable before then.
        ServiceLocator2.getRegistry().getCheckinRuleContent().subscribe(new BaseRspObserver<String>(activity) {
            @Override
            public void onRspData(@NonNull String s) {
                binding.content.setText(s);
            }
        });
        // A tap on the root background closes the dialog just as the close button does.
        binding.getRoot().setOnClickListener(view -> onRootClick(view));
        binding.close.setOnClickListener(view -> onCloseClick(view));
    }

    @SensorsDataInstrumented
    private void onRootClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
