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
import unnamed.FragmentTabAdapter;

/**
 * Shows downloaded group files with one tab per course. The title bar's right button toggles edit
 * mode on the current tab.
 */
@Route("/download/group/file")
public class DownloadGroupFileListActivity extends BaseDownloadActivity {

    @ViewBinding
    public ActivityDownloadGroupFileListBinding binding;

    @Override
    public void onCoursesLoaded() {
        UiUtil.setupTabLayout(this, binding.tabLayout);

        binding.titleBar.setTitleRes(R.string.group_file);
        binding.titleBar.setRightText(getString(R.string.edit));
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                // getFragment can return null when the current tab's page has not been created
                // yet.
                DownloadGroupFileListFragment frag =
                        (DownloadGroupFileListFragment) pagerAdapter.getFragment(currentTab);
                if (frag != null) {
                    frag.setEditMode(!frag.isEditMode());

                    AnalyticsEventBuilder.obtain().putString("download_type", "file.download")
                            .putString("ke_course", frag.getPrefix())
                            .putString("element_content", "edit")
                            .submitRaw("fb_savedownload_page_click");
                }
                // Called after the toggle so the button text follows the new edit state.
                onDownloadLoadEnd();
            }
        });

        FragmentPagerItems.Creator adapter = FragmentPagerItems.with(this);
        for (LectureCourse course : courses) {
            adapter.add(course.getShortName(), DownloadGroupFileListFragment.class,
                    createTabArgs(course));
        }

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), adapter.create());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Only b acts. It leaves edit mode on the old tab and then moves currentTab to the new
        // one.
        binding.tabLayout.i(new TabLayout.d() {
            @Override
            public void a(TabLayout.g tab) {
            }

            @Override
            public void b(TabLayout.g tab) {
                // currentTab still points at the tab being left here, so this line must stay
                // before the assignment below.
                Fragment frag = pagerAdapter.getFragment(currentTab);
                if (frag instanceof DownloadGroupFileListFragment) {
                    ((DownloadGroupFileListFragment) frag).setEditMode(false);
                }
                currentTab = tab.d();
                onDownloadLoadEnd();
            }

            @Override
            public void c(TabLayout.g tab) {
            }
        });
    }

    public Bundle createTabArgs(LectureCourse course) {
        return BaseDownloadFragment.createArguments(course.getPrefix());
    }

    /**
     * Disables the edit button when there is no fragment or its list is empty, and forces an empty
     * tab out of edit mode. The button reads complete only while a non-empty tab is editing.
     */
    @Override
    public void onDownloadLoadEnd() {
        DownloadGroupFileListFragment frag = getCurrentFragment();
        if (frag == null) {
            binding.titleBar.setRightText(getString(R.string.edit));
            binding.titleBar.setRightEnabled(false);
        } else {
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
        // pagerAdapter is null until onCoursesLoaded runs, so this returns null before then.
        if (pagerAdapter == null) {
            return null;
        }
        return (DownloadGroupFileListFragment) pagerAdapter.getFragment(currentTab);
    }
}
