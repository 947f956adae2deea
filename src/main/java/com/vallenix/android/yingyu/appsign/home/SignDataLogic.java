/*
 * Controls a study-data chart panel beneath three cards whose charts show word counts, question
 * counts and lecture times. setBinding must run first: it stores the activity, lifecycle owner and
 * chart binding, builds the cards, and wires the card clicks plus the chart's bar-click and
 * collapse handlers. render keeps the LearnData and draws the word chart. A card click opens the
 * panel, highlights that card's arrow, redraws the chart for the card's index from the kept
 * LearnData, and moves the triangle pointer under the card. Each chart draw reports its index to
 * the optional listener, and bar clicks report 100.
 */
package com.vallenix.android.yingyu.appsign.home;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.dailytask.data.LearnData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.LectureCountData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.QuestionCountData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.WordCountData;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.appsign.data.UserReciteStatus;
import com.vallenix.android.yingyu.databinding.YingyuSignDataTopChartDataBinding;
import com.vallenix.android.yingyu.databinding.YingyuSignDataTopSignDataBinding;
import com.vallenix.android.yingyu.ui.chartview.data.AxisData;
import com.vallenix.android.yingyu.ui.chartview.data.BarData;
import com.vallenix.android.yingyu.ui.chartview.data.CurveData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.Acceptor;
import unnamed.CollectionConverter;
import unnamed.DensityUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.StudyStatsHelper;
import unnamed.TouchAreaUtils;
import unnamed.ViewUtils3;

@Keep
class SignDataLogic {
    private SignDataActivity activity = null;
    private LifecycleOwner lifecycleOwner = null;

    /**
     * Holds the chart binding (the fourth setBinding argument), not the sign-data binding; it is
     * null until setBinding runs, so calling render before then fails with a NullPointerException.
     */
    private YingyuSignDataTopChartDataBinding binding = null;

    private final List<Card> cardViews = new ArrayList<>();

    /**
     * Starts as an empty LearnData, so a card clicked before render draws from empty data rather
     * than null; render replaces it.
     */
    private LearnData learnData = new LearnData();

    /**
     * Optional; every use is null-checked, so leaving it unset only drops the index reports.
     */
    private Acceptor<Integer> clickOperationListener;

    public SignDataLogic() {}

