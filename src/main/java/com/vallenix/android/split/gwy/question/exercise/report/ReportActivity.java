/*
 * Shows the result page for a submitted exercise. onCreate registers item renderers, starts
 * learning-time collection, shows a loading dialog and fetches the report for the routed course
 * and exercise id. When the report arrives, onData builds an ordered list of item data objects,
 * one way for reports with a positive paper id and another for the rest. It hands the list to the
 * registry to render into contentView and wires the bottom bar to the solution pages. The report
 * is kept in exerciseReport for the share flow, so the share button stays hidden until a load
 * succeeds, and a failed load toasts and closes the page.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.advert.RecLectureUtils;
import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.utils.ShareHelper;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.data.MixReport;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.Function2;
import unnamed.ShareChannel;
import unnamed.UrlEncoder;
import unnamed.NumberFormatter;
import unnamed.CollectionUtils;
import unnamed.ListUtils;
import unnamed.ApiUrls;
import unnamed.SolutionBarHelper;
import unnamed.ShareDialog;
import unnamed.RendererRegistry;
import unnamed.ComplainShareHandler;
import unnamed.Router;
import unnamed.ServiceLocator8;
import unnamed.WindowStyleUtils;
import unnamed.ShareApi;
import unnamed.ApiFactory4;
import unnamed.AnswerTimeTypeDialog;

/**
 * The first pattern carries the exercise id in the path and the second does not, which is why
 * exerciseId below is marked both as a path variable and as a request parameter.
 */
