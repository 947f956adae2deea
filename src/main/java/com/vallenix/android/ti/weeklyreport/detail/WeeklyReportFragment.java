/*
 * Shows a member's weekly report. It uses a report item passed in, or else fetches the current and
 * previous week's reports by week number. It then sets the date-range title, binds the rank,
 * answer count, correct rate and study time views, and watches scrolling to start the radar
 * animation. Route parameters are injected from the fragment arguments before loading begins.
 * Page-view events need the membership state, which is held in static fields shared by all
 * instances and fetched again only when the course changes.
 */
package com.vallenix.android.ti.weeklyreport.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.databinding.WeeklyReportFragmentBinding;
import com.vallenix.android.ti.weeklyreport.data.WeeklyReportItem;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.ApiClientFactory;
import unnamed.AnalyticsEventBuilder;
import unnamed.ScreenUtils;
import unnamed.MemberRepository;
import unnamed.Router;
import unnamed.WeekUtils;
import androidx.core.util.Consumer;

public class WeeklyReportFragment extends BaseFragment {
    /**
     * 当前周次
     */
    @RequestParam
    private long currentWeek;
    /**
     * 前一周周次
     */
    @RequestParam
    private long lastWeek;
    @PathVariable
    public String tiCourse;
    @RequestParam
    public WeeklyReportItem weeklyReportItem;
    @RequestParam
    public WeeklyReportItem lastWeeklyReportItem;

    @ViewBinding
    public WeeklyReportFragmentBinding binding;
    // 缓存的会员状态
    public static UserMemberState memberState;
    /**
     * Records which course the cached memberState belongs to; loadMemberState compares it to
     * decide whether the cache can be reused.
     */
    private static String memberStateCourse;

    /**
     * Stores the fetched state in the shared static cache, then passes it on to the caller's
     * consumer.
     */
    private void onMemberStateLoaded(final Consumer<UserMemberState> onLoaded, UserMemberState state) throws Exception {
        memberState = state;
        onLoaded.accept(state);
    }

    private void autoScrollToChart(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 雷达图底部进入屏幕后触发雷达图动画
        int[] location = new int[2];
        binding.correctRateView.getRaderChartView().getLocationOnScreen(location);
        // location[1] is the chart's top edge on screen, so top plus height is its bottom edge.
        // With top 1500 and height 600 the bottom is 2100, below a 1920 screen, so nothing plays;
        // after scrolling to top 1300 the bottom is 1900 and the one-second animation starts. This
        // check runs on every scroll change.
        if (location[1] + binding.correctRateView.getRaderChartView().getHeight() <= ScreenUtils.getScreenHeight()) {
            binding.correctRateView.playRadarAnimation(1000);
        }
    }

    /**
     * Sends the weekly-report page-view event with membership type, status and expiry, plus where
     * the user goes next. nextPage is empty for a plain render and names the tapped section for
     * clicks.
     */
    public static void trackVipPageview(UserMemberState memberState, boolean hasData, boolean joinVip, String nextPage) {
        AnalyticsEventBuilder.obtain()
                .putNumber("vip_type", memberState.getMemberType())
                .putString("vip_status", memberState.isMember() ? "会员" : "非会员")
                .putDate("vip_enddate", memberState.getExpireTime())
                .putString("vip_rights_module", "会员周报")
                .putString("page_status", hasData ? "无数据" : "有数据")
                .putString("join_vip", joinVip ? "true" : "")
                .putString("next_page", nextPage)
                .submitRaw("fb_vip_weekly_report_pageview");
    }

    /*--/1====Repository================*/
    public final void loadMemberState(String tiCourse, Consumer<UserMemberState> onLoaded) {
        // The fetched state is kept in the static field and reused by later calls for the same
        // course, without refetching.
        if (memberState == null || !TextUtils.equals(tiCourse, memberStateCourse)) {
            // Two calls made before the first fetch returns each start their own fetch, because
            // the cache is filled only in this callback.
            MemberRepository.getInstance().fetchUserMemberState(tiCourse).subscribe(state -> {
                memberStateCourse = tiCourse;
                onMemberStateLoaded(onLoaded, state);
            });
        } else {
            onLoaded.accept(memberState);
        }
    }

