/*
 * Fills a banner page that shows a single picture, taken from the first inner banner of a
 * HotSearchBanner. bind loads the picture with rounded corners, attaches a click handler and
 * records an exposure event. The click handler opens the banner's jumpUrl, records a click event
 * and passes the clicked view to the Sensors Data SDK.
 */
package com.vallenix.android.moment.home.feed.hotsearchbanner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.data.HotSearchBanner;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.HotSearchBannerHelper;
import unnamed.ImageRequestOptions;
import unnamed.RoundedCornersTransformation;

class BannerSingleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img)
    public ImageView img;

    public BannerSingleViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_hotsearch_banner_single, parent, false));
        // Fills the img field after super has set itemView; a layout without that id fails here.
        ButterKnife.bind(this, itemView);
    }

    public void bind(HotSearchBanner hotSearchBanner) {
        List<HotSearchBanner.InnerBanner> banners = hotSearchBanner.innerBanners;
        // Unlike the multi-tile holders, any non-empty list is accepted; only index 0 is used and
        // further banners are ignored. A null or empty list leaves the picture and listener
        // unchanged.
        if(banners == null || banners.size() <= 0) {
            return;
        }
        HotSearchBanner.InnerBanner mainBanner = banners.get(0);
        Glide.with(img)
                .load(mainBanner.picUrl)
                .apply(new ImageRequestOptions().transform(new RoundedCornersTransformation(DensityUtils.dpToPx(8.0F))))
                .into(img);

        // The listener captures this call's banner and replaces any earlier one, so a reused
        // holder opens the current item's link.
        img.setOnClickListener((v) -> {
            onBannerClick(mainBanner, v);
        });
        // Sent on every bind call, so rebinding the same page sends it again.
        HotSearchBannerHelper.trackBannerClick("fb_banner_exposure", mainBanner);

    }

    @SensorsDataInstrumented
    private void onBannerClick(HotSearchBanner.InnerBanner banner, View view) {
        HotSearchBannerHelper.openBannerUrl(itemView.getContext(), banner.jumpUrl);
        HotSearchBannerHelper.trackBannerClick("fb_banner_click", banner);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
