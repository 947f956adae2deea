/*
 * Shows downloaded teacher notes as one DownloadTeacherNoteListFragment tab per course, with a
 * title-bar button that moves the current tab in and out of edit mode. onCoursesLoaded runs once
 * the inherited courses list is filled. It wires the button, builds the pager adapter into the
 * inherited downloadDelegate, and keeps the selected tab in courseIndex. onDownloadLoadEnd is
 * where the button's text, color and enabled state are set from the current fragment. For that
 * reason, both the button handler and tab changes call it after they change edit mode or
 * courseIndex.
 */
package com.vallenix.android.ke.download.teacher_note;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.ke.common.download.BaseDownloadActivity;
import com.vallenix.android.business.ke.common.download.BaseDownloadFragment;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.ActivityDownloadMaterialListBinding;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.viewbinding.ViewBinding;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import unnamed.AnalyticsEventBuilder;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

@Route("/download/teacherNote")
public class DownloadTeacherNoteListActivity extends BaseDownloadActivity {

    @ViewBinding
    public ActivityDownloadMaterialListBinding binding;

    @Override
    public void onCoursesLoaded() {
        binding.titleBar.setTitleRes(R.string.download_teacher_note_title);
        binding.titleBar.setRightText(getString(R.string.edit));
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                // getPage can return null when the page at courseIndex has no fragment yet; the
                // button then only refreshes the title bar.
                DownloadTeacherNoteListFragment currentPager = (DownloadTeacherNoteListFragment) downloadDelegate.getPage(courseIndex);
                if (currentPager != null) {
                    currentPager.setEditMode(!currentPager.isEditMode());
                    AnalyticsEventBuilder.obtain()
                            .putString("download_type", "note.teacher.download")
                            .putString("ke_course", currentPager.getPrefix())
                            .putString("element_content", "edit")
                            .submitRaw("fb_savedownload_page_click");
                }

                onDownloadLoadEnd();
            }
        });
        // Every page uses the same fragment class, which the casts in this class rely on; each tab
        // takes the course's short name as its title and the course prefix as its argument.
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        for (LectureCourse course : courses) {
            creator.add(course.getShortName(), DownloadTeacherNoteListFragment.class, createTabArguments(course));
        }
        downloadDelegate = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        binding.viewPager.setAdapter(downloadDelegate);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // courseIndex still holds the old tab here, so the page being left drops edit mode
                // before the index moves to the new tab.
                Fragment currentFragment = downloadDelegate.getPage(courseIndex);
                if (currentFragment instanceof DownloadTeacherNoteListFragment) {
                    ((DownloadTeacherNoteListFragment) currentFragment).setEditMode(false);
                }
                courseIndex = tab.getPosition();
                onDownloadLoadEnd();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * An absent fragment and an empty list both disable the button, using the hint color and the
     * edit label. An empty list also ends edit mode, so a disabled button never stands for a page
     * still in edit mode. Otherwise the button is enabled and reads complete in edit mode and edit
     * outside it.
     */
    @Override
    public void onDownloadLoadEnd() {
        DownloadTeacherNoteListFragment currentFragment = getCurrentFragment();
        if (currentFragment == null) {
            binding.titleBar.setRightText(getString(R.string.edit));
            binding.titleBar.setRightEnabled(false);
            binding.titleBar.setRightTextColor(R.color.fb_hint);
        } else if (currentFragment.getTotalCount() == 0) {
            binding.titleBar.setRightText(getString(R.string.edit));
            binding.titleBar.setRightEnabled(false);
            binding.titleBar.setRightTextColor(R.color.fb_hint);
            if (currentFragment.isEditMode()) {
                currentFragment.setEditMode(false);
            }
        } else {
            binding.titleBar.setRightEnabled(true);
            binding.titleBar.setRightTextColor(R.color.fb_carbon_gray);
            binding.titleBar.setRightText(getString(currentFragment.isEditMode() ? R.string.complete : R.string.edit));
        }
    }

    /**
     * Returns null before onCoursesLoaded has built the adapter, and also while getPage has no
     * fragment for courseIndex.
     */
    public final DownloadTeacherNoteListFragment getCurrentFragment() {
        if (downloadDelegate == null) {
            return null;
        }
        DownloadTeacherNoteListFragment fragment = (DownloadTeacherNoteListFragment) this.downloadDelegate.getPage(courseIndex);
        return fragment;
    }

    /**
     * The arguments carry only the course prefix.
     */
    public Bundle createTabArguments(LectureCourse course) {
        return BaseDownloadFragment.createArguments(course.getPrefix());
    }
}
