/*
 * Shows a two-tab pager of papers: tab 0 lists recommended papers and tab 1 shows label groups,
 * both built with the filter request parameter. Tab selections are sent to AnalyticsTracker, and
 * the download button is shown only on the first tab. Tapping the button toggles its selected
 * state and text, then pushes -2 (selected) or -1 (not selected) into the current tab-0 fragment's
 * adapter and refreshes it. PapersPagerAdapter creates each fragment once and keeps it, so the
 * click handler reaches the same fragment instances the pager shows.
 */
package com.vallenix.android.module.shenlun.papers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.module.shenlun.papers.history.HistoryPapersFragment;
import com.vallenix.android.module.shenlun.papers.label.LabelsFragment;
import com.vallenix.android.module.shenlun.papers.paperlist.ShenlunLabelPapersFragment;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.ui.tablayout.TabLayoutViewUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.FragmentPagerAdapterBase;

@Route(value = {"/shenlun/paper/group"}, priority = 1)
public class ShenlunPapersActivity extends BaseActivity {

    @BindView(R.id.back_arrow)
    public ImageView backView;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.download_btn)
    public TextView downloadBtn;
    @RequestParam
    public String filter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are read right after super.onCreate, so
        // ShenlunPapersActivity_ViewBinding must already have assigned them by this point.
        backView.setOnClickListener(this::onBackClick);

        // This adapter instance is also captured by the download click handler, which reaches the
        // current fragment through its cached fragment references.
        PapersPagerAdapter adapter = new PapersPagerAdapter(getSupportFragmentManager(), filter);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly while a page is dragged, and position is the
                // page at the left edge. During a swipe from tab 0 to tab 1 the button therefore
                // stays visible until the scroll settles on position 1.
                if (position == 0) {
                    downloadBtn.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    downloadBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        TabLayoutViewUtil.configDefaultSelectedTextStyle(tabLayout);
        tabLayout.setupWithViewPager(viewPager);
        // The tab listener is added only after setupWithViewPager, so this call records the
        // default first tab explicitly, using the same title that getPageTitle gives position 0.
        AnalyticsTracker.trackById(10020100L, "试卷类别", "推荐试卷");
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                AnalyticsTracker.trackById(10020100L, "试卷类别", tab.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        // The button starts unselected, which matches the -1 state that onDownloadClick pushes
        // when selection is turned off.
        downloadBtn.setSelected(false);
        downloadBtn.setVisibility(View.VISIBLE);
        downloadBtn.setOnClickListener(v -> onDownloadClick(adapter, v));
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDownloadClick(PapersPagerAdapter adapter, View v) {
        // The button's selected flag is flipped first, and both the label and the adapter value
        // are then derived from the new flag. Any fragment that is not a HistoryPapersFragment is
        // cast to ShenlunLabelPapersFragment, so only these two types may be returned here.
        FbFragment currentFragment = getCurrentFragment(adapter);
        downloadBtn.setSelected(!downloadBtn.isSelected());
        updateDownloadButton(downloadBtn.isSelected());
        if (currentFragment instanceof HistoryPapersFragment) {
            HistoryPapersFragment historyPapersFragment = (HistoryPapersFragment) currentFragment;
            historyPapersFragment.adapter.setDownloadPosition(downloadBtn.isSelected() ? -2 : -1);
            historyPapersFragment.adapter.notifyDataSetChanged();
        } else {
            ShenlunLabelPapersFragment shenlunLabelPapersFragment = (ShenlunLabelPapersFragment) currentFragment;
            shenlunLabelPapersFragment.adapter.setSelectedPosition(downloadBtn.isSelected() ? -2 : -1);
            shenlunLabelPapersFragment.adapter.notifyDataSetChanged();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Asks the adapter for the fragment at the index returned by
    // tabLayout.getVerticalScrollbarPosition(). The result is returned typed as one of the two
    // paper-list fragment classes.
    public final FbFragment getCurrentFragment(PapersPagerAdapter adapter) {
        if ((adapter.getFragment(viewPager, tabLayout.getVerticalScrollbarPosition())) instanceof HistoryPapersFragment) {
            return (HistoryPapersFragment) adapter.getFragment(viewPager, tabLayout.getVerticalScrollbarPosition());
        } else {
            return (ShenlunLabelPapersFragment) adapter.getFragment(viewPager, tabLayout.getVerticalScrollbarPosition());
        }
    }

    // Keeps the label in step with the selected flag: "完成" while selected and "下载" otherwise.
    public final void updateDownloadButton(boolean isSelectMode) {
        downloadBtn.setSelected(isSelectMode);
        downloadBtn.setText(isSelectMode ? "完成" : "下载");
    }

    @Override
    public int getLayoutId() {
        return R.layout.shenlun_papers_activity;
    }

    // Fixed two-page adapter that creates each fragment on first request and then returns the same
    // instance. The activity's download handling relies on these cached fields.
    public static class PapersPagerAdapter extends FragmentPagerAdapterBase {

        public final String filter;
        public LabelsFragment labelsFragment;
        public FbFragment papersFragment;

        public PapersPagerAdapter(FragmentManager fm, String filter) {
            super(fm);
            this.filter = filter;
        }

        @Override
        public Fragment getItem(int position) {
            // A filter equal to "review" gives a ShenlunLabelPapersFragment. Any other value,
            // including null, gives a HistoryPapersFragment. Either way the fragment receives a
            // label with id -1, which ShenlunPapersViewModel treats as the recommended-papers
            // case.
            if (position == 0) {
                if (papersFragment == null) {
                    if (TextUtils.equals(this.filter, "review")) {
                        papersFragment = new ShenlunLabelPapersFragment();
                    } else {
                        papersFragment = new HistoryPapersFragment();
                    }
                    Label label = new Label();
                    label.setId(-1);
                    label.setName("推荐试卷");

                    Bundle bundle = new Bundle();
                    // The label is stored under the Label class name, so the reading fragment must
                    // use the same key.
                    bundle.putParcelable(Label.class.getName(), label);
                    bundle.putString("filter", filter);
                    papersFragment.setArguments(bundle);
                }
                return papersFragment;
            } else {
                // Every position other than 0 returns the labels fragment, which receives only the
                // filter.
                if (labelsFragment == null) {
                    labelsFragment = new LabelsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("filter", filter);
                    labelsFragment.setArguments(bundle);
                }
                return labelsFragment;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "推荐试卷" : "全部试卷";
        }
    }

}
