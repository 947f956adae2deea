/*
 * Shows an optional title, an optional score line and a ReportDetailPanel of three stats: rank out
 * of user count, highest score and average score. setScores formats the two doubles and delegates
 * to setRankInfo. setRankInfo builds the rows with buildStatsRows and passes them to updateViews.
 * The child views are inflated and bound in init, so the setters rely on init having run.
 */
package com.vallenix.android.business.split.question.view.report;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.split.question.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;

import java.text.DecimalFormat;

import unnamed.CollectionUtils;
import unnamed.StringUtils5;

public class ReportPositionDetailPanel extends FbLinearLayout {
    @BindView(R.id.title_view)
    public TextView titleView;
    @BindView(R.id.position_score_stat)
    public ReportDetailPanel reportDetailPanel;
    @BindView(R.id.position_text_view)
    public TextView positionTextView;

    public ReportPositionDetailPanel(Context context) {
        super(context);
    }

    public ReportPositionDetailPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportPositionDetailPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rows follow the {title, value} order that ReportDetailPanel.setDetails reads. The titles are
     * 排名 (rank), 最高分 (highest score) and 平均分 (average score). While statistics are pending, all
     * three values share one grey 统计中 span.
     */
    public static CharSequence[][] buildStatsRows(boolean isStatisticsPending, int rank,
                                                   int userCount, String maxScoreText,
                                                   String averageScoreText, Resources resources) {
        CharSequence statisticsText = new SpanUtils()
                .append("统计中")
                .setForegroundColor(resources.getColor(R.color.fb_gray))
                .create();
        CharSequence[][] charSequences = new CharSequence[3][2];
        charSequences[0][0] = "排名";
        // For rank 3 of 120, "3" is drawn full size and "/120" at 0.5833 of it. With the panel's
        // 24 sp value text, that is about 14 sp.
        charSequences[0][1] = isStatisticsPending
                ? statisticsText
                : new SpanUtils()
                .append(String.valueOf(rank))
                .setForegroundColor(resources.getColor(R.color.fb_correct))
                .append("/" + userCount)
                .setFontProportion(0.5833333f)
                .setForegroundColor(resources.getColor(R.color.fb_correct))
                .create();
        charSequences[1][0] = "最高分";
        charSequences[1][1] = isStatisticsPending
                ? statisticsText
                : new SpanUtils()
                .append(maxScoreText)
                .setForegroundColor(resources.getColor(R.color.fb_yellow))
                .create();
        charSequences[2][0] = "平均分";
        charSequences[2][1] = isStatisticsPending
                ? statisticsText
                : new SpanUtils()
                .append(averageScoreText)
                .setForegroundColor(resources.getColor(R.color.fb_blue))
                .create();
        return charSequences;
    }

    public void setScores(String title, String scoreText, int rank, int userCount, double maxScore, double average) {
        // "#.#" keeps at most one decimal and drops a trailing zero, so 87.0 gives "87" and 86.74
        // gives "86.7".
        DecimalFormat df = new DecimalFormat("#.#");
        String maxScoreText = df.format(maxScore);
        String averageText = df.format(average);
        setRankInfo(title, scoreText, rank, userCount, maxScoreText, averageText);
    }

    public void setRankInfo(String title, String scoreText,
                            int rank, int userCount, String maxScoreText,
                            String averageScoreText) {

        // This path always passes false, so the pending 统计中 values are never shown from here.
        CharSequence[][] charSequences = buildStatsRows(false, rank, userCount,
                maxScoreText, averageScoreText, getResources());

        updateViews(title, scoreText, charSequences);
    }

    public final void updateViews(String title, String scoreText, CharSequence[][] charSequences) {
        // Clears the 24 dp vertical padding that ReportDetailPanel sets in its own init.
        reportDetailPanel.setPadding(0, 0, 0, 0);
        // Each text view is hidden when its value is empty and shown otherwise. A reused panel
        // therefore never shows its previous text in place of an empty value.
        if (CollectionUtils.isEmpty(title)) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setText(title);
            titleView.setVisibility(VISIBLE);
        }
        if (StringUtils5.isEmpty(scoreText)) {
            positionTextView.setVisibility(GONE);
        } else {
            positionTextView.setText(scoreText);
            positionTextView.setVisibility(VISIBLE);
        }
        reportDetailPanel.setDetails(charSequences);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // With a non-null root, this inflate call attaches the layout to this panel, so
        // ButterKnife.bind(this) finds the three bound views beneath it.
        inflater.inflate(R.layout.view_report_position_panel, this);
        ButterKnife.bind(this);
    }

}
