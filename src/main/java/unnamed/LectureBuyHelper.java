/*
 * Shows the course's promotion banners in the detail binding's pager. bind takes the detail's
 * banner list (an empty one for null), sets whether the pager and its indicator show, installs a
 * PagerAdapter over that list and then attaches the indicator to the pager. Each page is a new
 * ImageView that the adapter adds to the container itself and that also serves as the page's key
 * object. The activity and binding are fixed at construction; a later bind call installs a fresh
 * adapter over the new list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.databinding.KeLectureDetailActivityBinding;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.ke.sale.detail.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * The head of the lecture detail page: the promotion media of the course shown above its price and
 * buy area, one page a medium; a video shows its cover image.
 */
public class LectureBuyHelper {
    public final FbActivity activity;
    public final KeLectureDetailActivityBinding binding;

    public LectureBuyHelper(FbActivity activity, KeLectureDetailActivityBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * With no media the banner and its indicator are hidden; the indicator shows only for more
     * than one.
     */
    public void bind(LectureSPUDetail detail) {
        // getBanners is read twice here, and a null result becomes an empty list, so the size
        // checks below and getCount always have a list to read.
        List<Banner> banners = detail.getBanners() != null ? detail.getBanners() : new ArrayList<>();
        binding.banner.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
        // For example, one banner shows the pager but hides the indicator, and three banners show
        // both.
        binding.bannerIndicator.setVisibility(banners.size() > 1 ? View.VISIBLE : View.GONE);
        binding.banner.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return banners.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself, so a page belongs to a view only
                // when they are the same object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Banner banner = banners.get(position);
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // A video banner shows its cover image URL, and any other media type shows its
                // image URL; the request is bound to this view through Glide.with(imageView).
                Glide.with(imageView).load(banner.getMediaType() == Banner.TYPE_VIDEO ? banner.getVideoCoverImageUrl() : banner.getImageUrl()).into(imageView);
                // PagerAdapter does not add the view for the adapter, so the page is added here,
                // filling the pager in both directions.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object is the ImageView that instantiateItem returned, so the cast holds and
                // removing it undoes the addView above.
                container.removeView((View) object);
            }
        });
        // The indicator is attached only after the new adapter is set, whether or not the
        // indicator is visible.
        binding.bannerIndicator.attach(binding.banner);
    }
}
