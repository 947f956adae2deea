/*
 * Hosts one DownloadMaterialListFragment tab per loaded course and keeps the title bar's edit
 * button in step with the current tab. onCoursesLoaded builds the pager and the tabs, and
 * courseIndex tracks the selected tab. onDownloadLoadEnd recomputes the button's label, enabled
 * state and colour from the current fragment's item count and edit mode. Edit clicks and tab
 * switches both end by calling it.
 */
package com.vallenix.android.ke.download.material;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.ke.common.download.BaseDownloadActivity;
import com.vallenix.android.business.ke.common.download.BaseDownloadFragment;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.ActivityDownloadMaterialListBinding;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.viewbinding.ViewBinding;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import unnamed.AnalyticsEventBuilder;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

/**
 * 讲义Activity
 */
@Route("/download/material")
public class DownloadMaterialListActivity extends BaseDownloadActivity {

    @ViewBinding
    public ActivityDownloadMaterialListBinding binding;

    @Override
    public void onCoursesLoaded() {
        UiUtil.setupTabLayout(this, binding.tabLayout);
        binding.titleBar.setTitleRes(R.string.material_title);
        binding.titleBar.setRightText(getString(R.string.edit));
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                // Toggles edit mode on the page at courseIndex and logs the click under the shared
                // page-click event. It then refreshes the button so its label flips between edit
                // and complete.
                DownloadMaterialListFragment fragment = (DownloadMaterialListFragment) downloadDelegate.getPage(courseIndex);
                if (null != fragment) {
                    fragment.setEditMode(!fragment.isEditMode());
                    AnalyticsEventBuilder.obtain()
                            .putString("download_type", "handouts.download")
                            .putString("ke_course", fragment.getPrefix())
                            .putString("element_content", "edit")
                            .submitRaw("fb_savedownload_page_click");
                }
                onDownloadLoadEnd();
            }
        });

        FragmentPagerItems.Creator builder = FragmentPagerItems.with(this);
        // Each course becomes a tab titled by its short name. The course prefix goes in as
        // fragment arguments, and the fragment uses it to pick the folder it scans.
        for (LectureCourse course : courses) {
            builder.add(
                    course.getShortName(),
                    DownloadMaterialListFragment.class,
                    buildCourseArgs(course)
            );
        }
        downloadDelegate = new FragmentPagerItemAdapter(getSupportFragmentManager(), builder.create());
        binding.viewPager.setAdapter(downloadDelegate);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // courseIndex still points at the previous tab here. That page leaves edit mode
                // and drops its selection before the index moves to the new tab.
                Fragment fragment = downloadDelegate.getPage(courseIndex);
                if (fragment instanceof DownloadMaterialListFragment) {
                    ((DownloadMaterialListFragment) fragment).setEditMode(false);
                }
                courseIndex = tab.getPosition();
                onDownloadLoadEnd();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onDownloadLoadEnd() {
        DownloadMaterialListFragment fragment = getCurrentFragment();
        // With no page yet, the button keeps the edit label but is disabled and greyed.
        if (fragment == null) {
            binding.titleBar.setRightText(getString(R.string.edit));
            binding.titleBar.setRightEnabled(false);
            binding.titleBar.setRightTextColor(R.color.fb_hint);
            return;
        }
        // An empty list also disables the button and forces the page out of edit mode, so a list
        // emptied by deletion does not stay in edit mode.
        if (fragment.getTotalCount() == 0) {
            binding.titleBar.setRightText(getString(R.string.edit));
            binding.titleBar.setRightEnabled(false);
            binding.titleBar.setRightTextColor(R.color.fb_hint);
            if (fragment.isEditMode()) {
                fragment.setEditMode(false);
            }
        } else {
            binding.titleBar.setRightEnabled(true);
            binding.titleBar.setRightText(getString(fragment.isEditMode() ? R.string.complete : R.string.edit));
            binding.titleBar.setRightTextColor(R.color.fb_carbon_gray);
        }
    }

    /**
     * Returns null until the pager adapter exists; onDownloadLoadEnd treats a null page as having
     * nothing to edit.
     */
    public final DownloadMaterialListFragment getCurrentFragment() {
        if (null == downloadDelegate) {
            return null;
        }
        return (DownloadMaterialListFragment) downloadDelegate.getPage(courseIndex);
    }

    public Bundle buildCourseArgs(LectureCourse course) {
        return BaseDownloadFragment.createArguments(course.getPrefix());
    }

}
