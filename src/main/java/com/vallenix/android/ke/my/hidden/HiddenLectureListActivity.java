/*
 * Activity at route "/lecture/mine/hidden" that lists the user's hidden lectures, with one tab per
 * course. onCreate sets up the title bar and requests the course list. On a non-empty result,
 * showCourses filters the courses, builds one HiddenLectureListFragment per displayed course into
 * a view pager with a tab layout, and makes the first course current. currentPrefix is then
 * updated on every page selection and is used by the back handler and by all course tracking
 * events. An empty result hides the content and shows a load-failure message.
 */
package com.vallenix.android.ke.my.hidden;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.databinding.HiddenLectureListActivityBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import unnamed.ApiServiceProvider;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.CourseTrackers;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import unnamed.StringUtils5;

@Route("/lecture/mine/hidden")
public class HiddenLectureListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @RequestParam
    public String prevPage;
    @ViewBinding
    public HiddenLectureListActivityBinding binding;
    /**
     * Holds the full list as returned. displayedCourses is the filtered subset whose order matches
     * the tabs.
     */
    public List<LectureCourse> courses;
    public FragmentPagerItemAdapter pagerAdapter;
    /**
     * Null until showCourses runs, so the back handler sends no tracking event before courses
     * load.
     */
    public String currentPrefix;
    private List<LectureCourse> displayedCourses;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar();
        loadCourses();
    }

    public void setupTitleBar() {
        binding.titleBar.setTitle("隐藏课程");
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public boolean shouldInterceptBack() {
                // The return value still comes from the superclass, so sending this event does not
                // change how back is handled.
                if (!StringUtils5.isEmpty(currentPrefix)) {
                    CourseTrackers.trackCourseClick(currentPrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.COURSE_BACK);
                }
                return super.shouldInterceptBack();
            }
        });
    }

    public void loadCourses() {
        // The loading dialog is dismissed on both success and HTTP error. The error path does
        // nothing more than the base observer's own handling.
        presenter.show(LoadingDataDialog.class);
        ApiServiceProvider.getApiService().getLectureCourses().subscribe(new BaseRspObserver<List<LectureCourse>>(this) {
            @Override
            public void onHttpError(int errCode, Throwable ex) {
                super.onHttpError(errCode, ex);
                HiddenLectureListActivity.this.presenter.dismissDialog(LoadingDataDialog.class);
            }

            @Override
            public void onRspData(@NonNull List<LectureCourse> courses) {
                HiddenLectureListActivity.this.presenter.dismissDialog(LoadingDataDialog.class);
                // A null or empty list shows the failure message instead of an empty pager.
                if (CollectionUtils.isEmpty(courses)) {
                    showLoadError();
                    return;
                }
                HiddenLectureListActivity.this.courses = courses;
                // onCoursesReceived is an empty hook, called after the list is stored and before
                // the tabs are built.
                onCoursesReceived();
                showCourses();
            }
        });
    }

    public void onCoursesReceived() {
    }

    public void showCourses() {
        if (CollectionUtils2.isEmpty(courses)) {
            showLoadError();
            return;
        }
        // The pager starts on tab 0, so the first displayed course's prefix becomes current and both
        // show events are sent for it.
        displayedCourses = LectureCourse.filterDisplayedCourses(courses);
        // If filtering leaves nothing, the prefix falls back to the first unfiltered course. For
        // example, with [A hidden from display, B], the result is B. With only A, the result is A
        // and the pager has no tabs.
        currentPrefix = (displayedCourses.isEmpty() ? courses : displayedCourses).get(0).getPrefix();
        CourseTrackers.trackCourseShow(currentPrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.COURSE_BACK);
        CourseTrackers.trackCourseShow(currentPrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.TAB_CHANGE);

        binding.contentGroup.setVisibility(View.VISIBLE);
        // buildPagerItems filters the courses again. Tab i matches displayedCourses.get(i) as long
        // as filterDisplayedCourses returns the same order for the same input.
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), buildPagerItems().create());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
        UiUtil.setupTabLayout(this, binding.tabLayout);
        // The tab layout is bound only after the adapter is set, so it can read the page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public void showLoadError() {
        binding.contentGroup.setVisibility(View.GONE);
        binding.emptyView.setText("加载失败");
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    public FragmentPagerItems.Creator buildPagerItems() {
        FragmentPagerItems.Creator builder = FragmentPagerItems.with(this);
        for (LectureCourse course : LectureCourse.filterDisplayedCourses(courses)) {
            // Each tab is titled with the course's short name, and its fragment receives that
            // course's prefix and prevPage through createArguments.
            builder.add(course.getShortName(), HiddenLectureListFragment.class, HiddenLectureListFragment.createArguments(course.getPrefix(), prevPage));
        }
        return builder;
    }

    // Pager listener
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The tab position indexes the displayed courses to find the current prefix. A selection
        // sends both show events plus a tab-change click.
        currentPrefix = displayedCourses.get(position).getPrefix();
        CourseTrackers.trackCourseShow(currentPrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.COURSE_BACK);
        CourseTrackers.trackCourseShow(currentPrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.TAB_CHANGE);
        CourseTrackers.trackCourseClick(currentPrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.TAB_CHANGE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public String getPageId() {
        return "hiddencourse.page";
    }
}
