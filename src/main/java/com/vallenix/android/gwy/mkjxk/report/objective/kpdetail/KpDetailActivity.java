/*
 * Shows one lesson's key point report as a pager with one page per top-level key point. onCreate
 * reads the @RequestParam fields after super.onCreate. It stops early when the lesson id is 0 or
 * the key point list is null or empty. Otherwise it stores the list and the report extra in the
 * activity-scoped KpDetailViewModel and builds the pager. setupReportPager decides whether the tab
 * strip is visible, and the inner adapter reads that visibility to tell each KpDetailFragment
 * whether to show its own back button. The fragments later read the shared list back from the same
 * ViewModel.
 */
package com.vallenix.android.gwy.mkjxk.report.objective.kpdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.JamReportExtra;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;

import java.util.List;

import unnamed.KeyPointState;
import unnamed.ViewPagerFragmentAdapter;
import unnamed.WindowStyleUtils;

@Route({"/jam_analysis/online_report/kp_detail"})
public class KpDetailActivity extends BaseActivity {

    // A value of 0 counts as missing, and onCreate then returns before any pager is built.
    @RequestParam
    private int jamAnalysisLessonId;

    @RequestParam
    private JamReportExtra jamReportExtra;

    // Each entry's keyPoint supplies a page's id and tab title, and the whole list is shared
    // through the ViewModel.
    @RequestParam
    private List<KeyPointState> reportHomeKeyPoints;

    @BindView(R.id.back)
    public ImageView back;

    @BindView(R.id.report_content)
    public FbViewPager reportContentPager;

    @BindView(R.id.tab_container)
    public View tabContainer;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    // Pages map one to one onto the key point list, so page i is built from entry i.
    public class KpDetailPagerAdapter extends ViewPagerFragmentAdapter {
        public List<KeyPointState> keyPoints;
        public boolean tabsHidden;

        public KpDetailPagerAdapter(List<KeyPointState> list) {
            super(KpDetailActivity.this.getSupportFragmentManager());
            // Reads the tab container's visibility when the adapter is created, so
            // setupReportPager has to set that visibility first; with a single key point the
            // container is GONE and tabsHidden is true.
            this.tabsHidden = KpDetailActivity.this.tabContainer.getVisibility() != View.VISIBLE;
            this.keyPoints = list;
        }

        @Override
        public int getCount() {
            return this.keyPoints.size();
        }

        @Override
        public Fragment getItem(int i) {
            // tabsHidden goes in as the fragment's showBack argument, so a page shows its own back
            // button only when this activity's tab strip is hidden.
            return KpDetailFragment.newInstance(KpDetailActivity.this.jamAnalysisLessonId, this.keyPoints.get(i).keyPoint.keypointId, this.tabsHidden);
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int i) {
            // These titles become the tab labels once the tab layout is linked to the pager.
            return this.keyPoints.get(i).keyPoint.keypointName;
        }
    }

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.applyImmersive(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setLightStatusBar(getWindow());
    }

    public final void setupReportPager(List<KeyPointState> list) {
        // Tabs appear only for two or more key points; with exactly one, the strip is removed and
        // that page provides the back button.
        if (list.size() > 1) {
            this.tabContainer.setVisibility(View.VISIBLE);
            this.tabLayout.setupWithViewPager(this.reportContentPager);
            // The selected tab gets the rounded white background and the tab being left has it
            // removed; reselecting changes nothing.
            this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    tab.getView().setBackground(null);
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    tab.getView().setBackgroundResource(R.drawable.round_btn_corner15_white);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } else {
            this.tabContainer.setVisibility(View.GONE);
        }
        // The adapter is created last because its constructor reads the tab container's visibility
        // set just above.
        this.reportContentPager.setAdapter(new KpDetailPagerAdapter(list));
    }

    @Override
    public int getLayoutId() {
        return R.layout.mkds_kp_detail_activity;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int i = this.jamAnalysisLessonId;
        if (i == 0) {
            return;
        }
        List<KeyPointState> list = this.reportHomeKeyPoints;
        if (list == null || list.size() == 0) {
            return;
        }
        // Scoped to this activity, so fragments that ask for KpDetailViewModel through their
        // activity get this same instance; it is filled before the pager exists so the pages can
        // read it.
        KpDetailViewModel kpDetailViewModel = new ViewModelProvider(this).get(KpDetailViewModel.class);
        kpDetailViewModel.setKeyPointStates(this.reportHomeKeyPoints);
        kpDetailViewModel.setJamReportExtra(this.jamReportExtra);
        setupReportPager(this.reportHomeKeyPoints);
    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        // The back icon behaves the same as the system back action.
        onBackPressed();
    }
}
