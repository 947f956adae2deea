/*
 * Holds one home card's view tree and fills it from a Card model. The constructor inflates the
 * layout and finds the two banner views; bind then stores the card and runs, in order, the course
 * selector, the menu pager, the large image banner and the horizontal mini banner, and finally
 * hands the card and root view to the callback. The stored card is shared state: the banner
 * listeners, handleBannerItem and bindMiniBanner read its course prefix and title when they run,
 * and setCourseCollapse redraws only the selector. bindMenuWithFlags rebinds just the menu with
 * hot flag items.
 */
package com.vallenix.android.home.ti;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.advert.RecLecture;
import com.vallenix.android.business.tiku.common.model.Course;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.home.banner.BannerData;
import com.vallenix.android.home.banner.BannerUtils;
import com.vallenix.android.ui.DotsIndicator;
import com.vallenix.android.home.ti.banner.HomeMiniBannerData;
import com.vallenix.android.home.ti.banner.ImageCycleView;
import com.vallenix.android.home.ti.banner.LotteryResultAdapter;
import com.vallenix.android.home.ti.card.Card;
import com.vallenix.android.home.ti.menu.FlagItem;
import com.vallenix.android.home.ti.menu.MenuInfo;
import com.vallenix.android.home.ti.menu.MenuPagerAdapter;
import com.vallenix.android.log.exposure.ViewExposureManager;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ti.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import io.reactivex.schedulers.Schedulers;
import unnamed.CardBindCallback;
import unnamed.CollectionUtils;
import unnamed.CourseExpandListener;
import unnamed.StringUtils;
import unnamed.DimenUtils;
import unnamed.ListUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MemberRepository;
import unnamed.Router;
import unnamed.RouteInterceptorManager;
import unnamed.RxUtils;

public class HomeCardView {
    public final View rootView;
    public final ImageCycleView bannerView;
    public final RecyclerView miniBannerView;
    public final Fragment fragment;
    /**
     * Set by bind and null before the first bind, which setCourseCollapse and handleBannerItem
     * check for.
     */
    public Card card;

    /**
     * Either listener may be null; notifyCallback and the course click skip a null one.
     */
    public final CardBindCallback callback;
    public final CourseExpandListener expandListener;

