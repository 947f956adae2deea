/*
 * Shows a tabbed pager of paper lists for one course, opened through a route that supplies the
 * course, a filter and two flags. onCreate calls setupViews, which builds a PaperPagerAdapter from
 * those values, links the tab bar to the pager and hooks up the download button; the course and
 * quiz id are then recorded as page parameters. The download button toggles a selected state that
 * drives both its own text and the highlight mode of the current page's list adapter. Its
 * visibility comes from canDownload at setup and from the selected page afterwards.
 */
package com.vallenix.android.ti.paperlist;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TabBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.paperlist.list.PapersFragment;
import com.vallenix.android.ui.tablayout.TabLayoutViewUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.PageStatistics;
import unnamed.PaperPagerAdapter;
import unnamed.QuizSettings;

@Route({"/{tiCourse}/paper/group"})
public class PapersGroupActivity extends BaseActivity {

    // Filled from the {tiCourse} path segment; it is passed to the pager adapter and recorded as
    // the course page parameter.
    @PathVariable
    public String tiCourse;
    @RequestParam
    public String filter;
    @RequestParam
    public boolean showAllPaper;
    @RequestParam
    public boolean onlyViewSolution;
    @BindView(R.id.tab_bar)
    public TabBar tabBar;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    // Computed when the instance is constructed, before onCreate runs; it is false when
    // FbAppConfig reports isLinxuan, which hides the download button at setup and whenever page 0
    // is selected.
    public final boolean canDownload = !FbAppConfig.getInstance().isLinxuan();

    @BindView(R.id.download_btn)
    public TextView downloadBtn;

    public PaperPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.ti_paper_list_group_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setupViews dereferences tabBar, viewPager and downloadBtn, so those views must already
        // be bound when it runs.
        setupViews();

        // The course comes from the route, while the quiz id is read from the shared QuizSettings
        // instance.
        PageStatistics.putParam("course", tiCourse);
        PageStatistics.putParam("quiz_id", QuizSettings.getInstance().getQuizId());
    }

    @Override
    public String getPageName() {
        return "paper";
    }

    @SensorsDataInstrumented
    private void onDownloadClick(final View view) {
        PapersFragment currentFragment = getPageFragment(pagerAdapter);
        // The selected state is flipped and then read back, so both the button text and the list
        // mode set below follow the new state.
        downloadBtn.setSelected(!downloadBtn.isSelected());
        updateDownloadButton(downloadBtn.isSelected());
        // -2 switches the paper list into download mode, -1 back to the normal list
        currentFragment.adapter.setHighlightPosition(downloadBtn.isSelected() ? -2 : -1);
        // Redraws the whole list so every row picks up the new highlight position.
        currentFragment.adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final PapersFragment getPageFragment(PaperPagerAdapter pagerAdapter) {
        // Returns the item the pager adapter holds for the visible page; the cast requires every
        // page to be a PapersFragment.
        return (PapersFragment) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
    }

    public final void setupViews() {
        // This is only the starting visibility; onPageSelected overrides it on each page switch.
        downloadBtn.setVisibility(canDownload ? View.VISIBLE : View.GONE);
        pagerAdapter = new PaperPagerAdapter(getSupportFragmentManager(),
                tiCourse,
                filter,
                onlyViewSolution,
                showAllPaper ? 2 : 1);
        viewPager.setAdapter(pagerAdapter);
        // The tab bar gets a fixed title only when showAllPaper is false.
        if (!showAllPaper) {
            tabBar.setTitle(getString(R.string.paper_title));
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On page 0 the button returns only if downloading is allowed, while page 1 always
                // hides it; any other position changes neither visibility nor analytics.
                if (position == 0) {
                    downloadBtn.setVisibility(isDownloadEnabled(PapersGroupActivity.this) ? View.VISIBLE : View.GONE);
                    AnalyticsTracker.getInstance().trackEvent(PapersGroupActivity.this.getBaseContext(),
                            "fb_func_paper_test_recommend");
                } else if (position == 1) {
                    downloadBtn.setVisibility(View.GONE);
                    AnalyticsTracker.getInstance().trackEvent(PapersGroupActivity.this.getBaseContext(),
                            "fb_func_paper_test_all");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Styles the selected tab text before the tab bar is attached to the pager.
        TabLayoutViewUtil.configDefaultSelectedTextStyle(tabBar.getTabLayout());
        tabBar.setViewPager(viewPager);

        // The button starts unselected, so the first click enters download mode.
        downloadBtn.setSelected(false);

        downloadBtn.setOnClickListener(view -> onDownloadClick(view));
    }

    public final void updateDownloadButton(boolean isDownloading) {
        // Keeps the selected state and the label in step: a selected button shows the first text
        // and an unselected one shows the second.
        downloadBtn.setSelected(isDownloading);
        downloadBtn.setText(isDownloading ? "完成" : "下载");
    }

    public static boolean isDownloadEnabled(PapersGroupActivity papersActivity) {
        // Static accessor that lets the page-change listener read canDownload for the given
        // activity.
        return papersActivity.canDownload;
    }
}
