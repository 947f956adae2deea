/*
 * Lists listening materials in one or two pages, each a ScanAudioListFragment for one tab type.
 * The type request parameter picks the pages: 0 gives both, 1 gives only the condensed page, and
 * any other value gives only the exam-room page. With two pages the tab bar is shown and linked to
 * the pager; with one page the title bar names the screen instead.
 */
package com.vallenix.android.cet.exercise.scan.audio;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vallenix.android.business.cet.common.ke.util.CetMaterialViewUtils;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.cet.exercise.databinding.CetExerciseScanAudioListActivityBinding;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsLogger;
import unnamed.ClickLogger2;
import unnamed.ViewPagerFragmentAdapter;
import unnamed.WindowStyleUtils;

@Route("/{tiCourse}/scan/listen/list")
public class ScanAudioListActivity extends CetActivity {
    @ViewBinding
    private CetExerciseScanAudioListActivityBinding binding;

    @RequestParam
    public int type;// 0-全部 1-精简版 2-考场版

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowStyleUtils.setTransparentStatusBar(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.setLightStatusBar(getWindow());

        // The tabs are styled before setupTabs adds the listener and pager, then a page-view event
        // is logged by id.
        CetMaterialViewUtils.setupMaterialTabs(this, binding.tabLayout);
        setupTabs();
        AnalyticsLogger.trackById(50020009L);
    }

    public final void setupTabs() {
        final List<Integer> tabTypes = new ArrayList<>();
        // Maps the screen type to tab types; for example, type 2 yields [1], a single page titled
        // as the exam-room version.
        if (type == 0) {
            tabTypes.add(0);
            tabTypes.add(1);
        } else if (type == 1) {
            tabTypes.add(0);
        } else {
            tabTypes.add(1);
        }

        // The click on position 1 is logged only in the two-tab case, where position 1 is the
        // exam-room page.
        if (type == 0) {
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab != null && tab.getPosition() == 1) {
                        ClickLogger2.log("yy_click_listentext_eaxmtab");
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }

        binding.viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return tabTypes.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Tab type 0 is titled as the condensed version and any other type as the
                // exam-room version.
                return tabTypes.get(position) == 0 ? "精简版" : "考场版";
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each page gets the course, a fixed 0 and its own tab type.
                return ScanAudioListFragment.newInstance(tiCourse, 0, tabTypes.get(position));
            }
        });

        if (tabTypes.size() > 1) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        } else {
            binding.titleBar.setTitle("听力材料");
        }
    }
}
