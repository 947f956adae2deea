/*
 * A vertical container for the forecast section of a user report. It holds forecast texts, rank
 * and total counts, a trend chart and a distribution chart with their axes, last-year maxima, an
 * empty-state tip, the exercise summary and three stat items. init inflates the layout and binds
 * every field, and getMagics then collects the number and chart views from this view and its
 * children into one ExpandableItem array.
 */
package com.vallenix.android.ti.userreport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.question.view.report.ReportDistView;
import com.vallenix.android.business.question.view.report.ReportImageAxis;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.magic.MagicIntView;
import com.vallenix.android.ti.R;

import unnamed.ExpandableItem;

public class UserReportForecastView extends FbLinearLayout{
    /**
     * The forecast and max forecast are plain TextViews, so unlike the rank and total views they
     * are not in getMagics.
     */
    @BindView(R.id.text_forecast)
    public TextView forecastView;
    @BindView(R.id.text_max_forecast)
    public TextView maxForecastView;
    @BindView(R.id.text_my_rank)
    public MagicIntView myRankView;
    @BindView(R.id.text_total_count)
    public MagicIntView totalCountView;
    @BindView(R.id.trend_view)
    public ReportTrendView trendView;
    @BindView(R.id.trend_axis)
    public ReportImageAxis trendAxis;
    @BindView(R.id.dist_view)
    public ReportDistView distView;
    @BindView(R.id.dist_axis)
    public ReportImageAxis distAxis;

    /**
     * The container for a non-empty forecast sits beside the empty-forecast tip view below, so the
     * two can be shown or hidden against each other.
     */
    @BindView(R.id.container_forecast_not_empty)
    public ViewGroup forecastNotEmptyContainer;
    @BindView(R.id.text_forecast_empty)
    public TextView forecastEmptyTipView;
    @BindView(R.id.max_score_last_year)
    public TextView maxScoreLastYear;
    @BindView(R.id.max_done_last_year)
    public TextView maxDoneLastYear;
    @BindView(R.id.container_graph_dist)
    public View distContainer;

    @BindView(R.id.user_report_exercise_view)
    public UserReportExerciseView exerciseView;

    /**
     * The three stat items each add only their number view to getMagics, through getMagic.
     */
    @BindView(R.id.stat_item_answer_time)
    public UserReportExerciseStatItemView answerTimeView;
    @BindView(R.id.stat_item_checkin_count)
    public UserReportExerciseStatItemView checkinCountView;
    @BindView(R.id.stat_item_exercise_count)
    public UserReportExerciseStatItemView exerciseCountView;

    public UserReportForecastView(Context context) {
        super(context);
    }

    public UserReportForecastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserReportForecastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fields are null until init has bound them, so calling this earlier fails with a
     * NullPointerException.
     */
    public ExpandableItem[] getMagics(){
        // Seven entries: rank, total, trend, distribution, then the number view of each stat item.
        ExpandableItem[] items = new ExpandableItem[]{myRankView, totalCountView, trendView, distView,
                answerTimeView.getMagic(), checkinCountView.getMagic(), exerciseCountView.getMagic()};
        ExpandableItem[] exerciseViewItems = exerciseView.getMagics();

        // With seven items here and five from exerciseView, the result has 12 entries.
        ExpandableItem[] magics = new ExpandableItem[items.length + exerciseViewItems.length];
        System.arraycopy(items, 0, magics, 0, items.length);
        // The exercise entries are copied in at offset items.length, so they follow the seven
        // items in their own order.
        System.arraycopy(exerciseViewItems, 0, magics, items.length, exerciseViewItems.length);

        return magics;
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // Inflating into this view first is required; bind below finds every field by id inside
        // it.
        inflater.inflate(R.layout.ti_user_report_forecast_view, this, true);
        setOrientation(VERTICAL);
        // Binding this view also fills exerciseView and the stat items; their own init inflates
        // and binds their children.
        ButterKnife.bind(this, this);
    }
}
