/*
 * Shows the report page after a CET English exercise. onCreate injects the launch extras into
 * params, asks the subclass's page creator for the report, and may fetch the questions before the
 * report is drawn. renderReport turns the report into an ordered list of render data for a shared
 * adapter, wires up the bottom bar and then sends daily-task, camp and analytics events. Share,
 * listening-material and back actions all read the report and questions fields that this path
 * fills in. Render-data types must be registered on the adapter before the report loads.
 */
package com.vallenix.android.module.yingyu.english.exercise.report;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.advert.RecLectureUtils;
import com.vallenix.android.business.cet.common.camp.exam.ExamCampSubmitUtil;
import com.vallenix.android.business.cet.common.dailytask.DailyTaskApi;
import com.vallenix.android.business.cet.common.exercise.common.CetExerciseActivity;
import com.vallenix.android.business.cet.common.exercise.studytime.StudyTimeStatisticsUtil;
import com.vallenix.android.business.split.question.data.BaseKeypoint;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.business.split.question.data.report.AnswerReport;
import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.cet.exercise.listen.ListenTrainingUtil;
import com.vallenix.android.cet.exercise.listen.data.MaterialData;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.utils.ShareHelper;
import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.module.yingyu.english.exercise.api.CetExerciseReport;
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams;
import com.vallenix.android.module.yingyu.english.exercise.report.render.CetAnalysisVideoRender;
import com.vallenix.android.module.yingyu.english.exercise.report.render.CetAnswerCardRender;
import com.vallenix.android.module.yingyu.english.exercise.report.render.CetExerciseSummaryRender;
import com.vallenix.android.module.yingyu.english.exercise.report.render.CetReportDataHelper;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.split.gwy.question.databinding.SplitQuestionReportActivityBinding;
import com.vallenix.android.split.gwy.question.exercise.report.AdvertRender;
import com.vallenix.android.split.gwy.question.exercise.report.AnalysisVideoRender;
import com.vallenix.android.split.gwy.question.exercise.report.CapacityChangeRender;
import com.vallenix.android.split.gwy.question.exercise.report.ScoreDistributionRender;
import com.vallenix.android.split.gwy.question.exercise.report.ScoreStatisticsRender;
import com.vallenix.android.split.gwy.question.exercise.report.TimeAnalysisRender;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.data.shenlun.report.ScoreAnalysis;
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import unnamed.AndroidApi;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsLogger;
import unnamed.ApiUrls;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.ConfigurationChangedView;
import unnamed.ConfigurationViewModel;
import unnamed.ListUtils;
import unnamed.LongListUtils;
import unnamed.MemoryLogger;
import unnamed.QuestionHelper;
import unnamed.QuestionLabels;
import unnamed.QuestionUtils;
import unnamed.ReportPageLauncher;
import unnamed.ReportRenderAdapter;
import unnamed.ReportViewHelper;
import unnamed.Router;
import unnamed.ServiceLocator8;
import unnamed.ShareChannel;
import unnamed.ShareDialog;
import unnamed.ExerciseApi6;
import unnamed.Function2;
import unnamed.UrlEncoder;
import unnamed.ApiRequest;
import unnamed.ExerciseColors;
import unnamed.WindowStyleUtils;

/**
 * Subclasses supply only the page creator, which fetches the report, can adjust the item list and
 * feeds the bottom-bar launcher.
 */
public abstract class CetEnglishReportContainer extends CetExerciseActivity implements ConfigurationChangedView {

    /**
     * Set only in renderReport, so it stays null until the report has loaded; share and listening
     * code checks for that.
     */
    public ExerciseReport report;
    /**
     * Filled from the intent extras in onCreate, before the report request that reads it.
     */
    public final CetExerciseParams params = new CetExerciseParams();

    /**
     * When true, the share button stays hidden even after the report renders.
     */
    @RequestParam
    public boolean disableShare;

    @ViewBinding
    private SplitQuestionReportActivityBinding binding;
    public TitleBar titleBar;
    public LinearLayout contentView;
    public ShadowFrameLayout bottomBar;
    public ReportRenderAdapter analysisAdapter;

    /**
     * Created in onCreate before initViews, because initViews uses it at once to request the
     * report.
     */
    public ICetEnglishReportPageCreator pageCreator;

    @PathVariable
    @RequestParam
    public long exerciseId;

