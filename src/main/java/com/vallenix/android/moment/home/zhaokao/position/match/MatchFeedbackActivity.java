/*
 * Collects a satisfied or not-satisfied choice and free text about one position's match and
 * submits them with that positionId. The satisfied option starts selected, and each option's click
 * handler selects it, clears the other and restyles both strokes. On success the screen shows a
 * toast and closes. Click handlers do their action first and then report the click to SensorsData.
 */
package com.vallenix.android.moment.home.zhaokao.position.match;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentPositionMatchFeedbackBinding;
import com.vallenix.android.moment.home.zhaokao.data.MatchFeedbackRequest;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ApiClient;
import unnamed.DimenUtils;

@Route("/moment/position/match/feedback")
public class MatchFeedbackActivity extends BaseActivity {
    /**
     * Filled by the router from the request parameter of the same name.
     */
    @RequestParam
    public long positionId;

    @ViewBinding
    public MomentPositionMatchFeedbackBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.close.setOnClickListener(this::onBackClick);
        binding.submit.setOnClickListener(this::onSubmitClick);
        initSatisfyOptions();
        // Focus starts in the free-text field.
        binding.content.requestFocus();
    }

    public final void initSatisfyOptions() {
        // Only the selected states are set here. The stroke styling changes only in the click
        // handlers, so the first look comes from the layout.
        binding.satisfy.setSelected(true);
        binding.notSatisfy.setSelected(false);
        binding.satisfy.setOnClickListener(this::onSatisfiedClick);
        binding.notSatisfy.setOnClickListener(this::onUnsatisfiedClick);
    }

    @SensorsDataInstrumented
    private void onSatisfiedClick(View v) {
        binding.satisfy.setSelected(true);
        binding.notSatisfy.setSelected(false);
        // The chosen option gets a 1dp blue stroke and the other a 0.5dp grey stroke.
        binding.satisfy.setStrokeColor(v.getResources().getColor(R.color.fb_blue));
        binding.satisfy.setStrokeWidth(DimenUtils.dp2pxInt(1));
        binding.notSatisfy.setStrokeColor(0xFFCBD1DC);
        binding.notSatisfy.setStrokeWidth(DimenUtils.dp2px(0.5f));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onUnsatisfiedClick(View v) {
        binding.satisfy.setSelected(false);
        binding.notSatisfy.setSelected(true);
        binding.satisfy.setStrokeColor(0xFFCBD1DC);
        binding.satisfy.setStrokeWidth(DimenUtils.dp2px(0.5f));
        // Mirror of onSatisfiedClick, so one option at a time carries the blue 1dp stroke.
        binding.notSatisfy.setStrokeColor(v.getResources().getColor(R.color.fb_blue));
        binding.notSatisfy.setStrokeWidth(DimenUtils.dp2pxInt(1));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void submitFeedback() {
        // With neither option selected, a short toast is shown and nothing is sent.
        if (!binding.satisfy.isSelected() && !binding.notSatisfy.isSelected()) {
            ToastUtils.showShort("\u8bf7\u9009\u62e9\u662f\u5426\u6ee1\u610f");
            return;
        }
        MatchFeedbackRequest request = new MatchFeedbackRequest();
        // The text is sent as typed and may be empty.
        request.content = binding.content.getText().toString();
        request.positionId = this.positionId;
        // Sent as 1 when the satisfied option is selected, otherwise 0.
        request.satisfy = binding.satisfy.isSelected() ? 1 : 0;
        ApiClient.getInstance().submitMatchFeedback(request).subscribe(new BaseRspObserver<Boolean>(this) {
            @Override
            public void onRspData(@NonNull Boolean data) {
                ToastUtils.showShort("\u53cd\u9988\u6210\u529f");
                // The screen closes only on success. No error handler is overridden here, so on
                // failure it stays open.
                MatchFeedbackActivity.this.finish();
            }
        });
    }


    @SensorsDataInstrumented
    private void onBackClick(View v) {
        finish();
        // The click is reported after finish() has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        submitFeedback();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
