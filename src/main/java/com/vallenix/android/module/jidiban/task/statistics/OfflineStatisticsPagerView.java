/*
 * Turns one task's statistics into a swipeable set of statistics pages with matching tabs and a
 * filter bar. setStatistics finds the hosting FbActivity, converts the TaskStatistics into a list
 * of FragmentUIData through buildFragmentUIList and buildFragmentUIData, and gives that list to
 * StatisticsPagerAdapter, which creates an OfflineStatisticsFragment and a tab title for each
 * entry. Task type 3 carries up to two sub-papers, each getting its own page, and shows a tab
 * indicator; every other type gives a single page with the indicator hidden. The tab layout is
 * attached to the pager in a later message, and filter choices from the filter view are passed on
 * to the caller's consumer.
 */
package com.vallenix.android.module.jidiban.task.statistics;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.jidiban.task.filter.OfflineTaskFilterView;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.task.statistics.TaskStatistics;
import com.vallenix.android.ui.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.core.util.Consumer;
import unnamed.ContextUtils2;
import unnamed.DensityUtils;
import unnamed.DateUtils3;
import unnamed.FragmentPagerAdapterBase;
import unnamed.TaskFilterStatus;

public class OfflineStatisticsPagerView extends LinearLayout {

    /**
     * Filled by ButterKnife in the three-argument constructor, so it is null until that
     * constructor has run.
     */
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.task_filter_view)
    public OfflineTaskFilterView taskFilterView;

    /**
     * Both shorter constructors chain to the three-argument one, so every instance inflates the
     * layout and binds its views.
     */
    public OfflineStatisticsPagerView(@NonNull Context context) {
        this(context, null);
    }

    public OfflineStatisticsPagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Pages come straight from the list it is given; the list is stored as passed, so getCount and
     * getItem reflect whatever that list holds.
     */
    public static class StatisticsPagerAdapter extends FragmentPagerAdapterBase {

        private List<OfflineStatisticsFragment.FragmentUIData> dataList;

        public StatisticsPagerAdapter(FragmentManager fm, List<OfflineStatisticsFragment.FragmentUIData> dataList) {
            super(fm);
            this.dataList = dataList;
        }

        @Override
        public Fragment getItem(int i) {
            // Builds a fresh fragment from the entry at position i; i must lie in 0 to getCount
            // minus one.
            OfflineStatisticsFragment.FragmentUIData data = dataList.get(i);
            return OfflineStatisticsFragment.newInstance(data);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return dataList.get(position).getFragmentTitle();
        }

        @Override
        public int getCount() {
            return dataList.size();
        }
    }

    public OfflineStatisticsPagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this view as the root, so the layout's children become children of this
        // LinearLayout and ButterKnife.bind can find them by id.
        LayoutInflater.from(context).inflate(R.layout.jpb_offline_detail_statiscs_tiku_pager_item, this);
        ButterKnife.bind(this);
    }


    /**
     * Must be called after construction; statistic and tabLayout must be non-null, and
     * filterConsumer is called on every filter change, so it must be non-null too.
     */
    public void setStatistics(@NonNull TaskStatistics statistic,
                              @NonNull TabLayout tabLayout,
                              long classId,
                              TaskFilterStatus currentStatus,
                              Consumer<TaskFilterStatus> filterConsumer){
        // The cast assumes the context resolves to an FbActivity; if that activity is no longer
        // alive, the method returns before any pager, tab or filter setup.
        FbActivity activity = (FbActivity) com.blankj.utilcode.util.ActivityUtils.getActivityByContext(getContext());
        if(!ContextUtils2.isAlive(activity)){
            return;
        }

        List<OfflineStatisticsFragment.FragmentUIData> fragmentList = buildFragmentUIList(statistic, classId);

        // Fragments are managed by the activity's support FragmentManager, not by a child fragment
        // manager.
        StatisticsPagerAdapter adapter = new StatisticsPagerAdapter(activity.getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // Only type 3 can yield more than one page, so only then is a 3dp indicator shown to mark
        // the selected paper; otherwise its height is 0.
        if (statistic.getTaskType() != 3) {
            tabLayout.setSelectedTabIndicatorHeight(0);
        } else {
            tabLayout.setSelectedTabIndicatorHeight(DensityUtils.dp2px(3f));
        }
        // Posted so setupWithViewPager runs in a later message on the tab layout's thread, after
        // the adapter is already set.
        tabLayout.post(()->{
            bindTabLayout(tabLayout);
        });

        // Every status picked in the filter view is handed to filterConsumer; the callback itself
        // returns null.
        taskFilterView.setFilterStatus(currentStatus, v->{
            filterConsumer.accept(v);
            return null;
        });
    }

    /**
     * Types 0 to 3 choose their own icon; any other type, such as the 4 used for the live-count
     * item, keeps the default icon set first.
     */
    private OfflineStatisticsFragment.ItemData buildItemData(int type, String title, String summary, String count){
        int icon = R.drawable.jpb_offline_detail_statistics_jam_analysis_icon_live_times;
        switch (type){
            case 0:
                icon = R.drawable.jpb_offline_detail_statistics_jam_analysis_icon_finish_times;
                break;
            case 1:
                icon = R.drawable.jpb_offline_detail_statistics_jam_analysis_icon_max_score;
                break;
            case 2:
                icon = R.drawable.jpb_offline_detail_statistics_jam_analysis_icon_class_times;
                break;
            case 3 :
                icon = R.drawable.jpb_offline_detail_statistics_jam_analysis_icon_time;
                break;
            default:
                break;
        }
        return new OfflineStatisticsFragment.ItemData(icon, title, summary, count);
    }

    /**
     * Same as buildItemData with an empty count string.
     */
    private OfflineStatisticsFragment.ItemData buildSimpleItemData(int type, String title, String summary){
        return buildItemData(type, title, summary, "");
    }

    /**
     * Summary reads finished over total, e.g. finish count 3 and total 10 give "3/10"; the service
     * explanation goes into the count slot.
     */
    private OfflineStatisticsFragment.ItemData buildFinishCountItem(TaskStatistics.StatisticsData data){
        return buildItemData(0,
                getContext().getString(R.string.jpb_title_finish_count),
                data.getFinishCount() + "/" + data.getTotalCount(),
                data.getServiceExplanation());
    }

    /**
     * The page title is paperName unless it is null or empty, in which case the data's own name is
     * used.
     */
    private OfflineStatisticsFragment.FragmentUIData buildFragmentUIData(TaskStatistics.StatisticsData data, String paperName, long classId){
        String title = TextUtils.isEmpty(paperName) ? data.getName() : paperName;
        List<OfflineStatisticsFragment.ItemData> items = new ArrayList<>();
        List<OfflineStatisticsFragment.DailyStat> chartData = new ArrayList<>();
        List<String> yAsisLabels = new ArrayList<>();
        String chartTitle = "";
        // Chooses by the data's own task type and casts to the matching subtype, so data whose
        // type does not match its class throws ClassCastException; a type with no case leaves the
        // items, labels and chart data empty and the chart title "".
        switch (data.getTaskType()){
            case 1:
            case 101:
                TaskStatistics.EpisodeData episodeData = (TaskStatistics.EpisodeData) data;
                items.add(buildFinishCountItem(data));
                items.add(buildSimpleItemData(3, "听课时长", DateUtils3.formatMillis(episodeData.getEpisodeListenTime())));
                items.add(buildSimpleItemData(4, "参加直播次数", String.valueOf(episodeData.getLiveCount())));
                // Axis labels are listed from top to bottom of the chart.
                yAsisLabels = Arrays.asList("5h", "3h", "1h", "0h");
                chartTitle = "听课时长统计图";
                for (TaskStatistics.DailyTimeStat stat : episodeData.getDailyStats()) {
                    // Each day's value is study time as a fraction of 5 hours: 9,000,000 ms (2.5h)
                    // / 18,000,000 ms gives 0.5; days over 5 hours give values above 1.
                    chartData.add(new OfflineStatisticsFragment.DailyStat(stat.getDayTime(), stat.getStudyTime() / (float) (TimeUnit.HOURS.toMillis(5)), DateUtils3.formatMillis(stat.getStudyTime())));
                }
                break;
            case 4:
                TaskStatistics.ShuatibanData shuatibanData = (TaskStatistics.ShuatibanData) data;
                items.add(buildFinishCountItem(data));
                items.add(buildSimpleItemData(3, "学习时长", DateUtils3.formatMillis(shuatibanData.getEpisodeListenTime())));
                // The ratio is truncated, not rounded: 0.856 * 100 = 85.6, cast to 85, shown as
                // "85%".
                items.add(buildSimpleItemData(2, "最高正确率", (int)(shuatibanData.getHighestCorrectRatio()*100) + "%"));
                yAsisLabels = Arrays.asList("100%", "60%", "20%", "0%");
                chartTitle = "正确率统计图";
                for (TaskStatistics.CorrectRatio correctRatio : shuatibanData.getLiveExerciseStats()) {
                    chartData.add(new OfflineStatisticsFragment.DailyStat(correctRatio.getDayTime(), correctRatio.getCorrectRatio(), (int)(correctRatio.getCorrectRatio()*100) + "%"));
                }
                break;

            case 12:
                TaskStatistics.ChallengeStatistic challengeStatistic = (TaskStatistics.ChallengeStatistic) data;
                items.add(buildFinishCountItem(data));
                items.add(buildSimpleItemData(1, "上榜次数", String.valueOf(challengeStatistic.getWinningCount())));
                items.add(buildSimpleItemData(2, "最高正确率", (int) (challengeStatistic.getHighestScoreRatio() * 100) + "%"));
                yAsisLabels = Arrays.asList("100%", "60%", "20%", "0%");
                chartTitle = "历史得分率";
                for (TaskStatistics.DailyRatioStat stat : challengeStatistic.getDailyStats()) {
                    chartData.add(new OfflineStatisticsFragment.DailyStat(stat.getDayTime(), stat.getScoreRatio(), stat.getPercentRatio()));
                }
                break;

            case 3:
                TaskStatistics.JamSubData jamSubData = (TaskStatistics.JamSubData) data;
                items.add(buildFinishCountItem(data));
                items.add(buildSimpleItemData(1, "最高分", String.valueOf(jamSubData.getHighestScore())));
                items.add(buildSimpleItemData(2, "模考解析课次数", String.valueOf(jamSubData.getJamEpisodeCount())));
                yAsisLabels = Arrays.asList("100", "60", "20", "0");
                chartTitle = "模考成绩统计图";
                for (TaskStatistics.DailyRatioStat item : jamSubData.getDailyStats()) {
                    // The label is the score ratio as a whole number out of 100, e.g. 0.72 becomes
                    // "72", matching the unitless axis labels above.
                    chartData.add(new OfflineStatisticsFragment.DailyStat(item.getDayTime(), item.getScoreRatio(), String.valueOf((int) (item.getScoreRatio() * 100))));
                }
                break;

            case 8:
                TaskStatistics.ManualReview manual = (TaskStatistics.ManualReview) data;
                items.add(buildFinishCountItem(data));
                items.add(buildSimpleItemData(3, "学习时长", DateUtils3.formatMillis(manual.getEpisodeListenTime())));
                items.add(buildSimpleItemData(1, "最高得分率", manual.getHighestPercentRatio()));
                yAsisLabels = Arrays.asList("100%", "60%", "20%", "0%");
                chartTitle = "历史得分率";
                for (TaskStatistics.DailyRatioStat item : manual.getDailyStats()) {
                    chartData.add(new OfflineStatisticsFragment.DailyStat(item.getDayTime(), item.getScoreRatio(), item.getPercentRatio()));
                }
                break;

            case 2:
                TaskStatistics.StudyRoomData studyRoomData = (TaskStatistics.StudyRoomData) data;
                items.add(buildFinishCountItem(data));
                items.add(buildSimpleItemData(3, "学习时长", DateUtils3.formatMillis(studyRoomData.getStudyTime())));
                items.add(buildSimpleItemData(2, "学霸称号", String.valueOf(studyRoomData.getBestCount())));
                yAsisLabels = Arrays.asList("100%", "60%", "20%", "0%");
                chartTitle = "正确率统计图";
                for (TaskStatistics.DailyRatioStat item : studyRoomData.getDailyStats()) {
                    chartData.add(new OfflineStatisticsFragment.DailyStat(item.getDayTime(), item.getScoreRatio(), item.getPercentRatio()));
                }
                break;
            case 13:
                TaskStatistics.TrainingStatistic trainingStatistic = (TaskStatistics.TrainingStatistic) data;
                items.add(buildFinishCountItem(data));
                // The study time is divided by 1000 before formatSeconds, unlike the other cases
                // that pass the raw value to formatMillis.
                items.add(buildSimpleItemData(3, "学习时长", DateUtils3.formatSeconds(trainingStatistic.getStudyTime()/1000)));
                items.add(buildSimpleItemData(2, "最高得分率", (int)(trainingStatistic.getHighestScoreRatio()*100) + "%"));
                yAsisLabels = Arrays.asList("100%", "60%", "20%", "0%");
                chartTitle = "得分率统计图";
                for (TaskStatistics.DailyRatioStat dailyStat : trainingStatistic.getDailyStats()) {
                    chartData.add(new OfflineStatisticsFragment.DailyStat(dailyStat.getDayTime(), dailyStat.getScoreRatio(), dailyStat.getPercentRatio()));
                }
                break;
        }
        return new OfflineStatisticsFragment.FragmentUIData(data, classId, title, items, yAsisLabels, chartTitle, chartData);
    }

    /**
     * Builds the page list in display order; the result can be empty.
     */
    private List<OfflineStatisticsFragment.FragmentUIData> buildFragmentUIList(TaskStatistics taskStatistic, long classId){
        List<OfflineStatisticsFragment.FragmentUIData> dataList = new ArrayList<>();
        // Passing null as paperName makes the single page use the data's own name as its title.
        if(taskStatistic.getTaskType() != 3){
            dataList.add(buildFragmentUIData(taskStatistic.getTaskData(), null, classId));
        }else{
            // For type 3 the task data must be a JamAllData; each sub-stat that is present adds a
            // page, so there can be zero, one or two pages.
            TaskStatistics.JamAllData allData = (TaskStatistics.JamAllData) taskStatistic.getTaskData();
            if(allData.getXingceStat() != null){
                // Uses the linked course name when there is one, otherwise a fixed fallback label.
                String paperName = allData.getXingceStat().getTikuCourse() != null ?
                        allData.getXingceStat().getTikuCourse().name
                        : "行测";
                dataList.add(buildFragmentUIData(allData.getXingceStat(), paperName, classId));
            }
            if(allData.getShenlunStat() != null){
                String paperName = allData.getShenlunStat().getTikuCourse() != null ?
                        allData.getShenlunStat().getTikuCourse().name
                        : "申论";
                dataList.add(buildFragmentUIData(allData.getShenlunStat(), paperName, classId));
            }
        }
        return dataList;
    }

    /**
     * Links tabs to the pager's adapter, so tab titles come from getPageTitle.
     */
    private void bindTabLayout(TabLayout tabLayout){
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setTaskFilterVisible(int visible){
        taskFilterView.setVisibility(visible);
    }

}
