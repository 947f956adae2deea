/*
 * Shows the lecture course home: it loads the course list, keeps the courses the model marks for
 * display, and builds one GoodsFragment tab per course in a ViewPager. Around those pages it keeps
 * a sticky header that fades while the app bar scrolls, a province selector that is pushed to
 * every page, a grid of target-exam-type sub-tabs whose selection the adapter stores per page, an
 * adjust-order panel that saves the new order to the server, and a member entry driven by host
 * callbacks from the pages. The fields courses, adapter and selectedProvince are shared by most
 * methods. onCreateView must create the binding and run initViews before any course data arrives.
 */
package com.vallenix.android.ke.sale.home;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.ke.data.CourseNav;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.business.ke.data.TopBar;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.LectureHomeFragmentBinding;
import com.vallenix.android.ke.sale.home.course.AdjustCourseListFragment;
import com.vallenix.android.ke.sale.home.location.LocationViewUtils;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.log.exposure.ViewExposureManager;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.tracker.view.ViewStatistics;
import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityHelper3;
import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.CourseTrackHelper;
import unnamed.CourseTrackers;
import unnamed.DensityUtils;
import unnamed.GoodsPagerAdapter;
import unnamed.JsonUtil2;
import unnamed.PageStatistics;
import unnamed.PreferenceStore;
import unnamed.RecyclerViewLayoutHelper;
import unnamed.Router;
import unnamed.ServiceLocator9;
import unnamed.StatisticsLogger;
import unnamed.TabItem;
import unnamed.TargetExamTypeViewHolder;
import unnamed.TouristLoginManager;
import unnamed.ApiRequest;
import unnamed.UserSession;
import io.reactivex.schedulers.Schedulers;

public class LectureHomeFragment extends BaseFragment implements GoodsFragment.GoodsHost {
    /**
     * Filtered list currently on screen. Index i always matches ViewPager page i, because
     * setupViewPager builds one page per entry in order.
     */
    public List<LectureCourse> courses;
    public LectureHomeFragmentBinding binding;
    public GoodsPagerAdapter adapter;

    /**
     * Window Y of the sticky header, captured on the first layout callback. Zero means it has not
     * been captured yet.
     */
    public int headerOffset;
    /**
     * True only while the sticky header alpha is exactly 0. It is passed to
     * AdjustCourseListFragment so the panel opens in the matching state.
     */
    public boolean collapsed;
    public LocationViewUtils locationViewUtils;

    /**
     * Province reported by the loaded courses, replaced when the user picks an area. Pages read it
     * through getSelectedProvince.
     */
    public Location selectedProvince;

    /**
     * Built lazily on the first course that has target exam types, then reused for every later
     * page.
     */
    public RecyclerViewLayoutHelper<LectureCourse.TargetExamType> targetExamTypeTags;

    public LectureHomeFragment() {
        collapsed = false;
    }