    private void afterClickCardView(@NonNull View clickedView, @NonNull List<Card> cardViews, int index) {
        // All of these are hidden first except the panel, then the branch below re-shows exactly
        // one: the exercise description for index 1, the bottom line otherwise.
        ViewUtils3.setVisibleOrGone(binding.studyDataChartOuterPanel, true);
        ViewUtils3.setVisibleOrGone(binding.exerciseChartDescriptionPanel, false);
        ViewUtils3.setVisibleOrGone(binding.studyDataChartViewBottomLine, false);
        // Only the clicked card gets the second arrow image and all others are reset to the first,
        // so one card at a time appears selected.
        for (int i = 0; i < cardViews.size(); i++) {
            cardViews.get(i).arrow.setImageResource(i == index ?
                    R.drawable.yingyu_sign_data_top_sign_data_accumulated_arrow2 :
                    R.drawable.yingyu_sign_data_top_sign_data_accumulated_arrow1);
        }
        // Any index other than 1 or 2 falls through to the word chart.
        if (index == 1) {
            renderQuestionCountChartView(lifecycleOwner, learnData);
            ViewUtils3.setVisibleOrGone(binding.exerciseChartDescriptionPanel, true);
        } else if (index == 2) {
            renderVideoChartView(lifecycleOwner, learnData);
            ViewUtils3.setVisibleOrGone(binding.studyDataChartViewBottomLine, true);
        } else {
            renderWordCountChartView(lifecycleOwner, learnData);
            ViewUtils3.setVisibleOrGone(binding.studyDataChartViewBottomLine, true);
        }

        int[] clickedViewPosition = new int[2];
        int[] containerPosition = new int[2];
        ImageView triangleView = binding.studyDataChartTriangleView;
        // Align the triangle pointer under the clicked card once it is laid out
        ViewUtils3.postRunnable(clickedView, () -> {
            clickedView.getLocationOnScreen(clickedViewPosition);
            binding.studyDataChartOuterPanel.getLocationOnScreen(containerPosition);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) triangleView.getLayoutParams();
            // Both positions are screen coordinates, so their difference is the card's x inside
            // the panel. Adding half the width gap centres the triangle: a card at 300, a panel at
            // 40, a 200-wide card and a 20-wide triangle give 260 + 90 = 350, which puts the
            // triangle's centre at 360, the card's centre. The cast requires the triangle's parent
            // to supply MarginLayoutParams.
            int marginLeft = clickedViewPosition[0] - containerPosition[0];
            layoutParams.leftMargin = marginLeft + (clickedView.getWidth() - triangleView.getWidth() - DensityUtils.dpToPx(0)) / 2;
            triangleView.setLayoutParams(layoutParams);
        });
    }

    private void bindCardViewsClickListener(@NonNull List<Card> cardViews) {
        for (int i = 0; i < cardViews.size(); i++) {
            Card card = cardViews.get(i);
            // Widens each card's tappable area by four dpToPx margins before the listener is set.
            TouchAreaUtils.expandTouchArea(card.clickedView, DensityUtils.dpToPx(20), DensityUtils.dpToPx(10), DensityUtils.dpToPx(30), DensityUtils.dpToPx(30));
            // Copied into a final local so each lambda keeps its own card index rather than the
            // changing loop variable.
            final int index = i;
            card.clickedView.setOnClickListener(v -> {
                // The chart is switched before the analytics helper records the click.
                afterClickCardView(v, cardViews, index);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void renderQuestionCountChartView(LifecycleOwner lifecycleOwner, @NonNull LearnData learnData) {
        if (null != clickOperationListener) {
            clickOperationListener.accept(1);
        }
        // A null list becomes empty, which gives an empty chart while the axis labels still come
        // from LearnData's min and max.
        List<QuestionCountData> userDailyQuestionCountVOS = CollectionConverter.nonNullOrDefault(learnData.getUserDailyQuestionCountVOS(), new ArrayList<>());
        BarData barData = new BarData();
        CurveData curveData = new CurveData();
        List<AxisData> bars = new ArrayList<>();
        List<AxisData> curves = new ArrayList<>();
        int radius = DensityUtils.dpToPx(8);

        for (int i = 0; i < userDailyQuestionCountVOS.size(); i++) {
            QuestionCountData data = userDailyQuestionCountVOS.get(i);

            // Each day adds a curve point for the right ratio and a bar for the question count at
            // the same x index i, so bar and point line up.
            int rightRatioInt = data.getLocalRightRatioInt();
            AxisData curveAxisData = new AxisData(i, rightRatioInt);
            curves.add(curveAxisData);

            AxisData barAxisData = new AxisData(i, data.getQuestionCount());
            barAxisData.setXDescription(data.getLocalXDescription());
            barAxisData.setBackgroundColor(0xfff5f7fa);
            barAxisData.setBarColor(0xffffaa4a);
            barAxisData.setRadius(radius);
            barAxisData.setPopDescription(data.getLocalPopDescription());
            bars.add(barAxisData);
        }

        barData.setAxisDataList(bars);
        // Bars and curve get separate y ranges, so the count and the ratio are each scaled between
        // their own LearnData minimum and maximum.
        barData.setYMaxValue(learnData.getLocalMaxQuestionCount());
        barData.setYMinValue(learnData.getLocalMinQuestionCount());

        curveData.setAxisDataList(curves);
        curveData.setYMinValue(learnData.getLocalMinRightRatioInt());
        curveData.setYMaxValue(learnData.getLocalMaxRightRatioInt());

        List<String> leftLabels = new ArrayList<>();
        int minQuestionCount = learnData.getLocalMinQuestionCount();
        int maxQuestionCount = learnData.getLocalMaxQuestionCount();
        // Labels run top to bottom as max, mid and min, each with a unit suffix; mid uses integer
        // division, so min 3 and max 10 give 6.
        int midQuestionCount = (minQuestionCount + maxQuestionCount) / 2;
        leftLabels.add(String.valueOf(maxQuestionCount).concat("道"));
        leftLabels.add(String.valueOf(midQuestionCount).concat("道"));
        leftLabels.add(String.valueOf(minQuestionCount).concat("道"));
        binding.studyDataChartView.setYAxisLabel(leftLabels);
        binding.studyDataChartView.setChartData(lifecycleOwner, barData, curveData);
    }

    private void renderVideoChartView(LifecycleOwner lifecycleOwner, @NonNull LearnData learnData) {
        if (null != clickOperationListener) {
            clickOperationListener.accept(2);
        }
        List<LectureCountData> data = CollectionConverter.nonNullOrDefault(learnData.getUserDailyLectureTimeVOS(), new ArrayList<>());
        BarData barData = new BarData();
        List<AxisData> bars = new ArrayList<>();
        int radius = DensityUtils.dpToPx(8);

        for (int i = 0; i < data.size(); i++) {
            LectureCountData item = data.get(i);
            // Lecture time is a long; the casts here and for the y range keep only its low 32
            // bits, so values past the int range wrap, while the axis labels below stay long.
            AxisData barAxisData = new AxisData(i, (int) item.getLectureTime());
            barAxisData.setXDescription(item.getLocalXDescription());
            barAxisData.setBackgroundColor(0xfff5f7fa);
            barAxisData.setBarColor(0xffffaa4a);
            barAxisData.setRadius(radius);
            barAxisData.setPopDescription(item.getLocalPopDescription());
            bars.add(barAxisData);
        }

        barData.setAxisDataList(bars);
        barData.setYMaxValue((int) learnData.getLocalMaxLectureTime());
        barData.setYMinValue((int) learnData.getLocalMinLectureTime());

        List<String> leftLabels = new ArrayList<>();
        long minLectureTime = learnData.getLocalMinLectureTime();
        long maxLectureTime = learnData.getLocalMaxLectureTime();
        long midLectureTime = (minLectureTime + maxLectureTime) / 2;
        leftLabels.add(StudyStatsHelper.formatDuration(maxLectureTime));
        leftLabels.add(StudyStatsHelper.formatDuration(midLectureTime));
        leftLabels.add(StudyStatsHelper.formatDuration(minLectureTime));
        binding.studyDataChartView.setYAxisLabel(leftLabels);
        // A fresh CurveData with nothing set goes in place of the right-ratio curve built for the
        // question chart.
        binding.studyDataChartView.setChartData(lifecycleOwner, barData, new CurveData());
    }

    private void renderWordCountChartView(LifecycleOwner lifecycleOwner, @NonNull LearnData learnData) {
        if (null != clickOperationListener) {
            clickOperationListener.accept(0);
        }
        List<WordCountData> data = CollectionConverter.nonNullOrDefault(learnData.getUserDailyWordCountVOS(), new ArrayList<>());
        BarData barData = new BarData();
        List<AxisData> bars = new ArrayList<>();
        int radius = DensityUtils.dpToPx(8);

        for (int i = 0; i < data.size(); i++) {
            WordCountData item = data.get(i);
            AxisData barAxisData = new AxisData(i, item.getWordCount());
            barAxisData.setXDescription(item.getLocalXDescription());
            barAxisData.setBackgroundColor(0xfff5f7fa);
            barAxisData.setBarColor(0xffffaa4a);
            barAxisData.setRadius(radius);
            barAxisData.setPopDescription(item.getLocalPopDescription());
            bars.add(barAxisData);
        }

        barData.setAxisDataList(bars);
        barData.setYMaxValue(learnData.getLocalMaxWordCount());
        barData.setYMinValue(learnData.getLocalMinWordCount());

        List<String> leftLabels = new ArrayList<>();
        int maxWordCount = learnData.getLocalMaxWordCount();
        int minWordCount = learnData.getLocalMinWordCount();
        // Same label scheme as the question chart: min 0 and max 25 give a middle label of 12.
        int midWordCount = (minWordCount + maxWordCount) / 2;
        leftLabels.add(String.valueOf(maxWordCount).concat("个"));
        leftLabels.add(String.valueOf(midWordCount).concat("个"));
        leftLabels.add(String.valueOf(minWordCount).concat("个"));
        binding.studyDataChartView.setYAxisLabel(leftLabels);
        binding.studyDataChartView.setChartData(lifecycleOwner, barData, new CurveData());
    }

    public void render(@NonNull LearnData learnData, @NonNull UserReciteStatus userReciteStatus) {
        this.learnData = learnData;
        // Always draws the word chart and reports 0 to the listener, but leaves panel visibility
        // and card arrows as they were.
        renderWordCountChartView(lifecycleOwner, learnData);
    }

    public void setBinding(
            SignDataActivity activity,
            LifecycleOwner lifecycleOwner,
            YingyuSignDataTopSignDataBinding binding,
            YingyuSignDataTopChartDataBinding binding2) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.binding = binding2;

        // The add order fixes each card's index: 0 redraws word counts, 1 question counts and 2
        // lecture times.
        cardViews.add(new Card(binding.accumulatedWordView, binding.accumulatedWordIcon));
        cardViews.add(new Card(binding.accumulatedExerciseView, binding.accumulatedExerciseIcon));
        cardViews.add(new Card(binding.accumulatedLectureView, binding.accumulatedLectureIcon));
        bindCardViewsClickListener(cardViews);
        binding2.studyDataChartView.setUnchangedFullBar(true);
        // Reports 100 on any bar click, whatever barX is.
        binding2.studyDataChartView.setOnClickBarCenterXListener(barX -> {
            if (null != clickOperationListener) {
                clickOperationListener.accept(100);
            }
        });
        // Hides the whole panel and resets every arrow to the first image, undoing
        // afterClickCardView's highlight; this.binding is the same object as binding2.
        binding2.studyDataChartCollapseView.setOnClickListener(v -> {
            ViewUtils3.setVisibleOrGone(this.binding.studyDataChartOuterPanel, false);
            for (int i = 0; i < cardViews.size(); i++) {
                cardViews.get(i).arrow.setImageResource(R.drawable.yingyu_sign_data_top_sign_data_accumulated_arrow1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private Resources getResources() {
        return activity.getResources();
    }

    public void setClickOperationListener(Acceptor<Integer> clickOperationListener) {
        this.clickOperationListener = clickOperationListener;
    }

    /**
     * Pairs a card's clickable view with the arrow image that marks it as selected.
     */
    @Keep
    public static final class Card {
        public View clickedView;
        public ImageView arrow;

        public Card(View clickedView, ImageView arrow) {
            this.clickedView = clickedView;
            this.arrow = arrow;
        }
    }
}
