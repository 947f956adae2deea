/*
 * Shows the report for one exercise, reached through either route. onCreate styles the status bar,
 * shows a dialog and requests the report through ApiFactory4 for tiCourse and exerciseId. On
 * success it fills the content area and bottom bar and tracks the page view; on failure it shows a
 * toast and finishes, and it dismisses the dialog in both cases. fillReportContent turns the
 * report into an ordered list of section data objects and lets a RendererRegistry match each data
 * class to a render. The bottom bar adds a continue button only for the home keypoint flow with
 * the expected intent extras.
 */
package com.vallenix.android.split.gwy.question.exercise.report.shenlun;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.advert.RecLectureUtils;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.exercise.report.AdvertRender;
import com.vallenix.android.split.gwy.question.exercise.report.AnalysisVideoRender;
import com.vallenix.android.split.gwy.question.exercise.report.CapacityChangeRender;
import com.vallenix.android.split.gwy.question.exercise.report.ScoreDistributionRender;
import com.vallenix.android.split.gwy.question.exercise.report.ScoreRender;
import com.vallenix.android.split.gwy.question.exercise.report.ScoreStatisticsRender;
import com.vallenix.android.split.gwy.question.exercise.report.TimeAnalysisRender;
import com.vallenix.android.split.question.common.data.shenlun.report.ShenlunExerciseReport;
import com.vallenix.android.split.question.common.report.view.SolutionBar;
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ApiFactory4;
import unnamed.ApiRequest;
import unnamed.CollectionUtils;
import unnamed.NumberFormatter;
import io.reactivex.Observable;
import unnamed.RendererRegistry;
import unnamed.Router;
import unnamed.WindowStyleUtils;

