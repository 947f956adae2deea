/*
 * Shows the report for one mock exam. onCreate runs a chain of requests on an IO thread in this
 * order: global versions, the running-jam list (which sets notRunning and can abort), the report,
 * the jam details, the mkjxk data and, under some conditions, a position report. Each step stores
 * its result in a field that later steps and onData read. onData builds the render data list in
 * display order, hands it to the RendererRegistry, adds the solution bar and turns on sharing.
 * onActivityResult later reloads the member banner or lecture advert through the renders found by
 * their stored data objects.
 */
package com.vallenix.android.split.gwy.mkds.report.normal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.advert.RecLectureUtils;
import com.vallenix.android.business.split.question.view.report.ReportDistView;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.utils.ShareHelper;
import com.vallenix.android.module.share.utils.ShareUtils;
import com.vallenix.android.retrofit.data.TiRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.gwy.mkds.Api;
import com.vallenix.android.split.gwy.mkds.R;
import com.vallenix.android.split.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.split.gwy.mkds.data.Jam;
import com.vallenix.android.split.gwy.mkds.data.JamStatusInfo;
import com.vallenix.android.split.gwy.mkds.data.MkdsReport;
import com.vallenix.android.split.gwy.mkds.data.PositionReport;
import com.vallenix.android.split.gwy.mkds.data.RunningStatus;
import com.vallenix.android.split.gwy.mkds.report.MemberReportRender;
import com.vallenix.android.split.gwy.mkds.report.MkjxkRender;
import com.vallenix.android.split.gwy.mkds.report.ScoreStatisticsRender;
import com.vallenix.android.split.gwy.question.exercise.report.AdvertRender;
import com.vallenix.android.split.gwy.question.exercise.report.AnswerCardRender;
import com.vallenix.android.split.gwy.question.exercise.report.ExerciseSummaryRender;
import com.vallenix.android.split.gwy.question.exercise.report.PositionStatisticsRender;
import com.vallenix.android.split.gwy.question.exercise.report.ScoreDistributionRender;
import com.vallenix.android.split.gwy.question.exercise.report.ScoreRender;
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.Logs;
import unnamed.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ChineseNumberFormatter;
import unnamed.CollectionUtils2;
import unnamed.UserDataUtils;
import unnamed.MkdsLogger;
import io.reactivex.Observable;
import unnamed.SolutionBarHelper;
import unnamed.ShareDialog;
import unnamed.Function2;
import unnamed.RendererRegistry;
import unnamed.ComplainShareHandler;
import unnamed.UserSession;
import unnamed.Router;
import unnamed.WindowStyleUtils;
import unnamed.ReportApi;
import io.reactivex.ObservableSource;
import unnamed.ApiHosts;
import unnamed.ShareChannel;
import unnamed.ApiServiceFactory4;
import unnamed.JamApi3;
import unnamed.ShareDefaults;
import okhttp3.CacheControl;
import unnamed.PositionStatisticsConverter;

/**
 * Two route patterns lead here; the second has no mkdsId path segment, so the id then comes from
 * the jamId or exerciseId request parameter.
 */
@Route(value = {"/{tiCourse}/mkds/{mkdsId}/report", "/{tiCourse}/report/mkds"}, priority = 1000)
public class ReportActivity extends BaseActivity {

    @BindView(R.id.title_bar) public TitleBar titleBar;
    @BindView(R.id.content_view) public LinearLayout contentView;
    @BindView(R.id.bottom_bar) public ViewGroup bottomBar;

    @PathVariable public String tiCourse;
    @PathVariable @RequestParam(alternate = {"jamId", "exerciseId"}) public long mkdsId;
    @RequestParam public int from;
    @RequestParam public String token;
    // The fields below are filled step by step by the request chain in onCreate. onData relies on
    // jam, mkjxkData and mkdsReport being set by then. positionReport stays null unless
    // loadPositionReport actually fetched it.
    public GlobalVersion globalVersion;
    public MkdsReport mkdsReport;
    public Jam jam;
    public PositionReport positionReport;
    // True when mkdsId is absent from the running-jam list. This decides the cache policy, whether
    // statistics are shown and whether a position report is loaded.
    public boolean notRunning;
    public MkjxkRender.Companion.Data mkjxkData;
    public AdvertRender.Data advertData;
    // Kept so onActivityResult can look up the render created for this exact data object.
    public MemberReportRender.Data memberData;

