/*
 * Shows an ability report's forecast score with its signed change, and makes the info label open a
 * forecast report page for the given course. The binding is created in initView, so updateReport
 * must run after inflation. updateReport hides the forecast view through ReportViewHelper, fills
 * it again in showScore, then has ReportViewHelper bind the ability scores into the same binding.
 */
package com.vallenix.android.module.yingyu.english.exercise.report.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.module.yingyu.english.exercise.api.CetAbilityReport;
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseReportAbilityScoreViewBinding;

import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.ReportViewHelper;
import unnamed.Router;

public class CetAbilityScorePanel extends FbConstraintLayout {
    public CetEnglishExerciseReportAbilityScoreViewBinding binding;

    public CetAbilityScorePanel(Context context) {
        super(context);
    }

    public CetAbilityScorePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CetAbilityScorePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // Passing true attaches the inflated layout to this panel, so the binding's views live
        // inside it.
        binding = CetEnglishExerciseReportAbilityScoreViewBinding.inflate(inflater, this, true);
    }

    public void updateReport(String course, CetAbilityReport data) {
        ReportViewHelper.hideForecast(binding.forecastScoreView);
        showScore(course, data);
        ReportViewHelper.bindAbilityScores(course, binding, data);
    }

    public final void showScore(String course, CetAbilityReport data) {
        // The cast drops any fractional part, so 3.7 becomes 3 and -2.5 becomes -2.
        int diff = (int) data.getForecastDiffScore();
        // The sign is chosen here and only the magnitude is formatted: 5 gives "+5", -3 gives
        // "-3", and 0 gives "+0".
        String text = String.format(Locale.getDefault(), "%s%d", diff >= 0 ? "+" : "-", Math.abs(diff));
        // The final argument is 0 when the view already holds this forecast score and 666
        // otherwise, so an update with an unchanged score takes the 0 branch.
        binding.forecastScoreView.showIncrease((int) data.getFullScore(), (int) data.getForecastScore(), diff,
                text, true, binding.forecastScoreView.getScoreNum() == (int) data.getForecastScore() ? 0 : 666);
        binding.forecastScoreView.setInfoColor(0xFF868EA8);
        binding.forecastScoreView.setInfo("我的预测分", R.drawable.cet_english_exercise_forecast_arrow, v -> {
            openForecastReport(course);
        });
    }

    public final void openForecastReport(String course) {
        // The route comes from the course, so "cet4" opens "/cet4/forecast/report".
        Router.getInstance().openUrl(getContext(), "/" + course + "/forecast/report");
        AnalyticsTracker.trackById(50011009L, "channel", "评估能力结果页");
    }
}