    public final void loadReportData() {
        // A report passed in through the route needs no request, and lastWeeklyReportItem is then
        // used as it came, which may be null.
        if (weeklyReportItem != null) {
            renderReport(weeklyReportItem);
            return;
        }

        // Zero means there is no week to load, so with no item either the screen closes.
        if (currentWeek == 0) {
            getFbActivity().finish();
            return;
        }
        getDialogManager().show2(getFbActivity(), getString(R.string.loading));

        List<Long> weeks = new ArrayList<>();
        weeks.add(currentWeek);
        weeks.add(lastWeek);
        // Both week numbers go into one comma-joined id string; for example, weeks 12 and 11
        // become "12,11".
        ApiClientFactory.createApi(tiCourse).getWeeklyReportsByIds(TextUtils.join(",", weeks))
                .subscribe(new BaseApiObserver<List<WeeklyReportItem>>(this) {
                    @Override
                    public void onHttpError(int httpCode, Throwable e) {
                        super.onHttpError(httpCode, e);
                        getDialogManager().dismissCurrent();
                    }

                    @Override
                    public void onApiData(@NonNull List<WeeklyReportItem> weeklyReportItems) {
                        getDialogManager().dismissCurrent();
                        // Items are matched by week number, not by position in the list. A later
                        // duplicate overwrites an earlier one, and items for other weeks are
                        // ignored.
                        for (WeeklyReportItem item : weeklyReportItems) {
                            if (item != null && item.getWeek() == currentWeek) {
                                weeklyReportItem = item;
                            }
                            if (item != null && item.getWeek() == lastWeek) {
                                lastWeeklyReportItem = item;
                            }
                        }
                        // If no item matched currentWeek, this is still null and renderReport
                        // closes the screen.
                        renderReport(weeklyReportItem);
                    }
                });
    }

    /*--/1====Presenter=============*/
    // 设置周报标题
    public final void setWeekTitle(WeeklyReportItem item) {
        // The first day of the week is formatted as MM.dd, then six days are added to get the last
        // day, which gives a seven-day inclusive range. Calendar carries the date over month and
        // year ends.
        Calendar cal = WeekUtils.toCalendar(item.getWeek());
        String month = new SimpleDateFormat("MM.dd", Locale.CHINA).format(cal.getTime());
        cal.add(Calendar.DAY_OF_YEAR, 6);
        String endDate = new SimpleDateFormat("MM.dd", Locale.CHINA).format(cal.getTime());
        String title = String.format("%s-%s周报", month, endDate);
        binding.titleBar.setTitle(title);
    }

    // 绑定子View数据
    public final void bindChildViews() {
        // 排行榜
        binding.rankView.bindData(getFbActivity(), weeklyReportItem, lastWeeklyReportItem, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A tap reports a page view naming the tapped section as the next page, and the
                // click is also recorded for the analytics SDK.
                trackMemberPageView(false, false, "排行榜");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 做题量数据
        binding.answerCountView.bindData(weeklyReportItem, lastWeeklyReportItem);
        // 正确率数据
        binding.correctRateView.bindData(tiCourse, weeklyReportItem, lastWeeklyReportItem, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                trackMemberPageView(false, false, "错题");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 做题时长数据
        binding.studyTimeView.bindData(weeklyReportItem, lastWeeklyReportItem);
        // 滚动时检查雷达图是否已完整显示
        binding.scrollView.setOnScrollChangeListener(this::autoScrollToChart);
    }

    // 周报视图的渲染
    public final void renderReport(WeeklyReportItem weeklyReportItem) {
        // Guards both paths of loadReportData. Note that bindChildViews reads the fields rather
        // than this argument; both callers pass the field, so the two match.
        if (weeklyReportItem == null) {
            getFbActivity().finish();
            return;
        }
        // 设置标题
        setWeekTitle(weeklyReportItem);
        // 绑定子view
        bindChildViews();

        trackMemberPageView(false, false, "");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This must run before loadReportData, because the injection fills the @RequestParam and
        // @PathVariable fields that loadReportData reads.
        Router.getInstance().injectParams(getArguments(), this);

        loadReportData();
    }

    public final void trackMemberPageView(boolean hasData, boolean joinVip, String nextPage) {
        // Waits for the cached or freshly fetched membership state, then sends the event with the
        // given flags.
        loadMemberState(tiCourse, state -> trackVipPageview(state, hasData, joinVip, nextPage));
    }
}
