/*
 * Binds a Banner into a view-binding holder. The image is loaded from the banner's image through
 * ImageLoader. A click on the item runs the optional callback and then reports the click to
 * Sensors Data's auto-tracking.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Banner;
import com.vallenix.android.ke.databinding.KeGoodsBannerViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The banner header of a goods list (ke_goods_banner_view): shows the banner image; a click hands
 * the banner to the given callback.
 */
public class GoodsBannerViewHolder extends BindingViewHolder<KeGoodsBannerViewBinding> {

    public GoodsBannerViewHolder(@NonNull ViewGroup parent) {
        super(parent, KeGoodsBannerViewBinding.class);
    }

    public void bind(@Nullable Banner banner, @Nullable Function2<Banner, Boolean> onClick) {
        // A null banner leaves the holder unchanged, so an image and click listener from an
        // earlier bind stay in place.
        if (banner == null) {
            return;
        }
        ImageLoader.loadImage(binding.bannerImage, banner.getBannerImage());
        itemView.setOnClickListener(v -> onBannerClick(banner, onClick, v));
    }

    @SensorsDataInstrumented
    private static void onBannerClick(Banner banner, Function2<Banner, Boolean> onClick, View v) {
        // The callback's Boolean result is ignored; with no callback the click is still tracked.
        if (onClick != null) {
            onClick.apply(banner);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
