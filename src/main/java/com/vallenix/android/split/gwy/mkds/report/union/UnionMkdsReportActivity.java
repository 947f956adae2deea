/*
 * Shows a combined mock-exam report. On creation it loads data in a fixed chain: the jam's running
 * status, then the report, the province jam and, only in some cases, the position report. Each
 * step stores its result in fields that later steps, the render step and sharing read, so the
 * steps must keep their order. The network work runs on io threads. The final report is turned
 * into a list of data items on the main thread, and RendererRegistry draws each item into
 * contentView.
 */
package com.vallenix.android.split.gwy.mkds.report.union;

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
import com.vallenix.android.split.gwy.mkds.Api;
import com.vallenix.android.split.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.split.gwy.mkds.data.Jam;
import com.vallenix.android.split.gwy.mkds.data.JamStatusInfo;
import com.vallenix.android.split.gwy.mkds.data.MkdsReport;
import com.vallenix.android.split.gwy.mkds.data.PositionReport;
import com.vallenix.android.split.gwy.mkds.data.RunningStatus;
import com.vallenix.android.split.gwy.mkds.report.MemberReportRender;
import com.vallenix.android.split.gwy.mkds.report.ScoreStatisticsRender;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.exercise.report.PositionStatisticsRender;
import com.vallenix.android.split.gwy.question.exercise.report.ScoreDistributionRender;
import com.vallenix.android.split.gwy.question.exercise.report.ScoreRender;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import unnamed.ChineseNumberFormatter;
import unnamed.CollectionUtils;
import unnamed.Function2;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MkdsLogger;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.PositionStatisticsConverter;
import unnamed.ReportApi;
import unnamed.RendererRegistry;
import io.reactivex.schedulers.Schedulers;
import unnamed.ShareChannel;
import unnamed.ShareDefaults;
import unnamed.ShareDialog;
import unnamed.ApiHosts;
import unnamed.ApiServiceFactory4;
import unnamed.JamApi3;
import unnamed.UserDataUtils;
import unnamed.UserSession;
import unnamed.WindowStyleUtils;

@Route(value = {"/{tiCourse}/mkds/union/{mkdsId}/report", "/{tiCourse}/report/unionMkds"}, priority = 1000)
public class UnionMkdsReportActivity extends BaseActivity {

    // Builds the member-report page address from depotHost and a query of the current user id,
    // mkdsId as jamId, courseSet as prefix and the app version name, inserted by String.format as
    // given.
    public static String buildReportUrl(String courseSet, long mkdsId) {
        String reportUrl = ApiHosts.depotHost +
                String.format("/mockreport/combine.html?uid=%s&jamId=%s&prefix=%s&app_version=%s",
                        UserSession.getInstance().getUserId(), mkdsId, courseSet,
                        FbAppConfig.getInstance().getVersionName());
        return reportUrl;
    }

    @PathVariable
    public String tiCourse;
    // Filled from the path segment, or from the jamId query parameter on the second route.
    @PathVariable
    @RequestParam("jamId")
    public long mkdsId;

    @RequestParam
    public String token;

    // Part of the total score, passed in by the caller; the rest of the total is counted as
    // essayScore, and the share text shows both parts.
    @RequestParam
    public float xingceScore = 0;

