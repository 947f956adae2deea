/*
 * Shows a failure dialog for claiming a free membership, with cancel and retry actions. The
 * content is inflated and bound in onCreate. Tapping the main container or cancel just dismisses
 * the dialog, while retry calls the caller's listener before dismissing. Each click is reported to
 * Sensors after its action.
 */
package com.vallenix.android.module.vip.membercenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.module.vip.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 会员免费领取失败弹窗
 */
public class MemberGetFreeFailedDialog extends BaseDialog {
    @BindView(R.id.main_container)
    public ViewGroup mainContainer;
    @BindView(R.id.cancel_view)
    public TextView cancelView;
    @BindView(R.id.retry_view)
    public TextView retryView;

    /**
     * May be null; onRetryClicked checks it before calling.
     */
    public MemberGetFreeFailedDialog.RetryListener retryListener;

    public MemberGetFreeFailedDialog(@NonNull Context context, DialogManager manager, MemberGetFreeFailedDialog.RetryListener retryListener) {
        super(context, manager, null, com.vallenix.android.app.ui.R.style.Fb_Dialog);
        this.retryListener = retryListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and bound after setContentView, so the @BindView fields can
        // only be used once onCreate has run.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vip_member_get_free_failed_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // A click that reaches the container itself, and is not handled by cancel or retry,
        // dismisses the dialog.
        mainContainer.setOnClickListener(v -> {
            onMainContainerClick(v);
        });

        cancelView.setOnClickListener(v -> onCancelClick(v));

        retryView.setOnClickListener(v -> onRetryClicked(v));
    }

    @SensorsDataInstrumented
    private void onMainContainerClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRetryClicked(View view) {
        // The retry callback runs while the dialog is still showing, and the dialog is dismissed
        // right after either way.
        if (retryListener != null) {
            retryListener.onRetry();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Single callback supplied by whoever creates the dialog, invoked only from the retry button.
     */
    public interface RetryListener {
        void onRetry();
    }
}
