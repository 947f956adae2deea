/*
 * Shows the user's lecture courses as tabs, one MyLectureHomeFragment per displayed course. On
 * create it sets up the title bar and requests the course list behind a loading dialog; a
 * non-empty result is stored in courses and initViews builds the pager, entry buttons and
 * tracking. The shared kePrefix starts from the route, is replaced by the first displayed course
 * in initViews, then follows the selected page, and every tracking call reads it. Fragments call
 * back into showGuides and setPartRefundVisible, and a result from the hidden-lectures page makes
 * every tab fragment reload its list.
 */
package com.vallenix.android.ke.my.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.MyLectureHomeActivityBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ActivityHelper3;
import unnamed.ApiServiceProvider;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.CourseTrackers;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import unnamed.GuideStep;
import unnamed.MyLectureGuides;
import unnamed.PreferenceStore;
import unnamed.Router;
import unnamed.StringUtils5;
import unnamed.ApiRequest;

/**
 * The second route pattern fills kePrefix from its path segment; the first leaves it null until
 * initViews sets it.
 */
@Route({"/lecture/mine", "/{kePrefix}/lecture/mine"})
public class MyLectureHomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    // Passed on to each tab fragment's arguments and to every tracking call on this page.
    @RequestParam
    public String prevPage;
    // Current course prefix used in tracking; click events are skipped while it is null or empty.
    @PathVariable
    public String kePrefix;
    @ViewBinding
    public MyLectureHomeActivityBinding binding;
    // Null until a non-empty response arrives; createPagerItems, initViews and onPageSelected all
    // filter it the same way so tab positions line up.
    public List<LectureCourse> courses;
    // Used only for the hidden-lectures page; onActivityResult compares against it to know when to
    // refresh the tabs.
    public final int requestCode = 100;
    // Created at the end of initViews; showGuides calls it, so it must exist before a fragment
    // asks for guides.
    public ActivityHelper3 guideHelper;

    public FragmentPagerItemAdapter pagerAdapter;

    @Override
    public String getPageName() {
        return "mycourse.page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        loadLectures();
    }

    // Builds one tab per displayed course, in filter order, titled with the short name and
    // carrying that course's prefix and prevPage; onPageSelected relies on the same order to map a
    // position back to a course.
    public FragmentPagerItems.Creator createPagerItems() {
        FragmentPagerItems.Creator pages = FragmentPagerItems.with(this);
        for (LectureCourse course : LectureCourse.filterDisplayedCourses(courses)) {
            pages.add(course.getShortName(), MyLectureHomeFragment.class,
                    MyLectureHomeFragment.createArguments(course.getPrefix(), prevPage));
        }
        return pages;
    }

    // Empty hook called after courses is set and before initViews builds the views.
    public void onLecturesLoaded() {}

    public void initTitleBar() {
        binding.titleBar.setTitle(getString(R.string.user_center_lecture_mine));
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public boolean shouldInterceptBack() {
                if (!StringUtils5.isEmpty(kePrefix)) {
                    CourseTrackers.trackCourseClick(kePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.COURSE_BACK);
                }
                return super.shouldInterceptBack();
            }
        });
    }

    public void loadLectures() {
        // The dialog shown here is dismissed in both the HTTP error path and the data path below.
        presenter.show(BaseActivity.LoadingDataDialog.class);
        ApiServiceProvider.getApiService()
                .getLectureCourses()
                .subscribe(new BaseRspObserver<List<LectureCourse>>(this) {
                    @Override
                    public void onHttpError(int errorCode, Throwable error) {
                        super.onHttpError(errorCode, error);
                        // Only the dialog is dismissed on this path; the views are left as they
                        // were.
                        MyLectureHomeActivity.this.presenter.dismissDialog(BaseActivity.LoadingDataDialog.class);
                    }

                    @Override
                    public void onRspData(
                            @NonNull List<LectureCourse> coursesResult
                    ) {
                        MyLectureHomeActivity.this.presenter.dismissDialog(BaseActivity.LoadingDataDialog.class);
                        // A null or empty list shows the failure text and never builds the pager.
                        if (CollectionUtils.isEmpty(coursesResult)) {
                            showLoadFailed();
                            return;
                        }
                        courses = coursesResult;
                        onLecturesLoaded();
                        initViews();
                    }
                });
    }

    public void initViews() {
        // Guards initViews independently of loadLectures, since it reads courses directly.
        if (CollectionUtils2.isEmpty(courses)) {
            showLoadFailed();
            return;
        }
        // The first displayed course's prefix replaces any prefix taken from the route, so tracking
        // starts on the tab shown first.
        List<LectureCourse> displayedCourses = LectureCourse.filterDisplayedCourses(courses);
        // Falls back to all courses when none pass the display filter; for example courses [A, B]
        // with only B displayed gives B's prefix, and with none displayed gives A's.
        kePrefix = (displayedCourses.isEmpty() ? courses : displayedCourses).get(0).getPrefix();

        // The same four show events are sent again from onPageSelected whenever the tab changes.
        CourseTrackers.trackCourseShow(kePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.COURSE_BACK);
        CourseTrackers.trackCourseShow(kePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.COURSE_SEARCH);
        CourseTrackers.trackCourseShow(kePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.VIEW_HIDE);
        CourseTrackers.trackCourseShow(kePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.TAB_CHANGE);

        // 按钮点击埋点
        binding.partRefundLecturesEntry.setOnClickListener(view -> {
            openPartRefundPage();
            if (!StringUtils5.isEmpty(kePrefix)) {
                CourseTrackers.trackCourseClick(kePrefix, CourseTrackers.MY_COURSE, prevPage,
                        CourseTrackers.PART_REFUND_COURSE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.hiddenLecturesEntry.setOnClickListener(this::onHiddenClick);
        binding.searchLecturesEntry.setOnClickListener(this::onSearchClick);

        // Content becomes visible only once data exists; the tab layout is styled before being
        // bound to the pager so the tabs it creates use that styling.
        binding.contentGroup.setVisibility(View.VISIBLE);
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), createPagerItems().create());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
        UiUtil.setupTabLayout(this, binding.tabLayout);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        guideHelper = new ActivityHelper3(this);
    }

    @SensorsDataInstrumented
    private void onSearchClick(View view) {
        openSearchPage();
        if (!StringUtils5.isEmpty(kePrefix)) {
            CourseTrackers.trackCourseClick(kePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.COURSE_SEARCH);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onHiddenClick(View view) {
        openHiddenPage();
        if (!StringUtils5.isEmpty(kePrefix)) {
            CourseTrackers.trackCourseClick(kePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.VIEW_HIDE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void openSearchPage() {
        // Opened without a request code, so returning from search triggers no refresh.
        Router.getInstance().navigate(getSelf(), new ApiRequest.Builder().setUrl("/lecture/mine/search").build());
    }

    public void openHiddenPage() {
        // The request code makes onActivityResult reload the tabs after the user returns from the
        // hidden list, whatever the result code.
        Router.getInstance().navigate(getSelf(), new ApiRequest.Builder().setUrl("/lecture/mine/hidden")
                .putParam("prevPage", CourseTrackers.MY_COURSE)
                .setRequestCode(requestCode)
                .build());
    }

    public void openPartRefundPage() {
        Router.getInstance().navigate(getSelf(), new ApiRequest.Builder().setUrl("/lecture/mine/part_refund")
                .putParam("prevPage", CourseTrackers.MY_COURSE)
                .build());
    }

    public void showLoadFailed() {
        // Hides the pager area and shows a fixed failure message in its place.
        binding.contentGroup.setVisibility(View.GONE);
        binding.emptyText.setText("加载失败");
        binding.emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for the hidden-page request, including a cancel, refreshes every
        // MyLectureHomeFragment the fragment manager holds; each one ignores the call if its list
        // is not built yet.
        if (requestCode == this.requestCode) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (!CollectionUtils2.isEmpty(fragments)) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof MyLectureHomeFragment) {
                        ((MyLectureHomeFragment) fragment).refreshList();
                    }
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The position indexes the filtered list, matching the tabs; for example position 1
        // selects the second displayed course. After updating kePrefix it sends the four show
        // events plus a tab-change click.
        kePrefix = LectureCourse.filterDisplayedCourses(courses).get(position).getPrefix();
        CourseTrackers.trackCourseShow(kePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.COURSE_BACK);
        CourseTrackers.trackCourseShow(kePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.COURSE_SEARCH);
        CourseTrackers.trackCourseShow(kePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.VIEW_HIDE);
        CourseTrackers.trackCourseShow(kePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.TAB_CHANGE);
        CourseTrackers.trackCourseClick(kePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.TAB_CHANGE);
    }

    /**
     * 展示引导
     * 寻找引导，展示引导，记录展示状态
     */
    public synchronized void showGuides(@NonNull List<GuideStep> guides) {
        // Each guide's flag is stored as soon as the guide is built, before it is displayed, so a
        // guide is offered at most once while the stored flag stays set. The search guide is
        // appended to the list the fragment passed in.
        if (!PreferenceStore.getValue("host.user.pref.info", "myLectureSearch.guide.showed", false)) {
            // 展示搜索引导
            GuideStep searchGuide = MyLectureGuides.createSearchGuide(binding.searchLecturesEntry);
            if (searchGuide != null) {
                guides.add(searchGuide);
                PreferenceStore.putValue("host.user.pref.info", "myLectureSearch.guide.showed", true);
            }
        }
        // The part-refund guide is considered only while its entry is visible, which
        // setPartRefundVisible controls from the visible fragment.
        if (binding.partRefundLecturesEntry.getVisibility() == View.VISIBLE) {
            if (!PreferenceStore.getValue("host.user.pref.info", "myLecturePartRefund.guide.showed", false)) {
                // 展示部分退款引导
                GuideStep partRefundEntranceGuide = MyLectureGuides.createPartRefundGuide(binding.partRefundLecturesEntry);
                if (partRefundEntranceGuide != null) {
                    guides.add(partRefundEntranceGuide);
                    PreferenceStore.putValue("host.user.pref.info", "myLecturePartRefund.guide.showed", true);
                }
            }
        }
        // The helper is called only when at least one guide, from the fragment or from here, was
        // collected.
        if (!guides.isEmpty()) {
            guideHelper.show(guides);
        }
    }

    /**
     * 设置部分退款入口是否可见
     *
     * @param visible 是否可见
     */
    public synchronized void setPartRefundVisible(boolean visible) {
        // GONE also removes the entry from layout, and showGuides then skips the part-refund
        // guide.
        binding.partRefundLecturesEntry.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