@Route(value = {"/{tiCourse}/exercise/{exerciseId}/report", "/{tiCourse}/report"}, priority = 1000)
public class ReportActivity extends BaseActivity {
    // These three views are assigned directly by ReportActivity_ViewBinding, so they must stay
    // non-private and carry the same ids used there.
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.content_view)
    public LinearLayout contentView;
    @BindView(R.id.bottom_bar)
    public ViewGroup bottomBar;
    @PathVariable
    @RequestParam
    public long exerciseId;
    @PathVariable
    public String tiCourse;
    // When true, the share button is never made visible after loading.
    @RequestParam
    public boolean disableShare;
    // Forwarded unchanged into the solution URLs, and also compared with sourceType to derive the
    // supportTxyVideo flag.
    @RequestParam
    public int from;

    // The value of from that makes that flag true for the answer card and the solution routes.
    public final int sourceType = 22;

    // Created in onCreate and used once, in onData, to turn the item list into views inside
    // contentView.
    public RendererRegistry adapter;
    // Null until the report loads; showShareDialog returns early while it is null, and
    // getShareInfo reads its paper id, exercise id and share URL.
    public ExerciseReport exerciseReport;
    @RequestParam
    private boolean hideSolution;

    @Override
    public int getLayoutId() {
        return R.layout.split_question_report_activity;
    }

    @Override
    public boolean isNightThemeEnabled() {
        return true;
    }

    @Override
    public String getPageId() {
        return "practice.report";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent and lets the page draw underneath it.
        WindowStyleUtils.setTranslucent(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.setLightStatusBar(getWindow());
        // Hidden at first and shown only after a successful load, unless disableShare is set,
        // because sharing needs exerciseReport.
        titleBar.setRightVisible(false);
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                showShareDialog();
            }
        });
        // Only these three item data classes are registered on the registry here.
        adapter = new RendererRegistry();
        adapter.register(TimeAnalysisRender.Data.class, TimeAnalysisRender.class);
        adapter.register(AnalysisVideoRender.Data.class, AnalysisVideoRender.class);
        adapter.register(CapacityChangeRender.Data.class, CapacityChangeRender.class);

        new LearnTimeCollecter(tiCourse, this).attachReport(1, exerciseId);

        // Dismissed on both outcomes below: in handleError and at the end of onData.
        getDialogManager().show2(this, "");
        ApiFactory4.getApi(tiCourse)
                .getExerciseReport(exerciseId)
                .subscribe(new ApiObserverNew<MixReport>() {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        getDialogManager().dismissCurrent();
                        ToastUtils.showShort(R.string.load_data_fail);
                        finish();
                    }

                    @Override
                    public void onData(final MixReport report) {
                        // Stored first so the share flow can use the report once the button
                        // appears.
                        exerciseReport = report;
                        List<Object> items = new ArrayList<>();
                        // Reports with a positive paper id get the score, statistics, video,
                        // distribution, summary, capacity and chaptered answer card sections; all
                        // others take the else branch.
                        if (report.getPaperId() > 0) {
                            // The score is divided by the full mark before the float cast, so a
                            // score of 60 out of 100 gives 0.6.
                            float percent = (float) (report.getScore() / report.getFullMark());
                            ScoreRender.Data scoreData = new ScoreRender.Data("得分", NumberFormatter.format(report.getScore()) + "", "/" + report.getFullMarkStr(), percent,
                                    report.getDifficulty());
                            // A non-positive submit time falls back to the created time; a submit
                            // time of 0 shows the created time instead.
                            long submitTime = report.getSubmitTime() > 0 ? report.getSubmitTime() : report.getCreatedTime();
                            scoreData.append(R.drawable.question_report_type_icon, "练习类型：", report.getName())
                                    .append(R.drawable.question_report_submit_time_icon, "交卷时间：", ScoreRender.formatTime(submitTime));
                            items.add(scoreData);

                            // Three rows of label and value cells for ScoreStatisticsRender.
                            CharSequence[][] statisticsData = new CharSequence[3][2];
                            // The first label differs when the report type is 1.
                            statisticsData[0][0] = report.getType() == 1 ? "试卷最高分" : "最高分";
                            statisticsData[0][1] = new SpanUtils().append(NumberFormatter.format(report.getPaperHighestScore()) + "分")
                                    .setForegroundColor(getResources().getColor(R.color.fb_yellow)).create();
                            statisticsData[1][0] = "平均分";
                            statisticsData[1][1] = new SpanUtils().append(NumberFormatter.format(report.getPaperAverageScore()) + "分")
                                    .setForegroundColor(getResources().getColor(R.color.fb_blue)).create();
                            statisticsData[2][0] = "已击败考生";
                            // The rank is followed by a percent sign at about 0.54 of the font
                            // size; the colour is set again after the second append because
                            // SpanUtils applies each style call to the most recently appended
                            // text.
                            statisticsData[2][1] = new SpanUtils().append(NumberFormatter.format(report.getPaperScoreRank()))
                                    .setForegroundColor(getResources().getColor(R.color.option_solution_bg_correct)).append("%").setFontProportion(0.5416667f)
                                    .setForegroundColor(getResources().getColor(R.color.option_solution_bg_correct)).create();
                            items.add(new ScoreStatisticsRender.Data(statisticsData));

                            // 解析视频
                            items.add(new AnalysisVideoRender.Data(tiCourse, report.paperId));

                            // 得分分布
                            if (report.getPaperScoreSigma() > 0) {
                                // Only added when the paper's score sigma is positive; a sigma of
                                // 0 skips the distribution chart.
                                items.add(new ScoreDistributionRender.Data("得分分布图", report));
                            }

                            // Hook for extra items, placed before the summary on both paths; it
                            // adds nothing here.
                            addExtraItems(items);
                            items.add(new ExerciseSummaryRender.Data(report));
                            // 用户能力变化
                            if (shouldShowCapacityChange(report)) {
                                items.add(new CapacityChangeRender.Data(report.getKeypoints()));
                            }
                            // The same answer list is handed to the answer card.
                            List userAnswers = ListUtils.asList(report.getAnswers());
                            List<Boolean> isCorrects = new ArrayList<Boolean>();
                            List<QuestionAnalysis> analyses = report.getQuestionAnalyses();
                            // The paper card gets chapters and per-question analyses; the
                            // non-paper card below passes null for both.
                            items.add(new AnswerCardRender.Data(tiCourse, report.chapters, userAnswers, analyses,
                                    AnswerCardRender.Data.buildClickListener(getSelf(), tiCourse, exerciseId,
                                            from == sourceType, hideSolution)));
                        } else {
                            ScoreRender.Data scoreData;

                            // With at least one subjective answer, the header shows score over
                            // full mark; otherwise it shows correct count over question count.
                            if (report.subjectAnswerCount > 0) {
                                float percent = (float) (report.getScore() / report.getFullMark());
                                scoreData = new ScoreRender.Data("得分", NumberFormatter.format(report.getScore()) + "", "/" + report.getFullMarkStr(), percent,
                                        report.getDifficulty());
                            } else {
                                // 8 correct out of 10 questions shows 8 over 10 with a ratio of
                                // 0.8.
                                float percent = report.getCorrectCount() * 1.0f / report.getQuestionCount();
                                scoreData = new ScoreRender.Data("答对", report.getCorrectCount() + "", "/" + report.getQuestionCount(), percent,
                                        report.getDifficulty());
                            }

                            long submitTime = report.getSubmitTime() > 0 ? report.getSubmitTime() : report.getCreatedTime();
                            scoreData.append(R.drawable.question_report_type_icon, "练习类型：", report.getName())
                                    .append(R.drawable.question_report_submit_time_icon, "交卷时间：", ScoreRender.formatTime(submitTime));
                            items.add(scoreData);

                            // The statistics block appears only when the correct-rate analysis is
                            // present.
                            if (report.answerCorrectRateAnalysis != null) {
                                CharSequence[][] statisticsData = new CharSequence[3][2];
                                statisticsData[0][0] = "最高正确率";
                                // The rate is multiplied by 100 before formatting, so 0.75 is
                                // passed on as 75 and followed by a smaller percent sign.
                                statisticsData[0][1] = new SpanUtils()
                                        .append(NumberFormatter.formatPercent(report.answerCorrectRateAnalysis.highestCorrectRate * 100))
                                        .setForegroundColor(getResources().getColor(R.color.fb_yellow)).append("%").setFontProportion(0.5416667f).setForegroundColor(getResources().getColor(R.color.fb_yellow)).create();
                                statisticsData[1][0] = "平均正确率";
                                statisticsData[1][1] = new SpanUtils()
                                        .append(NumberFormatter.formatPercent(report.answerCorrectRateAnalysis.avgCorrectRate * 100))
                                        .setForegroundColor(getResources().getColor(R.color.fb_blue)).append("%").setFontProportion(0.5416667f).setForegroundColor(getResources().getColor(R.color.fb_blue)).create();
                                statisticsData[2][0] = "击败人数比例";
                                statisticsData[2][1] = new SpanUtils()
                                        .append(NumberFormatter.formatPercent(report.answerCorrectRateAnalysis.beatRatio * 100))
                                        .setForegroundColor(getResources().getColor(R.color.option_solution_bg_correct)).append("%").setFontProportion(0.5416667f).setForegroundColor(getResources().getColor(R.color.option_solution_bg_correct)).create();
                                items.add(new ScoreStatisticsRender.Data(statisticsData));
                            }

                            // Declared once and never reassigned, so the lambda below and the
                            // answer card can both use it.
                            List userAnswers = ListUtils.asList(report.getAnswers());

                            if (report.answerTimeAnalysis != null) {
                                items.add(new TimeAnalysisRender.Data(report.getElapsedTime(), report.answerTimeAnalysis,
                                        (View v) -> {
                                            // On click, time buckets with a count of 0 are dropped
                                            // before the dialog opens, so counts of 3, 0 and 2
                                            // leave two buckets.
                                            List<ExerciseReport.AnswerTimeAnalysis.TimeItem> timeItems = new ArrayList<>();
                                            for (ExerciseReport.AnswerTimeAnalysis.TimeItem timeItem : report.answerTimeAnalysis.answerTimeItems) {
                                                if (timeItem.count > 0) {
                                                    timeItems.add(timeItem);
                                                }
                                            }
                                            new AnswerTimeTypeDialog(getSelf(), dialogManager, timeItems,
                                                    userAnswers, tiCourse, exerciseId, report.getType()).show();
                                        }));
                            }

                            items.add(new AnswerCardRender.Data(tiCourse, null, userAnswers, null,
                                    AnswerCardRender.Data.buildClickListener(getSelf(), tiCourse, exerciseId,
                                            from == sourceType, hideSolution)));

                            addExtraItems(items);
                            items.add(new ExerciseSummaryRender.Data(report));
                            // 用户能力变化
                            if (shouldShowCapacityChange(report)) {
                                items.add(new CapacityChangeRender.Data(report.getKeypoints()));
                            }

                            // Only the non-paper path adds this advert item.
                            items.add(new AdvertRender.Data(RecLectureUtils.Type.EXERCISE, tiCourse, exerciseId));
                        }
                        // Rendering happens only after every item is in the list, so the on-screen
                        // order is the order of the adds above.
                        adapter.render(getSelf(), getSelf(), contentView, items);
                        // Wires the solution buttons with the same supportTxyVideo and
                        // hideSolution values as the answer card.
                        bindBottomBar(bottomBar, tiCourse, exerciseId, report,
                                from == sourceType, hideSolution, from);
                        ExerciseEventUtils.trackReportPageview(report);
                        if (!disableShare) {
                            titleBar.setRightVisible(true);
                        }
                        getDialogManager().dismissCurrent();
                    }
                });
    }

    // Static so it can be called without this activity instance. The first listener opens all
    // solutions and the second adds onlyError=true; course abc, exercise 42, flags true and false
    // and from 22 give /abc/exercise/42/solution?supportTxyVideo=true&hideSolution=false&from=22.
    // Each click also records a tracking event labelled with the button.
    public static void bindBottomBar(ViewGroup bottomBar, String tiCourse, long exerciseId, ExerciseReport report,
            boolean supportTxyVideo, boolean hideSolution, int from) {
        SolutionBarHelper.addSolutionBar(bottomBar, report, view -> {
            Router.getInstance().open(bottomBar.getContext(),
                    String.format("/%s/exercise/%s/solution?supportTxyVideo=%s&hideSolution=%s&from=%s", tiCourse,
                            exerciseId, supportTxyVideo, hideSolution, from));
            ExerciseEventUtils.trackReportClick(report, "全部解析");
        }, view -> {
            Router.getInstance().open(bottomBar.getContext(),
                    String.format("/%s/exercise/%s/solution?onlyError=true&supportTxyVideo=%s&hideSolution=%s&from=%s",
                            tiCourse, exerciseId, supportTxyVideo, hideSolution, from));
            ExerciseEventUtils.trackReportClick(report, "错题解析");
        });
    }

    // True only for a non-null report whose keypoints contain at least one item; both paths check
    // it before adding the capacity item.
    public boolean shouldShowCapacityChange(ExerciseReport report) {
        return report != null && CollectionUtils.hasItems(report.getKeypoints());
    }

    // Empty hook that both paths call before the summary item, so subclasses can add items there.
    public void addExtraItems(List<Object> items) {

    }

    // Blocks until the share service emits its first value, asking for type 2 when the report has
    // a paper id and 3 otherwise. If the returned info has no image URL, the report's share URL is
    // used, or failing that a URL built from the shared id; with neither, it stays empty. The from
    // value is then set to 403, and a null result is passed through as null.
    private ShareInfo getShareInfo() throws Exception {
        ShareApi shareApi = ServiceLocator8.provideService();
        ShareInfo info = shareApi.getShareInfo(tiCourse, exerciseReport.paperId > 0 ? 2 : 3, exerciseReport.getExerciseId()).blockingFirst();
        if (info != null) {
            if (CollectionUtils.isEmpty(info.getImageUrl())) {
                if (CollectionUtils.isNotEmpty(exerciseReport.getShareUrl())) {
                    info.setImageUrl(exerciseReport.getShareUrl());
                } else if (CollectionUtils.isNotEmpty(info.getSharedId())) {
                    info.setImageUrl(buildShareImageUrl(tiCourse, exerciseReport, info));
                }
            }
            info.setFrom(403);
            return info;
        }
        return null;
    }

    public String buildShareImageUrl(String tiCourse, ExerciseReport report, ShareInfo info) {
        // Joins the Android base URL for the course with the URL-encoded shared id under a shares
        // path.
        return String.format("%s/shares/%s", ApiUrls.buildAndroidUrl(tiCourse), UrlEncoder.encode(info.getSharedId()));
    }

    private ShareChannel.ShareInfo2 createShareProvider(Integer shareChannel) {
        // Passes getShareInfo as a method reference, so the blocking fetch runs only when the
        // wrapped task runs, not when the provider is created.
        return ShareHelper.wrapShareTask(this::getShareInfo, shareChannel);
    }

    public final void showShareDialog() {
        if (exerciseReport == null) {
            return;
        }
        Function2<Integer, ShareChannel.ShareInfo2> currentAction = this::createShareProvider;
        // The dialog offers the channel ids in this array, and startShare below routes id 100 to
        // its own handler.
        new ShareDialog(this, dialogManager, currentAction, new int[]{0, 1, 4, 2, 3, 100}) {
            @Override
            public ShareChannel startShare(int shareType, ShareChannel.ShareInfo2 shareTask) {
                // 类型 100 使用单独的分享渠道
                if (shareType == 100) {
                    // Uses the exercise id from the route, passed as a string.
                    return new ComplainShareHandler(shareTask, 8L, String.valueOf(exerciseId));
                }
                return super.startShare(shareType, shareTask);
            }
        }.showDialog(true);
    }
}
