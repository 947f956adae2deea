/*
 * Bottom-anchored dialog that shows a learner's recent daily scores as a chart and the week's
 * predicted score change. The caller sets a LearnData with setLearnData before the dialog is
 * created, because onCreate reads the learnData field once to draw both the curve and the
 * score-difference text. Without that call, the default empty LearnData is rendered.
 * CetDialogLogic is attached to the context in the constructor and later supplies the bottom
 * layout and the lifecycle owner passed to the chart view.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.dailytask.data.LearnData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.ScoreData;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.databinding.CetExerciseForecastCurveDetailDialogBinding;
import com.vallenix.android.yingyu.dialog.CetDialogLogic;
import com.vallenix.android.yingyu.ui.chartview.data.AxisData;
import com.vallenix.android.yingyu.ui.chartview.data.CurveData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ForecastCurveDialog extends BaseDialog {

    public final CetDialogLogic dialogLogic = new CetDialogLogic();
    public CetExerciseForecastCurveDetailDialogBinding binding;
    public LearnData learnData = new LearnData();

    public ForecastCurveDialog(@NonNull Context context, DialogManager dialogManager) {
        super(context, dialogManager, null);
        dialogLogic.attachTo(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cet_exercise_forecast_curve_detail_dialog);
        // The binding must be set here before the render methods run, since both write through it.
        binding = CetExerciseForecastCurveDetailDialogBinding.bind(findViewById(R.id.rootView));
        dialogLogic.layoutAtBottom(this, binding.getRoot());

        renderCurve(dialogLogic.getLifecycleOwner(), learnData);
        renderScoreDiff(learnData.getScoreDiff());

        binding.closeView.setOnClickListener(this::onDismissClick);
    }


    @SensorsDataInstrumented
    private void onDismissClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void renderCurve(androidx.lifecycle.LifecycleOwner lifecycleOwner, LearnData learnData) {
        // A null score list becomes empty, which gives a chart with no points but still sets the y
        // range and labels.
        List<ScoreData> scoreDataList = CollectionConverter.orDefault(learnData.getUserDailyScoreVOS(),
                new ArrayList<>());
        CurveData curveData = new CurveData();

        List<AxisData> axisDataList = new ArrayList<>();
        // The corner radius is converted once outside the loop and shared by every point.
        int radius = DensityUtils.dpToPx(8.0f);
        for (int i = 0; i < scoreDataList.size(); i++) {
            ScoreData scoreData = scoreDataList.get(i);
            // Each score becomes a point whose x is its position in the list, so list order is the
            // chart's left-to-right order.
            AxisData axisData = new AxisData(i, scoreData.getScore());
            axisData.setXDescription(scoreData.getLocalXDescription());
            axisData.setBackgroundColor(0xfff5f7fa);
            axisData.setBarColor(0xffffaa4a);
            axisData.setXAxisLabelTextColor(0xffb1b5b9);
            axisData.setXAxisLabelSelectedTextColor(0xffff7900);
            axisData.setXAxisLabelSelectedTextSize(DensityUtils.dpToPx(13.0f));
            axisData.setXAxisLabelTextSize(DensityUtils.dpToPx(12.0f));
            axisData.setRadius(radius);
            axisData.setPopDescription(scoreData.getLocalPopDescription());

            axisDataList.add(axisData);
        }
        curveData.setAxisDataList(axisDataList);
        // The y range comes from the LearnData's stored bounds, so the scores in the list are not
        // used to compute it.
        curveData.setYMaxValue(learnData.getLocalMaxScore());
        curveData.setYMinValue(learnData.getLocalMinScore());

        List<String> yAxisLabel = new ArrayList<>();
        int max = learnData.getLocalMaxScore();
        int min = learnData.getLocalMinScore();
        // The midpoint uses integer division before widening to long, so it truncates: min 400 and
        // max 551 give 475.
        long avg = (min + max) / 2;
        // Labels are listed from max down to min.
        yAxisLabel.add(String.valueOf(max));
        yAxisLabel.add(String.valueOf(avg));
        yAxisLabel.add(String.valueOf(min));
        binding.recentTimeChartView.setYAxisLabel(yAxisLabel);
        binding.recentTimeChartView.setChartData(lifecycleOwner, curveData);

    }

    /**
     * Builds a gray prefix followed by the signed difference in orange-red, and puts an up or down
     * arrow on the score view.
     */
    public final void renderScoreDiff(int localScoreDayDiff) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableTextUtil.appendWithSpans(spannableStringBuilder, "近一周预测分", new ForegroundColorSpan(
                0xff8a9095));
        // Zero counts as a rise: 0 shows "+0" with the up icon, and 12 shows "+12".
        if(localScoreDayDiff >= 0){
            TextViewDrawableUtils.setRightDrawable(binding.scoreView,
                    R.drawable.yingyu_appsign_learn_data_week_forecast_score_up_icon);
            SpannableTextUtil.appendWithSpans(spannableStringBuilder, String.format(Locale.getDefault(), "+%s", localScoreDayDiff)
                    , new ForegroundColorSpan(0xffff5202));
        }else{
            TextViewDrawableUtils.setRightDrawable(binding.scoreView,
                    R.drawable.yingyu_appsign_learn_data_week_forecast_score_down_icon);
            // String.valueOf already carries the minus sign, so -5 shows as "-5" with the down
            // icon.
            SpannableTextUtil.appendWithSpans(spannableStringBuilder, String.valueOf(localScoreDayDiff)
                    , new ForegroundColorSpan(0xffff5202));
        }

        binding.scoreView.setText(spannableStringBuilder);
    }

    /**
     * This takes effect only if called before onCreate, because later calls do not redraw.
     */
    public void setLearnData(@NonNull LearnData learnData) {
        this.learnData = learnData;
    }
}