    /**
     * Builds the previous-page parameters with placeholder -1 ids and serializes them to JSON
     * first. The map is then cleared and reused for the current-page fields, which is safe because
     * the JSON string was already taken. Callers pass "30001" when the view is created and "30002"
     * when it is destroyed.
     */
    public final void logPageEvent(String eventId) {
        // page_event
        String fb_source = "bottom_nav_lectures";
        Map<String, String> params = new HashMap<>();
        params.put("fb_source", fb_source);
        params.put("lecture_id", "-1");
        params.put("lecture_set_id", "-1");
        params.put("course_id", "-1");
        String prePageParamsStr = JsonUtil2.toJsonString(params);
        params.clear();
        params.put("ts", System.currentTimeMillis() + "");
        params.put("page_id", "lecture_list");
        params.put("event_id", eventId);
        StatisticsLogger.getInstance().sendToAliLog("",
                params,
                prePageParamsStr);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The adapter stays null until the first successful load. Only the visible page is
        // reloaded; other pages keep their state.
        if (adapter != null) {
            Fragment fragment = adapter.getPage(binding.viewPager.getCurrentItem());
            if (fragment instanceof GoodsFragment) {
                ((GoodsFragment) fragment).reload();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initViews, and initViews must create locationViewUtils
        // before loadCourses can reach updateProvinceView.
        binding = LectureHomeFragmentBinding.inflate(inflater, container, false);
        logPageEvent("30001");
        initViews();
        loadCourses();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        logPageEvent("30002");
    }

    /**
     * Wires the header buttons, the retry action on the empty view, and the scroll behavior that
     * drives the header fade.
     */
    public final void initViews() {
        binding.myLectureEntryBtn.setOnClickListener(this::onMyCourseClick);
        binding.searchLectureBtn.setOnClickListener(this::onSearchClick);
        if (FbAppConfig.getInstance().isSearchDisabled()) {
            binding.searchLectureBtn.setVisibility(View.GONE);
        }
        ((CoordinatorLayout.LayoutParams) binding.viewPager.getLayoutParams())
                .setBehavior(new AppBarLayout.ScrollingViewBehavior() {
                    @Override
                    public boolean onDependentViewChanged(@NonNull
                    CoordinatorLayout parent, @NonNull
                    View child, @NonNull
                    View dependency) {
                        // fade the sticky header as it scrolls above its initial position
                        int[] location = new int[2];
                        View stickyHeader = parent.findViewById(R.id.sticky_header);
                        stickyHeader.getLocationInWindow(location);
                        // The first callback fixes the baseline, so later positions are measured
                        // against the header's starting place.
                        if (headerOffset == 0) {
                            headerOffset = location[1];
                        }
                        if (location[1] >= headerOffset) {
                            resetHeaderAlpha();
                        } else {
                            // Both values are negative once the header moves up. For a 100px
                            // header moved up 40px, dy=-40 and total=-100, which gives alpha
                            // 1-0.4=0.6. At 100px or more the alpha clamps to 0.
                            int alphaDy = location[1] - headerOffset;
                            int alphaTotalHeight = -stickyHeader.getHeight();
                            updateHeaderAlpha(alphaDy, alphaTotalHeight);
                        }
                        return super.onDependentViewChanged(parent, child, dependency);
                    }
                });
        // updateProvinceView and onAreaClick rely on this helper, so it must exist before courses
        // load.
        locationViewUtils = new LocationViewUtils(new ActivityHelper3(getActivity()), binding.location);
        binding.empty.setOnClickListener(this::onRetryClick);
    }

    /**
     * Shows a loading dialog and fetches the courses. Both outcomes dismiss the dialog. A
     * successful result goes to showCourses, and showLoadError handles HTTP errors or an empty
     * list.
     */
    public void loadCourses() {
        getDialogManager().show2(getActivity(), getString(R.string.loading));
        ServiceLocator9.getService().getLectureCourses().subscribe(new BaseRspObserver<List<LectureCourse>>(this) {
            @Override
            public void onHttpError(int status, Throwable e) {
                super.onHttpError(status, e);
                getDialogManager().dismissCurrent();
                showLoadError();
            }

            @Override
            public void onRspData(@NonNull List<LectureCourse> courses) {
                getDialogManager().dismissCurrent();
                // Takes the province from the first course that has one. If no course has one, the
                // previous selectedProvince is kept. The loop runs before the empty check and does
                // nothing on an empty list.
                for (LectureCourse course : courses) {
                    if (course.getSelectProvince() != null) {
                        selectedProvince = course.getSelectProvince();
                        break;
                    }
                }
                if (!CollectionUtils.isNotEmpty(courses)) {
                    showLoadError();
                } else {
                    showCourses(courses);
                }
                // Runs after showCourses so the newly built pages receive the province. After a
                // load error it targets whatever adapter already exists, if any.
                updateGoodsLocation(selectedProvince);
            }
        });
    }

    /**
     * Maps the scroll distance to an alpha clamped to [0,1]. The "all courses" button is clickable
     * only at full collapse (alpha 0). Pages are disabled for any partial scroll.
     */
    public final void updateHeaderAlpha(int dy, int totalHeight) {
        float offsetAlpha = 1.0f - dy * 1.0f / totalHeight;
        if (offsetAlpha < 0) {
            offsetAlpha = 0;
        }
        if (offsetAlpha > 1) {
            offsetAlpha = 1;
        }
        binding.stickyHeader.setAlpha(offsetAlpha);
        collapsed = offsetAlpha == 0;
        binding.allCourseBtn.setClickable(collapsed);
        if (adapter != null) {
            adapter.setFragmentsEnabled(false);
        }
    }

    /**
     * Restores the header to fully visible and expanded, and re-enables the pages.
     */
    public final void resetHeaderAlpha() {
        collapsed = false;
        binding.stickyHeader.setAlpha(1.0f);
        binding.allCourseBtn.setClickable(true);
        if (adapter != null) {
            adapter.setFragmentsEnabled(true);
        }
    }

    private void onMyCourseClick(View v) {
        // Stops here when the login check returns true.
        if (TouristLoginManager.checkLoginOrShowDialog(v.getContext())) {
            return;
        }
        AnalyticsTracker.trackById(20010003L);
        ViewStatistics.getInstance().reportClick(binding.myLectureEntryBtn, "lecture.mycourse");
        ActivityUtil.openMyLectures(getActivity(), CourseTrackers.DEFAULT);
        CourseTrackHelper.trackCourseListClick("我的课程", getCurrentPrefix(), null);
    }

    private void onSearchClick(View v) {
        AnalyticsTracker.trackById(20010002L);
        ApiRequest.Builder builder = new ApiRequest.Builder().setUrl("/lecture/search");
        // Passes the current course prefix only when the pager index lies inside courses.
        // Otherwise the search opens without an initial course.
        if (CollectionUtils.isNotEmpty(courses) && binding.viewPager.getCurrentItem() < courses.size()) {
            builder.putParam("initCoursePrefix", courses.get(binding.viewPager.getCurrentItem()).getPrefix());
        }
        Router.getInstance().open(LectureHomeFragment.this.getActivity(), builder.build());
        ViewStatistics.getInstance().reportClick(binding.searchLectureBtn, "lecture.coursesearch");
        CourseTrackHelper.trackCourseListClick("搜索", getCurrentPrefix(), null);
    }

    /**
     * Returns null on an empty list or when the pager index is past the end; for example, 3
     * courses with current item 3 gives null. It reads the list it is given, not the field.
     */
    public final LectureCourse getCurrentCourse(List<LectureCourse> courses) {
        if (CollectionUtils.isEmpty(courses) || binding.viewPager.getCurrentItem() > courses.size() - 1) {
            return null;
        } else {
            return courses.get(binding.viewPager.getCurrentItem());
        }
    }

    public final String getCurrentPrefix() {
        LectureCourse course = getCurrentCourse(courses);
        return course == null ? "" : course.getPrefix();
    }

    private void onRetryClick(View v) {
        loadCourses();
    }

    /**
     * Hides the tabs and pager and shows the failure hint. The empty view's click listener, set in
     * initViews, retries the load.
     */
    public void showLoadError() {
        binding.tabContainer.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
        binding.empty.showHint("加载课程失败", true);
        binding.empty.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the location label when the course has no province or its short name is blank.
     * Otherwise it shows the name and rebinds both click paths to this course, so a later area
     * pick updates this course.
     */
    public void updateProvinceView(LectureCourse course) {
        if (course.getSelectProvince() == null || TextUtils.isEmpty(course.getSelectProvince().getShortName())) {
            binding.location.setText(null);
            binding.location.setVisibility(View.GONE);
        } else {
            binding.location.setText(course.getSelectProvince().getShortName());
            AnalyticsTracker.trackById(20010007L, "course", course.getShortName());
            binding.location.setVisibility(View.VISIBLE);
            View.OnClickListener onClickListener = v -> onAreaClick(course, v);
            binding.location.setOnClickListener(onClickListener);
            locationViewUtils.setClickListener(onClickListener);
            PageStatistics.putParam("course", course.getPrefix());
            PageStatistics.putParam("province", course.getSelectProvince().getShortName());
        }
    }

    private void onAreaClick(LectureCourse course, View v) {
        // The callback stores the chosen province in the label, the field and the course, then
        // pushes it to every page. The calls after the picker is opened record the open itself;
        // the calls inside the callback record the actual choice.
        locationViewUtils.selectLocation(getActivity(), courses, course, (province) -> {
            binding.location.setText(province.getShortName());
            selectedProvince = province;
            course.setSelectProvince(province);
            updateGoodsLocation(province);
            AnalyticsTracker.trackById(20010009L,
                    "course", course.getShortName());
            Map<String, Object> ext = new HashMap<>();
            ext.put("province_selected", province.getShortName());
            ViewStatistics.getInstance().reportEvent(binding.location, "lecture.areaselected", ext);
            CourseTrackHelper.trackCourseListClick("地区切换", course.getPrefix(), null);
        });
        AnalyticsTracker.trackById(20010008L, "course", course.getShortName());
        ViewStatistics.getInstance().reportClick(binding.location, "lecture.areaselect");
    }

    /**
     * Linear scan that returns the first course whose prefix equals the given one, or -1 when none
     * matches.
     */
    public final int indexOfPrefix(String prefix, List<LectureCourse> courses) {
        for (int i = 0; i < courses.size(); i++) {
            if (courses.get(i).getPrefix().equals(prefix)) {
                return i;
            }
        }
        return -1;
    }

    public void showCourses(List<LectureCourse> courses) {
        // Filtering can empty a non-empty server list, so emptiness is checked again here.
        courses = LectureCourse.filterDisplayedCourses(courses);
        if (CollectionUtils2.isEmpty(courses)) {
            showLoadError();
            return;
        }
        binding.tabContainer.setVisibility(View.VISIBLE);
        binding.viewPager.setVisibility(View.VISIBLE);
        binding.empty.setVisibility(View.GONE);
        // The field is assigned before setupViewPager so that page positions and courses indexes
        // refer to the same list.
        this.courses = courses;
        setupViewPager(courses);
        updateAdjustButton(courses);
    }

    public void updateAdjustButton(List<LectureCourse> courses) {
        // The adjust button appears only with 5 or more courses.
        if (CollectionUtils.isEmpty(courses) || courses.size() < 5) {
            binding.allCourseBtn.setVisibility(View.GONE);
        } else {
            binding.allCourseBtn.setVisibility(View.VISIBLE);
            binding.allCourseBtn.setOnClickListener(v -> {
                // Tourists get the login screen instead of the adjust panel.
                if (UserSession.getInstance().isTourist()) {
                    TouristLoginManager.showLogin(getFbActivity());
                    return;
                }
                LectureCourse currentCourse = getCurrentCourse(courses);
                adjustFragment = presenter.showFragment(AdjustCourseListFragment.class,
                        AdjustCourseListFragment.newArguments(courses, currentCourse, collapsed));
                // mask tab layout
                presenter.broadcast("home.tab.mask.on");
                adjustFragment.setListener((newCourses, lastClickedCourse,  orderChanged) -> {
                    presenter.removeFragment(AdjustCourseListFragment.class);
                    // cancel mask tab layout
                    presenter.broadcast("home.tab.mask.remove");
                    if (orderChanged) {
                        // The captured list is the same instance as the courses field. The new
                        // order is copied into it in place, and the identity check stops clear()
                        // from emptying a list that is also the source.
                        if (courses != newCourses) {
                            courses.clear();
                            courses.addAll(newCourses);
                        }
                        // Rebuilds the pager in the new order and saves that order to the server.
                        setupViewPager(newCourses);
                        reportCourseIds(newCourses);
                        CourseTrackHelper.trackCourseListClick("调整course顺序", lastClickedCourse.getPrefix(), null);
                    }
                    // Moves the pager to the course the user last clicked, matched by id, whether
                    // or not the order changed. If no id matches, it falls back to position 0.
                    int lastClickedCoursePos = 0;
                    for (int i = 0; i < newCourses.size(); i++) {
                        if (newCourses.get(i).getId() == lastClickedCourse.getId()) {
                            lastClickedCoursePos = i;
                            break;
                        }
                    }
                    binding.viewPager.setCurrentItem(lastClickedCoursePos);
                });
            });
        }
    }

    /**
     * Builds a new adapter with one GoodsFragment per course, titled by short name, and replaces
     * any previous adapter. Per-page exam-type selections therefore start empty after each
     * rebuild.
     */
    public void setupViewPager(List<LectureCourse> courses) {
        // inflate tabs
        FragmentPagerItems.Creator pages = FragmentPagerItems.with(getContext());
        for (LectureCourse course : courses) {
            pages.add(course.getShortName(),
                    GoodsFragment.class,
                    GoodsFragment.newArguments(course, "lecture.card"));
        }
        // Setup viewPager & tabLayout
        GoodsPagerAdapter pagerAdapter = new GoodsPagerAdapter(getChildFragmentManager(), pages.create());
        this.adapter = pagerAdapter;
        binding.viewPager.setAdapter(pagerAdapter);
        UiUtil.setupTabLayout(getContext(), binding.tabLayout);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        pagerAdapter.notifyDataSetChanged();
        // Each rebuild removes the old listener so that repeated reorders do not stack listeners
        // on the pager.
        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A zero pixel offset means the page has settled, so visibility exposure is
                // re-checked.
                if (positionOffsetPixels == 0) {
                    //触发页面上的可见性判断
                    ViewExposureManager.forView(binding.viewPager).scheduleCheckSoon();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Reads from the list this adapter was built from, so positions line up with the
                // pages.
                final LectureCourse course = courses.get(position);
                Map<String, Object> ext = new HashMap<>();
                ext.put("course_id", course.getId());
                ViewStatistics.getInstance().reportEvent(binding.tabLayout, "lecture.courseselect", ext);

                CourseTrackHelper.trackCourseListView(course, null);
                CourseTrackHelper.initPrefixViewModel(getActivity(), course.getPrefix());
                // Posting defers the sub-tab refresh until the current page-change dispatch has
                // finished.
                new Handler().post(() -> refreshTargetExamTypes(position));
            }

            private void refreshTargetExamTypes(int position) {
                updateTargetExamTypes(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        // set default course position
        FragmentActivity activity = getActivity();
        // The hosting activity may name a course prefix to open first. An unknown prefix falls
        // back to the first tab.
        if (activity instanceof PrefixProvider && ((PrefixProvider) activity).getPrefix2() != null) {
            String switchCoursePrefix = ((PrefixProvider) activity).getPrefix2();
            int index = indexOfPrefix(switchCoursePrefix, courses);
            binding.viewPager.setCurrentItem(index == -1 ? 0 : index);
        } else {
            binding.viewPager.setCurrentItem(0);
        }
        // Called directly so the sub-tabs match the starting page even when no selection callback
        // fires.
        updateTargetExamTypes(binding.viewPager.getCurrentItem());

        // init trackInfo for 1st course
        if (CollectionUtils.isNotEmpty(courses)) {
            LectureCourse course = courses.get(0);
            CourseTrackHelper.initPrefixViewModel(getActivity(), course.getPrefix());
        }
    }

    /**
     * Ignores positions outside courses. When the course has target exam types, it rebuilds the
     * grid and marks each type as selected if the adapter's stored selection for that page has the
     * same id. Otherwise it hides the grid.
     */
    public final void updateTargetExamTypes(int position) {
        if (CollectionUtils.isEmpty(courses) || position >= courses.size() || position < 0) {
            return;
        }
        LectureCourse selectCourse = courses.get(position);
        if (!CollectionUtils2.isEmpty(selectCourse.getTargetExamTypes())) {
            binding.subTabLayout.setVisibility(View.VISIBLE);
            if (targetExamTypeTags == null) {
                // Four columns with 9.5dp spacing both ways. Items can be selected, and clicks
                // feed onTargetExamTypesChanged.
                targetExamTypeTags = new RecyclerViewLayoutHelper.GridLayoutBuilder<LectureCourse.TargetExamType>()
                        .setRecyclerView(binding.subTabLayout)
                        .setSpanCount(4)
                        // 垂直间距
                        .setVerticalSpacing(DensityUtils.dp2px(9.5f))
                        // 水平间距
                        .setHorizontalSpacing(DensityUtils.dp2px(9.5f))
                        .setSelectable(true)
                        .setItemClickListener((tabItem, selectedItems) -> {
                            onTargetExamTypesChanged(tabItem, selectedItems);
                        })
                        .setViewHolderCreator(TargetExamTypeViewHolder::new)
                        .build();
            }
            List<TabItem<LectureCourse.TargetExamType>> tabItems = new ArrayList<>();
            List<LectureCourse.TargetExamType> selectedTypes = adapter.getTargetExamTypes(position);
            for (LectureCourse.TargetExamType targetExamType : selectCourse.getTargetExamTypes()) {
                TabItem<LectureCourse.TargetExamType> tabItem = new TabItem<>();
                tabItem.setData(targetExamType);

                if (CollectionUtils2.isEmpty(selectedTypes)) {
                    tabItem.setSelected(false);
                } else {
                    boolean selected = false;
                    for (LectureCourse.TargetExamType selectedType : selectedTypes) {
                        if (targetExamType.getId() == selectedType.getId()) {
                            selected = true;
                            break;
                        }
                    }
                    tabItem.setSelected(selected);
                }

                tabItems.add(tabItem);
            }
            targetExamTypeTags.setItems(tabItems);
        } else {
            binding.subTabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the selected types for the current page in the adapter, or null when nothing is
     * selected. updateTargetExamTypes later restores the grid from this.
     */
    private void onTargetExamTypesChanged(TabItem<LectureCourse.TargetExamType> tabItem, List<TabItem<LectureCourse.TargetExamType>> list) {
        if (!CollectionUtils2.isEmpty(list)) {
            List<LectureCourse.TargetExamType> targetExamTypes = new ArrayList<>();
            for (TabItem<LectureCourse.TargetExamType> item : list) {
                targetExamTypes.add(item.getData());
            }
            adapter.setTargetExamTypes(binding.viewPager.getCurrentItem(), targetExamTypes);
        } else {
            adapter.setTargetExamTypes(binding.viewPager.getCurrentItem(), null);
        }
    }

    @Override
    public String getPageId() {
        return "lecture";
    }

    /**
     * Last adjust panel shown. Its listener rebuilds the pager when the panel closes.
     */
    public AdjustCourseListFragment adjustFragment;

    /**
     * The one listener registered on the pager, kept so setupViewPager can remove it before adding
     * a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Host callback from a page. Callbacks for any course other than the current tab are ignored,
     * so pages that are not on screen cannot change the shared header.
     */
    @Override
    public void onCourseNavSelected(CourseNav courseNav, int courseId) {
        LectureCourse currentCourse = getCurrentCourse(courses);
        if (currentCourse == null || currentCourse.getId() != courseId) {
            return;
        }
        updateProvinceView(currentCourse);

        // The member button is shown only when the first top bar exists. A null first entry or an
        // empty list hides it.
        if (courseNav != null && !CollectionUtils.isEmpty(courseNav.getTopBars())) {
            TopBar topBar = courseNav.getTopBars().get(0);
            if (topBar == null) {
                binding.memberLectureBtn.setVisibility(View.GONE);
                return;
            }
            binding.memberLectureBtn.setVisibility(View.VISIBLE);
            updateMemberEntry(currentCourse, topBar);
        } else {
            binding.memberLectureBtn.setVisibility(View.GONE);
        }
    }

    /**
     * A top bar version newer than the stored one (default -1) shows the new-content icon, and the
     * version is saved at once. For example, stored 3 and current 4 shows the new icon and stores
     * 4, so the next bind uses the plain icon.
     */
    public final void updateMemberEntry(@NonNull LectureCourse course, @NonNull TopBar topBar) {
        int banVer = PreferenceStore.getValue("host.common.pref", "member.lecture.content.version", -1);
        boolean isNewContent = topBar.getCurrentVersion() > banVer;
        binding.memberLectureBtn.setImageResource(isNewContent ?
                R.drawable.icon_member_lecture_new_content : R.drawable.icon_member_lecture);
        if (isNewContent) {
            PreferenceStore.putValue("host.common.pref", "member.lecture.content.version", topBar.getCurrentVersion());
        }
        binding.memberLectureBtn.setOnClickListener(v -> onMemberClick(course, isNewContent, topBar, v));
    }

    private void onMemberClick(LectureCourse course, boolean isNewContent, TopBar topBar, View v) {
        if (TouristLoginManager.checkLoginOrShowDialog(v.getContext())) {
            return;
        }
        AnalyticsTracker.trackById(20010004L);
        ViewStatistics.getInstance().reportClick(binding.memberLectureBtn, "lecture.vip");
        CourseTrackHelper.trackCourseListClick("会员", course.getPrefix(), null);
        if (isNewContent) {
            binding.memberLectureBtn.setImageResource(R.drawable.icon_member_lecture);
        }
        PreferenceStore.putValue("host.common.pref", "member.lecture.tip.showed", true);
        // Tries the top bar's jump path first. If the router does not open it, it builds a
        // fallback path from the course prefix and the top bar course id; for example, prefix
        // "abc" and course id 12 give "/abc/member/lecture/12".
        if (!Router.getInstance().open(getActivity(), new ApiRequest.Builder().setUrl(topBar.getJumpPath()).build())) {
            String prefix = course.getPrefix();
            String url = String.format("/%s/member/lecture/%s", prefix, topBar.getCourseId());
            Router.getInstance().open(getActivity(), new ApiRequest.Builder().setUrl(url).build());
        }
    }

    @Override
    public Location getSelectedProvince() {
        return selectedProvince;
    }

    /**
     * Joins the ids with commas and drops the trailing comma; for example, ids 5, 9, 2 give
     * "5,9,2". The empty check is needed because deleteCharAt(-1) would throw. The save runs on
     * the io scheduler and its result is not handled.
     */
    public final void reportCourseIds(List<LectureCourse> courses) {
        if (CollectionUtils2.isEmpty(courses)){
            return;
        }

        StringBuilder courseIds = new StringBuilder();
        for(LectureCourse course : courses){
            courseIds.append(course.getId());
            courseIds.append(",");
        }
        courseIds.deleteCharAt(courseIds.length() - 1);
        ServiceLocator9.getService().saveCourseOrder(courseIds.toString()).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Pushes the province to each adapter page that is a GoodsFragment. The instanceof check skips
     * anything else, including null. It then re-records a list view for the current course when
     * the index is valid.
     */
    public final void updateGoodsLocation(Location province) {
        if (adapter == null) {
            return;
        }
        for (int idx = 0; idx < adapter.getCount(); ++idx) {
            Fragment fragment = adapter.getPage(idx);
            if (fragment instanceof GoodsFragment) {
                ((GoodsFragment) fragment).onProvinceSelected(province);
            }
        }
        if (CollectionUtils.isNotEmpty(courses) && binding.viewPager.getCurrentItem() < courses.size()) {
            CourseTrackHelper.trackCourseListView(courses.get(binding.viewPager.getCurrentItem()), null);
        }
    }

    /**
     * Implemented by a hosting activity to choose which course tab opens first; a null prefix
     * keeps the first tab.
     */
    public interface PrefixProvider {
        String getPrefix2();
    }
}
