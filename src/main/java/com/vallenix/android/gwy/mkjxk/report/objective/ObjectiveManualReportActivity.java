/*
 * Shows the objective manual report for one analysis lesson as a collapsing header with one pager
 * page per level-1 keypoint report. onCreate shows a loading dialog and asks the activity-scoped
 * view model for the reports of the lesson id taken from the route path. showReports dismisses the
 * dialog when the list arrives, and an empty list leaves the screen unpopulated. populateReport
 * sets the title from the jam name in the request extra, then sets up the tabs and the pager,
 * building each page from the lesson id and that report's keypoint id. The page fragments read the
 * same view model to find their report.
 */
package com.vallenix.android.gwy.mkjxk.report.objective;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.AnalysisReportHome;
import com.vallenix.android.gwy.mkjxk.data.JamReportExtra;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.ViewPagerFragmentAdapter;
import unnamed.WindowStyleUtils;

@Route("/jam_analysis/objective_manual_report/{jamAnalysisLessonId}")
public class ObjectiveManualReportActivity extends BaseActivity {

    /**
     * Filled from the route path segment. It is used both for the load request and for every page
     * fragment.
     */
    @PathVariable
    private int jamAnalysisLessonId;
    /**
     * Filled from the request parameters. populateReport reads jamName from it, and it is passed
     * to every page.
     */
    @RequestParam
    private JamReportExtra jamReportExtra;

    @BindView(R.id.collapse_toolbar)
    public CollapsingToolbarLayout collapseToolbar;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appbarLayout;
    @BindView(R.id.title_bar)
    public ViewGroup titleBar;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.report_content)
    public FbViewPager reportContentPager;

    /**
     * Page count, titles and fragments all index into the same list, so page i shows report i and
     * tab i carries that report's level-1 keypoint name.
     */
    public class ReportPagerAdapter extends ViewPagerFragmentAdapter {
        public List<AnalysisReportHome> analysisReports;
        public ReportPagerAdapter(List<AnalysisReportHome> analysisReports) {
            super(getSupportFragmentManager());
            this.analysisReports = analysisReports;
        }

        @Override
        public Fragment getItem(int position) {
            // Only ids and the extra are passed; the fragment looks the report up again by
            // keypoint id in the shared view model's current value.
            return ObjectiveManualReportFragment.newInstance(jamAnalysisLessonId, analysisReports.get(position).keypointLevel1.keypointId, jamReportExtra);
        }

        @Override
        public int getCount() {
            return analysisReports.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return this.analysisReports.get(position).keypointLevel1.keypointName;
        }
    }

    @Override
    public void applyStatusBarStyle() {
        // Makes the status bar transparent with light icons so the header shows through it.
        WindowStyleUtils.makeStatusBarTransparent(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.setLightStatusBarIcon(getWindow());
    }

    @Override
    public int getLayoutId() {
        return R.layout.mkds_analysis_report_home_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog stays up until showReports dismisses it, which happens on both success and
        // error because the view model posts an empty list on error.
        getDialogManager3().show2(this, "");
        ObjectiveManualReportViewModel viewModel = new ViewModelProvider(this).get(ObjectiveManualReportViewModel.class);
        // The view model survives configuration changes, but this code runs on every onCreate, so
        // a recreated activity requests the reports again.
        viewModel.getReports().observe(this, this::showReports);
        viewModel.loadAnalysisReports(jamAnalysisLessonId);
    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.back_in_tab)
    public void onBackInTabClicked() {
        onBackPressed();
    }

    private void showReports(List<AnalysisReportHome> reports) {
        getDialogManager3().dismissCurrent();
        // An empty list, either from the server or from a failed request, leaves no title, tabs or
        // pages.
        if (reports.size() == 0) {
            return;
        }
        populateReport(reports);
    }

    public final void populateReport(List<AnalysisReportHome> analysisReports) {
        title.setText(String.format(getString(R.string.mkds_jam_report_dot), jamReportExtra.jamName));
        setupTabLayout(analysisReports);

        ReportPagerAdapter pagerAdapter = new ReportPagerAdapter(analysisReports);
        reportContentPager.setAdapter(pagerAdapter);
    }

    /**
     * With more than one report the tab row is shown, linked to the pager, and the title bar gets
     * a 60dp bottom margin to make room for it. With one report or none, the tabs are hidden, the
     * margin is 20dp, and the collapsing toolbar's scroll flags are replaced by
     * EXIT_UNTIL_COLLAPSED alone.
     */
    public final void setupTabLayout(List<AnalysisReportHome> analysisReports) {
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) titleBar.getLayoutParams();
        if (analysisReports.size() > 1) {
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setupWithViewPager(reportContentPager);
            // Both handlers restyle getCustomView() when selection changes, and skip tabs that
            // have no custom view.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (tab.getCustomView() != null) {
                        tab.getCustomView().setBackground(null);
                    }
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getCustomView() != null) {
                        tab.getCustomView().setBackgroundResource(R.drawable.round_btn_corner15_white);
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            // dp2px converts 60dp into pixels for the current screen density.
            layoutParams.bottomMargin = DensityUtils.dp2px(60f);
            titleBar.setLayoutParams(layoutParams);
        } else {
            tabLayout.setVisibility(View.GONE);
            layoutParams.bottomMargin = DensityUtils.dp2px(20f);
            titleBar.setLayoutParams(layoutParams);
            // Only the single-report branch changes the collapsing toolbar's scroll flags.
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapseToolbar.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            collapseToolbar.setLayoutParams(params);
        }
    }
}
