/*
 * A score card for a report that inflates report_score_panel into itself, binds the arc chart and
 * wraps itself in a ViewHelper2. It then offers chained setters that fill in the score, the
 * difficulty and extra info rows. Every setter uses viewHelper, which only initView assigns, so
 * initView must have run before any setter is called. Each setter returns this so calls can be
 * chained.
 */
package com.vallenix.android.business.question.view.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.helper.widget.Flow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.app.ui.chart.ArcProgressView;
import com.vallenix.android.business.question.R;
import com.vallenix.android.common.ui.container.FbConstraintLayout;

import unnamed.CollectionUtils;
import unnamed.NumberFormatter;
import unnamed.ReportAdditionViews;
import unnamed.ViewHelper2;

public class ReportScorePanel extends FbConstraintLayout {
    @BindView(R.id.score_chart_view)
    public ArcProgressView scoreChartView;

    public ViewHelper2 viewHelper;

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
    public void initView(Context context, LayoutInflater inflater, AttributeSet attributeSet) {
        inflater.inflate(R.layout.report_score_panel, this);
        // Binding comes after inflation because score_chart_view exists only once the layout has
        // been inflated into this panel.
        ButterKnife.bind(this);
        viewHelper = new ViewHelper2(this);
    }

    /**
     * Each call appends one more row to the flow, and nothing here removes rows, so rows
     * accumulate across calls. Every call also sets addition_info_group to VISIBLE.
     */
    public ReportScorePanel addAdditionInfo(@DrawableRes int iconId, String title, String content) {
        viewHelper.setVisibility(R.id.addition_info_group, View.VISIBLE);
        Flow flow = (Flow) viewHelper.findView(R.id.addition_info_flow);
        ReportAdditionViews.INSTANCE.addInfoRow(this, flow, iconId, title, content);
        return this;
    }

    public ReportScorePanel setDifficulty(double difficulty) {
        // Zero or a negative value hides both the difficulty badge and its shadow. A positive
        // value such as 3.46 shows both, with the text "难度" followed by formatFixed(3.46, 1).
        if (difficulty <= 0) {
            viewHelper.setVisible(R.id.report_difficulty_view, false)
                    .setVisible(R.id.report_difficulty_view_shadow, false);
        } else {
            viewHelper.setVisible(R.id.report_difficulty_view, true)
                    .setVisible(R.id.report_difficulty_view_shadow, true)
                    .setText(R.id.report_difficulty_view, "难度" + NumberFormatter.formatFixed(difficulty, 1));
        }
        return this;
    }

    public ReportScorePanel setScore(String title, String score, String totalScore, float scorePercent) {
        // The chart restarts from 0 on every call, with 1000 passed as the animation length. It
        // animates even when all three texts turn out blank.
        scoreChartView.animateProgress(0, scorePercent, 1000);
        viewHelper
                .setText(R.id.score_title_view, title)
                .setText(R.id.score, score)
                .setText(R.id.total_score, totalScore);

        // The score group is hidden only when all three texts are blank. INVISIBLE keeps its space
        // in the layout. Otherwise the score group is shown again and no_score hidden.
        if (CollectionUtils.isBlank(title) && CollectionUtils.isBlank(score) && CollectionUtils.isBlank(totalScore)) {
            viewHelper.setVisibility(R.id.score_group, View.INVISIBLE)
                      .setVisibility(R.id.no_score, View.VISIBLE);
        } else {
            viewHelper.setVisibility(R.id.score_group, View.VISIBLE)
                      .setVisibility(R.id.no_score, View.GONE);
        }
        return this;
    }
}
