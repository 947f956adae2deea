/*
 * Turns an exercise report's score figures into a distribution chart card. Data pairs a title with
 * a ReportDistView.DistData, built either directly or from an ExerciseReport. createView gives no
 * view when the deviation is below 5; otherwise it builds a ScoreDistributionView and hands it the
 * title and figures. The view inflates its layout into itself in init, binds its children, and in
 * setData fills the title, the axis maximum and the distribution chart.
 */
package com.vallenix.android.gwy.question.exercise.report;

import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.question.data.report.ExerciseReport;
import com.vallenix.android.business.question.view.report.ReportDistView;
import com.vallenix.android.business.question.view.report.ReportImageAxis;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.gwy.question.R;

import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewUtils5;

public class ScoreDistributionRender extends ReportRender<ScoreDistributionRender.Data> {
    public static class Data extends BaseData {
        public String title;
        public ReportDistView.DistData distributionData;

        /**
         * Passes the report's full mark, own score, paper average and paper sigma to DistData in
         * that order, the same positional order setData later uses for count, myRank, mean and
         * deviation.
         */
        public Data(String title, ExerciseReport exerciseReport) {
            this(title, new ReportDistView.DistData(exerciseReport.getFullMark(),
                    exerciseReport.getScore(),
                    exerciseReport.getPaperAverageScore(),
                    exerciseReport.getPaperScoreSigma()));
        }

        public Data(String title, ReportDistView.DistData distData) {
            this.title = title;
            distributionData = distData;
        }
    }

    public ScoreDistributionRender(Context context, LifecycleOwner provider, ViewGroup container) {
        super(context, provider, container);
    }

    @Override
    public View createView(Data data) {
        // Low-spread data leaves the card out entirely, e.g. a deviation of 4.9 returns null.
        if (data.distributionData.deviation < 5) {
            return null;
        }
        ScoreDistributionView view = new ScoreDistributionView(context);
        view.setData(data.title, data.distributionData);
        return view;
    }

    public static class ScoreDistributionView extends FbFrameLayout {
        @BindView(R.id.report_trend)
        public ViewGroup trendContainer;

        @BindView(R.id.report_trend_title_view)
        public TextView titleView;

        @BindView(R.id.report_trend_axis_view)
        public ReportImageAxis axisView;

        @BindView(R.id.report_trend_dist_view)
        public ReportDistView distView;

        public ScoreDistributionView(Context context) {
            super(context);
        }

        public ScoreDistributionView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public ScoreDistributionView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
            ViewUtils5.inflateInto(this, R.layout.question_report_distribution_chart_view);
            ButterKnife.bind(this);
        }

        public void setData(String title, ReportDistView.DistData distData) {
            // The same threshold is checked again, so the view also hides itself when setData is
            // called directly with low-deviation data.
            if (distData.deviation < 5) {
                trendContainer.setVisibility(GONE);
            } else {
                trendContainer.setVisibility(VISIBLE);
                titleView.setText(title);
                axisView.setMax((int) distData.count);
                // The chart gets a new DistData built from the same four fields instead of the
                // caller's instance.
                distView.setData(new ReportDistView.DistData(
                        distData.count, distData.myRank, distData.mean, distData.deviation), true);
            }
        }
    }
}
