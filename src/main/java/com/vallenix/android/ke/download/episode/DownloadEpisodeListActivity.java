/*
 * Shows one downloaded-lecture page per course in a tabbed ViewPager and keeps the title bar's
 * edit button in step with the page in view. When onCoursesLoaded runs, it builds the pager, the
 * tabs and the title bar listener. The inherited courseIndex tracks the visible page. The edit
 * button toggles that page's edit mode, and onDownloadLoadEnd works out the button's text, color
 * and enabled state from that page's item count and mode.
 */
package com.vallenix.android.ke.download.episode;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.ke.common.download.BaseDownloadActivity;
import com.vallenix.android.business.ke.common.download.BaseDownloadFragment;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.ActivityDownloadLectureListBinding;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.viewbinding.ViewBinding;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

@Route({"/download/lecture"})
public class DownloadEpisodeListActivity extends BaseDownloadActivity {

    @ViewBinding
    public ActivityDownloadLectureListBinding binding;

    @Override
    public void onCoursesLoaded() {
        UiUtil.setupTabLayout(this, binding.tabLayout);
        binding.titleBar.setTitle("课程缓存");
        binding.titleBar.setRightText(getString(R.string.edit));

        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                // The page can be null, for example before its fragment is created, so the toggle
                // and the event are skipped in that case but the button state is still refreshed
                // below.
                DownloadEpisodeListFragment download = (DownloadEpisodeListFragment) downloadDelegate.getPage(courseIndex);
                if (null != download) {
                    download.setEditMode(!download.isEditMode());

                    AnalyticsEventBuilder.obtain()
                            .putString("download_type", "course.download")
                            .putString("ke_course", download.getPrefix())
                            .putString("element_content", "edit")
                            .submitRaw("fb_savedownload_page_click");
                }
                onDownloadLoadEnd();
            }
        });

        FragmentPagerItems.Creator items = FragmentPagerItems.with(this);
        // Pages are added in the order of courses, so a tab position is also an index into
        // courses; each page gets only its course prefix as an argument.
        for (LectureCourse course : courses) {
            items.add(course.getShortName(),
                    DownloadEpisodeListFragment.class,
                    buildArguments(course));
        }
        downloadDelegate = new FragmentPagerItemAdapter(getSupportFragmentManager(), items.create());
        binding.viewPager.setAdapter(downloadDelegate);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // courseIndex still holds the previous tab at this point, so edit mode is turned
                // off on the page being left before the index moves to the new tab.
                Fragment fragment = downloadDelegate.getPage(courseIndex);
                if (fragment instanceof DownloadEpisodeListFragment) {
                    ((DownloadEpisodeListFragment) fragment).setEditMode(false);
                }
                courseIndex = tab.getPosition();
                onDownloadLoadEnd();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public Bundle buildArguments(LectureCourse course) {
        return BaseDownloadFragment.createArguments(course.getPrefix());
    }

    @Override
    public void onDownloadLoadEnd() {
        DownloadEpisodeListFragment download = getCurrentFragment();
        if (null == download) {
            binding.titleBar.setRightText(getString(R.string.edit));
            binding.titleBar.setRightEnabled(false);
            binding.titleBar.setRightTextColor(R.color.fb_hint);
            return;
        }

        // A page with no items cannot be edited: the button is disabled and greyed, and a page
        // still in edit mode is taken out of it.
        if (0 == download.getTotalCount()) {
            binding.titleBar.setRightText(getString(R.string.edit));
            binding.titleBar.setRightEnabled(false);
            binding.titleBar.setRightTextColor(R.color.fb_hint);
            if (download.isEditMode()) {
                download.setEditMode(false);
            }
            return;
        }

        binding.titleBar.setRightEnabled(true);
        // With items present, the button reads complete while editing and edit otherwise, so its
        // label matches what the next click will do.
        binding.titleBar.setRightText(getString(download.isEditMode() ? R.string.complete : R.string.edit));
        binding.titleBar.setRightTextColor(R.color.fb_carbon_gray);
    }

    public final DownloadEpisodeListFragment getCurrentFragment() {
        // The adapter exists only after onCoursesLoaded, so earlier calls return null; a page
        // whose fragment does not exist yet can also come back as null.
        if (null == downloadDelegate) {
            return null;
        }
        return (DownloadEpisodeListFragment) downloadDelegate.getPage(courseIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().trackEvent(getSelf(), "download");
    }
}