    public final boolean canShare() {
        // Sharing stays off for source 21 and whenever no token was passed in.
        if (from == 21) {
            return false;
        }

        return !CollectionUtils.isEmpty(token);
    }

    // Does nothing until the report has loaded. The dialog builds a ShareInfo lazily per chosen
    // destination through buildShareInfo. Channel 100 is routed to a ComplainShareHandler keyed by
    // mkdsId instead of the default handling.
    public final void shareReport() {
        if (mkdsReport == null) {
            return;
        }
        Function2<Integer, ShareChannel.ShareInfo2> argumentFactory =
                destination -> ShareHelper.wrapShareTask(() -> buildShareInfo(destination), destination);
        new ShareDialog(this, dialogManager, argumentFactory, ShareDefaults.DEFAULT_CHANNELS) {
            @Override
            public ShareChannel startShare(int selectedChannel, ShareChannel.ShareInfo2 shareInfo) {
                if (selectedChannel == 100) {
                    return new ComplainShareHandler(shareInfo, 9L, String.valueOf(mkdsId));
                }
                return super.startShare(selectedChannel, shareInfo);
            }
        }.showDialog(false);
        ExerciseEventUtils.trackReportClick(mkdsReport, "分享");
    }

    // The shared message combines the app label, the jam subject, and the score and rank, each
    // formatted with precision 1. "%%" yields a literal percent sign. Destination 4 also gets a
    // "#subject#" text prefix. Destination 5 gets a native link back to this page, for example
    // tiCourse "abc", mkdsId 7, from 0 gives "/abc/report/mkds?jamId=7&from=0". It also gets a
    // share token carrying the jam id and the image URL variant built with false.
    private ShareInfo buildShareInfo(Integer destination) throws Exception {
        ShareInfo shareInfo = new ShareInfo();
        String org = FbAppConfig.getInstance().getAppLabel();
        String shareMessage = String.format("我参加了%s组织的%s，得%s分，击败了%s%%的模考考生（分享自@%s）",
                org,
                jam.getSubject(),
                ChineseNumberFormatter.formatFloat((float) mkdsReport.getScore(), 1),
                ChineseNumberFormatter.formatFloat((float) mkdsReport.getScoreRank(), 1),
                FbAppConfig.getInstance().getAppName());
        shareInfo.setDescription(shareMessage);
        shareInfo.setTitle(String.format("我参加了%s模考大赛，晒晒我的模考报告", org));
        if (destination == 4) {
            shareInfo.setText(String.format("#%s#", jam.getSubject()) + shareMessage);
        }
        shareInfo.setImageUrl(ShareUtils.appendShowQr(mkdsReport.getShareUrl(), true));
        if (destination == 5) {
            shareInfo.setJumpText("查看报告详情");
            shareInfo.setNativeUrl(String.format("/%s/report/mkds?jamId=%d&from=%d", tiCourse, mkdsId, from));

            ShareUtils.RequestBody body = new ShareUtils.RequestBody(1)
                    .add("jamId", mkdsReport.getJamStat().getJamId());
            ShareUtils.appendShareToken(tiCourse, shareInfo, body);
            shareInfo.setImageUrl(ShareUtils.appendShowQr(mkdsReport.getShareUrl(), false));
        }
        shareInfo.setFrom(401);
        return shareInfo;
    }

