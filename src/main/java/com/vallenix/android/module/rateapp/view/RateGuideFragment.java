/*
 * Shows a rate-or-share prompt for the app and records which button the user picks.
 * createContentView inflates the layout into a ViewHelper2, and setupDialog then sets the title
 * and five click targets, so it must run after the view exists, which onActivityCreated ensures.
 * The rate, cancel and mask paths each end by removing the fragment with a fade, while the share
 * path opens a share dialog and leaves this fragment in place. Share content is built per channel
 * by buildShareInfo when the dialog asks for it.
 */
package com.vallenix.android.module.rateapp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.rateapp.R;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.utils.ShareHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AppMarketUtils;
import unnamed.AppRatingHelper;
import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.CourseSetManager;
import unnamed.FragmentUtils;
import unnamed.RateAppManager;
import unnamed.RateGuideTracker;
import unnamed.ShareChannel;
import unnamed.ShareDialog;
import unnamed.ViewHelper2;

public class RateGuideFragment extends FbFragment {
    /**
     * Null until createContentView runs, so any method that touches it depends on that call having
     * happened first.
     */
    public ViewHelper2 viewHelper;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.rateapp_guide_fragment, container, false);
        viewHelper = new ViewHelper2(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupDialog();
    }

    public final void setupDialog() {
        // Each call returns the helper, which lets the calls chain; cancel and the mask use the
        // same remind-later handler.
        viewHelper.setText(R.id.title, getString(R.string.rateapp_guide_title, FbAppConfig.getInstance().getAppLabel()))
                .setOnClickListener(R.id.rate, v -> {
                    goToRate();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setOnClickListener(R.id.share, v -> {
                    showShareDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setOnClickListener(R.id.cancel, v -> {
                    dismissAndRemindLater();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setOnClickListener(R.id.dialog_content, RateGuideFragment::onContentClick)
                .setOnClickListener(R.id.dialog_mask, v -> {
                    dismissAndRemindLater();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

        // Hide the rate button when no app market is available
        if (CollectionUtils.isEmpty(AppMarketUtils.queryMarketApps())) {
            viewHelper.setVisible(R.id.rate, false);
        }
    }

    public final void goToRate() {
        AppRatingHelper.promptAppRating(getFbActivity());
        dismissFragment();
    }

    public final void showShareDialog() {
        // buildShareInfo is passed as a callback rather than a prebuilt ShareInfo, so the dialog
        // supplies the channel id for each task it builds.
        new ShareDialog(getFbActivity(), getDialogManager(), this::buildShareInfo,
                new int[]{0, 1, 2, 3, 4}).showDialog(false);
        AnalyticsTracker.getInstance().trackEvent(getActivity(), "fb_android_share");
        // Unlike dismissAndRemindLater, this path marks the share and does not remove the
        // fragment; both paths then clear the prompt and mark it shown.
        RateGuideTracker.markShared();
        RateGuideTracker.clearPrompt();
        RateGuideTracker.markShown();
    }

    public final void dismissAndRemindLater() {
        AnalyticsTracker.getInstance().trackEvent(getActivity(), "fb_android_next_time");
        RateGuideTracker.clearLater();
        RateGuideTracker.clearPrompt();
        RateGuideTracker.markShown();
        dismissFragment();
    }

    public final void dismissFragment() {
        FragmentUtils.removeFragment(this, R.anim.view_out_alpha);
    }

    private ShareChannel.ShareTask buildShareInfo(Integer channelId) {
        String description = getString(R.string.rateapp_share_description, FbAppConfig.getInstance().getAppLabel(),
                CourseSetManager.getInstance().getCourseSet().getName());
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setTitle(FbAppConfig.getInstance().getAppLabel());
        shareInfo.setDescription(description);
        // The text is the description with the URL appended directly, with no separator added.
        shareInfo.setText(description + getShareUrl());
        shareInfo.setJumpUrl(getShareUrl());
        return ShareHelper.createConstantTask(shareInfo, channelId);
    }

    public final String getShareUrl() {
        // TextUtils.isEmpty is true for null as well, so a missing or empty source falls back to
        // the fixed download page.
        String res = RateAppManager.getInstance().getSource();
        if (TextUtils.isEmpty(res)) {
            res = "https://www.edu-app.example/page/download";
        }
        return res;
    }

    @SensorsDataInstrumented
    private static void onContentClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
