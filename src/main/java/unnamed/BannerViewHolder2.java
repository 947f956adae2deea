/*
 * Binds one plan banner into a RecyclerView row: a rounded Glide cover image, title, subtitle, and
 * a description line whose text, color and trailing icon depend on the banner type and people
 * count. Each bind also reattaches the click handler, reports an exposure event and sets or clears
 * the guide tag, so per-item state is rewritten on every recycle. Clicks go to the static
 * onBannerClick, which opens the banner's route and reports a click event.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.YingyuHomeFragmentItemPlanBinding;
import com.vallenix.android.yingyu.tab.home.data.HomeBanner;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BannerViewHolder2 extends RecyclerView.ViewHolder {
    public YingyuHomeFragmentItemPlanBinding binding;
    /**
     * Captured once from the inflated layout so banners other than type 3 can restore the original
     * colors after a recycled holder was recolored for type 3.
     */
    private final ColorStateList defaultDescColors;

    public BannerViewHolder2(@NonNull ViewGroup parent) {
        // Inflates without attaching to the parent, since RecyclerView adds the item view itself;
        // the binding is then bound again to that same root.
        super(YingyuHomeFragmentItemPlanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
        binding = YingyuHomeFragmentItemPlanBinding.bind(this.itemView);
        defaultDescColors = binding.descText.getTextColors();
    }

    public void bindData(HomePlanBanner item, int position) {
        HomeBanner banner = item.getBanner();
        Glide.with(binding.coverImage)
                .load(banner.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))
                        .placeholder(R.drawable.vallenix_default_img_bg)
                        .error(R.drawable.vallenix_default_img_bg))
                .into(binding.coverImage);
        binding.titleText.setText(banner.getName());
        binding.subtitleText.setText(banner.getDesc());

        // Type 3 gets a fixed highlighted label with a trailing join icon instead of a purchase
        // count.
        if (banner.getBannerType() == 3) {
            binding.descText.setTextColor(0xFFE47800);
            binding.descText.setText("去参与");
            binding.descText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.yingyu_home_icon_join, 0);
            binding.descText.setCompoundDrawablePadding(DensityUtils.dp2px(3.5f));
        } else {
            binding.descText.setTextColor(defaultDescColors);
            int peopleCnt = banner.getPeopleCnt();
            // With no count, the description moves into descText and the subtitle is cleared so
            // the same text does not show twice.
            if (peopleCnt <= 0) {
                binding.descText.setText(banner.getDesc());
                binding.subtitleText.setText("");
            } else {
                // For example, peopleCnt 25 yields "25人" in the highlight color followed by "已购买"
                // in gray.
                binding.descText.setText(new SpanUtils()
                        .append(peopleCnt + "人")
                        .setForegroundColor(0xFFE47800)
                        .append("已购买")
                        .setForegroundColor(0xFF8A9095)
                        .create());
            }
            // Removes the icon that an earlier type-3 binding may have left on this recycled view.
            binding.descText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        binding.getRoot().setOnClickListener(v -> BannerViewHolder2.this.onBannerClick(banner, v));
        AnalyticsEventBuilder.obtain()
                .putString("banner_belong_area", "提分计划banner")
                .putString("banner_name", banner.getName())
                .submitRaw("yingyu_banner_exposure");

        // Set to null for other items so a recycled view does not keep the guide tag.
        binding.getRoot().setTag(item.isGuide() ? "home_guide3" : null);
    }

    @SensorsDataInstrumented
    public static void onBannerClick(HomeBanner banner, View view) {
        BrowserRouter.openBrowser(view.getContext(), banner.getUrlRoute(), banner.getRedirectType(), true);
        AnalyticsEventBuilder.obtain()
                .putString("banner_belong_area", "提分计划banner")
                .putString("banner_name", banner.getName())
                .submitRaw("yingyu_banner_click");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
