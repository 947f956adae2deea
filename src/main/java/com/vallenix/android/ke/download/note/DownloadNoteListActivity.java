/*
 * Shows downloaded notes with one tab per loaded course, each tab a DownloadNoteListFragment whose
 * arguments carry that course's prefix. The title bar's right button works as an edit/complete
 * toggle. onCoursesLoaded builds the pager adapter into downloadDelegate and wires the tabs to it.
 * courseIndex holds the selected tab and picks the fragment that the button and getCurrentFragment
 * act on. onDownloadLoadEnd recomputes the button from that fragment: it is disabled and labelled
 * edit when there is no fragment or no items, and otherwise enabled, reading complete while the
 * fragment is in edit mode.
 */
package com.vallenix.android.ke.download.note;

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

@Route("/download/note")
public class DownloadNoteListActivity extends BaseDownloadActivity {
    @ViewBinding
    public ActivityDownloadMaterialListBinding binding;

    @Override
    public void onCoursesLoaded() {
        binding.titleBar.setTitleRes(R.string.download_note_title);
        binding.titleBar.setRightText(getString(R.string.edit));
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                // The cast holds because every page is added with this fragment class. The page
                // can be null before the pager has created it, so the toggle is skipped then.
                DownloadNoteListFragment currentFragment =
                        (DownloadNoteListFragment) downloadDelegate.getPage(courseIndex);
                if (currentFragment != null) {
                    currentFragment.setEditMode(!currentFragment.isEditMode());
                    AnalyticsEventBuilder.obtain().putString("download_type", "note.download")
                            .putString("ke_course", currentFragment.getPrefix())
                            .putString("element_content", "edit")
                            .submitRaw("fb_savedownload_page_click");
                }

                // Refreshes the button after the toggle so its label flips between edit and
                // complete.
                onDownloadLoadEnd();
            }
        });

        FragmentPagerItems.Creator builder = FragmentPagerItems.with(this);
        for (LectureCourse course : courses) {
            builder.add(course.getShortName(), DownloadNoteListFragment.class, createFragmentArgs(course));
        }
        // Until this assignment, getCurrentFragment returns null, so onDownloadLoadEnd disables
        // the button.
        downloadDelegate = new FragmentPagerItemAdapter(getSupportFragmentManager(), builder.create());

        binding.viewPager.setAdapter(downloadDelegate);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // courseIndex still points at the tab being left here, so edit mode is switched
                // off on the old page before courseIndex moves to the new tab. The instanceof
                // check also rejects a null page.
                Fragment noteFragment = downloadDelegate.getPage(courseIndex);
                if (noteFragment instanceof DownloadNoteListFragment) {
                    DownloadNoteListFragment fragment = (DownloadNoteListFragment) noteFragment;
                    fragment.setEditMode(false);
                }
                courseIndex = tab.getPosition();
                // Recomputes the button for the newly selected tab's item count and mode.
                onDownloadLoadEnd();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onDownloadLoadEnd() {
        DownloadNoteListFragment fragment = getCurrentFragment();
        if (fragment == null) {
            binding.titleBar.setRightText(getString(R.string.edit));
            binding.titleBar.setRightEnabled(false);
            binding.titleBar.setRightTextColor(R.color.fb_hint);
            return;
        }

        // An empty list leaves edit mode, so it is never stuck editing while the button that would
        // end it is disabled.
        if (fragment.getTotalCount() == 0) {
            binding.titleBar.setRightText(getString(R.string.edit));
            binding.titleBar.setRightEnabled(false);
            binding.titleBar.setRightTextColor(R.color.fb_hint);
            if (fragment.isEditMode()) {
                fragment.setEditMode(false);
            }
        } else {
            binding.titleBar.setRightEnabled(true);
            binding.titleBar.setRightTextColor(R.color.fb_carbon_gray);
            binding.titleBar.setRightText(getString(fragment.isEditMode() ? R.string.complete : R.string.edit));
        }
    }

    public final DownloadNoteListFragment getCurrentFragment() {
        if (downloadDelegate == null) {
            return null;
        }

        // Returns null while the page at courseIndex has not been created; every caller checks for
        // that.
        return (DownloadNoteListFragment) downloadDelegate.getPage(courseIndex);
    }

    public Bundle createFragmentArgs(LectureCourse course) {
        // Each tab's fragment is told only its course prefix.
        return BaseDownloadFragment.createArguments(course.getPrefix());
    }
}
