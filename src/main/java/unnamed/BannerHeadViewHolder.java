/*
 * Binds the home-screen head row of a RecyclerView: the sign-in layout, up to three large banner
 * icons, a paged strip of top banners, and the study-time and sign-day stats. bind splits the home
 * banners by location, sending location 1 to the big icons and every other value to the pager,
 * then hands each part to its own binder. The pager adapter is rebuilt only when a hash of the
 * banner list changes. That hash is kept in a BannerViewModel scoped to the host context, so it
 * survives row recycling. Click handlers open the study data screen or the menu target and record
 * analytics events.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.vallenix.android.business.cet.common.utils.CetImageUtil;
import com.vallenix.android.business.tiku.common.model.CourseWithConfig;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.appsign.data.AppSignSummary;
import com.vallenix.android.yingyu.databinding.YingyuHomeFragmentItemBigBannerBinding;
import com.vallenix.android.yingyu.databinding.YingyuHomeFragmentItemHeadBinding;
import com.vallenix.android.yingyu.databinding.YingyuHomeFragmentItemStatBinding;
import com.vallenix.android.yingyu.tab.home.data.HomeData;
import com.vallenix.android.yingyu.tab.home.data.HomePageData;
import com.vallenix.android.yingyu.ui.indicator.CetRoundIndicator;
import com.vallenix.android.yingyu.ui.refreshview.PtrViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.lifecycle.ViewModel;

public class BannerHeadViewHolder extends RecyclerView.ViewHolder {
    @ViewBinding
    public YingyuHomeFragmentItemHeadBinding binding;

    public BannerHeadViewHolder(@NonNull ViewGroup parent) {
        super(YingyuHomeFragmentItemHeadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
        // super needs the root view before any field can be set, so the binding from inflate is
        // used only for its root, and bind re-wraps itemView to fill the field.
        binding = YingyuHomeFragmentItemHeadBinding.bind(itemView);
    }

    // Remembers the hash of the last bound banners so the pager is only rebuilt when they change
    public static final class BannerViewModel extends ViewModel {

        /**
         * Holds the value each new banner hash is compared with in bindBannerViewPager; it is 0
         * until setPosition is first called.
         */
        public int position = 0;
        /**
         * Seed written at the front of every computed hash; it stays 0 unless setBannerHash is
         * called.
         */
        public int bannerHash = 0;

        public void setBannerHash(int bannerHash) {
            this.bannerHash = bannerHash;
        }

        /**
         * A null list counts as empty and null entries are skipped. With seed 0 and no banners,
         * the result is "0#".hashCode(). Each banner adds its own per-banner hash plus '#', in
         * list order, so reordering banners usually changes the result.
         */
        public int computeBannerHash(List<HomePageData.Menu> banners) {
            banners = CollectionConverter.orDefault(banners, new ArrayList<>());
            StringBuilder sb = new StringBuilder();
            sb.append(bannerHash);
            sb.append("#");

            for (HomePageData.Menu banner : banners) {
                if (banner == null) {
                    continue;
                }
                String type = CollectionConverter.orDefault(banner.getType(), "");
                String name = CollectionConverter.orDefault(banner.getName(), "");
                String title = CollectionConverter.orDefault(banner.getTitle(), "");
                String urlRoute = CollectionConverter.orDefault(banner.getUrlRoute(), "");
                String bannerImageUrl = CollectionConverter.orDefault(banner.getBannerImageUrl(), "");
                // This local shadows the field, which is read only by the append of the seed
                // above. Each of the five fields is hashed separately, joined with '#' and hashed
                // again.
                int bannerHash = (type.hashCode() + "#" + name.hashCode() + "#" + title.hashCode() + "#"
                        + urlRoute.hashCode() + "#" + bannerImageUrl.hashCode() + "#").hashCode();
                sb.append(bannerHash).append("#");
            }

            return sb.toString().hashCode();
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

    }

    /**
     * studyTime is in seconds, and negative values are clamped to 0. For example, 59 gives
     * header+"0min", 3725 gives hour 1 and min (3725-3600)/60 = 2, so "1h2min", and 7200 gives
     * "2h" with no minute part. The builder itself is returned as the CharSequence.
     */
    public static CharSequence formatStudyTime(String header, long studyTime) {
        StringBuilder sb = new StringBuilder();
        sb.append(header);
        if (studyTime < 0) {
            studyTime = 0;
        }

        // Under one hour, only whole minutes are shown, truncated, so 119 seconds shows as "1min".
        if (studyTime < 60 * 60) {
            return sb.append((int) (studyTime / 60)).append("min");
        }

        int hour = (int) (studyTime / 3600);
        int min = (int) ((studyTime - hour * 3600) / 60);
        sb.append(hour).append("h");
        if (min > 0) {
            sb.append(min).append("min");
        }

        return sb;
    }

    /**
     * homeData must be non-null. When there is no page data or no banner list, both lists stay
     * empty, so the big banner layout and the pager are hidden.
     */
    public void bind(HomeData homeData, PtrFrameLayout ptrFrameLayout, String checkInEvent, View.OnClickListener signClickListener) {
        List<HomePageData.Menu> bigBannerMenus = new ArrayList<>();
        List<HomePageData.Menu> topBannerMenus = new ArrayList<>();
        if (homeData.getHomePageData() != null && homeData.getHomePageData().getHomeBanners() != null) {
            for (HomePageData.Menu menu : homeData.getHomePageData().getHomeBanners()) {
                if (menu.getLocation() == 1) {
                    bigBannerMenus.add(menu);
                } else {
                    topBannerMenus.add(menu);
                }
            }
        }
        SignLayoutBinder.bind(binding.signLayout, homeData.getForecastScore(), homeData.getAppSignSummary(), checkInEvent);
        bindBigBanner(binding.bigBannersLayout, bigBannerMenus, homeData.getCourse());
        bindBannerViewPager(itemView, ptrFrameLayout, homeData.getCourse(), topBannerMenus);
        bindStats(checkInEvent, homeData, signClickListener);
    }

    /**
     * A null menu makes the container INVISIBLE rather than GONE, so the slot keeps its space and
     * the other icons stay in place. The show event is submitted on every bind, not only on first
     * display.
     */
    public final void bindBannerIcon(View containerLayout, ImageView imageView, int width,
                                HomePageData.Menu aMenu, CourseWithConfig course) {
        containerLayout.setVisibility(aMenu == null ? View.INVISIBLE : View.VISIBLE);
        if (aMenu == null) {
            return;
        }
        CetImageUtil.loadImage(imageView, PaperWrapperGrouper.getBannerImageUrl(aMenu, width));

        imageView.setOnClickListener(v -> onBannerIconClick(course, aMenu, v));
        AnalyticsEventBuilder.obtain().putString("icon_type", "大图标")
                .putString("icon_name", aMenu.getName())
                .putNumber("icon_belong_screen", 1)
                .submit("yingyu_home_icon_show");
    }

    /**
     * An empty list hides the whole layout. Slots past the end of the list get null and are
     * blanked by bindBannerIcon. Only the first three menus are used, and any further ones are
     * ignored.
     */
    public final void bindBigBanner(View bigBannerLayout, List<HomePageData.Menu> menus, CourseWithConfig course) {
        if (CollectionUtils.isEmpty(menus)) {
            bigBannerLayout.setVisibility(View.GONE);
            return;
        }
        bigBannerLayout.setVisibility(View.VISIBLE);
        YingyuHomeFragmentItemBigBannerBinding bigBannerBinding = YingyuHomeFragmentItemBigBannerBinding.bind(bigBannerLayout);

        int bwidth = PaperWrapperGrouper.getScreenWidthDp(bigBannerLayout.getContext());

        bindBannerIcon(bigBannerBinding.img1Container, bigBannerBinding.img1, bwidth, menus.size() > 0 ? menus.get(0) : null, course);
        bindBannerIcon(bigBannerBinding.img2Container, bigBannerBinding.img2, bwidth, menus.size() > 1 ? menus.get(1) : null, course);
        bindBannerIcon(bigBannerBinding.img3Container, bigBannerBinding.img3, bwidth, menus.size() > 2 ? menus.get(2) : null, course);
        bigBannerBinding.img1.setTag("home_guide2");
    }

    /**
     * When the summary is missing, a default AppSignSummary is used. The signed panel shows when
     * isHasSigned is true, and the unsigned panel shows when BooleanUtils.isFalse reports it as
     * false.
     */
    public final void bindStats(String signEvent, HomeData homeData, View.OnClickListener signClickListener) {
        AppSignSummary appSignSummary = CollectionConverter.orDefault(homeData.getAppSignSummary(), new AppSignSummary());
        YingyuHomeFragmentItemStatBinding centerStatsLayout = binding.signInclude;
        ViewUtils3.setVisibleOrGone(centerStatsLayout.signPanel, appSignSummary.isHasSigned());
        ViewUtils3.setVisibleOrGone(centerStatsLayout.unSignPanel, BooleanUtils.isFalse(appSignSummary.isHasSigned()));

        // Both panels get the same text, so whichever panel is visible shows the current time.
        CharSequence text = formatStudyTime("今日已学习", appSignSummary.getStudyTime());
        centerStatsLayout.signStudyTimeText.setText(text);
        centerStatsLayout.unSignStudyTimeText.setText(text);

        // %s formats the day count through its string form, whatever its numeric type.
        centerStatsLayout.signDaysText.setText(String.format(Locale.getDefault(), "累计打卡%s天", appSignSummary.getTotalSignDays()));

        centerStatsLayout.signImmediatelyIcon.setOnClickListener(signClickListener);

        // Enlarges the tap area of the study-time text by 100dp so the small label is easier to
        // hit; the unsigned text below gets the same treatment.
        TouchAreaUtils.expand(centerStatsLayout.signStudyTimeText, 0, 0, DensityUtils.dp2px(100.0F), 0);
        centerStatsLayout.signStudyTimeText.setOnClickListener(v -> onStudyTimeClick(signEvent, v));

        TouchAreaUtils.expand(centerStatsLayout.unSignStudyTimeText, 0, 0, DensityUtils.dp2px(100.0F), 0);
        centerStatsLayout.unSignStudyTimeText.setOnClickListener(v -> onStudyTimeHeaderClick(signEvent, v));
    }

    /**
     * The ViewModel is scoped to the ViewModelStoreOwner, so the value it stores outlives this holder
     * when the row is recycled or rebound.
     */
    public final void bindBannerViewPager(View view, PtrFrameLayout frameLayout, CourseWithConfig course, List<HomePageData.Menu> menus) {
        Context context = view.getContext();
        int bindedHash = 0;
        int position = 0;
        if (context instanceof ViewModelStoreOwner) {
            BannerViewModel bannerViewModel = new ViewModelProvider(((ViewModelStoreOwner) context)).get(BannerViewModel.class);
            bindedHash = bannerViewModel.computeBannerHash(menus);
            position = bannerViewModel.getPosition();
            // init later becomes true only when the new hash differs from the stored value. The
            // hash is stored right away, so a repeat bind with equal menus gives false and keeps
            // the existing adapter.
            if (bindedHash != position) {
                bannerViewModel.setPosition(bindedHash);
            }
        }
        PtrViewPager viewPager = view.findViewById(R.id.banners_viewpager);
        viewPager.attachPtrFrameLayout(frameLayout);
        CetRoundIndicator indicator = view.findViewById(R.id.banners_viewpager_indicator);
        // The hash has already been stored by this point, even when the list is empty and
        // everything is hidden.
        if (CollectionUtils.isEmpty(menus)) {
            viewPager.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            return;
        }

        // Outside a ViewModelStoreOwner both values stay 0, so init is false. The adapter is then rebuilt
        // only under the adapter conditions in bindBannerPager.
        boolean init = bindedHash != position;
        viewPager.setVisibility(View.VISIBLE);
        // init is captured as a final local, and the adapter work is deferred to a later pass of
        // the view's message queue.
        viewPager.post(() -> bindBannerPager(viewPager, init, view, course, menus, indicator));
    }

    public static void bindBannerPager(PtrViewPager viewPager, boolean init, View view, CourseWithConfig course, List<HomePageData.Menu> menus, CetRoundIndicator indicator) {
        // 仅在Menus更新/初始化时 更新Banners，避免不必要的更新
        PagerAdapter adapter = viewPager.getAdapter();
        // A new adapter resets the pager, so it is created only when init is set, no adapter
        // exists, or it has no pages.
        if (init || adapter == null || adapter.getCount() == 0) {
            // The adapter keeps the menus it was built with. When init is false and an adapter
            // already has pages, the menus passed in this call are not applied.
            viewPager.setAdapter(new BannerPagerAdapter(view.getContext(), course, menus));
        }

        // The indicator is set up only for more than 5 banners: 6 banners show it and attach it to
        // the pager, while 5 or fewer hide it.
        boolean hideIndicator = menus.size() <= 5;
        if (hideIndicator) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
            indicator.setupViewPager(viewPager);
        }
    }

    @SensorsDataInstrumented
    public static void onStudyTimeClick(String signEvent, View view) {
        int userId = UserSession.getInstance().getUserId();
        RouteNavigator2.openStudyData(view.getContext(), signEvent, userId, "首页学习时间入口");

        ClickLogger2.log("yy_click_homepage_studytime");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onStudyTimeHeaderClick(String signEvent, View view) {
        int userId = UserSession.getInstance().getUserId();
        RouteNavigator2.openStudyData(view.getContext(), signEvent, userId, "首页学习时间入口");

        ClickLogger2.log("yy_click_homepage_studytime");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onBannerIconClick(CourseWithConfig course, HomePageData.Menu aMenu, View v) {
        AppRouter2.openHomeMenu(v.getContext(), course, aMenu);
        AnalyticsEventBuilder.obtain().putString("icon_type", "大图标")
                .putString("icon_name", aMenu.getName())
                .putNumber("icon_belong_screen", 1)
                .submit("yingyu_home_icon_click");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