    @Override
    public int getLayoutId() {
        return com.vallenix.android.split.gwy.question.R.layout.split_question_report_activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request 201 reloads member info into the existing banner render; request 210 reloads the
        // lecture advert. Any other request code falls through to the base class.
        if (requestCode == 201) {
            MemberReportRender memberReportRender = (MemberReportRender) renderRegistry.getRender(memberData);
            memberReportRender.refresh(memberData);
        } else if (requestCode == 210){
            AdvertRender advertRender = (AdvertRender) renderRegistry.getRender(advertData);
            if (advertRender != null) {
                advertRender.loadLecture(advertData);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // Maps each render data class to the render class that draws it. render() picks the render by
    // the runtime type of each list entry, and getRender finds the render created for a given data
    // object.
    public RendererRegistry renderRegistry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowStyleUtils.setImmersive(this.getWindow());
        WindowStyleUtils.setStatusBarColor(this.getWindow(), 0);
        WindowStyleUtils.setLightStatusBar(getWindow());

        titleBar.setTitle("模考报告");
        // The share button stays hidden until onData has run and canShare allows it.
        titleBar.setRightVisible(false);
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                shareReport();
            }
        });

        renderRegistry = new RendererRegistry();
        renderRegistry.register(ScoreStatisticsRender.Data.class, ScoreStatisticsRender.class);
        renderRegistry.register(MemberReportRender.Data.class, MemberReportRender.class);
        renderRegistry.register(MkjxkRender.Companion.Data.class, MkjxkRender.class);

        LearnTimeCollecter learnTimeCollecter = new LearnTimeCollecter(tiCourse, this);
        learnTimeCollecter.attachReport(1, 0L);
        learnTimeCollecter.setJamId2(mkdsId);

