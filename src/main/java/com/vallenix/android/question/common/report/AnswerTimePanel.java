/*
 * A report panel for answering time. It shows an HTML description with trailing whitespace
 * trimmed, the total time, and a ring chart of question counts by speed type, and it can show a
 * tap guide once. init fills the static type-to-color map and configures the chart. bind reads
 * that map, so colors must be in place before bind runs. Chart segments always follow the fixed
 * type order in speedOrder, and types with no questions are left out.
 */
package com.vallenix.android.question.common.report;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.RectF;
import android.text.Html;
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
import com.vallenix.android.business.question.data.report.TimeItem;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.chart.PercentCircleView;
import com.vallenix.android.ui.guide.GuideUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityHelper3;
import unnamed.DensityUtils;
import unnamed.GuideStep;
import unnamed.PreferenceStore;
import unnamed.ScreenUtils;

public class AnswerTimePanel extends FbLinearLayout {
    /**
     * Static and shared by all panels. Each init puts the same four keys (1, 2, 3 and 4), so later
     * panels overwrite the map with the same keys.
     */
    public static Map<Integer, Integer> speedColors = new HashMap();
    /**
     * Types are drawn in the order 1, 3, 2, 4, which by init's colors is normal, fast, slow, then
     * not answered.
     */
    public static int[] speedOrder = {1, 3, 2, 4};
    @BindView(R.id.answer_time_circle)
    public PercentCircleView chatView;
    @BindView(R.id.answer_time_desc)
    public TextView descView;
    @BindView(R.id.chart_view)
    public View panelView;
    @BindView(R.id.answer_time_total)
    public TextView totalTime;

    public AnswerTimePanel(Context context) {
        super(context);
    }

