/*
 * Screen for deleting lectures, with one tab per displayed course and a MyLectureDeleteFragment
 * behind each tab. onCreate sets the title and requests the course list under a loading dialog. On
 * a non-empty result, it stores the list, calls the onCoursesReady hook, and builds the tabbed
 * pager; an empty result shows a failure message instead. A result carrying this screen's request
 * code makes every delete fragment in the fragment manager reload its list.
 */
package com.vallenix.android.ke.my.delete;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.MyLectureDeleteActivityBinding;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import unnamed.ApiServiceProvider;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.PageDelegate;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import unnamed.Logs;

@Route(value = "/lecture/delete")
public class MyLectureDeleteActivity extends BaseActivity {
    /**
     * onActivityResult compares against this field. Its parameter has the same name, so it must be
     * read as this.requestCode.
     */
    public final int requestCode = 100;

    /**
     * prevPage and kePrefix are filled by the router annotations. setupViewPager later replaces
     * kePrefix with the first course's prefix.
     */
    @RequestParam
    public String prevPage;
    @PathVariable
    public String kePrefix;

    @ViewBinding
    public MyLectureDeleteActivityBinding binding;
    public List<LectureCourse> courses;
    public FragmentPagerItemAdapter pagerAdapter;

    /**
     * One tab per course left after filterDisplayedCourses, titled with the short name and in the
     * filtered list's order. Each tab's fragment gets that course's prefix plus this screen's
     * prevPage.
     */
    public FragmentPagerItems.Creator buildPagerItems() {
        FragmentPagerItems.Creator builder = FragmentPagerItems.with(this);
        List<LectureCourse> displayedCourses = LectureCourse.filterDisplayedCourses(courses);
        for (LectureCourse course : displayedCourses) {
            builder.add(course.getShortName(), MyLectureDeleteFragment.class,
                    MyLectureDeleteFragment.newArguments(course.getPrefix(), prevPage));
        }
        return builder;
    }

    /**
     * The loading dialog is closed on both success and HTTP error. On error nothing else changes,
     * so neither the tabs nor the failure text appear.
     */
    public void loadCourses() {
        presenter.show(LoadingDataDialog.class);
        ApiServiceProvider.getApiService()
                .getLectureCourses()
                .subscribe(new BaseRspObserver<List<LectureCourse>>(this) {
                    @Override
                    public void onRspData(@NonNull List<LectureCourse> data) {
                        getDialogHostForSuccess(MyLectureDeleteActivity.this).dismiss(LoadingDataDialog.class);
                        if (CollectionUtils.isEmpty(data)) {
                            showLoadFailure();
                            return;
                        }
                        // courses is assigned before onCoursesReady and setupViewPager run,
                        // because both read it.
                        courses = data;
                        onCoursesReady();
                        setupViewPager();
                    }

                    @Override
                    public void onHttpError(int errCode, Throwable error) {
                        super.onHttpError(errCode, error);
                        getDialogHostForError(MyLectureDeleteActivity.this).dismiss(LoadingDataDialog.class);
                    }
                });
    }

    // 课程加载完成后调用, 默认为空
    public void onCoursesReady() {

    }

    /**
     * The emptiness check is repeated here because subclasses can call this method directly.
     * kePrefix is taken from the first entry of the unfiltered list. The tab layout is styled
     * before it is bound to the pager.
     */
    public void setupViewPager() {
        if (CollectionUtils2.isEmpty(courses)) {
            showLoadFailure();
            return;
        }
        kePrefix = courses.get(0).getPrefix();
        binding.contentGroup.setVisibility(View.VISIBLE);
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), buildPagerItems().create());
        binding.viewPager.setAdapter(pagerAdapter);
        UiUtil.setupTabLayout(this, binding.tabLayout);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Hides the tab content and shows "加载失败" ("load failed") in its place.
     */
    public void showLoadFailure() {
        binding.contentGroup.setVisibility(View.GONE);
        binding.empty.setText("加载失败");
        binding.empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every MyLectureDeleteFragment currently held by the fragment manager is refreshed, not
        // just the visible tab, so all loaded tabs pick up the change.
        if (requestCode == this.requestCode) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            if (!CollectionUtils2.isEmpty(fragmentList)) {
                for (Fragment fragment : fragmentList) {
                    if (fragment instanceof MyLectureDeleteFragment) {
                        ((MyLectureDeleteFragment) fragment).refreshData();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set before the load starts.
        initToolbar();
        loadCourses();
        Logs.logger.debug(ExternalMarker.create("delete_lecture"), "enter_my_lecture_delete_activity");
    }

    public void initToolbar() {
        binding.titleBar.setTitle(getString(R.string.user_center_lecture_mine));
    }

    @Override
    public String getPageId() {
        return "mycourse.delete.page";
    }

    /**
     * Accessors used by the anonymous observer; both return the same presenter.
     */
    public static PageDelegate<?> getDialogHostForSuccess(MyLectureDeleteActivity activity) {
        return activity.presenter;
    }
    public static PageDelegate<?> getDialogHostForError(MyLectureDeleteActivity activity) {
        return activity.presenter;
    }
}