    // A value of 21 hides the share button (see canShare).
    @RequestParam
    public int from;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.content_view)
    public LinearLayout contentView;
    @BindView(R.id.bottom_bar)
    public ViewGroup bottomBar;

    // Set in checkReportStatus; its labelVersion keys the report request and its jamVersion keys
    // the province-jam and position-report requests.
    public GlobalVersion globalVersion;
    public Jam jam;
    // Stays true unless the jam is still listed as running; it picks the cache policy and whether
    // the statistics sections and position report are loaded.
    public boolean isFinished;
    public MkdsReport mkdsReport;
    // Derived as total score minus xingceScore, e.g. a total of 140.5 with xingceScore 72 gives
    // 68.5.
    public float essayScore;
    public PositionReport positionReport;
    public RendererRegistry adapter;
    // Only set when the jam has a member report; onActivityResult reads it for request code 201.
    public MemberReportRender.Data memberReportData;

    // A finished jam's report may be served from a cached response up to one day stale; while the
    // jam is running, every request is forced to the network.
    private ObservableSource<TiRsp<MkdsReport>> requestReport(GlobalVersion cachedVersion) throws Exception {
        return UserDataUtils.getUserData()
                .getMkdsReport(tiCourse, mkdsId, token, UserDataUtils.buildUserKey(cachedVersion.labelVersion),
                        (isFinished ? new CacheControl.Builder().maxStale(1, TimeUnit.DAYS).build().toString() : CacheControl.FORCE_NETWORK.toString())
                )
                .subscribeOn(Schedulers.io());
    }

    // Stores the province jam and passes the report through unchanged, so the chain keeps emitting
    // the report.
    private ObservableSource<TiRsp<MkdsReport>> applyJam(TiRsp<MkdsReport> siRsp, Jam jam) throws Exception {
        this.jam = jam;
        return Observable.just(siRsp);
    }

    // Needs globalVersion from checkReportStatus, because it is read for jamVersion here; it also
    // stores the report and its derived essay score before fetching the jam for the report's
    // province.
    private ObservableSource<TiRsp<MkdsReport>> onReportLoaded(final JamApi3 jamApi, final TiRsp<MkdsReport> reportRsp) throws Exception {
        this.mkdsReport = reportRsp.getData();
        this.essayScore = (float) (reportRsp.getData().getScore() - xingceScore);
        return jamApi
                .getProvinceJam(mkdsId, mkdsReport.getProvinceId(), globalVersion.jamVersion)
                .flatMap(jam -> applyJam(reportRsp, jam));
    }

    private ObservableSource<TiRsp<MkdsReport>> onPositionReportLoaded(final TiRsp<MkdsReport> report, final TiRsp<PositionReport> positionReportRsp) throws Exception {
        this.positionReport = positionReportRsp.getData();
        return Observable.just(report);
    }

    // The position report is only requested when the jam is finished, its enroll mode is non-zero
    // and the report has a positive province id. Otherwise positionReport stays null and the
    // report passes through as is. The check reads jam, so applyJam must have run first.
    private ObservableSource<TiRsp<MkdsReport>> fetchPositionReport(final TiRsp<MkdsReport> report) throws Exception {
        if (isFinished && jam.getEnrollMode() != 0
                && mkdsReport.getProvinceId() > 0) {
            return UserDataUtils.getUserData()
                    .getPositionReport(
                            tiCourse,
                            mkdsId,
                            token,
                            UserDataUtils.buildUserKey(globalVersion.jamVersion)
                    )
                    .subscribeOn(Schedulers.io())
                    .flatMap(rsp -> onPositionReportLoaded(report, rsp));
        }
        return Observable.just(report);
    }

    // Types 0–3 link to the app download page, and type 4 adds a text of a hashtagged subject, the
    // description and a link. Type 5 adds a native route back to this screen with a share token
    // and uses an image without the QR code. Any other type gets only the title, description and
    // image.
    private ShareInfo createShareInfo(Integer shareType) throws Exception {
        ShareInfo shareInfo = new ShareInfo();
        String title = String.format("%s－做题上课一站式服务平台", FbAppConfig.getInstance().getAppLabel());
        String description = String.format("我在%s中行测%s分，申论%s分，击败%s%%考生。",
                jam.getSubject(),
                ChineseNumberFormatter.formatFloat(xingceScore, 1),
                ChineseNumberFormatter.formatFloat(essayScore, 1),
                ChineseNumberFormatter.formatFloat((float) mkdsReport.getScoreRank(), 1));

        shareInfo.setTitle(title);
        shareInfo.setDescription(description);
        if (shareType == 0 || shareType == 1 || shareType == 2 || shareType == 3) {
            //share app
            shareInfo.setJumpUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.vallenix.android.servant");
        } else if (shareType == 4) {
            String shareContent = String.format("#%s#", jam.getSubject()) + description
                    + "https://share.example/xingce?url_type=39&object_type=webpage&pos=1";
            shareInfo.setText(shareContent);
            shareInfo.setJumpUrl("https://share.example/xingce?url_type=39&object_type=webpage&pos=1");
        }
        // Default image is the report share image with the QR code shown; type 5 replaces it
        // below.
        shareInfo.setImageUrl(ShareUtils.appendShowQr(mkdsReport.getShareUrl(), true));
        if (shareType.intValue() == 5) {
            shareInfo.setJumpText("查看报告详情");
            // The route carries jamId and xingceScore, so a reopened screen can derive the same
            // essay score.
            shareInfo.setNativeUrl(String.format("/%s/report/unionMkds?jamId=%d&xingceScore=%f",
                    tiCourse, mkdsId, xingceScore));

            ShareUtils.RequestBody body = new ShareUtils.RequestBody(1)
                    .add("jamId", mkdsId);
            ShareUtils.appendShareToken(tiCourse, shareInfo, body);

            shareInfo.setImageUrl(ShareUtils.appendShowQr(mkdsReport.getShareUrl(), false));
        }
        shareInfo.setFrom(401);
        return shareInfo;
    }

    // Hands ShareHelper a lambda that calls createShareInfo, rather than a built ShareInfo,
    // together with the chosen type.
    private ShareChannel.ShareInfo2 createShareRequest(Integer shareType) {
        return ShareHelper.wrapShareTask(() -> createShareInfo(shareType), shareType);
    }

    // The status response is itself the GlobalVersion kept for later requests. The jam counts as
    // finished unless it appears in the running list. Only the first entry with a matching id is
    // checked. A matching entry with another status is logged and an ApiRspContentException is
    // thrown, which reaches handleError and closes the screen.
    private ObservableSource<GlobalVersion> checkReportStatus(RunningStatus statusRsp) throws Exception {
        globalVersion = statusRsp;
        isFinished = true;
        boolean statusOk = true;
        // A jam that is still listed as running only has a report once its status is 1022
        for (JamStatusInfo item : statusRsp.getRunning()) {
            if (item.getId() != mkdsId) {
                continue;
            }
            if (item.getStatus() != 1022) {
                Logs.logger.error(MkdsLogger.MKDS_MARKER, String.format("report status illegal, tiCourse:%s, mkdsId:%s", tiCourse, mkdsId));
                statusOk = false;
            }
            isFinished = false;
            break;
        }

        if (!statusOk) {
            throw new ApiRspContentException(-1, "报告还未生成，请等待报告生成");
        }
        return Observable.just(globalVersion);
    }

    public final void showShareDialog() {
        // createShareInfo reads mkdsReport and jam, so sharing does nothing until the load chain
        // has finished.
        if (null == mkdsReport) {
            return;
        }
        Function2<Integer, ShareChannel.ShareInfo2> shareRequestFunc = this::createShareRequest;
        ShareDialog shareDialog = new ShareDialog(this, dialogManager, shareRequestFunc, ShareDefaults.DEFAULT_CHANNELS);
        shareDialog.showDialog(false);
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Code 201 refreshes the member-report render with the stored data instead of going to
        // super; it relies on memberReportData having been set in onData.
        if (requestCode == 201) {
            ((MemberReportRender)adapter.getRender(memberReportData)).refresh(memberReportData);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowStyleUtils.setupWindow(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.setLightStatusBar(getWindow());
        titleBar.setTitle("联合报告");
        // The share button stays hidden until data is rendered and canShare allows it.
        titleBar.setRightVisible(false);
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                showShareDialog();
            }
        });
        bottomBar.setVisibility(View.GONE);

        // Maps each data class to the render class that draws it into contentView.
        adapter = new RendererRegistry();
        adapter.register(ScoreStatisticsRender.Data.class, ScoreStatisticsRender.class);
        adapter.register(MemberReportRender.Data.class, MemberReportRender.class);

        // The loading dialog is dismissed in onData; on error the activity is finished instead.
        getDialogManager().show2(this, "");

        Api tiApi = ReportApi.getApi(tiCourse);
        JamApi3 jamApi = ApiServiceFactory4.createService(tiCourse);

        // The id is sent as a string. Each flatMap step reads fields set by the one before it, and
        // the result is delivered on the main thread for rendering.
        tiApi.getJamList(mkdsId + "").toObservable()
                .flatMap(this::checkReportStatus)
                .flatMap(this::requestReport)
                .flatMap(reportRsp -> onReportLoaded(jamApi, reportRsp))
                .flatMap(this::fetchPositionReport)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverNew<TiRsp<MkdsReport>>() {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        finish();
                    }

                    @Override
                    public void onData(TiRsp<MkdsReport> report) {
                        MkdsReport reportData = report.getData();
                        List<Object> statisticsDataList = new ArrayList<>();
                        // The bar fraction is score over full mark, e.g. 120 of 200 gives 0.6.
                        statisticsDataList.add(new ScoreRender.Data("得分",
                                ChineseNumberFormatter.formatFloat((float) reportData.getScore(), 1),
                                "/" + reportData.getFullMarkStr(),
                                (float) (reportData.getScore() / reportData.getFullMark()),
                                0.0));

                        if (jam.hasMemberReport()) {
                            memberReportData = new MemberReportRender.Data(tiCourse,
                                    buildReportUrl(tiCourse, mkdsId));
                            statisticsDataList.add(memberReportData);
                        }
                        // Statistics, the position section and the score distribution are only
                        // added for a finished jam. The position item is skipped when the
                        // converter returns null, as happens when no position report was fetched.
                        if (isFinished) {
                            statisticsDataList.add(new ScoreStatisticsRender.Data(reportData));

                            PositionStatisticsRender.Data positionData = PositionStatisticsConverter.convert(positionReport);
                            if (positionData != null) {
                                statisticsDataList.add(positionData);
                            }

                            // The distribution curve uses the full mark, this user's score and the
                            // jam's average and sigma.
                            ScoreDistributionRender.Data scoreData = new ScoreDistributionRender.Data("模考得分分布图",
                                    new ReportDistView.DistData(reportData.getFullMark(), reportData.getScore(),
                                            reportData.getJamStat().getAvgScore(),
                                            reportData.getJamStat().getSigma()));
                            statisticsDataList.add(scoreData);
                        }

                        adapter.render(getSelf(), getSelf(), contentView, statisticsDataList);
                        titleBar.setRightVisible(canShare());
                        getDialogManager().dismissCurrent();
                    }
                });
    }

    // Sharing is off when opened from source 21 or when no token was passed.
    public final boolean canShare() {
        if (from == 21) {
            return false;
        }
        if (CollectionUtils.isEmpty(token)) {
            return false;
        }
        return true;
    }
}
