/*
 * Shows an answer-time breakdown: a ring chart of counts per speed type, an HTML description and
 * the total time. init inflates the layout, binds the views and fills the shared static color map.
 * bindAnalysis then drops zero counts and orders the slices by speedOrder, so it must run after
 * init. showClickGuide overlays a highlight on the chart area once, recording the flag in a
 * preference cache before showing it.
 */
package com.vallenix.android.split.question.common.report;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.RectF;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.chart.PercentCircleView;
import com.vallenix.android.ui.guide.GuideUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityHelper3;
import unnamed.DensityUtils;
import unnamed.GuideStep;
import unnamed.ScreenUtils;
import unnamed.SpCache;

public class AnswerTimePanel extends FbLinearLayout {

    /**
     * This map is static, so every instance shares it, and each init rewrites the same four keys.
     * bindAnalysis unboxes these entries for types 1 to 4, so init must run first.
     */
    public static Map<Integer, Integer> speedColors = new HashMap<>();
    /**
     * Sets the slice order. The color resources that init puts under these keys are normal, fast,
     * slow and not answered, so the slices are drawn in that order.
     */
    public static int[] speedOrder = new int[] {1, 3, 2, 4};

    @BindView(R.id.answer_time_circle)
    public PercentCircleView chatView;

    @BindView(R.id.answer_time_desc)
    public TextView descView;

    @BindView(R.id.answer_time_total)
    public TextView totalTime;

    @BindView(R.id.chart_view)
    public View panelView;

    public AnswerTimePanel(final Context context) {
        super(context);
    }

    public AnswerTimePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnswerTimePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scans back from the end past any whitespace. A null source gives an empty string. An
     * all-whitespace source gives an empty subsequence, because i stops at -1 and subSequence(0,
     * 0) is taken.
     */
    public static CharSequence trimTrailingWhitespace(CharSequence source) {
        if(source == null) {
            return "";
        }
        int i = source.length();
        // loop back to the first non-whitespace character
        while(--i >= 0 && Character.isWhitespace(source.charAt(i))) {
        }
        return source.subSequence(0, i+1);
    }

    /**
     * Builds bold numbers followed by unit labels drawn at 0.5833333 of the font size. For 125
     * seconds this gives "2 min 5 sec", and for 120 it gives just "2 min". Zero produces empty
     * text, because both parts are skipped.
     */
    public static CharSequence formatTime(int answerTime) {
        SpanUtils spanUtils = new SpanUtils();
        if (answerTime >= 60) {
            spanUtils.append(answerTime / 60 + "").setBold().append(" min").setFontProportion(0.5833333f);
        }
        int second = answerTime % 60;
        if (second != 0) {
            spanUtils.append(second + "").setBold().append(" sec").setFontProportion(0.5833333f);
        }
        return spanUtils.create();
    }

    public void showClickGuide() {
        if (panelView == null) {
            return;
        }
        // The flag is written before the guide is built. The guide therefore appears at most once
        // per stored value, even if showing it does not finish.
        if (SpCache.getValue(
                "question.common",
                "answer.time.panel.click.guide",
                false
        )) {
            return;
        }
        SpCache.put(
                "question.common",
                "answer.time.panel.click.guide",
                true
        );
        GuideStep guideStep = new GuideStep();
        // The panel's context must be an Activity, or this cast throws.
        ActivityHelper3 activityHelper3 = new ActivityHelper3((Activity) panelView.getContext());
        RectF bounds = GuideUtils.getViewBounds(panelView, 0);
        // The highlight path covers the whole screen and marks the panel's bounds within it, with
        // 10 dp converted to pixels as the third argument.
        guideStep.setHighlightPath(GuideUtils.createHighlight(
                new RectF(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()),
                bounds,
                DensityUtils.dp2px(10f)
        ));

        ImageView imageView = new ImageView(panelView.getContext());
        imageView.setImageResource(R.drawable.report_answer_time_panel_click_guide);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                DensityUtils.dp2px(287f),
                DensityUtils.dp2px(142f)
        );
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Places the 287 by 142 dp guide image centered horizontally, starting at the panel's
        // bottom edge.
        layoutParams.topMargin = (int) bounds.bottom;

        imageView.setLayoutParams(layoutParams);
        guideStep.addView(imageView);

        activityHelper3.setListener(new ActivityHelper3.GuideStepListener() {
            @Override
            public void onStepShown(Dialog dialog, List<GuideStep> list, int position) {
            }
        });
        activityHelper3.show(Collections.singletonList(guideStep));
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(R.layout.split_report_answer_time_analysis_view, this);
        ButterKnife.bind(this);

        chatView.setMinAngle(0);
        chatView.setShadowEnable(false);
        chatView.setItemGapAngle(10);

        speedColors.put(1,
                getResources().getColor(R.color.report_answer_time_analysis_speed_normal));

        speedColors.put(3,
                getResources().getColor(R.color.report_answer_time_analysis_speed_fast));

        speedColors.put(2,
                getResources().getColor(R.color.report_answer_time_analysis_speed_slow));

        speedColors.put(4,
                getResources().getColor(R.color.report_answer_time_analysis_speed_not_answer));

        // In the layout editor, fills the chart with sample slices of 36, 72, 108 and 144 so that
        // a preview appears. The colors follow the map's value order, which a HashMap does not tie
        // to speedOrder.
        if (isInEditMode()) {
            int length = speedColors.size();
            int[] colors = new int[length];
            float[] data = new float[speedColors.size()];
            for (int i = 0; i < length; i += 1) {
                colors[i] = (int) speedColors.values().toArray()[i];
                data[i] = (float) (36 * (i + 1));
            }
            chatView.setColor(colors);
            chatView.setData(data);
        }
    }

    public void bindAnalysis(
            int answerTime,
            ExerciseReport.AnswerTimeAnalysis answerTimeAnalysis,
            OnClickListener onClickListener) {
        Spanned spanned = Html.fromHtml(answerTimeAnalysis.desc);
        // If trimming throws, the untrimmed text is shown instead.
        try {
            descView.setText(trimTrailingWhitespace(spanned));
        } catch (Exception e) {
            descView.setText(spanned);
        }
        totalTime.setText(formatTime(answerTime));
        Map<Integer, Integer> filterData = new HashMap<>();
        // Zero and negative counts are dropped, and a repeated type keeps the last count seen.
        for (ExerciseReport.AnswerTimeAnalysis.TimeItem timeItem : answerTimeAnalysis.answerTimeItems) {
            if (timeItem.count > 0) {
                filterData.put(timeItem.type, timeItem.count);
            }
        }

        int index = 0;
        int[] colors = new int[filterData.size()];
        float[] data = new float[filterData.size()];

        // Walks speedOrder so the slices keep a fixed order whatever the order of the input. index
        // advances only for types that are present, which keeps colors and data packed together.
        for (int speedItem : speedOrder) {
            if (filterData.containsKey(speedItem)) {
                colors[index] = speedColors.get(speedItem);
                data[index] = filterData.get(speedItem);
                index += 1;
            }
        }

        chatView.setColor(colors);
        chatView.setData(data);
        panelView.setOnClickListener(onClickListener);
    }
}
