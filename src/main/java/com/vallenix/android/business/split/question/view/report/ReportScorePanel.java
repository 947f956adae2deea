/*
 * Shows a score report made of an animated arc chart with score title, score and total, an
 * optional difficulty label, and rows of icon-and-text pairs placed by a ConstraintLayout Flow.
 * init must run before the other methods, since it inflates the layout, binds scoreChartView and
 * creates the viewHelper they all use. The public setters return the panel so calls can be
 * chained.
 */
package com.vallenix.android.business.split.question.view.report;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.helper.widget.Flow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.app.ui.chart.ArcProgressView;
import com.vallenix.android.business.split.question.R;
import com.vallenix.android.common.ui.container.FbConstraintLayout;

import unnamed.NumberFormatter;
import unnamed.CollectionUtils;
import unnamed.ViewHelper2;

public class ReportScorePanel extends FbConstraintLayout {

    public ViewHelper2 viewHelper;
    @BindView(R.id.score_chart_view)
    public ArcProgressView scoreChartView;

    public ReportScorePanel(Context context) {
        super(context);
    }

    public ReportScorePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportScorePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater layoutInflater, AttributeSet attrs) {
        // The layout is inflated into this panel first so that the ids used by ButterKnife.bind
        // and viewHelper exist as children.
        layoutInflater.inflate(R.layout.split_report_score_panel, this);

        ButterKnife.bind(this);
        viewHelper = new ViewHelper2(this);
    }

    /**
     * Each call appends two views to the Flow: a left label with the icon and a right label with
     * no icon. Nothing removes earlier pairs, so repeated calls add more rows.
     */
    public ReportScorePanel addAdditionInfo(@DrawableRes int iconResId, String leftText, String rightText) {
        viewHelper.setVisibility(R.id.addition_info_group, View.VISIBLE);
        Flow flow = viewHelper.getView(R.id.addition_info_flow);
        flow.addView(createAdditionView(iconResId, leftText));

        TextView textView = createAdditionView(0, rightText);
        // Width 0 is a match-constraint width in ConstraintLayout, so the right label can take the
        // space Flow leaves it while its text aligns to the end.
        textView.getLayoutParams().width = 0;
        textView.setGravity(Gravity.END);
        flow.addView(textView);

        requestLayout();

        return this;
    }


    /**
     * The label is inflated with this panel as parent but not attached, so it gets
     * ConstraintLayout params to edit. It gets a generated id because Flow references views by id,
     * and it is added to the panel itself because Flow only positions sibling views. An iconResId
     * of 0 means no start drawable.
     */
    public final TextView createAdditionView(@DrawableRes int iconResId, String text) {
        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.split_report_addition_view, this, false);
        textView.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        textView.setId(View.generateViewId());

        if (iconResId != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
        }

        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);

        textView.setText(text);

        addView(textView);

        return textView;
    }

    /**
     * 隐藏或设置难度
     */
    public ReportScorePanel setDifficulty(double difficult) {
        // A difficulty of zero or less hides both the label and its shadow. For example, 0 hides
        // them and 2.5 shows text that starts with 难度.
        if (difficult <= 0) {
            viewHelper.setVisible(R.id.report_difficulty_view, false)
                    .setVisible(R.id.report_difficulty_view_shadow, false);
        } else {
            viewHelper.setVisible(R.id.report_difficulty_view, true)
                    .setVisible(R.id.report_difficulty_view_shadow, true)
                    .setText(R.id.report_difficulty_view, "难度" + NumberFormatter.formatFixed(difficult, 1));
        }
        return this;
    }

    public ReportScorePanel bindScore(String scoreTitleStr, String scoreStr, String totalScore, float scorePercent) {
        // The arc animates from 0 to scorePercent on every call, even when the no-score view is
        // shown.
        scoreChartView.animateProgress(0, scorePercent, 1000);
        viewHelper.setText(R.id.score_title_view, scoreTitleStr)
                .setText(R.id.score, scoreStr)
                .setText(R.id.total_score, totalScore);

        // The no-score view replaces the score group only when all three strings are empty.
        // Otherwise the score group is shown again and the no-score view hidden.
        if (CollectionUtils.isEmpty(scoreTitleStr) && CollectionUtils.isEmpty(scoreStr) && CollectionUtils.isEmpty(totalScore)) {
            // INVISIBLE rather than GONE keeps the score group's space in the layout while
            // no_score is shown.
            viewHelper.setVisibility(R.id.score_group, View.INVISIBLE)
                    .setVisibility(R.id.no_score, View.VISIBLE);
        } else {
            viewHelper.setVisibility(R.id.score_group, View.VISIBLE)
                    .setVisibility(R.id.no_score, View.GONE);
        }
        return this;
    }
}
