/*
 * Base screen for an ability-exercise report. In onCreate it gets a view model from the subclass,
 * observes its load states and, unless the model already holds a report, shows a loading dialog
 * and requests the report for the subclass's course and exercise id. On success it draws either a
 * star animation or an animated forecast score, then the statistics, an answer-card grid, the
 * optional section-words button and a practice analytics event; on failure it closes the screen.
 * Subclasses supply the course, exercise id, view model and question opening, and can hook
 * onReportReady. The header image and statistics width follow the screen width and are re-applied
 * on every configuration change.
 */
package com.vallenix.android.cet.exercise.ability.report;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.cet.common.exercise.common.CetReportActivity;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.data.AbilityExercise;
import com.vallenix.android.cet.exercise.ability.data.AbilityReport;
import com.vallenix.android.cet.exercise.ability.view.ForecastScoreView;
import com.vallenix.android.cet.exercise.data.ExerciseReport;
import com.vallenix.android.cet.exercise.databinding.CetExerciseAbilityReportActivityBinding;
import com.vallenix.android.cet.question.view.CetSingleOptionButton;
import com.vallenix.android.lib.dynamic.res.loader.DynamicSvgaLoader;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.viewbinding.ViewBinding;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AbilitySkipTips;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.CollectionConverter;
import unnamed.DensityUtils;
import unnamed.ExerciseRouteHelper;
import unnamed.ForecastInfoPopup;
import com.vallenix.android.cet.exercise.common.AnswerCardHelper;
import unnamed.ResourceStatus;
import unnamed.Router;
import unnamed.StatusBarUtils;
import com.opensource.svgaplayer.SVGADrawable;
import unnamed.ViewUtils5;
import unnamed.ConstraintRatioUtils;

