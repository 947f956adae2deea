/*
 * Lists the user's part-refund lectures in tabs, one tab per displayed lecture course. onCreate
 * sets up the title bar and requests the course list; a non-empty response is kept in courses, and
 * setupViewPager builds a pager of MyPartRefundLectureListFragment pages, each given its course
 * prefix and prevPage. currentPrefix holds the selected course and is shared by the back-press
 * tracking and the page listener, which re-sends the show events on each tab change. An empty
 * response or course list shows the error text instead of the content group.
 */
package com.vallenix.android.ke.my.partrefund.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.databinding.MyPartRefundLectureListActivityBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CourseTrackers;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import unnamed.ApiServiceProvider;
import unnamed.ListUtils;
import unnamed.StringUtils;

/**
 * prevPage comes in as a request parameter and is passed on to every page and every tracking call.
 */
@Route("/lecture/mine/part_refund")
public class MyPartRefundLectureListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @RequestParam
    public String prevPage;
    @ViewBinding
    public MyPartRefundLectureListActivityBinding binding;
    /**
     * Prefix of the selected course; it stays null until setupViewPager runs, which keeps
     * back-press tracking off while courses load.
     */
    public String currentPrefix;
    public List<LectureCourse> courses;
    public FragmentPagerItemAdapter pagerAdapter;

    public FragmentPagerItems.Creator createPagerItems() {
        FragmentPagerItems.Creator pages = FragmentPagerItems.with(this);
        // Pages follow the filtered order, so pager position i matches index i of
        // filterDisplayedCourses, which onPageSelected relies on; the tab label is the course's
        // short name.
        for (LectureCourse course : LectureCourse.filterDisplayedCourses(courses)) {
            pages.add(course.getShortName(),
                    MyPartRefundLectureListFragment.class,
                    MyPartRefundLectureListFragment.newArguments(course.getPrefix(), prevPage)
            );
        }
        return pages;
    }

    public void initTitleBar() {
        binding.titleBar.setTitle("部分退费课程");
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public boolean shouldInterceptBack() {
                // Back is tracked only once a course prefix is known; the result is left to the
                // default listener behaviour.
                if (!StringUtils.isEmpty(currentPrefix)) {
                    CourseTrackers.trackCourseClick(currentPrefix, CourseTrackers.PART_REFUND_PAGE, prevPage, CourseTrackers.COURSE_BACK);
                }
                return super.shouldInterceptBack();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        loadCourses();
    }

    public void onCoursesLoaded() {

    }

    private void loadCourses() {
        // The loading dialog is dismissed on both the HTTP error path and the data path.
        presenter.show(LoadingDataDialog.class);
        ApiServiceProvider.getApiService().getLectureCourses().subscribe(new BaseRspObserver<List<LectureCourse>>(this) {
            @Override
            public void onHttpError(int errCode, Throwable throwable) {
                super.onHttpError(errCode, throwable);
                presenter.dismiss(LoadingDataDialog.class);
            }

            @Override
            public void onRspData(@NonNull List<LectureCourse> data) {
                presenter.dismiss(LoadingDataDialog.class);
                // An empty or null list shows the error text and builds no pager.
                if (CollectionUtils.isEmpty(data)) {
                    showLoadError();
                    return;
                }
                courses = data;
                // onCoursesLoaded is an empty hook that runs before the pager is built.
                onCoursesLoaded();
                setupViewPager();
            }
        });
    }

    public void setupViewPager() {
        // Guards direct calls made while courses is still null or empty.
        if (ListUtils.isEmpty(courses)) {
            showLoadError();
            return;
        }
        // The first displayed course is the initially selected tab, so tracking starts under its prefix.
        List<LectureCourse> displayed = LectureCourse.filterDisplayedCourses(courses);
        // Falls back to the first of all courses when none is displayed, so a prefix is set even
        // though the pager then has no pages.
        currentPrefix = (ListUtils.isEmpty(displayed) ? courses : displayed).get(0).getPrefix();
        CourseTrackers.trackCourseShow(currentPrefix, CourseTrackers.PART_REFUND_PAGE, prevPage, CourseTrackers.COURSE_BACK);
        CourseTrackers.trackCourseShow(currentPrefix, CourseTrackers.PART_REFUND_PAGE, prevPage, CourseTrackers.COURSE_SEARCH);
        CourseTrackers.trackCourseShow(currentPrefix, CourseTrackers.PART_REFUND_PAGE, prevPage, CourseTrackers.VIEW_HIDE);
        CourseTrackers.trackCourseShow(currentPrefix, CourseTrackers.PART_REFUND_PAGE, prevPage, CourseTrackers.TAB_CHANGE);
        // The content group is shown here; the empty text's visibility is not changed.
        binding.contentGroup.setVisibility(View.VISIBLE);
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), createPagerItems().create());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
        UiUtil.setupTabLayout(this, binding.tabLayout);
        // Tabs are linked only after the adapter is set, so they are built from its pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public void showLoadError() {
        binding.contentGroup.setVisibility(View.GONE);
        binding.empty.setText("加载失败");
        binding.empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The selected position is used directly as an index into the displayed courses.
        currentPrefix = LectureCourse.filterDisplayedCourses(courses).get(position).getPrefix();
        // Each selection re-sends the same four show events as setupViewPager under the new
        // prefix, then one tab-change click.
        CourseTrackers.trackCourseShow(currentPrefix, CourseTrackers.PART_REFUND_PAGE, prevPage, CourseTrackers.COURSE_BACK);
        CourseTrackers.trackCourseShow(currentPrefix, CourseTrackers.PART_REFUND_PAGE, prevPage, CourseTrackers.COURSE_SEARCH);
        CourseTrackers.trackCourseShow(currentPrefix, CourseTrackers.PART_REFUND_PAGE, prevPage, CourseTrackers.VIEW_HIDE);
        CourseTrackers.trackCourseShow(currentPrefix, CourseTrackers.PART_REFUND_PAGE, prevPage, CourseTrackers.TAB_CHANGE);
        CourseTrackers.trackCourseClick(currentPrefix, CourseTrackers.PART_REFUND_PAGE, prevPage, CourseTrackers.TAB_CHANGE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
