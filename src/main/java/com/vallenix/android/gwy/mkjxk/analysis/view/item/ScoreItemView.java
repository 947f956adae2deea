package com.vallenix.android.gwy.mkjxk.analysis.view.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysisLessonDetail;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.JamRouter;

/**
 * The lesson's scores: the jam's own score and rank (opens the jam report) and, once a resit has a
 * report, the latest resit score (opens that report). The card hides itself when neither exists.
 */
public class ScoreItemView extends LinearLayout {

    @BindView(R.id.normal_score_container)
    public View normalScoreContainer;
    @BindView(R.id.resit_score_container)
    public View resitScoreContainer;

    public TextView tvJamScore;
    public TextView tvJamScorePercent;
    public TextView tvResitScore;
    public TextView tvResitScorePercent;

    public JamAnalysisLessonDetail.UserJamReport jamReport;
    public JamAnalysisLessonDetail.UserJamResit.JamResitReport resitReport;

    public ScoreItemView(Context context) {
        this(context, null);
    }

    public ScoreItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.mkds_jam_detail_score_item_view, this);
        ButterKnife.bind(this);
        tvJamScore = findViewById(R.id.tv_jam_score);
        tvJamScorePercent = findViewById(R.id.tv_jam_score_percent);
        tvResitScore = findViewById(R.id.tv_score);
        tvResitScorePercent = findViewById(R.id.score_label);
    }

    public void bind(JamAnalysisLessonDetail lessonDetail) {
        jamReport = lessonDetail.userJamReport;
        resitReport = null;
        if (lessonDetail.userJamResit != null) {
            List<JamAnalysisLessonDetail.UserJamResit.JamResitReport> reports = lessonDetail.userJamResit.reports;
            // The latest resit report is the last one.
            if (reports != null && reports.size() > 0) {
                resitReport = reports.get(reports.size() - 1);
            }
        }
        if (jamReport == null && resitReport == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (jamReport != null) {
            normalScoreContainer.setVisibility(VISIBLE);
            bindScore(tvJamScore, tvJamScorePercent, jamReport.score, jamReport.rank, jamReport.showScore);
        } else {
            normalScoreContainer.setVisibility(GONE);
        }
        if (resitReport != null) {
            resitScoreContainer.setVisibility(VISIBLE);
            bindScore(tvResitScore, tvResitScorePercent, resitReport.score, resitReport.scoreRank, resitReport.showScore);
        } else {
            resitScoreContainer.setVisibility(GONE);
        }
    }

    /**
     * Only an explicit showScore of false hides the numbers; a missing value shows them.
     */
    public final void bindScore(TextView scoreView, TextView rankView, double score, double rank, Boolean showScore) {
        if (Boolean.FALSE.equals(showScore)) {
            scoreView.setText("--");
            rankView.setVisibility(GONE);
            return;
        }
        DecimalFormat format = new DecimalFormat("0.#");
        scoreView.setText(format.format(score));
        rankView.setVisibility(VISIBLE);
        rankView.setText(String.format(getContext().getString(R.string.mkds_jam_score_percent), format.format(rank)));
    }

    @OnClick(R.id.normal_score_container)
    public void onNormalScoreClicked() {
        // The container is visible only after bind found the jam report.
        JamRouter.openMkdsReport(getContext(), jamReport.tikuPrefix, jamReport.jamId);
    }

    @OnClick(R.id.resit_score_container)
    public void onResitScoreClicked() {
        JamRouter.openReport(getContext(), resitReport.tikuPrefix, resitReport.tikuExerciseId);
    }
}
