/*
 * Shows a sign-in banner whose icon appears only while the banner has jump content, and handles
 * taps on it. bind sets the text, sets the icon's visibility, installs the click handler and logs
 * exposure. A tap opens the jump URL, then clears the jump content and hides the icon. Stats and
 * events go through the common banner's static helpers, so both banner kinds report the same event
 * names and fields.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.databinding.MomentRecommendSignInBannerBinding;
import com.vallenix.android.moment.home.feed.data.RecommendBanner;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.Router;
import unnamed.ApiRequest;

public class RecommendBannerSignInView extends FbLinearLayout {
    public MomentRecommendSignInBannerBinding binding;
    public RecommendBannerSignInView(Context context) {
        super(context);
    }

    public RecommendBannerSignInView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendBannerSignInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        binding = MomentRecommendSignInBannerBinding.inflate(inflater, this, true);
    }

    public void bind(RecommendBanner banner, int nodeId) {
        binding.content.setText(banner.getContent());
        binding.content.setSelected(true);
        // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift when the
        // icon toggles.
        binding.drawIcon.setVisibility(TextUtils.isEmpty(banner.getJumpContent()) ? INVISIBLE : VISIBLE);
        setOnClickListener(view -> onBannerClick(banner, nodeId, view));
        RecommendBannerCommonView.trackBannerEvent("fb_banner_exposure", banner, nodeId);
    }

    @SensorsDataInstrumented
    private void onBannerClick(RecommendBanner banner, int nodeId, View view) {
        String url = banner.getJumpUrl();
        // Web links always open the browser page without a title; this view does not check the
        // banner type, unlike the common banner.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Router.getInstance().open(getContext(), new ApiRequest.Builder()
                    .setUrl("/browser")
                    .putParam("url", url)
                    .build());
        } else {
            Router.getInstance().openUrl(getContext(), url);
        }
        // Runs after navigation has been requested and before the stats are sent.
        setJumpContentGone(banner);
        RecommendBannerCommonView.sendBannerStat(banner);
        RecommendBannerCommonView.trackBannerEvent("fb_banner_click", banner, nodeId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setJumpContentGone(RecommendBanner banner) {
        // This changes the banner object passed to bind, so binding that same object again leaves
        // the icon hidden.
        banner.setJumpContent("");
        binding.drawIcon.setVisibility(View.INVISIBLE);
    }

}