@Route(value = {"/shenlun/exercise/{exerciseId}/report", "/shenlun/report"}, priority = 2)
public class ShenlunReportActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.content_view)
    public LinearLayout contentView;
    @BindView(R.id.bottom_bar)
    public ViewGroup bottomBar;

    // Filled from either the route path or a request parameter; it also serves as the fallback id
    // for a report that lacks one.
    @PathVariable
    @RequestParam
    public long exerciseId;
    @PathVariable
    public String tiCourse = "shenlun";
    @RequestParam
    public String from;
    // Report types whose paper statistics, distribution and video sections are left out even when
    // a paper exists.
    public final List<Integer> excludedTypes = Arrays.asList(125, 128, 201, 202);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowStyleUtils.setTransparentStatusBar(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setLightStatusBar(getWindow());

        titleBar.setRightVisible(false);

        // Both onData and handleError dismiss this dialog, so every finished request closes it.
        getDialogManager3().show2(this, "");
        fetchReport(tiCourse, exerciseId).subscribe(new ApiObserverNew<ShenlunExerciseReport>() {
            @Override
            public void handleError(Throwable e) {
                super.handleError(e);
                getDialogManager3().dismissCurrent();
                ToastUtils.showShort(R.string.load_data_fail);
                finish();
            }

            @Override
            public void onData(ShenlunExerciseReport data) {
                // A response without an exercise id takes the id from the route; openAnalysis
                // later reads it from the report.
                if (data.getExerciseId() == 0) {
                    data.setExerciseId(exerciseId);
                }
                fillReportContent(tiCourse, data, contentView);
                addBottomBar(data, bottomBar);
                ExerciseEventUtils.trackReportPageview(data);
                getDialogManager3().dismissCurrent();
            }
        });
        // Attached whatever the request outcome, using the same exercise id as the fetch.
        new LearnTimeCollecter(tiCourse, this).attachReport(1, exerciseId);
    }

    public Observable<ShenlunExerciseReport> fetchReport(String course, long exerciseId) {
        return ApiFactory4.getApi(course)
                .getShenlunExerciseReport(exerciseId);
    }

    // Sections are handed to registry.render in the order they are added to renders. Three
    // sections are always present (score, summary, advert); the other four are conditional, so the
    // list holds three to seven items.
    public void fillReportContent(String course, ShenlunExerciseReport report, LinearLayout contentView) {
        boolean bHasPaper = report.getPaperId() > 0;

        List renders = new ArrayList<>();

        // Score divided by full mark; for example, 60 out of 100 gives 0.6 as scorePercent.
        float scorePercent = (float) (report.getScore() / report.getDFullMark());
        ScoreRender.Data data = new ScoreRender.Data(
                "得分",
                "" + NumberFormatter.format(report.getScore()),
                "/" + report.getDFullMark(),
                scorePercent,
                report.getDifficulty()
        );
        // The submit time is shown when it is positive; otherwise the report's creation time is
        // used.
        long showTime = report.getSubmitTime() > 0 ? report.getSubmitTime() : report.getCreatedTime();
        data.append(R.drawable.question_report_type_icon,
                        "练习类型：",
                        report.getName())
                .append(R.drawable.question_report_submit_time_icon,
                        "交卷时间：",
                        ScoreRender.formatTime(showTime));

        renders.add(data);


        if (bHasPaper && !excludedTypes.contains(report.getType())) {

            // Three label/value rows: highest score (labelled differently for type 1), average
            // score and the percentage of candidates beaten. Each value is coloured with a span,
            // and the percent sign is drawn at about 54% of the number's size.
            CharSequence[][] statistics = new CharSequence[3][2];
            statistics[0][0] = report.getType() == 1 ? "试卷最高分" : "最高分";
            statistics[0][1] = new SpanUtils()
                    .append(NumberFormatter.format(report.getPaperHighestScore()) + "分")
                    .setForegroundColor(getResources().getColor(R.color.fb_yellow))
                    .create();

            statistics[1][0] = "平均分";
            statistics[1][1] = new SpanUtils()
                    .append(NumberFormatter.format(report.getPaperAverageScore()) + "分")
                    .setForegroundColor(getResources().getColor(R.color.fb_blue))
                    .create();

            statistics[2][0] = "已击败考生";
            statistics[2][1] = new SpanUtils()
                    .append(NumberFormatter.format(report.getPaperScoreRank()))
                    .setForegroundColor(getResources().getColor(R.color.option_solution_bg_correct))
                    .append("%")
                    .setFontProportion(0.5416667f)
                    .setForegroundColor(getResources().getColor(R.color.option_solution_bg_correct))
                    .create();

            renders.add(new ScoreStatisticsRender.Data(statistics));

            // A spread of zero or below leaves the distribution chart out.
            if (report.getPaperScoreSigma() > 0.0) {
                renders.add(new ScoreDistributionRender.Data(
                        "得分分布图",
                        report));
            }

            renders.add(new AnalysisVideoRender.Data(course, report.paperId));
        }

        renders.add(new ShenlunExerciseSummaryRender.ExerciseSummaryData(
                report,
                false
        ));

        if (CollectionUtils.hasItems(report.getKeypoints())) {
            renders.add(new CapacityChangeRender.Data(
                    report.getKeypoints()
            ));
        }

        renders.add(new AdvertRender.Data(RecLectureUtils.Type.EXERCISE, course, report.getExerciseId()));

        // Maps each data class to the render class that draws it; ScoreRender.Data is drawn by
        // ShenlunScoreRender rather than ScoreRender.
        RendererRegistry registry = new RendererRegistry();
        registry.register(ScoreRender.Data.class, ShenlunScoreRender.class);
        registry.register(TimeAnalysisRender.Data.class, TimeAnalysisRender.class);
        registry.register(AnalysisVideoRender.Data.class, AnalysisVideoRender.class);
        registry.register(CapacityChangeRender.Data.class, CapacityChangeRender.class);
        registry.register(ScoreStatisticsRender.Data.class, ScoreStatisticsRender.class);
        registry.register(ShenlunExerciseSummaryRender.ExerciseSummaryData.class, ShenlunExerciseSummaryRender.class);

        registry.render(getSelf(), getSelf(), contentView, renders);
    }

    // Clears the bar first so repeated calls do not stack bars. With a continue listener, the bar
    // gets the "查看批改详情" button followed by "继续做题"; otherwise it gets a single "查看批改详情" button.
    public void addBottomBar(ShenlunExerciseReport report, ViewGroup group) {
        group.removeAllViews();

        SolutionBar solutionBar = new SolutionBar(group.getContext());
        View.OnClickListener listenerSolution = view -> openAnalysis(report, view);
        View.OnClickListener listenerContinue = createKeypointListener();

        if (listenerContinue != null) {
            solutionBar.bindButtons("查看批改详情", "继续做题", listenerSolution, listenerContinue);
        } else {
            solutionBar.bindButtons(null, "查看批改详情", null, listenerSolution);
        }

        group.addView(solutionBar);
    }

    // Returns null unless from is "home.keypoint", the intent's sheetType is "3" and its
    // keypointId is not blank; a null result means no continue button.
    public final View.OnClickListener createKeypointListener() {
        View.OnClickListener listenerContinue = null;
        if (TextUtils.equals("home.keypoint", from)
                && getIntent() != null){
            String keypointId = getIntent().getStringExtra("keypointId");
            String sheetType = getIntent().getStringExtra("sheetType");
            if (TextUtils.equals(sheetType, String.valueOf(3))
                    && !CollectionUtils.isBlank(keypointId)) {
                listenerContinue = view ->
                        startCreateExercise(sheetType, keypointId, view);

            }
        }

        return  listenerContinue;
    }

    @SensorsDataInstrumented
    private void startCreateExercise(String sheetType, String keypointId, View view) {
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/shenlun/exercise/create")
                .putParam("sheetType", sheetType)
                .putParam("keypointId", keypointId)
                .putParam("from", from)
                .build();
        Router.getInstance().route(this, request);
        // Closes this report 300 ms after routing to the new exercise, through a runnable posted
        // on the bottom bar.
        bottomBar.postDelayed(this::finish, 300);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openAnalysis(ShenlunExerciseReport report, View view) {
        long exerciseId = report.getExerciseId();
        // Builds "/<tiCourse>/analysis" (for example "/shenlun/analysis" with the default course)
        // and carries the report's exercise id.
        Router.getInstance().route(getSelf(), new ApiRequest.Builder()
                .setUrl(String.format("/%s/analysis", tiCourse))
                .putParam("exerciseId", exerciseId)
                .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.split_question_report_activity;
    }

    @Override
    public boolean isNightThemeEnabled() {
        return true;
    }

    @Override
    public String getPageName() {
        return "practice.report";
    }
}
