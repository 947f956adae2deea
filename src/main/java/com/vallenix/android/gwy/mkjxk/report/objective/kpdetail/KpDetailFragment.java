/*
 * Shows one top-level key point, with a tab for each of its second-level key points over a pager
 * of KpDetailContentFragment pages. onActivityCreated reads the arguments and finds the
 * KeyPointState whose keyPoint id equals keyPointLevel1Id in the activity-scoped KpDetailViewModel
 * list, then hands it to showReport. showReport sets up the back button and the tab row margin
 * according to showBack, installs the adapter, links the tabs, and finally calls setupTabs.
 * setupTabs gives each tab a custom title view and makes the selected title larger. The pager uses
 * the child fragment manager, so its pages belong to this fragment.
 */
package com.vallenix.android.gwy.mkjxk.report.objective.kpdetail;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import java.util.Iterator;

import unnamed.DefaultSizes;
import unnamed.KeyPointState;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.ViewPagerFragmentAdapter;

public class KpDetailFragment extends FbFragment {

    @BindView(R.id.back)
    public ImageView back;
    /**
     * Kept so setupTabs can read the page titles for the custom tab views.
     */
    public PagerAdapter contentAdapter;
    public int jamAnalysisLessonId;
    public int keyPointLevel1Id;

    @BindView(R.id.pager)
    public FbViewPager pager;
    /**
     * True when the host activity hid its own tab strip, meaning this fragment supplies the back
     * button.
     */
    public boolean showBack;

    @BindView(R.id.tab_container)
    public ViewGroup tabContainer;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    /**
     * Pages map onto keyPoint.keyPoints; each page gets the lesson id, this parent key point's id
     * and the child's id.
     */
    public class ContentPagerAdapter extends ViewPagerFragmentAdapter {
        public KeyPointState keyPoint;

        public ContentPagerAdapter(KeyPointState keyPointState) {
            // The child fragment manager is used because this fragment is itself a page in the
            // activity's pager.
            super(KpDetailFragment.this.getChildFragmentManager());
            this.keyPoint = keyPointState;
        }

        @Override
        public int getCount() {
            return this.keyPoint.keyPoints.size();
        }

        @Override
        public Fragment getItem(int i) {
            return KpDetailContentFragment.newInstance(KpDetailFragment.this.jamAnalysisLessonId, this.keyPoint.keyPoint.keypointId, this.keyPoint.keyPoints.get(i).keypointId);
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int i) {
            return this.keyPoint.keyPoints.get(i).keypointName;
        }
    }

    /**
     * A new holder is created for every lookup rather than being stored on the tab.
     */
    public class TabHolder {
        public TextView titleView;

        public TabHolder(View view) {
            this.titleView = (TextView) view.findViewById(R.id.tab_title);
        }
    }

    public static KpDetailFragment newInstance(int jamAnalysisLessonId, int keyPointLevel1Id, boolean showBack) {
        KpDetailFragment kpDetailFragment = new KpDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("jamAnalysisLessonId", jamAnalysisLessonId);
        bundle.putInt("keyPointLevel1Id", keyPointLevel1Id);
        bundle.putBoolean("showBack", showBack);
        kpDetailFragment.setArguments(bundle);
        return kpDetailFragment;
    }

    public final void setupTabs() {
        // Iterates over the tabs that setupWithViewPager created, so this has to run after that
        // call.
        for (int i = 0; i < this.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = this.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.mkds_kp_detail_tab_item);
            TabHolder tabHolder = new TabHolder(tab.getCustomView());
            tabHolder.titleView.setText(this.contentAdapter.getPageTitle(i));
            // Tab 0 gets the 16sp size the listener gives a selected tab; the rest get 14sp.
            if (i == 0) {
                tabHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            } else {
                tabHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            }
        }
        // With the sizes above, the selected title is 16sp and all other titles are 14sp.
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Tabs without a custom view are left unchanged.
                if (tab.getCustomView() == null) {
                    return;
                }
                TabHolder tabHolder = new TabHolder(tab.getCustomView());
                tabHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                TabHolder tabHolder = new TabHolder(tab.getCustomView());
                tabHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public final void showReport(KeyPointState keyPointState) {
        // With showBack, the back icon appears and the tab row's top margin is set to the status
        // bar height so the row sits below it; the cast requires the tab container to be laid out
        // inside a LinearLayout.
        if (this.showBack) {
            this.back.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.tabContainer.getLayoutParams();
            layoutParams.topMargin = DefaultSizes.getStatusBarHeight();
            this.tabContainer.setLayoutParams(layoutParams);
        } else {
            this.back.setVisibility(View.GONE);
        }
        // Stored before setupTabs runs, because setupTabs reads titles from it.
        PagerAdapter pageAdapter = new ContentPagerAdapter(keyPointState);
        this.contentAdapter = pageAdapter;
        this.pager.setAdapter(pageAdapter);
        this.tabLayout.setupWithViewPager(this.pager);
        setupTabs();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.jamAnalysisLessonId = getArguments().getInt("jamAnalysisLessonId");
        this.keyPointLevel1Id = getArguments().getInt("keyPointLevel1Id");
        this.showBack = getArguments().getBoolean("showBack");
        KeyPointState keyPointState = null;
        // Uses the activity's scope, which gives the same ViewModel instance that KpDetailActivity
        // filled in onCreate.
        Iterator<KeyPointState> it = new ViewModelProvider(getActivity()).get(KpDetailViewModel.class).getKeyPointStates().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            KeyPointState next = it.next();
            // Matches on the top-level key point id, and the first match wins.
            if (next.keyPoint.keypointId == this.keyPointLevel1Id) {
                keyPointState = next;
                break;
            }
        }
        showReport(keyPointState);
    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        // Delegates to the host activity, so it behaves like the system back action.
        getActivity().onBackPressed();
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return View.inflate(getFbActivity(), R.layout.mkds_kp_detail_fragment, null);
    }
}
