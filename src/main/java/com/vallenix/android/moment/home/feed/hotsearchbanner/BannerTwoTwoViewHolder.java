/*
 * Fills a banner page of four tiles from a HotSearchBanner that must hold exactly four inner
 * banners. The constructor inflates the layout and fills the view fields. bind then walks the
 * banners in list order, and for each tile loads the picture with rounded corners, sets the title,
 * attaches a click handler and records an exposure event. Only the first tile also gets the
 * discussion count, read count and sub description, through HotSearchBannerHelper.bindBannerText.
 * Every click handler opens the tile's jumpUrl, records a click event and passes the clicked view
 * to the Sensors Data SDK.
 */
package com.vallenix.android.moment.home.feed.hotsearchbanner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

class BannerTwoTwoViewHolder extends RecyclerView.ViewHolder {
    /**
     * Views of the first tile; discussNum, readNum and subDes are written only by
     * HotSearchBannerHelper.bindBannerText.
     */
    @BindView(R.id.img1)
    public ImageView img1;
    @BindView(R.id.title1)
    public TextView title1;
    @BindView(R.id.discuss_num)
    public TextView discussNum;
    @BindView(R.id.read_num)
    public TextView readNum;
    @BindView(R.id.sub_des)
    public TextView subDes;

    /**
     * The second, third and fourth tiles carry only a picture and a title.
     */
    @BindView(R.id.img2)
    public ImageView img2;
    @BindView(R.id.title2)
    public TextView title2;

    @BindView(R.id.img3)
    public ImageView img3;
    @BindView(R.id.title3)
    public TextView title3;

    @BindView(R.id.img4)
    public ImageView img4;
    @BindView(R.id.title4)
    public TextView title4;

    public BannerTwoTwoViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_hotsearch_banner_two_two, parent, false));
        // Runs after super so itemView exists, and fills all eleven @BindView fields; a layout
        // lacking one of the ids fails here.
        ButterKnife.bind(this, itemView);
    }

    public void bind(HotSearchBanner hotSearchBanner) {
        List<HotSearchBanner.InnerBanner> banners = hotSearchBanner.innerBanners;
        // The null check comes first so size() is never called on null. Any count other than four
        // returns at once and leaves every view and listener as it was; a list of three, for
        // example, shows nothing new.
        if(banners == null || banners.size() != 4) {
            return;
        }
        HotSearchBanner.InnerBanner mainBanner = banners.get(0);
        // The corner radius is 8 dp converted to pixels, so it scales with screen density; the
        // same transform is used for all four tiles.
        Glide.with(img1)
                .load(mainBanner.picUrl)
                .apply(new ImageRequestOptions().transform(new RoundedCornersTransformation(DensityUtils.dpToPx(8.0F))))
                .into(img1);

        // Each bind replaces the listener with one that captures this call's banner, so a reused
        // holder opens the current item's link.
        img1.setOnClickListener((v) -> {
            onFirstBannerClick(mainBanner, v);
        });


        title1.setText(mainBanner.desc);

        HotSearchBannerHelper.bindBannerText(mainBanner, discussNum, readNum, subDes);
        // Exposure events are sent on every bind call, one per tile, so rebinding the page sends
        // all four again.
        HotSearchBannerHelper.trackBannerClick("fb_banner_exposure", mainBanner);

        HotSearchBanner.InnerBanner subBanner2 = banners.get(1);

        Glide.with(img2)
                .load(subBanner2.picUrl)
                .apply(new ImageRequestOptions().transform(new RoundedCornersTransformation(DensityUtils.dpToPx(8.0F))))
                .into(img2);

        img2.setOnClickListener((v) -> {
            onSecondBannerClick(subBanner2, v);
        });

        title2.setText(subBanner2.desc);

        HotSearchBannerHelper.trackBannerClick("fb_banner_exposure", subBanner2);

        HotSearchBanner.InnerBanner subBanner3 = banners.get(2);
        Glide.with(img3)
                .load(subBanner3.picUrl)
                .apply(new ImageRequestOptions().transform(new RoundedCornersTransformation(DensityUtils.dpToPx(8.0F))))
                .into(img3);

        img3.setOnClickListener((v) -> {
            onThirdBannerClick(subBanner3, v);
        });
        title3.setText(subBanner3.desc);
        HotSearchBannerHelper.trackBannerClick("fb_banner_exposure", subBanner3);

        // The list was checked to have exactly four entries, so index 3 is always present here.
        HotSearchBanner.InnerBanner subBanner4 = banners.get(3);
        Glide.with(img4)
                .load(subBanner4.picUrl)
                .apply(new ImageRequestOptions().transform(new RoundedCornersTransformation(DensityUtils.dpToPx(8.0F))))
                .into(img4);

        img4.setOnClickListener((v) -> {
            onFourthBannerClick(subBanner4, v);
        });
        title4.setText(subBanner4.desc);
        HotSearchBannerHelper.trackBannerClick("fb_banner_exposure", subBanner4);
    }

    /**
     * Opens the link first, then records the click event, then hands the clicked view to the
     * Sensors Data SDK's click tracking.
     */
    @SensorsDataInstrumented
    private void onFirstBannerClick(HotSearchBanner.InnerBanner banner, View view) {
        HotSearchBannerHelper.openBannerUrl(itemView.getContext(), banner.jumpUrl);
        HotSearchBannerHelper.trackBannerClick("fb_banner_click", banner);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same steps as the first tile's handler, for the banner at index 1.
     */
    @SensorsDataInstrumented
    private void onSecondBannerClick(HotSearchBanner.InnerBanner banner, View view) {
        HotSearchBannerHelper.openBannerUrl(itemView.getContext(), banner.jumpUrl);
        HotSearchBannerHelper.trackBannerClick("fb_banner_click", banner);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same steps, for the banner at index 2.
     */
    @SensorsDataInstrumented
    private void onThirdBannerClick(HotSearchBanner.InnerBanner banner, View view) {
        HotSearchBannerHelper.openBannerUrl(itemView.getContext(), banner.jumpUrl);
        HotSearchBannerHelper.trackBannerClick("fb_banner_click", banner);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same steps, for the banner at index 3.
     */
    @SensorsDataInstrumented
    private void onFourthBannerClick(HotSearchBanner.InnerBanner banner, View view) {
        HotSearchBannerHelper.openBannerUrl(itemView.getContext(), banner.jumpUrl);
        HotSearchBannerHelper.trackBannerClick("fb_banner_click", banner);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
