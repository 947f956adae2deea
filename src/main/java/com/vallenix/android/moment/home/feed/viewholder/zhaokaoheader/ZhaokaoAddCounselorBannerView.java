/*
 * Shows a single image banner that opens a link when tapped. initView inflates the layout and
 * stores the binding, which bindBanner needs, so bindBanner must run only after initView.
 * bindBanner loads the banner's picture and ties the click to the banner's jump URL.
 */
package com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.databinding.MomentZhaokaoAddCounselorBannerBinding;
import com.vallenix.android.moment.home.zhaokao.data.ZhaokaoAddCounselorBanner;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.RouteHelper;

public class ZhaokaoAddCounselorBannerView extends FbLinearLayout {

    public MomentZhaokaoAddCounselorBannerBinding binding;

    public ZhaokaoAddCounselorBannerView(Context context) {
        super(context);
    }

    public ZhaokaoAddCounselorBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZhaokaoAddCounselorBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // Inflates with this view as parent and attaches at once, so the banner layout becomes
        // this view's child.
        binding = MomentZhaokaoAddCounselorBannerBinding.inflate(inflater, this, true);
    }

    public void bindBanner(ZhaokaoAddCounselorBanner banner) {
        // Replaces any earlier listener, and the lambda captures the banner passed to this call.
        binding.getRoot().setOnClickListener(v -> onBannerClick(banner, v));
        // Glide.with(view) ties the request to the view's lifecycle. Loading into the same
        // ImageView again cancels the earlier request, so a rebind shows only the latest picture.
        Glide.with(binding.bg).load(banner.getPicUrl()).into(binding.bg);
    }

    @SensorsDataInstrumented
    public static void onBannerClick(ZhaokaoAddCounselorBanner banner, View v) {
        // The jump URL is handed to RouteHelper as given, without any checks.
        RouteHelper.openUrl(v.getContext(), banner.getJumpUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