public abstract class BaseReportActivity extends CetReportActivity {

    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.home_title_bg)
    public View titleBg;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.report_head_bg)
    public ConstraintLayout headBgView;
    @BindView(R.id.star_svga)
    public SVGAImageView starSvga;
    @BindView(R.id.result_comment_view)
    public TextView commentView;
    @BindView(R.id.forecast_score_view)
    public ForecastScoreView forecastScoreView;
    @BindView(R.id.ability_diff_container)
    public LinearLayout abilityDiffContainer;
    @BindView(R.id.stat_correct_ratio_view)
    public TextView statCorrectRatioView;
    @BindView(R.id.stat_correct_ratio_title)
    public TextView statCorrectRatioTitleView;
    @BindView(R.id.stat_time_view)
    public TextView statTimeView;
    @BindView(R.id.stat_question_num_view)
    public TextView statQuestionNumView;
    @BindView(R.id.answer_card_layout)
    public FrameLayout answerCardLayout;
    @BindView(R.id.view_solution_btn)
    public TextView viewSolutionBtn;
    @BindView(R.id.solution_btn)
    public TextView solutionBtn;
    @BindView(R.id.exercise_btn)
    public TextView exerciseBtn;

    @ViewBinding
    public CetExerciseAbilityReportActivityBinding binding;

    /**
     * Created once in onCreate by createViewModel; if it already holds a report when the screen is
     * created, no new request is sent and rendering waits for the next state event.
     */
    public ReportViewModel viewModel;
    /**
     * Makes showReport show the skip-error tip at most once per activity instance, even when a
     * later success event draws the report again.
     */
    public boolean errorTipShown = false;

    public abstract String getCourse();

    public abstract long getExerciseId();

    public abstract ReportViewModel createViewModel();

    /**
     * Receives the answer-card index, which counts the warm-up answers first and then the main
     * answers, so with two warm-ups index 2 is main question 1.
     */
    public abstract void openQuestion(int index);

    @Override
    public int getLayoutId() {
        return R.layout.cet_exercise_ability_report_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyLightStyle(getWindow());
        // Binding comes from the root view of the layout already set up by super.onCreate, so it
        // must follow that call; updateHeadLayout below reads it.
        binding = CetExerciseAbilityReportActivityBinding.bind(findViewById(R.id.rootView));
        viewModel = createViewModel();
        // The observer is tied to this activity's lifecycle and is registered before the request,
        // so the request's state changes reach handleLoadState.
        viewModel.getStateEvents().observe(this, this::handleLoadState);
        if (viewModel.getReport() == null) {
            requestReport();
        }
        updateHeadLayout(getResources().getConfiguration());
        addOnConfigurationChangedListener(this::updateHeadLayout);
    }

    /**
     * Picks one of three header sizes from screenWidthDp: above 840 the landscape image at
     * 2560:520 with the statistics line at 85% width, 601 to 840 the pad image at 1698:520 and
     * 90%, 600 or less the phone image at 750:520 and 75%. For example, 700dp selects the pad
     * variant.
     */
    public void updateHeadLayout(@NonNull Configuration newConfig) {
        final int sw = newConfig.screenWidthDp;
        if (sw > 840) {
            binding.topCardImage.setImageResource(R.drawable.cet_exercise_ability_report_head_bg_land);
            ConstraintRatioUtils.setDimensionRatio(binding.topCardImage, "H,2560:520");
            ConstraintRatioUtils.setWidthPercent(binding.statisticsLayoutLine, 0.85f);
        } else if (sw > 600) {
            binding.topCardImage.setImageResource(R.drawable.cet_exercise_ability_report_head_bg_pad);
            ConstraintRatioUtils.setDimensionRatio(binding.topCardImage, "H,1698:520");
            ConstraintRatioUtils.setWidthPercent(binding.statisticsLayoutLine, 0.9f);
        } else {
            binding.topCardImage.setImageResource(R.drawable.cet_exercise_ability_report_head_bg);
            ConstraintRatioUtils.setDimensionRatio(binding.topCardImage, "H,750:520");
            ConstraintRatioUtils.setWidthPercent(binding.statisticsLayoutLine, 0.75f);
        }
    }

    /**
     * Places one answer button in the FrameLayout by margins alone, so the layout must already
     * have a measured width, which is why showReport posts the fill. Worked example: card width
     * 1000, item 100, gap 20 gives (1020)/(120)=8 columns, 200 left over and a column gap of
     * 200/7=28; index 9 then sits in column 1, row 1 with leftMargin 128. A positive myPercent
     * shows a percentage instead of the solution state, and textSize 0 keeps the button's own
     * size.
     */
    public void addAnswerCardItem(final int index, String content, OptionButton.SolutionState solutionState, float myPercent, int textSize) {
        int itemSize = (int) getResources().getDimension(R.dimen.answer_card_item_width);
        int gap = DensityUtils.dp(20);
        // Items are laid out in a grid; the leftover width is spread evenly between the columns
        int cardWidth = answerCardLayout.getWidth() - answerCardLayout.getPaddingLeft() - answerCardLayout.getPaddingRight();
        int columnCount = (cardWidth + gap) / (gap + itemSize);
        int remain = cardWidth - itemSize * columnCount;
        int hGap = columnCount > 1 ? remain / (columnCount - 1) : 0;
        CetSingleOptionButton normal = new CetSingleOptionButton(this);

        FrameLayout.LayoutParams itemLp = new FrameLayout.LayoutParams(
                itemSize,
                itemSize
        );
        itemLp.leftMargin = (itemSize + hGap) * (index % columnCount);
        // Rows use a fixed dp(20) gap while the column gap stretches to fill the width.
        itemLp.topMargin = (itemSize + DensityUtils.dp(20)) * (index / columnCount);

        answerCardLayout.addView(normal, itemLp);
        if (textSize > 0) {
            normal.setTextSize(textSize);
        }
        if (myPercent > 0) {
            normal.showPercent(content, myPercent);
        } else {
            normal.bindSolution(content, solutionState);
        }
        normal.setOnClickListener(v -> {
            onAnswerCardItemClick(index, v);
        });
    }

    /**
     * Opens the question for this card position, then reports the click to the analytics helper.
     */
    @SensorsDataInstrumented
    private void onAnswerCardItemClick(int index, View v) {
        openQuestion(index);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The loading dialog shown here is dismissed in handleLoadState on both success and failure.
     */
    public void requestReport() {
        dialogManager.show2(this, "");
        viewModel.loadReport(getCourse(), getExerciseId());
    }

    /**
     * Empty hook run near the end of showReport; the answer card is only scheduled at that point,
     * not yet filled.
     */
    public void onReportReady(AbilityReport report) {

    }

    /**
     * Parsing is asynchronous; on completion the animation plays once and keeps its last frame, so
     * the final star count stays on screen. A parse error is ignored and leaves the view empty.
     */
    public final void loadStarSvga(final SVGAImageView svgaImageView, String path) {
        DynamicSvgaLoader.parse(new SVGAParser(this), path, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.setLoops(1);
                svgaImageView.setClearsAfterStop(false);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Handles three cases: failure dismisses the dialog and closes the screen; a state that is
     * neither failed nor successful does nothing; success dismisses the dialog and draws the
     * report if the view model holds one.
     */
    public final void handleLoadState(ResourceStatus state) {
        if (state.isFailed()) {
            dialogManager.dismissCurrent();
            finish();
            return;
        }

        if (!state.isSuccess()) {
            return;
        }

        dialogManager.dismissCurrent();
        AbilityReport report = viewModel.getReport();
        if (report == null) {
            return;
        }

        showReport(report);
    }

    /**
     * Draws the header (stars or forecast score), statistics, answer card, section-words button
     * and tracking in that order, then calls the subclass hook and the one-time tip.
     */
    public void showReport(AbilityReport report) {
        if (report.isShowStar()) {
            int starCount = report.getStarCount();
            showStar(report.getTitle(), starCount);
        } else {
            int newForecastScore = (int) report.getForecastScore();
            int oldForecastScore = this.forecastScoreView.getScoreNum();
            // Animates for 666 only when the new score differs from the one the view shows, so
            // drawing the same score again does not replay the animation.
            int animProgress = oldForecastScore == newForecastScore ? 0 : 666;
            showForecastScore(report, animProgress);
        }

        showStatistics(report);

        answerCardLayout.removeAllViews();
        // The fill runs after the layout pass so answerCardLayout has a width; fillAnswerCard
        // clears again, so repeated posts never duplicate items.
        answerCardLayout.post(() -> refillAnswerCard(report));
        setupViewSolutionButton(report);
        trackPractice(report);

        onReportReady(report);

        if (!this.errorTipShown) {
            this.errorTipShown = true;
            AbilitySkipTips.showErrorTip(this);
        }
    }

    private void refillAnswerCard(AbilityReport report) {
        fillAnswerCard(report);
    }

    /**
     * Warm-up answers come first, each labelled with the warm-up string at the answer-card text
     * size; main answers follow, numbered from 1 while the index keeps counting. With 2 warm-ups
     * and 3 answers, indexes 0 and 1 are warm-ups and 2, 3, 4 are labelled 1, 2, 3. A missing
     * exercise report or answer list adds no main items.
     */
    public void fillAnswerCard(AbilityReport report) {
        answerCardLayout.removeAllViews();
        int answerTextSize = (int) getResources().getDimension(R.dimen.cet_exercise_answer_card_text);
        int index = 0;
        if (report.getPreExerciseReportVO() != null) {
            for (ExerciseReport.Answer answer : report.getPreExerciseReportVO().getAnswers()) {
                addAnswerCardItem(
                        index,
                        getString(R.string.cet_exercise_warmup),
                        AnswerCardHelper.getSolutionState(answer),
                        AnswerCardHelper.getScoreRatio(answer, report.getPreExerciseReportVO()),
                        answerTextSize
                );
                index ++;
            }
        }

        int questionNo = 1;
        List<ExerciseReport.Answer> answers = null;
        if (report.getExerciseReportVO() != null) {
            answers = report.getExerciseReportVO().getAnswers();
        }
        if (answers == null) {
            answers = new ArrayList<>();
        }
        for (ExerciseReport.Answer answer : answers) {
            addAnswerCardItem(
                    index,
                    String.valueOf(questionNo),
                    AnswerCardHelper.getSolutionState(answer),
                    AnswerCardHelper.getScoreRatio(answer, report.getExerciseReportVO()),
                    0
            );
            questionNo ++;
            index ++;
        }
    }

    public final void showForecastScore(AbilityReport report, int animDuration) {
        titleBar.setTitle(report.getTitle());
        headBgView.setVisibility(View.VISIBLE);
        forecastScoreView.setVisibility(View.VISIBLE);
        int forecastDiff = (int) report.getForecastDiffScore();
        // Builds the signed difference text, for example 12 gives "+12" and -5 gives "-5".
        String sign = forecastDiff > 0 ? "+" : "-";
        String scoreIncrease = String.format(Locale.getDefault(), "%s%d", sign, Math.abs(forecastDiff));
        forecastScoreView.showIncrease(
                (int) report.getFullScore(),
                (int) report.getForecastScore(),
                forecastDiff,
                scoreIncrease,
                true,
                animDuration
        );
        forecastScoreView.setInfo("我的预测分", R.drawable.cet_exercise_forecast_arrow, this::onForecastInfoClick);
        // The title-fade scroll listener is installed only in the forecast-score branch, not in
        // the star branch.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::updateTitleAlpha);
    }

    @SensorsDataInstrumented
    private void onForecastInfoClick(View v) {
        openForecastReport();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Keeps the button only when the exercise report has type 85, giving it the section-words
     * text, padding and click handler; a missing report or any other type hides it.
     */
    public final void setupViewSolutionButton(AbilityReport report) {
        ExerciseReport exerciseReport = report == null ? null : report.getExerciseReportVO();
        if (exerciseReport == null || exerciseReport.getType() != 85) {
            viewSolutionBtn.setVisibility(View.GONE);
            return;
        }
        viewSolutionBtn.setText("查看本节单词 >");
        ViewUtils5.setPadding(viewSolutionBtn, DensityUtils.dp(20.f), DensityUtils.dp(40.f), DensityUtils.dp(40.f), DensityUtils.dp(20.f));
        viewSolutionBtn.setOnClickListener(this::openSectionWords);
    }

    /**
     * Clamps the star count to 1..3 before choosing the asset: 0 or negative gives 1, 5 gives 3, 2
     * gives 2 and loads cet_exercise_ability_star2.svga.
     */
    public final void showStar(String content, int starCount) {
        commentView.setVisibility(View.VISIBLE);
        commentView.setText(content);
        starSvga.setVisibility(View.VISIBLE);
        int safeCount = 1;
        if (starCount >= 1) {
            safeCount = starCount;
        }
        if (starCount > 3) {
            safeCount = 3;
        }
        loadStarSvga(starSvga, String.format(Locale.getDefault(), "cet_exercise_ability_star%d.svga", safeCount));
    }

    public final void showStatistics(AbilityReport report) {
        statCorrectRatioTitleView.setVisibility(View.VISIBLE);
        statCorrectRatioTitleView.setOnClickListener(this::onRatioTitleClick);
        // The ratio is truncated, not rounded: 0.876 shows as 87%.
        int accuracyInt = (int) (report.getRightRatio() * 100.0);
        statCorrectRatioView.setText(accuracyInt + "%");
        SpannableString durationSs = buildStatSpan(report.getElapsedTime() + "秒", "\n用时");
        statTimeView.setText(durationSs);
        // The question-count view is set only when an exercise report exists.
        if (report.getExerciseReportVO() != null) {
            SpannableString questionSs = buildStatSpan(report.getExerciseReportVO().getQuestionCount() + "题", "\n练习题目");
            statQuestionNumView.setText(questionSs);
        }
    }

    /**
     * Styles the value part at 18sp in the title colour and the rest, including its leading line
     * break, at 13sp in the secondary colour; for "30秒" plus "\n用时" the first two characters get
     * the large style.
     */
    public final SpannableString buildStatSpan(String value, String unitWithPrefix) {
        SpannableString ss = new SpannableString(value + unitWithPrefix);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(DensityUtils.sp2px(18));
        ss.setSpan(ass, 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.cet_exercise_report_option_title));
        ss.setSpan(foregroundColorSpan, 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ass = new AbsoluteSizeSpan(DensityUtils.sp2px(13));
        ss.setSpan(ass, value.length(), value.length() + unitWithPrefix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.cet_exercise_report_source));
        ss.setSpan(foregroundColorSpan, value.length(), value.length() + unitWithPrefix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @SensorsDataInstrumented
    private void onRatioTitleClick(View v) {
        showForecastInfoPopup();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void showForecastInfoPopup() {
        ForecastInfoPopup popup = new ForecastInfoPopup(getSelf());
        popup.showAsDropDown(statCorrectRatioTitleView);
    }

    /**
     * Fades the title background in with scrolling: bottom 200 and scrollY 50 give alpha 0.25, and
     * any scroll past the bottom gives 1. Returns early while the bottom is 0 or less so the
     * division never runs before layout.
     */
    private void updateTitleAlpha(NestedScrollView nsv, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (titleBg.getBottom() <= 0) {
            return;
        }
        float alpha = 0;
        if (scrollY > titleBg.getBottom()) {
            alpha = 1;
        } else {
            alpha = scrollY / (float) titleBg.getBottom();
        }
        titleBg.setAlpha(alpha);
    }

    @SensorsDataInstrumented
    private void openSectionWords(View view) {
        ExerciseRouteHelper.startWordList(
                getSelf(),
                getCourse(),
                getExerciseId(),
                ""
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Missing ability or exercise data falls back to empty objects so the event is still sent; the
     * rate is correct count times 100 over question count, truncated, so 7 of 9 gives 77.
     */
    public void trackPractice(AbilityReport report) {
        if (report == null) {
            return;
        }
        AbilityExercise abilityExercise = CollectionConverter.orDefault(report.getAbilityExerciseVO(), new AbilityExercise());
        ExerciseReport exerciseReport = CollectionConverter.orDefault(report.getExerciseReportVO(), new ExerciseReport());
        int allAnswerCount = exerciseReport.getCorrectCount();
        int questionCount = exerciseReport.getQuestionCount();
        int practiceCorrectRate = (int) (allAnswerCount * 100f / questionCount);
        AnalyticsEventBuilder.obtain()
                .putString("practice_type", abilityExercise.getAbilityName())
                .putNumber("practice_time", report.getElapsedTime())
                .putNumber("practice_correct_rate", practiceCorrectRate)
                .submitRaw("yingyu_practice");
    }

    /**
     * Opens the forecast report route for the current course, e.g. course "abc" gives
     * "/abc/forecast/report", then logs a tracking event by its fixed topic id with a channel tag.
     */
    public final void openForecastReport() {
        Router.getInstance().open(
                getSelf(),
                String.format("/%s/forecast/report", getCourse())
        );
        final long PRE_EVAL_RESULT_TOPIC_ID = 50011009L;
        AnalyticsTracker.trackById(PRE_EVAL_RESULT_TOPIC_ID,
                "channel", "评估能力结果页"
        );
    }

}
