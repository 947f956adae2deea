/*
 * Loads the mock exam report for one exam id and shows it as a vertical list of cards, with a
 * bottom button that opens the correction details. onCreate chains five requests off the main
 * thread: the global version, the running-exam list, a readiness check, the report and the exam
 * record. The steps hand results to each other through fields (globalVersion, reportPending, jam),
 * which the main-thread callback also reads. That callback builds a list of data objects, and
 * RendererRegistry turns each one into a card. Any failure in the chain closes the activity, and
 * onActivityResult forwards two request codes to the cards that drew them.
 */
package com.vallenix.android.split.gwy.mkds.report.shenlun;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.advert.RecLectureUtils;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.retrofit.data.TiRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.gwy.mkds.Api;
import com.vallenix.android.split.gwy.mkds.R;
import com.vallenix.android.split.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.split.gwy.mkds.data.Jam;
import com.vallenix.android.split.gwy.mkds.data.JamStatusInfo;
import com.vallenix.android.split.gwy.mkds.data.RunningStatus;
import com.vallenix.android.split.gwy.mkds.data.ShenlunMkdsReport;
import com.vallenix.android.split.gwy.mkds.report.MemberReportRender;
import com.vallenix.android.split.gwy.mkds.report.ScoreStatisticsRender;
import com.vallenix.android.split.gwy.question.exercise.report.AdvertRender;
import com.vallenix.android.split.gwy.question.exercise.report.ScoreRender;
import com.vallenix.android.split.gwy.question.exercise.report.shenlun.ShenlunExerciseSummaryRender;
import com.vallenix.android.split.question.common.report.view.SolutionBar;
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ChineseNumberFormatter;
import unnamed.UserDataUtils;
import io.reactivex.Observable;
import okhttp3.CacheControl;
import unnamed.RendererRegistry;
import unnamed.UserSession;
import unnamed.Router;
import unnamed.WindowStyleUtils;
import unnamed.ReportApi;
import io.reactivex.ObservableSource;
import unnamed.ApiHosts;
import unnamed.ApiRequest;
import unnamed.ApiServiceFactory4;
import unnamed.JamApi3;