        // This loading dialog is dismissed at the end of onData; on error the activity finishes
        // instead.
        getDialogManager().show2(this, "");
        final Api reportApi = ReportApi.getApi(tiCourse);
        final JamApi3 jamApi = ApiServiceFactory4.createService(tiCourse);
        // The order matters. The report fetch needs notRunning from the status check. The jam
        // fetch needs the report's provinceId. The position report needs the jam's enroll mode.
        // Every step runs on the IO scheduler, and results arrive on the main thread.
        reportApi.getGlobalVersion().toObservable()
                .flatMap(version -> requestMkdsInfo(reportApi, version))
                .flatMap(status -> checkRunningStatus(status))
                .flatMap(version -> fetchReportData(version))
                .flatMap(rsp -> loadJamInfo(jamApi, rsp))
                .flatMap(rsp -> loadMkjxk(jamApi, rsp))
                .flatMap(rsp -> loadPositionReport(rsp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverNew<TiRsp<MkdsReport>>() {
                    @Override
                    public void handleError(Throwable e) {
                        // Any failure, including the "report not yet generated" exception from
                        // checkRunningStatus, closes the page after the base error handling.
                        super.handleError(e);
                        finish();
                    }

                    @Override
                    public void onData(TiRsp<MkdsReport> rsp) {
                        MkdsReport data = rsp.getData();
                        List rendererDataList = new ArrayList<>();

                        // For example, a score of 60 with a full mark of 100 gives a rate of 0.6.
                        float scoreRate = (float) (data.getScore() / data.getFullMark());
                        ScoreRender.Data scoreData = new ScoreRender.Data(
                                "得分",
                                "" + ChineseNumberFormatter.formatFloat((float) data.getScore(), 1),
                                "/" + data.getFullMarkStr(),
                                scoreRate,
                                data.getDifficulty());
                        // The exam time row shows the jam's end time, not the user's own submit
                        // time.
                        long submitTime = data.getJamEndTime();
                        scoreData.append(R.drawable.question_report_type_icon, "模考试卷", data.jamName)
                                .append(R.drawable.question_report_submit_time_icon, "模考时间", ScoreRender.formatTime(submitTime));

                        rendererDataList.add(scoreData);

                        // Stored in a field as well as listed, because onActivityResult needs it
                        // to find the member render again.
                        if (jam.hasMemberReport()) {
                            memberData = new MemberReportRender.Data(tiCourse, buildMockReportUrl(tiCourse, mkdsId));
                            rendererDataList.add(memberData);
                        }

                        // Statistics, the position panel and the score distribution appear only
                        // when the jam is no longer running. The position panel is also skipped
                        // when the converter returns null, for instance when no position report
                        // was fetched.
                        if (notRunning) {
                            rendererDataList.add(new ScoreStatisticsRender.Data(data));
                            PositionStatisticsRender.Data positionData = PositionStatisticsConverter.convert(positionReport);
                            if (positionData != null) {
                                rendererDataList.add(positionData);
                            }
                            rendererDataList.add(new ScoreDistributionRender.Data(
                                    "模考得分分布图",
                                    new ReportDistView.DistData(data.getFullMark(),
                                            data.getScore(), data.getJamStat().getAvgScore(),
                                            data.getJamStat().getSigma())));
                        }
                        rendererDataList.add(new ExerciseSummaryRender.Data(data));
                        advertData = new AdvertRender.Data(RecLectureUtils.Type.MKDS, tiCourse, mkdsId);
                        rendererDataList.add(advertData);
                        // Tapping an answer card entry opens the solutions at that question index.
                        rendererDataList.add(new AnswerCardRender.Data(tiCourse, data.chapters, CollectionUtils2.toList(data.getAnswers()),
                                mkdsReport.getQuestionAnalyses(), index -> openSolutionByIndex(index)));
                        if (mkjxkData.isValid()) {
                            rendererDataList.add(mkjxkData);
                        }
                        // The list order is the top-to-bottom order of the panels in contentView.
                        renderRegistry.render(getSelf(), getSelf(), contentView, rendererDataList);

                        SolutionBarHelper.addSolutionBar(bottomBar, data,
                                view -> openAllSolutions(data, view),
                                view -> openErrorSolutions(data, view));
                        getDialogManager().dismissCurrent();
                        // Sharing can become visible only now, after mkdsReport and jam are set,
                        // since buildShareInfo reads both.
                        titleBar.setRightVisible(canShare());

                        ExerciseEventUtils.trackReportPageview(data);
                    }

                    // Every solution link carries the report's provinceId and the token from the
                    // route; the variants differ only in gotoIndex or onlyError.
                    private void openSolutionByIndex(Integer index) {
                        Router.getInstance().openUri(getSelf(), String.format("/%s/mkds/%s/solution?provinceId=%s&gotoIndex=%s&token=%s",
                                tiCourse, mkdsId, mkdsReport.getProvinceId(), index, token));
                    }

                    @SensorsDataInstrumented
                    private void openErrorSolutions(MkdsReport data, View view) {
                        Router.getInstance().openUri(getSelf(), String.format("/%s/mkds/%s/solution?provinceId=%s&onlyError=true&token=%s", tiCourse, mkdsId, mkdsReport.getProvinceId(), token));
                        ExerciseEventUtils.trackReportClick(data, "错题解析");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }

                    @SensorsDataInstrumented
                    private void openAllSolutions(MkdsReport data, View view) {
                        Router.getInstance().openUri(getSelf(), String.format("/%s/mkds/%s/solution?provinceId=%s&token=%s", tiCourse, mkdsId, mkdsReport.getProvinceId(), token));
                        ExerciseEventUtils.trackReportClick(data, "全部解析");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
    }

    // Builds the member report page address on the depot host. For example, user 42, mkdsId 7 and
    // tiCourse "abc" give ".../mockreport/single.html?uid=42&jamId=7&prefix=abc&app_version="
    // followed by the app's version name.
    public static String buildMockReportUrl(String tiCourse, long mkdsId) {
        return ApiHosts.depotHost + String.format("/mockreport/single.html?uid=%s&jamId=%s&prefix=%s&app_version=%s",
                UserSession.getInstance().getUserId(), mkdsId, tiCourse, FbAppConfig.getInstance().getVersionName());
    }

    // Saves the global version so later steps can read jamVersion and labelVersion; the jam list
    // is requested with mkdsId as a string.
    private ObservableSource<RunningStatus> requestMkdsInfo(final Api reportApi, GlobalVersion globalVersion) throws Exception {
        this.globalVersion = globalVersion;
        return reportApi.getJamList(mkdsId + "").toObservable();
    }

    // Scans the running list for mkdsId. If it is found, notRunning becomes false and the status
    // must equal 1022; any other status is logged and aborts the chain with an error. If it is not
    // found, notRunning stays true and the chain continues. Either way the saved global version is
    // passed on.
    private ObservableSource<GlobalVersion> checkRunningStatus(RunningStatus runningStatus) throws Exception {
        notRunning = true;
        boolean isNormal = true;
        for (JamStatusInfo jam : runningStatus.getRunning()) {
            if (jam.getId() == mkdsId) {
                isNormal = jam.getStatus() == 1022;
                if (!isNormal) {
                    Logs.logger.error(MkdsLogger.MKDS_MARKER,
                            String.format("report status illegal, tiCourse:%s, mkdsId:%s", tiCourse, mkdsId));
                }
                notRunning = false;
                break;
            }
        }
        if (!isNormal) {
            throw new ApiRspContentException(-1, "报告还未生成，请等待报告生成");
        }
        return Observable.just(globalVersion);
    }

    // A finished jam may be served from a cached response up to one day stale; a running jam
    // always forces a network request. The user key is derived from labelVersion.
    private ObservableSource<TiRsp<MkdsReport>> fetchReportData(GlobalVersion globalVersion) throws Exception {
        this.globalVersion = globalVersion;
        return UserDataUtils.getUserData()
                .getMkdsReport(tiCourse, mkdsId, token, UserDataUtils.buildUserKey(globalVersion.labelVersion),
                        notRunning ? new CacheControl.Builder().maxStale(1, TimeUnit.DAYS).build().toString() : CacheControl.FORCE_NETWORK.toString())
                .subscribeOn(Schedulers.io());
    }

    // The report is stored before the jam request, so mkdsReport is already set even if this step
    // fails. The jam is fetched for the report's province and the current jamVersion, and rsp
    // passes through unchanged.
    private ObservableSource<TiRsp<MkdsReport>> loadJamInfo(final JamApi3 jamApi, final TiRsp<MkdsReport> rsp) throws Exception {
        mkdsReport = rsp.getData();
        return jamApi.getProvinceJam(mkdsId, rsp.getData().getProvinceId(), globalVersion.jamVersion).flatMap(
                jam -> {
                    ReportActivity.this.jam = jam;
                    return Observable.just(rsp);
                });
    }

    // Only stores the fetched data; the report response passes through untouched.
    private ObservableSource<TiRsp<MkdsReport>> loadMkjxk(final JamApi3 jamApi, final TiRsp<MkdsReport> rsp) throws Exception {
        return jamApi.getPopularRender(mkdsId, globalVersion.jamVersion).flatMap(
                data -> {
                    mkjxkData = data;
                    return Observable.just(rsp);
                });
    }

    private ObservableSource<TiRsp<MkdsReport>> loadPositionReport(final TiRsp<MkdsReport> rsp) throws Exception {
        // The position report is fetched only for a finished jam whose enroll mode is not 0 and
        // whose report has a positive provinceId. Otherwise the chain continues and positionReport
        // stays null.
        if (notRunning && jam.getEnrollMode() != 0 && rsp.getData().getProvinceId() > 0) {
            return UserDataUtils.getUserData()
                    .getPositionReport(tiCourse, mkdsId, token, UserDataUtils.buildUserKey(globalVersion.jamVersion))
                    .subscribeOn(Schedulers.io())
                    .flatMap(positionReportTiRsp -> {
                        positionReport = positionReportTiRsp.getData();
                        return Observable.just(rsp);
                    });
        } else {
            return Observable.just(rsp);
        }
    }

    // Returns true for an empty list, and false as soon as any entry's id equals mkdsId.
    public static boolean isJamNotInList(List<JamStatusInfo> list, long mkdsId) {
        for (JamStatusInfo jam : list) {
            if (jam.getId() == mkdsId) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public boolean isNightThemeEnabled() {
        return true;
    }

    @Override
    public String getPageId() {
        return "practice.report";
    }
}
