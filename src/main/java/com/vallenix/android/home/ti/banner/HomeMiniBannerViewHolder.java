/*
 * Binds one small-banner item to its view: the cover image, the titles and a colored shadow on the
 * subtitle. It also registers an exposure event and a click handler. A click opens the banner's
 * link through the route interceptor and records statistics and analytics events. When a member id
 * is given, it also looks up the user's membership state and member name before sending a further
 * event.
 */
package com.vallenix.android.home.ti.banner;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.log.exposure.ViewExposureManager;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.ti.databinding.HomeMiniBannerViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.BannerStatistics;
import unnamed.BindingViewHolder;
import unnamed.DensityUtils;
import unnamed.MemberRepository;
import unnamed.RouteInterceptorManager;
import unnamed.ApiRequest;

public class HomeMiniBannerViewHolder extends BindingViewHolder<HomeMiniBannerViewBinding> {
    public HomeMiniBannerViewHolder(@NonNull ViewGroup parent) {
        super(parent, HomeMiniBannerViewBinding.class);
    }

    /**
     * memberId may be null or empty, which skips the membership lookup on click; pos is passed on
     * to the banner statistics.
     */
    public void bindData(@NonNull HomeMiniBannerData.Item item, @Nullable String memberId, int pos, ViewExposureManager exposureManager) {
        // Prefers the animated image and falls back to the static background only when the
        // animated one is empty.
        String cover = !TextUtils.isEmpty(item.getBackgroundAnimationImage())
                ? item.getBackgroundAnimationImage() : item.getBackgroundImage();
        Glide.with(binding.backgroundImage).load(cover).into(binding.backgroundImage);
        binding.titleText.setText(item.getMainTitle());
        // Hides the title view entirely when the title is empty, so it takes no space.
        binding.titleText.setVisibility(!TextUtils.isEmpty(item.getMainTitle()) ? View.VISIBLE : View.GONE);
        binding.subTitleText.setText(item.getSubTitle());
        if (!TextUtils.isEmpty(item.getColor())) {
            // The color string is parsed with Color.parseColor, which throws on text it does not
            // recognize.
            binding.subTitleText.setShadowLayer(DensityUtils.dp(2), 0, DensityUtils.dp(1), Color.parseColor(item.getColor()));
        } else {
            // Clears the shadow explicitly because a reused holder would otherwise keep the
            // previous item's shadow.
            binding.subTitleText.setShadowLayer(0, 0, 0, 0);
        }
        // Rebinding replaces the listener, so a click always reports the item and position from
        // the latest bind.
        binding.getRoot().setOnClickListener(v -> onRootClick(item, memberId, pos, v));
        if (exposureManager != null) {
            // Sends the exposure event through the manager with a delay of 0 ms; with no manager,
            // no exposure is tracked.
            exposureManager.watchWithDelay(itemView, view -> buildTrackingEvent(item).submitRaw("fb_banner_exposure"), 0L);
        }
    }

    /**
     * Page, area and source are fixed labels; the name, id as text and link come from the item.
     */
    public final AnalyticsEventBuilder buildTrackingEvent(HomeMiniBannerData.Item item) {
        return AnalyticsEventBuilder.obtain()
                .putString("current_page", "题库首页")
                .putString("banner_belong_area", "小banner")
                .putString("banner_source", "人工配置")
                .putString("banner_name", item.getMainTitle())
                .putString("banner_id", String.valueOf(item.getId()))
                .putString("jump_url", item.getLink())
                .putCourseSet();
    }

    public final void handleBannerClick(@NonNull HomeMiniBannerData.Item item, @Nullable String memberId, int pos) {
        // With an empty link nothing is opened and no statistics are recorded, but the click event
        // below is still sent.
        if (!TextUtils.isEmpty(item.getLink())) {
            ApiRequest.Builder builder = new ApiRequest.Builder().setUrl(item.getLink());
            if (!(item.getLink().contains("source") || item.getLink().contains("fb_source"))) {
                builder.putParam("source", "smallbanner");
            }
            RouteInterceptorManager.getInstance().openRoute(itemView.getContext(), builder.build());
            BannerStatistics.getInstance().record(pos, item.getId()).send();
            // Links to the /miniJam/latest path also fire an extra tracked event.
            if (item.getLink().contains("/miniJam/latest")) AnalyticsTracker.trackById(10012601L);
        }
        buildTrackingEvent(item).submitRaw("fb_banner_click");
        if (!TextUtils.isEmpty(memberId)) {
            // The two lookups are chained: the name is requested only after the membership state
            // arrives, and the event is sent only when both calls return data.
            MemberRepository.getInstance().fetchUserMemberState(memberId).subscribe(new BaseApiObserver<UserMemberState>() {
                @Override
                public void onApiData(@NonNull UserMemberState userMemberState) {
                    MemberRepository.getInstance().fetchMemberNameByPrefix(memberId).subscribe(new BaseApiObserver<String>() {
                        @Override
                        public void onApiData(@NonNull String name) {
                            AnalyticsTracker.trackById(10012701L,
                                    "user_type", MemberRepository.getInstance().describeMemberState(userMemberState),
                                    "member_type", name
                            );
                        }
                    });
                }
            });
        }
    }

    /**
     * The annotation marks this handler for SensorsData's click instrumentation, and the view
     * click is reported after the banner click has been handled.
     */
    @SensorsDataInstrumented
    private void onRootClick(HomeMiniBannerData.Item item, String memberId, int pos, View view) {
        handleBannerClick(item, memberId, pos);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
