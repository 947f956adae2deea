/*
 * Pages through the home menus for a ViewPager. Each page inflates a banner item, loads the menu's
 * image at a URL chosen for the screen width in dp, shows the menu's name and opens that menu for
 * the course on tap. The inflated root view is both added to the container and returned as the
 * page's key, which is how isViewFromObject and destroyItem find it again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.vallenix.android.business.cet.common.utils.CetImageUtil;
import com.vallenix.android.business.tiku.common.model.CourseWithConfig;
import com.vallenix.android.yingyu.databinding.YingyuHomeBannerItemBinding;
import com.vallenix.android.yingyu.tab.home.data.HomePageData;

import java.util.List;

/**
 * The paged top menus of the home head: one page a menu, its banner image (sized for the screen
 * width) and name; a tap opens the menu for the course.
 */
public class BannerPagerAdapter extends PagerAdapter {

    private final Context context;
    private final CourseWithConfig course;
    private final List<HomePageData.Menu> menus;

    public BannerPagerAdapter(Context context, CourseWithConfig course, List<HomePageData.Menu> menus) {
        this.context = context;
        this.course = course;
        this.menus = menus;
    }

    @Override
    public int getCount() {
        // A null menu list gives an empty pager instead of failing.
        return menus == null ? 0 : menus.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's root view itself as the key, so an identity check is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        HomePageData.Menu menu = menus.get(position);
        YingyuHomeBannerItemBinding binding = YingyuHomeBannerItemBinding.inflate(LayoutInflater.from(context), container, false);
        CetImageUtil.loadImage(binding.image, PaperWrapperGrouper.getBannerImageUrl(menu, PaperWrapperGrouper.getScreenWidthDp(context)));
        binding.title.setText(menu.getName());
        // The constructor's course is captured, so every page opens its menu within that same
        // course.
        binding.getRoot().setOnClickListener(v -> AppRouter2.openHomeMenu(v.getContext(), course, menu));
        // The item was inflated with attach set to false, so the page must be added here;
        // destroyItem removes this same view.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
