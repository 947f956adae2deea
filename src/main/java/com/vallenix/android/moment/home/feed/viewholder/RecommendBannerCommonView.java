/*
 * Shows a text announcement banner in the recommendation feed and handles taps on it. init
 * inflates the view binding into this layout; bind sets the text, installs the click handler and
 * records an exposure event. A tap sends the jump URL either to the in-app browser page or to the
 * router's own URL handling, then records a typed stat and a click event. trackBannerEvent and
 * sendBannerStat are static, and the sign-in banner calls them too.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.databinding.MomentRecommendCommonBannerBinding;
import com.vallenix.android.moment.home.feed.data.RecommendBanner;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.FeedsTabNames;
import unnamed.Router;
import unnamed.ApiRequest;

public class RecommendBannerCommonView extends FbLinearLayout {
    /**
     * Filled by init; bind uses its content view.
     */
    public MomentRecommendCommonBannerBinding binding;

    public RecommendBannerCommonView(Context context) {
        super(context);
    }

    public RecommendBannerCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendBannerCommonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // Passing true attaches the inflated layout to this view as its child.
        binding = MomentRecommendCommonBannerBinding.inflate(inflater, this, true);
    }

    public void bind(RecommendBanner banner, int nodeId) {
        binding.content.setText(banner.getContent());
        binding.content.setSelected(true);
        // A new listener is set on every bind, so the tap always uses the latest banner and
        // nodeId.
        setOnClickListener(view -> onBannerClick(banner, nodeId, view));

        // Exposure is logged on every bind, so binding the same banner again logs it again.
        trackBannerEvent("fb_banner_exposure", banner, nodeId);
    }

    @SensorsDataInstrumented
    private void onBannerClick(RecommendBanner banner, int nodeId, View view) {
        String url = banner.getJumpUrl();
        // A type 2 web link opens the browser page with a fixed title. Any other http or https
        // link opens it with no title. Everything else goes to openUrl. For example, type 2 with
        // an https URL gets the title, while type 2 with a non-web path goes to openUrl.
        if (banner.getBannerType() == 2 && (url.startsWith("http://") || url.startsWith("https://"))) {
            Router.getInstance().open(getContext(), new ApiRequest.Builder()
                    .setUrl("/browser")
                    .putParam("title", "问答规则说明")
                    .putParam("url", url)
                    .build());
        } else {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                Router.getInstance().open(getContext(), new ApiRequest.Builder()
                        .setUrl("/browser")
                        .putParam("url", url)
                        .build());
            } else {
                Router.getInstance().openUrl(getContext(), url);
            }
        }
        // Both events are sent after navigation has been requested, and the typed stat comes
        // first.
        sendBannerStat(banner);
        trackBannerEvent("fb_banner_click", banner, nodeId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void trackBannerEvent(String eventId, RecommendBanner banner, int nodeId) {
        // nodeId is mapped to a page name that is sent as current_page.
        String pageName = FeedsTabNames.nameForType(nodeId);
        // Area and source are fixed strings; name, id and jump URL come from the banner. eventId
        // tells exposure apart from click.
        AnalyticsEventBuilder.obtain()
                .putString("current_page", pageName)
                .putString("banner_belong_area", "公告栏")
                .putString("banner_source", "人工配置")
                .putString("banner_name", banner.getContent())
                .putString("banner_id", String.valueOf(banner.getId()))
                .putString("jump_url", banner.getJumpUrl())
                .submitRaw(eventId);
    }

    public static void sendBannerStat(RecommendBanner banner) {
        // Types 1 and 2 each have their own id; any other type, including 0, falls through to the
        // third id.
        if (banner.getBannerType() == 1) {
            AnalyticsTracker.trackById(30060004L);
        } else if (banner.getBannerType() == 2) {
            AnalyticsTracker.trackById(30060002L);
        } else {
            AnalyticsTracker.trackById(30050017L);
        }
    }
}
