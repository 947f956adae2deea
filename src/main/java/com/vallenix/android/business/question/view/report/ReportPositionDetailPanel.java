/*
 * A panel with a title, a position line and a ReportDetailPanel of three ranking statistics. init
 * inflates view_report_position_panel into itself and binds the three child views. setScores
 * formats numeric scores and calls setStats. setStats builds the label/value rows with buildStats
 * and passes them to bindStats. bindStats shows or hides the title and position text and hands the
 * rows to ReportDetailPanel.setDetails.
 */
package com.vallenix.android.business.question.view.report;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.question.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;

import java.text.DecimalFormat;

import unnamed.CollectionUtils;
import unnamed.StringUtils5;

public class ReportPositionDetailPanel extends FbLinearLayout {
    @BindView(R.id.position_score_stat)
    public ReportDetailPanel reportDetailPanel;

    @BindView(R.id.title_view)
    public TextView titleView;

    @BindView(R.id.position_text_view)
    public TextView positionTextView;

    public ReportPositionDetailPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportPositionDetailPanel(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    public ReportPositionDetailPanel(Context context) {
        super(context);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.view_report_position_panel, this);
        // Binding follows inflation; the three fields are null until init runs.
        ButterKnife.bind(this);
    }

    public void setScores(
            String title, String position, int rank, int total, double maxScore, double avgScore) {
        // "#.#" keeps at most one decimal and drops a trailing zero: 98.0 gives "98" and 87.25
        // gives "87.2" under DecimalFormat's default HALF_EVEN rounding.
        DecimalFormat df = new DecimalFormat("#.#");
        setStats(title, position, rank, total,
                df.format(maxScore),
                df.format(avgScore));
    }

    public void setStats(
            String title, String position, int rank, int total,
            String maxScore, String avgScore) {
        // calculation is always false here, so the real rank and score values are shown.
        bindStats(
                title, position,
                buildStats(
                        false, rank, total, maxScore, avgScore, getResources()
                )
        );
    }

    public final void bindStats(String title, String position, CharSequence[][] stats) {
        // Clears the 24dp vertical padding the inner panel sets in its own init.
        reportDetailPanel.setPadding(0, 0, 0, 0);
        // An empty title or position is hidden with GONE, so it takes up no space.
        if (CollectionUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        if (StringUtils5.isEmpty(position)) {
            positionTextView.setVisibility(View.GONE);
        } else {
            positionTextView.setText(position);
            positionTextView.setVisibility(View.VISIBLE);
        }
        reportDetailPanel.setDetails(stats);
    }

    /**
     * Returns three rows in a fixed order (rank, highest score, average score), each [label,
     * value], which is the shape setDetails expects. When calculation is true, all three values
     * share the same gray placeholder span. Otherwise the rank row shows rank followed by "/total"
     * at 0.5833333 of the font size, e.g. rank 3 and total 120 give "3/120" with a smaller "/120".
     */
    public static CharSequence[][] buildStats(boolean calculation,
                                               int rank, int total,
                                               String maxScore, String avgScore,
                                               Resources res) {
        SpannableStringBuilder statistic = new SpanUtils()
                .append("统计中")
                .setForegroundColor(res.getColor(R.color.fb_gray))
                .create();

        CharSequence[][] stats = new CharSequence[3][];
        stats[0] = new CharSequence[]{
                "排名",
                calculation ? statistic :
                        new SpanUtils()
                                .append("" + rank)
                                .setForegroundColor(res.getColor(R.color.fb_correct))
                                .append("/" + total)
                                .setFontProportion(0.5833333f)
                                .setForegroundColor(res.getColor(R.color.fb_correct))
                                .create()
        };
        stats[1] = new CharSequence[]{
                "最高分",
                calculation ? statistic :
                        new SpanUtils()
                                .append(maxScore)
                                .setForegroundColor(res.getColor(R.color.fb_yellow))
                                .create()
        };
        stats[2] = new CharSequence[]{
                "平均分",
                calculation ? statistic :
                        new SpanUtils()
                                .append(avgScore)
                                .setForegroundColor(res.getColor(R.color.fb_blue))
                                .create()
        };
        return stats;
    }
}
