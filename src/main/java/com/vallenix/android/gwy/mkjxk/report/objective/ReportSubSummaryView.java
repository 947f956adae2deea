/*
 * Fills the summary block of a report with the user's rate, the overall average rate, time used,
 * the next target and the suggested answer time, each as a large number followed by a smaller
 * unit. bindReport must run first: it both sets the texts and stores the id and type that the
 * show-all click uses to build a browser URL. Until then those ids are zero.
 */
package com.vallenix.android.gwy.mkjxk.report.objective;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.AnalysisReportHome;

import java.math.BigDecimal;

import unnamed.ApiRequest;
import unnamed.ReportUrls;
import unnamed.Router;

public class ReportSubSummaryView {
    @BindView(R.id.part1_title_text)
    public TextView part1TitleText;
    @BindView(R.id.user_right_rate)
    public TextView userRightRate;
    @BindView(R.id.avg_right_rate)
    public TextView avgRightRate;
    @BindView(R.id.use_time)
    public TextView useTime;
    @BindView(R.id.next_goal)
    public TextView nextGoal;
    @BindView(R.id.advice_time)
    public TextView adviceTime;
    /**
     * Kept only so onShowAllSummaryClicked can build the summary URL; both are set by bindReport.
     */
    public int summaryId;
    public int summaryType;

    public Context context;

    /**
     * The layout is inflated into parent and views are bound from parent, so the bound ids must
     * sit inside it.
     */
    public ReportSubSummaryView(Context context, ViewGroup parent){
        LayoutInflater.from(context).inflate(R.layout.mkds_analysis_report_sub_summary_view, parent);
        ButterKnife.bind(this, parent);
        this.context = context;
    }

    public void bindReport(AnalysisReportHome home, int summaryId, int summaryType){
    this.summaryId = summaryId;
    this.summaryType = summaryType;
    part1TitleText.setText(String.format(context.getString(R.string.mkds_data_summary), home.keypointLevel1.keypointName));

    SpanUtils spanUtils = new SpanUtils();

    // Averages are fractions turned into whole percents, with the remainder cut off: 0.756 becomes
    // "0.756", then 75.6, then 75. Parsing the string form keeps values like 0.29 from dropping to
    // 28.
    spanUtils.append(String.valueOf(new BigDecimal(String.valueOf(home.keypointLevel1.userAve)).movePointRight(2).intValue())).setFontSize(20, true).append(" %").setFontSize(12, true);
    userRightRate.setText(spanUtils.create());

    spanUtils = new SpanUtils();
    spanUtils.append(String.valueOf(new BigDecimal(String.valueOf(home.keypointLevel1.totalAve)).movePointRight(2).intValue())).setFontSize(20, true).append(" %").setFontSize(12, true);
    avgRightRate.setText(spanUtils.create());

    spanUtils = new SpanUtils();
    // userTime is split into minutes and remaining seconds: 125 shows as "2 分" then "5 秒".
    spanUtils.append(String.valueOf(home.keypointLevel1.userTime / 60)).setFontSize(20, true).append(" 分").setFontSize(12, true)
            .append(String.valueOf(home.keypointLevel1.userTime % 60)).setFontSize(20, true).append(" 秒").setFontSize(12, true);
    useTime.setText(spanUtils.create());

    spanUtils = new SpanUtils();
    // The target rate is formatted like the rates above but with larger sizes, 22 for the number
    // and 13 for the unit.
    spanUtils.append(String.valueOf(new BigDecimal(String.valueOf(home.keypointLevel1.targetAve)).movePointRight(2).intValue())).setFontSize(22, true).append(" %").setFontSize(13, true);
    nextGoal.setText(spanUtils.create());

    spanUtils = new SpanUtils();
    // Only whole minutes are shown and leftover seconds are dropped, so 150 shows as "2 分".
    spanUtils.append(String.valueOf(home.keypointLevel1.suggestAnswerTime / 60)).setFontSize(22, true).append(" 分").setFontSize(13, true);
    adviceTime.setText(spanUtils.create());
    }

    @OnClick(R.id.show_all_summary)
    public void onShowAllSummaryClicked() {
        // Opens the in-app browser route with its title bar turned off, at the summary URL for the
        // stored id and type.
        Router.getInstance().navigate(context, new ApiRequest.Builder().setUrl("/browser")
                .putParam("hasTitleBar", Boolean.FALSE)
                .putParam("url", ReportUrls.INSTANCE.summaryUrl(summaryId, summaryType)).build());
    }

}