    public HomeCardView(Fragment fragment, CardBindCallback callback, CourseExpandListener expandListener) {
        this.fragment = fragment;
        this.callback = callback;
        this.expandListener = expandListener;

        // Inflated with a null parent, so the XML root's layout attributes are not applied; the
        // view gets layout params only from whatever parent it is later added to.
        this.rootView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.home_card_view, null);
        bannerView = rootView.findViewById(R.id.home_banner);
        miniBannerView = rootView.findViewById(R.id.mini_banner);
    }

    public Card getCard() {
        return card;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Scans the list for the course whose id equals card.getCurrentCourse() and returns its name;
     * it returns null for an empty list or when no id matches, e.g. current course 7 with ids 3
     * and 5.
     */
    public static String getCurrentCourseName(Card card) {
        if (CollectionUtils.isEmpty(card.courseList)) {
            return null;
        }
        for (Course course : card.courseList) {
            if (course.getId() == card.getCurrentCourse()) {
                return course.getName();
            }
        }
        return null;
    }

    /**
     * this.card is set first because the banner listeners and bindMiniBanner read the field, not a
     * parameter, and notifyCallback runs last so the callback sees a fully bound view.
     */
    public void bind(Card card) {
        this.card = card;
        bindCourseSelector(rootView, card, expandListener);
        bindMenu(rootView, card, expandListener, null);
        bindBanner(card.banner);
        bindMiniBanner(card.homeMiniBanner);
        notifyCallback(card);
    }

    /**
     * Shows the selector only when the card has a favorite quiz, more than one course and a
     * non-empty current course name; with a single course there is nothing to switch to, so the
     * container is hidden. The title text is set in every case, possibly to null.
     */
    public final void bindCourseSelector(View rootView, final Card card, final CourseExpandListener expandListener) {
        final ViewGroup container = rootView.findViewById(R.id.home_card_course);
        final ImageView icon = rootView.findViewById(R.id.home_card_course_select);

        String courseName = getCurrentCourseName(card);
        if (card.favoriteQuiz != null && card.courseList != null && card.courseList.size() > 1 && !TextUtils.isEmpty(courseName)) {
            container.setVisibility(View.VISIBLE);
            container.setOnClickListener(v -> {
                // Until card info has loaded, a tap is only logged and the collapse flag and icon
                // stay unchanged.
                if (!card.infoLoaded) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The listener is called before the flag flips, so it sees the value
                // courseCollapse had before the tap.
                if (expandListener != null) {
                    expandListener.onCourseSelectClick(card, container);
                }
                // The flag lives on the card, so it survives a rebind, where the icon is restored
                // from it.
                card.courseCollapse = !card.courseCollapse;

                icon.setImageResource(card.courseCollapse ?
                        R.drawable.home_course_open : R.drawable.home_course_close);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Sets the icon from the stored flag at bind time; the click handler keeps it in sync
            // afterwards.
            icon.setImageResource(card.courseCollapse ? R.drawable.home_course_open : R.drawable.home_course_close);
            icon.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
        ((TextView) rootView.findViewById(R.id.home_card_course_title)).setText(courseName);
    }

    public final void notifyCallback(Card card) {
        if (this.callback == null) {
            return;
        }
        callback.onCardBound(card, getRootView());
    }

    /**
     * Reuses the pager's existing MenuPagerAdapter and only swaps its data; otherwise creates one
     * and attaches it. hotFlagItems is null when called from bind and supplied by
     * bindMenuWithFlags.
     */
    public final void bindMenu(final View rootView, Card card, final CourseExpandListener expandListener, List<FlagItem> hotFlagItems) {
        final ViewGroup container = rootView.findViewById(R.id.banner_bottom_area);
        final ViewPager viewPager = rootView.findViewById(R.id.home_card_menu_view_pager);
        final DotsIndicator indicator = rootView.findViewById(R.id.home_card_menu_indicator);
        MenuInfo menuInfo = card.menuInfo;
        if (menuInfo == null || CollectionUtils.isEmpty(menuInfo.cover)) {
            viewPager.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            // Without menu covers both the pager and the dots are hidden and the area height is
            // reset, while the menu case below sets a fixed 125 dp.
            DimenUtils.setHeight(container, -2);
        } else {
            DimenUtils.setHeight(container, unnamed.DimensionUtils.dpToPx(125));
            viewPager.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.VISIBLE);
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter instanceof MenuPagerAdapter) {
                MenuPagerAdapter miniCardPagerAdapter = (MenuPagerAdapter) adapter;
                miniCardPagerAdapter.setData(card, expandListener, hotFlagItems);
            } else {
                adapter = new MenuPagerAdapter();
                ((MenuPagerAdapter) adapter).setData(card, expandListener, hotFlagItems);
                ((MenuPagerAdapter) adapter).attachToPager(viewPager);
            }
            // The indicator is made visible above and hidden again here when the adapter reports
            // at most one page, since a single page needs no dots.
            if (adapter.getCount() <= 1) {
                indicator.setVisibility(View.GONE);
            } else {
                indicator.setVisibility(View.VISIBLE);
                indicator.setViewPager(viewPager);
            }
        }
    }

    public void bindMenuWithFlags(Card card, List<FlagItem> hotFlagItems) {
        bindMenu(rootView, card, expandListener, hotFlagItems);
    }

    /**
     * Keeps only the banners BannerUtils reports as active, hides the view when none remain, and
     * otherwise gives their image URLs and one listener to ImageCycleView. The listener captures
     * bannerList, so the positions it receives later index into this same list.
     */
    public void bindBanner(BannerData bannerData) {
        if (bannerView == null) {
            return;
        }
        final List<BannerData.Banner> bannerList = BannerUtils.getActiveBanners(bannerData);
        if (ListUtils.isEmpty(bannerList)) {
            bannerView.setVisibility(View.GONE);
            return;
        }
        // The ratio from resources is written only when it differs, so an unchanged ratio causes
        // no new layout request; params of any other layout type are left alone.
        if (bannerView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bannerView.getLayoutParams();
            String ratio = bannerView.getResources().getString(R.string.home_banner_ratio_str);
            if (!TextUtils.equals(ratio, layoutParams.dimensionRatio)) {
                layoutParams.dimensionRatio = ratio;
                bannerView.setLayoutParams(bannerView.getLayoutParams());
            }
        }
        bannerView.setVisibility(View.VISIBLE);
        for (BannerData.Banner banner : bannerList) {
            // Logs once per banner whose URL contains /miniJam/latest, at bind time rather than
            // when the image is shown.
            if (StringUtils.contains(banner.getUrl(), "/miniJam/latest")) {
                AnalyticsTracker.trackById(10012600L);
            }
        }
        final ViewExposureManager exposureManager = ViewExposureManager.forView(bannerView);
        ImageCycleView.CycleListener listener = new ImageCycleView.CycleListener() {
            @Override
            public void onImageDisplay(final int index) {
                // Display callbacks are ignored while the banner is not shown, for an index past
                // the list, or while the fragment is not resumed, so display events are logged
                // only for visible banners on a resumed page.
                if (!bannerView.isShown()) {
                    return;
                }
                if (index < bannerList.size() && fragment != null && fragment.isResumed()) {
                    final BannerData.Banner banner = bannerList.get(index);

                    AnalyticsTracker.trackById(
                            10010500L, "bannerId", banner.getId(),
                            "目标考试类别", card.genCardTitle());

                    // Exposure is handed to ViewExposureManager with a zero delay; its callback
                    // sends fb_banner_exposure through onBannerExposure.
                    exposureManager.watchWithDelay(
                            bannerView,
                            view -> onBannerExposure(index, banner, view),
                            0L);
                }
            }

            @Override
            public void onImageClick(int position, View imageView) {
                // Guards against an empty list or a position past its end before any indexing.
                if (!CollectionUtils.isNotEmpty(bannerList) || position >= bannerList.size()) {
                    return;
                }
                // Navigation runs before the click is logged, and its boolean result is not used
                // here.
                handleBannerItem(bannerList.get(position));

                AnalyticsTracker.trackById(
                        10010501L,
                        "bannerId", bannerList.get(position).getId(),
                        "目标考试类别", card.genCardTitle());
                com.vallenix.android.tracker.view.ViewStatistics.setParams(imageView,
                        "url", bannerList.get(position).getUrl());
                Map<String, Object> properties = new HashMap<>();
                properties.put("banner_id", bannerList.get(position).getId());
                com.vallenix.android.tracker.view.ViewStatistics.getInstance().reportEvent(imageView, "banner", properties);
                String url = bannerList.get(position).getUrl();
                // For member center links two requests run one after the other, first the member
                // state for the current course prefix and then the member name, and the event is
                // logged only once both deliver data.
                if (!TextUtils.isEmpty(url) && url.contains("/member/center")) {
                    MemberRepository.getInstance()
                            .fetchUserMemberState(card.getCurrentCoursePrefix()).subscribe(new ApiObserverNew<UserMemberState>() {
                        @Override
                        public void onData(UserMemberState state) {
                            MemberRepository.getInstance().fetchMemberNameByPrefix(card.getCurrentCoursePrefix())
                                    .subscribe(new ApiObserver<String>() {
                                        @Override
                                        public void onData(String memberType) {
                                            AnalyticsTracker.trackById(
                                                    10012702L,
                                                    "user_type", MemberRepository.getInstance().describeMemberState(state),
                                                    "member_type", memberType
                                            );
                                        }
                                    });
                        }
                    });
                }
                // Sent for every click that passed the guard, member center ones included, without
                // waiting for the requests above.
                buildBannerEvent(position, bannerList.get(position)).submitRaw("fb_banner_click");
            }

            @Override
            public void displayImage(String imageUrl, ImageView imageView) {
                // Glide loads are skipped once the fragment has no activity or the activity is
                // finishing.
                if (fragment != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                    com.bumptech.glide.Glide.with(imageView).load(imageUrl).into(imageView);
                }
            }

            @NonNull
            private AnalyticsEventBuilder buildBannerEvent(int position, BannerData.Banner banner) {
                // Builds the property set shared by click and exposure events from the banner's
                // content, id and URL plus fixed page, area and source values; the id is sent as a
                // string.
                return AnalyticsEventBuilder.obtain()
                        .putString("current_page", "题库首页")
                        .putString("banner_belong_area", "大banner")
                        .putString("banner_source", "人工配置")
                        .putString("banner_name", banner.getContent())
                        .putString("banner_id", String.valueOf(banner.getId()))
                        .putString("jump_url", banner.getUrl())
                        .putCourseSet();
            }

            private void onBannerExposure(int index, BannerData.Banner banner, View view) {
                buildBannerEvent(index, banner).submitRaw("fb_banner_exposure");
            }
        };
        final List<String> imageUrls = new LinkedList<>();
        for (BannerData.Banner banner : bannerList) {
            imageUrls.add(banner.getImageUrl());
        }
        if (ListUtils.isEmpty(imageUrls)) {
            bannerView.setVisibility(View.GONE);
            return;
        }
        bannerView.setImageResources(imageUrls, listener);
    }

    /**
     * Resolves the target URL from a banner or a recommended lecture and opens it. It returns true
     * when the URL is empty or null, which includes every other BaseData type, and otherwise
     * whether a route was opened.
     */
    public final boolean handleBannerItem(BaseData baseData) {
        String url = "";
        if (baseData instanceof BannerData.Banner) {
            url = ((BannerData.Banner) baseData).getUrl();
        } else if (baseData instanceof RecLecture) {
            RecLecture recLecture = (RecLecture) baseData;
            url = recLecture.getUrl();
            if (!TextUtils.isEmpty(recLecture.getLogUrl())) {
                // The lecture log request runs on the io scheduler and both its result and any
                // error are dropped, so a failed log never affects navigation.
                RxUtils.fromCallable(() -> reportLectureLog(baseData))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                        }, error -> {
                        });
            }
        }
        if (TextUtils.isEmpty(url)) {
            return true;
        }

        if (url.contains("/miniJam/latest")) {
            AnalyticsTracker.trackById(10012601L);
        }
        boolean intercepted = false;
        if (card != null && TextUtils.equals("shenlun", card.getCourseSetPrefix())
                && TextUtils.equals(url, "tk://jams/latest")) {
            intercepted = Router.getInstance().open(fragment.getActivity(), "/mkds/shenlun/enroll/list");
        }

        if (!intercepted) {
            ApiRequest.Builder requestBuilder = new ApiRequest.Builder().url(url);
            if (!url.contains("source") && !url.contains("fb_source")) {
                requestBuilder.addParam("source", "bigbanner");
            }
            intercepted = RouteInterceptorManager.getInstance().openRouteFromFragment(fragment, requestBuilder.build());
        }
        return intercepted;
    }

    /**
     * Runs the lecture's log URL request through RxUtils and blocks until it returns; the argument
     * must be a RecLecture or the cast throws ClassCastException. handleBannerItem calls it on the
     * io scheduler.
     */
    public static Void reportLectureLog(BaseData baseData) throws Exception {
        return RxUtils.request(((RecLecture) baseData).getLogUrl(), null, Void.class, false);
    }

    /**
     * Keeps only items whose isValid is true and hides the view when the data is null or no valid
     * item remains; otherwise shows the list in a horizontal LotteryResultAdapter.
     */
    public final void bindMiniBanner(HomeMiniBannerData homeMiniBannerData) {
        if (homeMiniBannerData == null || ListUtils.isEmpty(homeMiniBannerData.getItems())) {
            miniBannerView.setVisibility(View.GONE);
            return;
        }
        List<HomeMiniBannerData.Item> list = new ArrayList<>();
        for (HomeMiniBannerData.Item item : homeMiniBannerData.getItems()) {
            if (item.isValid()) {
                list.add(item);
            }
        }
        if (ListUtils.isEmpty(list)) {
            miniBannerView.setVisibility(View.GONE);
            return;
        }
        for (HomeMiniBannerData.Item item : list) {
            if (StringUtils.contains(item.getLink(), "/miniJam/latest")) {
                AnalyticsTracker.trackById(10012600L);
                // The shenlun event fires in addition to the generic one, once per matching item.
                if (card != null && TextUtils.equals("shenlun", card.getCourseSetPrefix())) {
                    AnalyticsTracker.trackById(10021200L);
                }
            }
        }

        miniBannerView.setVisibility(View.VISIBLE);
        // The adapter and layout manager are created once per view; later binds only replace the
        // items. Nested scrolling is turned off so the strip's scrolling is not passed to a nested
        // scrolling parent.
        LotteryResultAdapter adapter = (LotteryResultAdapter) miniBannerView.getAdapter();
        if (adapter == null) {
            adapter = new LotteryResultAdapter();
            LinearLayoutManager manager = new LinearLayoutManager(miniBannerView.getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            miniBannerView.setLayoutManager(manager);
            miniBannerView.setAdapter(adapter);
            miniBannerView.setNestedScrollingEnabled(false);
        }
        // card must be non-null here; bind sets it before this call, but a direct call before any
        // bind would throw NullPointerException.
        adapter.setItems(list, card.getCurrentCoursePrefix(), card.getQuizId());
        adapter.attachRecyclerView(miniBannerView);
    }

    /**
     * Updates the stored flag and redraws only the course selector; a call before any bind is
     * ignored.
     */
    public void setCourseCollapse(boolean courseCollapse) {
        if (card == null) {
            return;
        }
        card.courseCollapse = courseCollapse;
        bindCourseSelector(rootView, card, expandListener);
    }
}