@Route(value = {"/shenlun/mkds/{mkdsId}/report", "/shenlun/report/mkds"}, priority = 1)
public class ReportActivity extends BaseActivity {
    @BindView(R.id.content_view)
    public LinearLayout contentView;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.bottom_bar)
    public ViewGroup bottomBar;

    // Filled from the {mkdsId} path segment or from a mkdsId, jamId or exerciseId request
    // parameter; the running-list match and every request in the chain key on it.
    @PathVariable
    @RequestParam(alternate = {"jamId", "exerciseId"})
    public long mkdsId;
    // Passed unchanged to the report request.
    @RequestParam
    public String token;
    @RequestParam
    public int from;

    // Course key for both API services, the report request and the member-report card.
    public String tiCourse = "shenlun";
    // Kept after rendering so onActivityResult can look up the renderer that drew a given data
    // object.
    public RendererRegistry renderAdapter;
    // Held so onActivityResult can pass the same object back to its renderer; stays null when the
    // exam has no member report.
    public MemberReportRender.Data memberReportData;
    public AdvertRender.Data advertData;
    // Set inside the chain before onData runs, then read for the member-report check and the
    // correction-detail jam id.
    public Jam jam;
    // true when the jam is not in the running list
    public boolean reportPending;
    // Set from the first response; labelVersion keys the report request and jamVersion keys the
    // exam request.
    public GlobalVersion globalVersion;

    @Override
    public int getLayoutId() {
        // The layout comes from the shared question module's resources, not this module's R.
        return com.vallenix.android.split.gwy.question.R.layout.split_question_report_activity;
    }

    @Override
    public boolean isNightThemeEnabled() {
        return true;
    }

    @Override
    public String getPageName() {
        return "practice.report";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowStyleUtils.setTranslucentStatusBar(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.setLightStatusBar(getWindow());

        titleBar.setTitle("模考报告");
        titleBar.setRightVisible(false);

        renderAdapter = new RendererRegistry();
        renderAdapter.register(ScoreStatisticsRender.Data.class, ScoreStatisticsRender.class);
        renderAdapter.register(MemberReportRender.Data.class, MemberReportRender.class);
        renderAdapter.register(ShenlunExerciseSummaryRender.ExerciseSummaryData.class, ShenlunExerciseSummaryRender.class);

        // Dismissed at the end of onData on success; on error the activity finishes instead.
        getDialogManager3().show2(this, "");

        Api reportApi = ReportApi.getApi(tiCourse);
        JamApi3 jamApi = ApiServiceFactory4.createService(tiCourse);

        // Each flatMap waits for the one before it. checkReportReady must run before
        // fetchShenlunReport because it sets reportPending, which picks the cache policy.
        // loadJamAndReport stores jam before emitting, which onData needs. The requests run on the
        // io scheduler, and results come back on the main thread because onData touches views.
        reportApi.getGlobalVersion().toObservable()
                .flatMap(version -> fetchRunningStatus(reportApi, version))
                .flatMap(this::checkReportReady)
                .flatMap(this::fetchShenlunReport)
                .flatMap(report -> loadJamAndReport(jamApi, report))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverNew<TiRsp<ShenlunMkdsReport>>() {
                    @Override
                    public void onData(TiRsp<ShenlunMkdsReport> rsp) {
                        ShenlunMkdsReport mkdsReport = rsp.getData();
                        List<Object> data = new ArrayList<>();

                        // Fraction of the full mark for the score card: for example, 72 of 100
                        // gives 0.72, while the text beside it shows the raw score to one decimal.
                        float score = (float) (mkdsReport.getScore() / mkdsReport.getFullMark());
                        ScoreRender.Data scoreData = new ScoreRender.Data("得分",
                                "" + ChineseNumberFormatter.formatFloat((float) mkdsReport.getScore(), 1),
                                "/" + mkdsReport.getFullMarkStr(),
                                score, mkdsReport.getDifficulty());
                        long submitTime = mkdsReport.getJamEndTime();
                        scoreData.append(R.drawable.question_report_type_icon, "模考试卷", mkdsReport.getName())
                                .append(R.drawable.question_report_submit_time_icon, "模考时间",ScoreRender.formatTime(submitTime)
                                ).append(0, "参加模考人数：", String.valueOf(mkdsReport.getJamStat().getTotalUser()));
                        data.add(scoreData);
                        // The member-report card is added only when the exam record offers one;
                        // its page URL comes from buildReportUrl.
                        if (jam.hasMemberReport()) {
                            memberReportData = new MemberReportRender.Data(tiCourse, buildReportUrl(jam.getId()));
                            data.add(memberReportData);
                        }

                        // The statistics card appears only when the exam was absent from the
                        // running list.
                        if (reportPending) {
                            ScoreStatisticsRender.Data scoreStatisticsData = new ScoreStatisticsRender.Data(mkdsReport);
                            data.add(scoreStatisticsData);
                        }

                        ShenlunExerciseSummaryRender.ExerciseSummaryData summaryData = new ShenlunExerciseSummaryRender.ExerciseSummaryData(mkdsReport, true);
                        data.add(summaryData);

                        advertData = new AdvertRender.Data(RecLectureUtils.Type.MKDS, tiCourse, mkdsId);
                        data.add(advertData);

                        // Cards are drawn into contentView in list order: score, optional member
                        // report, optional statistics, summary, then advert.
                        renderAdapter.render(getSelf(), getSelf(), contentView, data);

                        // The button is added only after the chain has succeeded, so jam is
                        // already set when openCorrectionDetail runs.
                        SolutionBar solutionBar = new SolutionBar(bottomBar.getContext());
                        solutionBar.bindButtons(null, "查看批改详情", null, view -> openCorrectionDetail(view));
                        bottomBar.addView(solutionBar);

                        getDialogManager3().dismissCurrent();

                        ExerciseEventUtils.trackReportPageview(mkdsReport);
                    }

                    @Override
                    public void handleError(Throwable t) {
                        // After the base handling, finish() closes the page so a failed load never
                        // leaves an empty report.
                        super.handleError(t);
                        finish();
                    }
                });
    }

    // Stores the version for later steps, then asks for the running-exam list for this id, sent as
    // a string.
    private ObservableSource<RunningStatus> fetchRunningStatus(Api api, GlobalVersion globalVersion) throws Exception {
        this.globalVersion = globalVersion;

        return api.getJamList(mkdsId + "").toObservable();
    }

    // Sets reportPending and decides whether to go on. Listed with 1022: pending becomes false and
    // the chain continues. Listed with any other status: the error is logged and the chain fails,
    // closing the page. Not listed: pending stays true and the chain continues.
    private ObservableSource<GlobalVersion> checkReportReady(RunningStatus status) throws Exception {
        // Assumed pending until a matching entry is found.
        reportPending = true;
        boolean reportReady = true;
        for (JamStatusInfo jamStatusInfo : status.getRunning()) {
            if (jamStatusInfo.getId() == mkdsId) {
                // only status 1022 means the report has been generated
                if (jamStatusInfo.getStatus() != 1022) {
                    Logs.logger.error(ExternalMarker.create("mkds"), String.format("report status illegal, tiCourse:%s, mkdsId:%s", tiCourse, mkdsId));
                    reportReady = false;
                }
                reportPending = false;
                // Only the first matching entry is checked.
                break;
            }
        }
        if (!reportReady) {
            // Thrown inside flatMap, so it reaches handleError and ends the chain.
            throw new ApiRspContentException(-1, "报告还未生成，请等待报告生成");
        }
        // Re-emits the version stored earlier, because the running list does not carry it.
        return Observable.just(globalVersion);
    }

    private ObservableSource<TiRsp<ShenlunMkdsReport>> fetchShenlunReport(GlobalVersion globalVersion) throws Exception {
        this.globalVersion = globalVersion;

        // A pending report may come from cache up to one day stale; a report listed as generated
        // forces a network request so the result is current.
        return UserDataUtils.getUserData().getShenlunReport(tiCourse, mkdsId, token, UserDataUtils.buildUserKey(globalVersion.labelVersion),
                reportPending ? new CacheControl.Builder().maxStale(1, TimeUnit.DAYS).build().toString() : CacheControl.FORCE_NETWORK.toString())
                .subscribeOn(Schedulers.io());
    }

    private ObservableSource<TiRsp<ShenlunMkdsReport>> loadJamAndReport(JamApi3 jamApi, TiRsp<ShenlunMkdsReport> reportRsp) throws Exception {
        // The exam record is fetched with jamVersion; the report itself is passed through
        // unchanged.
        return jamApi.getJam(mkdsId, globalVersion.jamVersion)
                .flatMap(jam -> loadReportForJam(reportRsp, jam));
    }

    // Stores jam as a side effect and re-emits the report untouched, so the chain still ends with
    // the report.
    private ObservableSource<TiRsp<ShenlunMkdsReport>> loadReportForJam(TiRsp<ShenlunMkdsReport> reportRsp, Jam jam) throws Exception {
        this.jam = jam;
        return Observable.just(reportRsp);
    }

    // Opens the analysis page with the id from the exam record rather than mkdsId.
    private void openCorrectionDetail(View view) {
        Router.instance().navigate(getSelf(),
                new ApiRequest.Builder().setUrl("/shenlun/analysis/mkds")
                        .putParam("jamId", jam.getId())
                        .build());
    }

    public final String buildReportUrl(int jamId) {
        // For example: depotHost + "/mockreport/shenlun.html?uid=…&jamId=42&app_version=…". The
        // app_version parameter takes its value from getAppVersion().
        return String.format("%s/mockreport/shenlun.html?uid=%s&jamId=%s&app_version=%s", ApiHosts.depotHost, UserSession.getInstance().getUserId(), jamId, FbAppConfig.getInstance().getAppVersion());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 201 refreshes the member-report card and 210 reloads the advert card's lecture, each
        // through the renderer found by the data object drawn in onData; any other code goes to
        // the base class.
        if (requestCode == 201) {
            ((MemberReportRender) renderAdapter.getRender(memberReportData)).refresh(memberReportData);
        } else if (requestCode == 210) {
            ((AdvertRender) renderAdapter.getRender(advertData)).loadLecture(advertData);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
