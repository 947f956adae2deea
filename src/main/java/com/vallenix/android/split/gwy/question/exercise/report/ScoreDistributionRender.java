/*
 * Builds a score distribution chart for an exercise report, or no view at all when the
 * distribution data's offset is below 5. Data pairs a title with a DistData, given directly or
 * built from a report's full mark, score, paper average score and score sigma. createView checks
 * the offset, creates a ScoreDistributionView and binds the title and data into its axis and
 * distribution views.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.business.split.question.view.report.ReportDistView;
import com.vallenix.android.business.split.question.view.report.ReportImageAxis;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.split.gwy.question.R;

import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewUtils5;

public class ScoreDistributionRender extends ReportRender<ScoreDistributionRender.Data> {

    public ScoreDistributionRender(Context context, LifecycleOwner provider, ViewGroup root) {
        super(context, provider, root);
    }

    @Override
    public View createView(Data data) {
        // Uses the same offset threshold as ScoreDistributionView.bind, so a small offset yields
        // no view instead of a hidden one.
        if (data.distributionData.offset < 5) {
            return null;
        }

        ScoreDistributionView view = new ScoreDistributionView(context);
        view.bind(data.title, data.distributionData);
        return view;
    }

    public static class Data extends BaseData {
        public String title;
        public ReportDistView.DistData distributionData;

        public Data(String title, ExerciseReport report) {
            this(title, new ReportDistView.DistData(report.getFullMark(), report.getScore(), report.getPaperAverageScore(), report.getPaperScoreSigma()));
        }

        public Data(String title, ReportDistView.DistData distributionData) {
            this.title = title;
            this.distributionData = distributionData;
        }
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
        public void init(Context context, LayoutInflater layoutInflater, AttributeSet attrs) {
            // Inflates the layout into this view before ButterKnife binds, because the required
            // lookups need those children present.
            ViewUtils5.inflateInto(this, R.layout.split_question_report_distribution_chart_view);
            ButterKnife.bind(this);
        }

        public void bind(String title, ReportDistView.DistData distData) {
            // Hides the whole chart for offsets below 5; the other branch sets it visible again,
            // so a view that was hidden shows once more when bound with larger data.
            if (distData.offset < 5) {
                trendContainer.setVisibility(GONE);
                return;
            } else {
                trendContainer.setVisibility(View.VISIBLE);
            }

            titleView.setText(title);
            // The axis maximum is the count cast to int, which drops any fraction.
            axisView.setMaxValue((int) distData.count);
            // Passes a fresh DistData copied from count, myIndex, scale and offset rather than the
            // given object, with true as the second argument.
            distView.setData(new ReportDistView.DistData(distData.count, distData.myIndex, distData.scale, distData.offset), true);
        }

    }
}
