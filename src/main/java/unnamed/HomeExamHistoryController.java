/*
 * Drives the home-page past-exam card: bind stores the pager, tab strip and fragment and wires the
 * click, tab and configuration listeners, then render fills the pager from the exam history label
 * list in HomeData. bind must run before render, because render uses the views and fragment that
 * bind stores. render rebuilds only when the labels' hash differs from the last one, and hides
 * both views when the list is null or empty.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.yingyu.databinding.YingyuTikuFragmentBinding;
import com.vallenix.android.yingyu.tab.home.data.HomeData;
import com.vallenix.android.yingyu.tab.tiku.YearTabView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>首页真题卡片</p>
 */
public class HomeExamHistoryController extends BaseBindingFragment {
    public YearTabView tabView;
    public FbViewPager viewPager;
    //上次加载数据的label标记，用于判断数据是否变化
    public int lastCount;
    public FbFragment fragment;

    public void bind(TiCourseProvider controllerContext, FbActivity activity, FbFragment fragment, YingyuTikuFragmentBinding viewBinding) {
        super.setup(controllerContext, activity, viewBinding);
        this.fragment = fragment;
        viewPager = viewBinding.examHistoryView;
        tabView = viewBinding.examHistoryTab;

        //查看更多
        viewBinding.moreYearExam.setOnClickListener(v -> {
            AppRouter2.openPapers(fragment, getParam());
            AnalyticsTracker.trackById(50020094L);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //禁用滑动
        viewPager.setPagingEnabled(false);
        //顶部导航条
        tabView.setOnTabSelectedListener(selectedPosition -> {
            AnalyticsTracker.trackById(50020095L);
            return null;
        });

        // The adapter is notified on each configuration change so its pages are redrawn for the
        // new configuration; before the first non-empty render there is no adapter yet, so the
        // listener returns early.
        activity.addOnConfigurationChangedListener(configuration -> {
            if (viewPager.getAdapter() == null) {
                return;
            }
            viewPager.getAdapter().notifyDataSetChanged();
        });
    }

    public void render(@NonNull HomeData data) {
        List validDetails = CollectionConverter.defaultIfNull(data.getExamHistoryLabelList(), new ArrayList<>());
        if (CollectionUtils.isEmpty(validDetails)) {
            viewPager.setVisibility(View.GONE);
            tabView.setVisibility(View.GONE);
            // Resetting to 0 makes the next non-empty list build a new adapter instead of matching
            // the old hash.
            lastCount = 0;
            return;
        }
        int hashCode = LabelHashUtils.computeLabelHash(validDetails);
        if (hashCode == lastCount) {
            return;
        }
        lastCount = hashCode;

        viewPager.setVisibility(View.VISIBLE);
        // A new adapter replaces any old one and uses the fragment's child fragment manager, so
        // its pages live under that fragment.
        viewPager.setAdapter(new ExamHistoryPagerAdapter(fragment.getChildFragmentManager(), getParam(), validDetails));

        tabView.setVisibility(View.VISIBLE);
        tabView.setLeftPadding(DensityUtils.dpToPx(20f));
        tabView.setupWithViewPager(viewPager, 0);
    }
}