    public AnswerTimePanel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AnswerTimePanel(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Walks back from the end past whitespace and returns the prefix up to the last non-whitespace
     * character. For example, "abc\n\n" gives "abc", all-whitespace input gives an empty sequence,
     * and null gives "".
     */
    public static CharSequence trimTrailing(CharSequence charSequence) {
        if (charSequence != null) {
            int length = charSequence.length();
            do {
                length--;
                if (length < 0) {
                    break;
                }
            } while (Character.isWhitespace(charSequence.charAt(length)));
            return charSequence.subSequence(0, length + 1);
        }
        return "";
    }

    /**
     * Builds the time from seconds, with bold numbers and unit text at about 0.58 of the size. For
     * example, 125 gives "2 min" followed directly by "5 sec", 60 gives "1 min" only, and 0 gives
     * "0 sec".
     */
    public static CharSequence formatDuration(int i) {
        SpanUtils spanUtils = new SpanUtils();
        if (i >= 60) {
            spanUtils.append("" + i / 60).setBold().append(" min").setFontProportion(0.5833333f);
        }
        int seconds = i % 60;
        if (seconds != 0) {
            spanUtils.append("" + seconds).setBold().append(" sec").setFontProportion(0.5833333f);
        }
        if (i == 0) {
            spanUtils.append("0").setBold().append(" sec").setFontProportion(0.5833333f);
        }
        return spanUtils.create();
    }

    public void bind(int i, String str, List<TimeItem> list, View.OnClickListener onClickListener) {
        // The description is parsed from HTML. If trimming throws, the untrimmed text is used
        // instead.
        CharSequence fromHtml = Html.fromHtml(str);
        try {
            this.descView.setText(trimTrailing(fromHtml));
        } catch (Exception unused) {
            this.descView.setText(fromHtml);
        }
        this.totalTime.setText(formatDuration(i));
        // Keeps only types with a positive count, so the chart has one segment per type present.
        // For a duplicate type, the last item wins.
        HashMap hashMap = new HashMap();
        for (TimeItem next : list) {
            if (next.count > 0) {
                hashMap.put(Integer.valueOf(next.type), Integer.valueOf(next.count));
            }
        }
        int[] iArr = new int[hashMap.size()];
        float[] fArr = new float[hashMap.size()];
        int[] iArr2 = speedOrder;
        int length = iArr2.length;
        int orderIndex = 0;
        int segmentIndex = 0;
        // Fills the colors and values in speedOrder order. For example, counts {1:5, 2:0, 4:3}
        // keep {1:5, 4:3} and give colors [c1, c4] with data [5, 3].
        while (orderIndex < length) {
            int type = iArr2[orderIndex];
            if (hashMap.containsKey(Integer.valueOf(type))) {
                // Needs a color for every type kept. init puts colors for types 1 to 4.
                iArr[segmentIndex] = speedColors.get(Integer.valueOf(type)).intValue();
                fArr[segmentIndex] = (float) ((Integer) hashMap.get(Integer.valueOf(type))).intValue();
                segmentIndex++;
            }
            orderIndex++;
        }
        this.chatView.setColor(iArr);
        this.chatView.setData(fArr);
        this.panelView.setOnClickListener(onClickListener);
    }

    @Override
    public void init(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        // Inflates the layout into this panel before binding, so the views exist when ButterKnife
        // looks them up.
        layoutInflater.inflate(R.layout.report_answer_time_analysis_view, this);
        ButterKnife.bind(this);
        // Uses no minimum segment angle, no shadow and 10-degree gaps between segments.
        this.chatView.setMinAngle(0.0f);
        this.chatView.setShadowEnable(false);
        this.chatView.setItemGapAngle(10.0f);
        speedColors.put(Integer.valueOf(1), getResources().getColor(R.color.report_answer_time_analysis_speed_normal));
        speedColors.put(Integer.valueOf(3), getResources().getColor(R.color.report_answer_time_analysis_speed_fast));
        speedColors.put(Integer.valueOf(2), getResources().getColor(R.color.report_answer_time_analysis_speed_slow));
        speedColors.put(Integer.valueOf(4), getResources().getColor(R.color.report_answer_time_analysis_speed_not_answer));
        // In the layout editor, the chart shows every color with sample values 36, 72, 108 and
        // 144. The color order follows the HashMap iteration order.
        if (isInEditMode()) {
            int[] iArr = new int[speedColors.size()];
            float[] fArr = new float[speedColors.size()];
            for (int i = 0; i < iArr.length; i++) {
                iArr[i] = ((Integer) speedColors.values().toArray()[i]).intValue();
                fArr[i] = (float) ((i + 1) * 36);
            }
            this.chatView.setColor(iArr);
            this.chatView.setData(fArr);
        }
    }

    /**
     * True until the guide flag has been stored in the question.common preferences.
     */
    public boolean shouldShowGuide() {
        return !PreferenceStore.getValue("question.common", "answer.time.panel.click.guide", Boolean.FALSE).booleanValue();
    }

    public void showClickGuide() {
        View view = this.panelView;
        // Does nothing when the optional panel view was not bound or the guide was already shown.
        if (view == null || !shouldShowGuide()) {
            return;
        }
        // The flag is saved before showing, so the guide appears at most once even if it is
        // dismissed.
        PreferenceStore.putValue("question.common", "answer.time.panel.click.guide", Boolean.TRUE);
        GuideStep guideStep = new GuideStep();
        // The panel's context is cast to an Activity, so the panel must sit in an Activity window.
        ActivityHelper3 activityHelper = new ActivityHelper3((Activity) this.panelView.getContext());
        RectF c = GuideUtils.getViewBounds(this.panelView, 0);
        // Masks the whole screen except a cutout around the panel, using a 10 dp corner size.
        guideStep.setHighlightPath(GuideUtils.createMask(new RectF(0.0f, 0.0f, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()), c, DensityUtils.dpToPx(10.0f)));
        ImageView imageView = new ImageView(this.panelView.getContext());
        imageView.setImageResource(R.drawable.report_answer_time_panel_click_guide);
        // The guide image is fixed at 287 by 142 dp.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtils.dpToPx(287.0f), DensityUtils.dpToPx(142.0f));
        // The image starts at the panel's bottom edge.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = (int) c.bottom;
        imageView.setLayoutParams(layoutParams);
        guideStep.addView(imageView);
        // The step-shown callback does nothing.
        activityHelper.setListener(new ActivityHelper3.GuideStepListener() {
            @Override
            public void onStepShown(Dialog dialog, List<GuideStep> list, int i) {
            }
        });
        activityHelper.show(Collections.singletonList(guideStep));
    }
}