    @RequestParam
    public int from;

    @RequestParam
    private boolean hideSolution;

    @RequestParam
    private boolean disableNote;

    @RequestParam
    private long materialId; // 听取录音材料

    /**
     * Created lazily by getConfigurationViewModel. Other code should go through that getter, since
     * the field can still be null.
     */
    public ConfigurationViewModel viewModel;

    @Override
    public ConfigurationViewModel getConfigurationViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(getSelf())
                    .get(ConfigurationViewModel.class);
        }
        return viewModel;
    }

    /**
     * Filled only when prepareReport has to fetch questions, so it may stay null for the whole
     * page.
     */
    public List<EnglishQuestion> questions;

    @Override
    public String getPageId() {
        return "practice.report";
    }

    @Override
    public boolean isNightThemeEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.split_question_report_activity;
    }

    @NonNull
    public abstract ICetEnglishReportPageCreator genPageCreator();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowStyleUtils.makeTranslucent(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.setLightStatusBar(getWindow());
        // The order matters: the creator and the injected params must exist before initViews,
        // which starts the report request with both.
        pageCreator = genPageCreator();
        Router.getInstance().inject(getIntent().getExtras(), params);
        initViews();
        // Done after initViews, so the report request is already under way when the study-time
        // observer is bound.
        StudyTimeStatisticsUtil.bindActivityObserver(this, tiCourse, true, 1);
    }

    public final void initViews() {
        titleBar = findViewById(R.id.title_bar);
        contentView = findViewById(R.id.content_view);
        bottomBar = findViewById(R.id.bottom_bar);

        ReportViewHelper.applyBackIcon(titleBar);
        ExerciseColors.applyDarkBar(bottomBar);

        // Kept hidden until renderReport succeeds, so the share action cannot run before a report
        // exists.
        titleBar.setRightVisible(false);
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                showShareDialog();
            }
        });

        if (!getResources().getBoolean(R.bool.cet_theme_night)) {
            ReportViewHelper.prepareTopBg((ImageView) findViewById(R.id.report_top_bg));
        }

        // Each data class maps to the render that draws it. A data object whose class is not
        // registered here has no render to draw it.
        analysisAdapter = new ReportRenderAdapter();
        analysisAdapter.register(TimeAnalysisRender.Data.class, TimeAnalysisRender.class);
        analysisAdapter.register(AnalysisVideoRender.Data.class, CetAnalysisVideoRender.class);
        analysisAdapter.register(CapacityChangeRender.Data.class, CapacityChangeRender.class);
        analysisAdapter.register(CetExerciseSummaryRender.Data.class, CetExerciseSummaryRender.class);
        analysisAdapter.register(CetAnswerCardRender.Data.class, CetAnswerCardRender.class);

        // The loading dialog is closed either at the end of renderReport or in handleError. On
        // failure the page shows a toast and closes itself.
        getDialogManager().show2(this, "");
        pageCreator.getReport(this, tiCourse, exerciseId, params)
                .flatMap(this::prepareReport)
                .subscribe(new ApiObserverNew<CetExerciseReport>() {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        getDialogManager().dismissCurrent();
                        ToastUtils.showShort(com.vallenix.android.split.gwy.question.R.string.load_data_fail);
                        finish();
                    }

                    @Override
                    public void onData(CetExerciseReport report) {
                        renderReport(report);
                    }
                });
    }

    /**
     * Lets the report through unchanged when it is null or has no answers. Otherwise the first
     * answer's category decides: above zero with no paper id (paperId of zero or less) means the
     * questions are fetched. For example, answers for questions 11 and 12 produce one request for
     * the joined ids, and the report moves on only after the questions are stored.
     */
    private ObservableSource<CetExerciseReport> prepareReport(CetExerciseReport report) throws Exception {
        if (report == null || CollectionUtils.isEmpty(report.getAnswers())) {
            return Observable.just(report);
        }
        if (report.getAnswers()[0].getCetCategory() > 0 && report.paperId <= 0L) {
            List<Long> ids = new ArrayList<>();
            for (AnswerReport answerReport : report.getAnswers()) {
                ids.add(answerReport.getQuestionId());
            }
            return ExerciseApi6.getApi(tiCourse)
                    .getQuestions(LongListUtils.joinLongList(ids))
                    .map(listenQuestions -> storeQuestions(report, listenQuestions));
        } else {
            return Observable.just(report);
        }
    }

    /**
     * Run inside the map step of the question request. The fetched list is kept on the activity so
     * renderReport and the material lookup can use it, and the report is passed on unchanged.
     */
    private CetExerciseReport storeQuestions(CetExerciseReport report, List<EnglishQuestion> listenQuestions) throws Exception {
        this.questions = listenQuestions;
        return report;
    }

    /**
     * Items are drawn in list order, so the order of the add calls sets the page layout. Score
     * data always comes first. The paper-structure branch puts video, distribution, summary,
     * capacity and the answer card in that order. The other branch puts time analysis, answer
     * card, summary, capacity and an advert.
     */
    public final void renderReport(CetExerciseReport page) {
        this.report = page;
        List<Object> items = new ArrayList<>();
        items.add(CetReportDataHelper.buildScoreData(page));
        ScoreStatisticsRender.Data scoreStatistics = CetReportDataHelper.buildScoreStatistics(getSelf(), page);
        if (scoreStatistics != null) {
            items.add(scoreStatistics);
        }
        Consumer<Boolean> listeningCallback = null;
        // The listening shortcut is offered only when there is exactly one keypoint and its name
        // contains "听力". With two keypoints, neither the callback nor the material lookup happens.
        if (page.getKeypoints() != null && page.getKeypoints().length == 1) {
            String keypointName = CollectionConverter.getOrDefault(page.getKeypoints()[0].getName(), "");
            if (keypointName.contains("听力")) {
                listeningCallback = this::onListeningDetected;
            }
            // A material id passed in the intent wins. Otherwise it comes from the first fetched
            // question's material and falls back to 0 when that question has none.
            if (materialId <= 0 && CollectionUtils.isNotEmpty(questions)) {
                Material material = QuestionLabels.getMaterial(questions.get(0));
                materialId = material != null ? material.getId() : 0;
            }
        }
        if (QuestionHelper.hasPaperStructure(page)) {
            items.add(new AnalysisVideoRender.Data(tiCourse, page.paperId));
            // The distribution chart is added only when the paper score sigma is positive. A zero
            // or negative sigma leaves it out.
            if (page.getPaperScoreSigma() > 0) {
                items.add(new ScoreDistributionRender.Data("得分分布图", page));
            }
            items.add(new CetExerciseSummaryRender.Data(page, listeningCallback));
            if (hasCapacityChange(page)) {
                items.add(new CapacityChangeRender.Data(page.getKeypoints()));
            }
            List checkedQuestions = ListUtils.toList(page.getAnswers());
            List<QuestionAnalysis> analysis = buildAnalysisList(page);
            // The click listener is told whether from equals 22, and whether solutions are hidden.
            // The answer card's behaviour on taps depends on both.
            items.add(new CetAnswerCardRender.Data(params, page, tiCourse,
                    page.chapters, checkedQuestions, analysis,
                    CetAnswerCardRender.Data.buildClickListener(getSelf(), tiCourse, exerciseId,
                            from == 22, hideSolution, params))
                    .setExplainVideos(params.getExplainVideos()));
        } else {
            if (page.answerTimeAnalysis != null) {
                items.add(new TimeAnalysisRender.Data(page.getElapsedTime(), page.answerTimeAnalysis,
                        CetEnglishReportContainer::onTimeAnalysisClick));
            }
            List checkedQuestions = ListUtils.toList(page.getAnswers());
            List<QuestionAnalysis> analysis = buildAnalysisList(page);
            items.add(new CetAnswerCardRender.Data(params, page, tiCourse, null,
                    checkedQuestions, analysis,
                    CetAnswerCardRender.Data.buildClickListener(getSelf(), tiCourse, exerciseId,
                            from == 22, hideSolution, params))
                    .setQuestions(questions)
                    .setExplainVideos(params.getExplainVideos()));
            items.add(new CetExerciseSummaryRender.Data(page, listeningCallback));
            if (hasCapacityChange(page)) {
                items.add(new CapacityChangeRender.Data(page.getKeypoints()));
            }
            items.add(new AdvertRender.Data(RecLectureUtils.Type.EXERCISE, tiCourse, exerciseId));
        }
        // The page creator can still change the list before it is rendered.
        pageCreator.updateItems(getSelf(), tiCourse, exerciseId, analysisAdapter, items);
        analysisAdapter.render(getSelf(), getSelf(), contentView, items);
        ReportPageLauncher.launch(pageCreator, getSelf(), bottomBar, tiCourse, exerciseId,
                params, page, from == 22,
                hideSolution, disableNote, from);
        ExerciseEventUtils.trackReportPageview(page);
        // Shown only here, after a successful render, so showShareDialog normally has a report to
        // work with.
        if (!disableShare) {
            titleBar.setRightVisible(true);
        }
        getDialogManager().dismissCurrent();
        // Runs after the dialog closes, so event submission does not delay the visible page.
        submitReportEvents(page);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getConfigurationViewModel().setConfiguration(newConfig);
    }

    /**
     * The flag from the summary render is ignored. Any callback starts the material load.
     */
    private void onListeningDetected(Boolean hasData) {
        loadListenMaterial();
    }

    public final void loadListenMaterial() {
        dialogManager.show2(this, "");
        // Errors become an empty response, so onApiData always runs and closes the dialog. A
        // missing body or an empty sentence list leads to the empty-material dialog instead of an
        // error.
        AndroidApi.fetchService(tiCourse)
                .getMaterial(materialId)
                .observeOn(CollectionConverter.mainThread())
                .onErrorReturn(CetEnglishReportContainer::emptyRspOnError)
                .subscribe(new BaseApiObserver<BaseRsp<MaterialData>>(this) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<MaterialData> rsp) {
                        dialogManager.dismissCurrent();
                        MaterialData data = CollectionConverter.getOrDefault(rsp.getData(), new MaterialData());
                        if (CollectionUtils.isEmpty(data.getSentences())) {
                            ListenTrainingUtil.showEmptyMaterialDialog(
                                    getSelf(),
                                    getSelf(),
                                    tiCourse,
                                    materialId);
                        } else {
                            // Opens listening training with the paper id, or 0 if the report is
                            // not set yet, and the material id chosen earlier.
                            Router.getInstance().open(getSelf(),
                                    new ApiRequest.Builder()
                                            .setUrl(String.format("/%s/listening/training/question", tiCourse))
                                            .putParam("paperId", report == null ? 0L : report.paperId)
                                            .putParam("materialId", materialId)
                                            .build());
                        }
                    }
                });
    }

    /**
     * True only for a non-null report with at least one keypoint. Both branches of renderReport
     * use it to decide on the capacity chart.
     */
    public boolean hasCapacityChange(ExerciseReport report) {
        return report != null && CollectionUtils.isNotEmpty(report.getKeypoints());
    }

    /**
     * Gives the share dialog a deferred task per channel. Share info is only built when a channel
     * is picked.
     */
    private ShareChannel.ShareInfo2 buildShareObservable(Integer shareChannel) {
        return ShareHelper.wrapShareTask(this::getShareInfo, shareChannel);
    }

    /**
     * blockingFirst blocks the calling thread until the share service answers. The request passes
     * 2 when the report has a paper id and 3 when it doesn't. The report must be non-null here,
     * which showShareDialog ensures.
     */
    private ShareInfo getShareInfo() throws Exception {
        ShareInfo share = ServiceLocator8.provideService().getShareInfo(tiCourse,
                report.paperId > 0L ? 2 : 3, report.getExerciseId())
                .blockingFirst();
        if (share == null) {
            return null;
        }
        // A server image URL is kept as is. Without one, the report's share URL is used, then a
        // URL built from the shared id. If neither exists, the image URL stays empty.
        if (CollectionUtils.isEmpty(share.getImageUrl())) {
            // 优先使用服务端下发的分享链接，否则本地拼接
            if (CollectionUtils.isNotEmpty(report.getShareUrl())) {
                share.setImageUrl(report.getShareUrl());
            } else if (CollectionUtils.isNotEmpty(share.getSharedId())) {
                share.setImageUrl(buildShareUrl(tiCourse, report, share));
            }
        }
        share.setFrom(403);
        return share;
    }


    /**
     * Builds "<course Android base URL>/shares/<URL-encoded shared id>". Only the course and the
     * shared id are used.
     */
    public String buildShareUrl(String selectedCourse, ExerciseReport report, ShareInfo shareInfo) {
        return String.format("%s/shares/%s", ApiUrls.buildAndroidUrl(selectedCourse),
                UrlEncoder.encode(shareInfo.getSharedId()));
    }

    public final void showShareDialog() {
        // Does nothing until renderReport has stored a report.
        if (report == null) {
            return;
        }
        Function2<Integer, ShareChannel.ShareInfo2> shareInfoOb = this::buildShareObservable;
        int[] channels = {0, 1, 4, 2, 3};
        new ShareDialog(this, dialogManager, shareInfoOb, channels).showDialog(true);
    }

    public final void submitReportEvents(CetExerciseReport page) {
        // Reads its own copy of the launch extras, so the task, channel and activity ids match the
        // intent even if params was changed.
        CetExerciseParams launchParams = new CetExerciseParams();
        Router.getInstance().inject(getIntent().getExtras(), launchParams);
        DailyTaskApi.reportTask(tiCourse, launchParams.getChannel(), launchParams.getTaskId(), launchParams.getActivityId());

        int answerCount = page.getAnswerCount();
        String correct = String.valueOf(page.getCorrectCount());
        // The camp result gets the answer count as a number and the correct count as a string.
        ExamCampSubmitUtil.submitCampResult(tiCourse, launchParams.getChannel(), launchParams.getTaskId(), answerCount, correct);
        AnalyticsLogger.trackById(50010455L);

        logReportKeypoints(page);
    }

    /**
     * Joins non-null keypoint names with commas and drops the trailing comma. Names A and B give
     * "A,B". Nothing is sent when the report is null or has no keypoints.
     */
    public static void logReportKeypoints(CetExerciseReport page) {
        if (page != null && !CollectionUtils.isEmpty(page.getKeypoints())) {
            StringBuilder keypoints = new StringBuilder();
            for (BaseKeypoint keypoint : page.getKeypoints()) {
                if (keypoint != null) {
                    keypoints.append(keypoint.getName());
                    keypoints.append(",");
                }
            }
            if (keypoints.length() > 0) {
                keypoints.deleteCharAt(keypoints.length() - 1);
            }
            AnalyticsEventBuilder.obtain()
                    .putNumber("paper_score", page.getScore())
                    .putString("paper_point", keypoints.toString())
                    .putNumber("paper_question_number", page.getQuestionCount())
                    .submitRaw("yingyu_paper_report");
        }
    }

    /**
     * Copies each writing analysis into a question analysis with its question id, score and full
     * mark. It returns an empty list, never null, when the report or its analysis is missing.
     */
    public static List<QuestionAnalysis> buildAnalysisList(ExerciseReport report) {
        List<QuestionAnalysis> analysis = new ArrayList<>();
        if (report != null && CollectionUtils.isNotEmpty(report.getAnalysis())) {
            for (WritingAnalysis writingAnalysis : report.getAnalysis()) {
                QuestionAnalysis questionAnalysis = new QuestionAnalysis();
                questionAnalysis.questionId = writingAnalysis.questionId;
                questionAnalysis.scoreAnalysis = new ScoreAnalysis();
                questionAnalysis.scoreAnalysis.fullMark = writingAnalysis.fullMark;
                questionAnalysis.score = writingAnalysis.score;
                analysis.add(questionAnalysis);
            }
        }
        return analysis;
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        finishWithResult();
        super.onBackPressed();
    }

    /**
     * Returns the step id from the launch extras along with a true flag under
     * "sprint.finish.question.page", with RESULT_OK.
     */
    public final void finishWithResult() {
        CetExerciseParams params = new CetExerciseParams();
        Router.getInstance().inject(getIntent().getExtras(), params);
        Intent intent = new Intent();
        intent.putExtra("step_id", params.getStepId());
        intent.putExtra("sprint.finish.question.page", true);
        setResult(RESULT_OK, intent);
    }

    /**
     * Used by onErrorReturn in loadListenMaterial. Every failure becomes an empty response with no
     * data.
     */
    public static BaseRsp emptyRspOnError(Throwable throwable) throws Exception {
        return new BaseRsp();
    }

    @SensorsDataInstrumented
    public static void onTimeAnalysisClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onResume() {
        // Logs memory use each time the page comes back to the foreground.
        super.onResume();
        MemoryLogger.INSTANCE.logMemoryUsage(this);
    }

}
