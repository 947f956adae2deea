package com.vallenix.android.home.moment.noprivacy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.moment.databinding.MomentNoPrivacyFragemntBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.Consumer4;
import unnamed.ApiRequest;

/**
 * Offers a basic-mode entry and reports the user's choice back through resultCallback.
 */
public class DiscoveryNoPrivacyFragment extends BaseFragment {

    @ViewBinding
    private MomentNoPrivacyFragemntBinding binding;

    /**
     * Must be set before a result can arrive; onBasicModeResult calls it without a null check.
     */
    public Consumer4<Boolean> resultCallback;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.basicFun.setOnClickListener(this::onBasicModeClick);
    }

    @SensorsDataInstrumented
    private void onBasicModeClick(View view) {
        // Opens DiscoveryBasicConfigActivity and waits for the switch state it returns on back
        // press.
        getHelper().routeForResult(view.getContext(), new ApiRequest
                        .Builder()
                        .setUrl("/discovery/basic/mode")
                        .build(), this::onBasicModeResult);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onBasicModeResult(ActivityResult result) {
        // Any code other than RESULT_OK, including a cancel, is reported as false.
        resultCallback.accept(result.getResultCode() == Activity.RESULT_OK);
    }
}
