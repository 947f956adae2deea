/*
 * Hosts one tab per course, each a DownloadGroupFileListFragment, under a title bar whose right
 * button toggles edit mode on the current tab. courses, courseIndex and downloadDelegate are
 * inherited from BaseDownloadActivity. onDownloadLoadEnd keeps the right button's text and enabled
 * state in step with the current fragment's item count and edit mode. It runs after each toggle
 * and each tab switch.
 */
package com.vallenix.android.im.group.file.download;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.ke.common.download.BaseDownloadActivity;
import com.vallenix.android.business.ke.common.download.BaseDownloadFragment;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.im.R;
import com.vallenix.android.im.databinding.ActivityDownloadGroupFileListBinding;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.viewbinding.ViewBinding;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import unnamed.AnalyticsEventBuilder;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

@Route("/download/group/file")
public class DownloadGroupFileListActivity extends BaseDownloadActivity {

    @ViewBinding
    public ActivityDownloadGroupFileListBinding binding;

    /**
     * Builds the tabs and the title bar only once the courses are known. The button starts
     * labelled "edit".
     */
    @Override
    public void onCoursesLoaded() {
        UiUtil.setupTabLayout(this, binding.tabLayout);

        binding.titleBar.setTitleRes(R.string.group_file);
        binding.titleBar.setRightText(getString(R.string.edit));
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                // getPage can return null if the fragment for this tab has not been created yet;
                // then only the button state is refreshed.
                DownloadGroupFileListFragment frag =
                        (DownloadGroupFileListFragment) downloadDelegate.getPage(courseIndex);
                if (frag != null) {
                    frag.setEditMode(!frag.isEditMode());

                    AnalyticsEventBuilder.obtain().putString("download_type", "file.download")
                            .putString("ke_course", frag.getPrefix())
                            .putString("element_content", "edit")
                            .submitRaw("fb_savedownload_page_click");
                }
                onDownloadLoadEnd();
            }
        });

        FragmentPagerItems.Creator adapter = FragmentPagerItems.with(this);
        // Each tab is titled with the course's short name and gets arguments carrying the course
        // prefix, which the fragment uses to pick its files.
        for (LectureCourse course : courses) {
            adapter.add(course.getShortName(), DownloadGroupFileListFragment.class,
                    createTabArgs(course));
        }

        downloadDelegate = new FragmentPagerItemAdapter(getSupportFragmentManager(), adapter.create());
        binding.viewPager.setAdapter(downloadDelegate);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Only b acts. It leaves edit mode on the old tab and then moves courseIndex to the new
        // one.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // courseIndex still points at the tab being left here, so this line must stay
                // before the assignment below.
                Fragment frag = downloadDelegate.getPage(courseIndex);
                if (frag instanceof DownloadGroupFileListFragment) {
                    ((DownloadGroupFileListFragment) frag).setEditMode(false);
                }
                courseIndex = tab.getPosition();
                onDownloadLoadEnd();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Wraps the course prefix in the arguments format that BaseDownloadFragment reads.
     */
    public Bundle createTabArgs(LectureCourse course) {
        return BaseDownloadFragment.createArguments(course.getPrefix());
    }

    /**
     * The button has three states: disabled "edit" with no fragment or no items, enabled
     * "complete" while editing, and enabled "edit" otherwise.
     */
    @Override
    public void onDownloadLoadEnd() {
        DownloadGroupFileListFragment frag = getCurrentFragment();
        if (frag == null) {
            binding.titleBar.setRightText(getString(R.string.edit));
            binding.titleBar.setRightEnabled(false);
        } else {
            // With no items, edit mode is also switched off, so a list emptied by deleting does
            // not stay in edit mode with nothing to select.
            if (frag.getTotalCount() == 0) {
                binding.titleBar.setRightText(getString(R.string.edit));
                binding.titleBar.setRightEnabled(false);
                if (frag.isEditMode()) {
                    frag.setEditMode(false);
                }
            } else {
                binding.titleBar.setRightEnabled(true);
                binding.titleBar.setRightText(
                        getString(frag.isEditMode() ? R.string.complete : R.string.edit));
            }
        }
    }

    public final DownloadGroupFileListFragment getCurrentFragment() {
        // downloadDelegate is null until onCoursesLoaded runs, so this returns null before then.
        if (downloadDelegate == null) {
            return null;
        }
        return (DownloadGroupFileListFragment) downloadDelegate.getPage(courseIndex);
    }
}
