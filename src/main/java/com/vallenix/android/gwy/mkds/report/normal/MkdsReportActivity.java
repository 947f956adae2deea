/*
 * Shows a mock exam report screen. On create it registers renderers for score statistics and
 * member report data, starts learning-time tracking and requests the report for the routed course,
 * mock id and token. From the response it builds an ordered list of render data that the registry
 * draws into the content view, and it wires the bottom bar and title bar. The member and advert
 * data objects are kept in fields, so results with request codes 201 and 210 can refresh the cards
 * already drawn. Solution links reuse the same course, id and token. Share content is built per
 * channel inside the share dialog.
 */
package com.vallenix.android.gwy.mkds.report.normal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.advert.RecLectureUtils;
import com.vallenix.android.business.question.view.report.ReportDistView;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.gwy.mkds.data.MkdsReport;
import com.vallenix.android.gwy.mkds.data.MkdsReportData;
import com.vallenix.android.gwy.mkds.report.MemberReportRender;
import com.vallenix.android.gwy.mkds.report.ScoreStatisticsRender;
import com.vallenix.android.gwy.question.exercise.report.AdvertRender;
import com.vallenix.android.gwy.question.exercise.report.AnswerCardRender;
import com.vallenix.android.gwy.question.exercise.report.ExerciseSummaryRender;
import com.vallenix.android.gwy.question.exercise.report.PositionStatisticsRender;
import com.vallenix.android.gwy.question.exercise.report.ScoreDistributionRender;
import com.vallenix.android.gwy.question.exercise.report.ScoreRender;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.utils.ShareHelper;
import com.vallenix.android.module.share.utils.ShareUtils;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiHosts;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.ChineseNumberFormatter;
import unnamed.ExerciseAnalytics;
import unnamed.ComplainShareHandler;
import unnamed.Function2;
import unnamed.NrLoader;
import unnamed.PositionReportHelper;
import unnamed.RendererRegistry;
import unnamed.ReportBottomBarHelper;
import unnamed.Router;
import unnamed.ShareChannel;
import unnamed.ShareDefaults;
import unnamed.ShareDialog;
import unnamed.UserSession;
import unnamed.WindowStyleUtils;

/**
 * The second pattern has no mkdsId segment, so mkdsId must then arrive as a query parameter, which
 * may also be named jamId or exerciseId.
 */
@Route({"/legacy/{tiCourse}/mkds/{mkdsId}/report", "/legacy/{tiCourse}/report/mkds"})
@Deprecated
public class MkdsReportActivity extends BaseActivity {
    @PathVariable
    public String tiCourse;
    @PathVariable
    @RequestParam(alternate = {"jamId", "exerciseId"})
    public long mkdsId;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    // Sent with the report request and appended to every solution URL. An empty token also hides
    // the share button.
    @RequestParam
    public String token;
    // A value of 21 hides sharing. The value is also copied into the native URL of channel 5
    // shares.
    @RequestParam
    public int from;

    @BindView(R.id.content_view)
    public LinearLayout contentView;
    @BindView(R.id.bottom_bar)
    public ViewGroup bottomBar;

    // Stays null until onCreate assigns it, which is why onActivityResult checks it first.
    public RendererRegistry renderAdapter;
    // Assigned only when the response reports a member report, so it can remain null.
    public MemberReportRender.Data memberData;
    public AdvertRender.Data advertData;

    // Builds an absolute URL on the depot host. For example, prefix "xingce" and jamId 42 give
    // ".../mockreport/single.html?uid=<current user>&jamId=42&prefix=xingce&app_version=<app
    // version>".
    public static String buildMockReportUrl(String prefix, long jamId) {
        return ApiHosts.depotHost
                + String.format("/mockreport/single.html?uid=%s&jamId=%s&prefix=%s&app_version=%s",
                UserSession.getInstance().getUserId(), jamId, prefix, FbAppConfig.getInstance().getVersionName());
    }

    @Override
    public String getPageName() {
        return "practice.report";
    }

    @Override
    public int getLayoutId() {
        return com.vallenix.android.gwy.question.R.layout.question_report_activity;
    }

    @Override
    public boolean isNightThemeEnabled() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Without a registry there are no drawn cards to look up, so every result is passed to the
        // base class.
        if (renderAdapter == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        // Codes 201 and 210 are consumed here and never reach super. The render is found by its
        // data object, and a null render leaves the screen unchanged.
        if (requestCode == 201) {
            MemberReportRender render = (MemberReportRender) renderAdapter.getRender(memberData);
            if (render != null) {
                render.refreshBanner(memberData);
            }
        } else if (requestCode == 210) {
            AdvertRender render = (AdvertRender) renderAdapter.getRender(advertData);
            if (render != null) {
                render.loadLecture(advertData);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Colour 0 is fully transparent, so content draws under the status bar with dark status
        // icons.
        WindowStyleUtils.enableImmersive(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setLightStatusBarText(getWindow());

        titleBar.setTitle("模考报告");
        // Kept hidden until the report arrives, because the click listener needs the loaded
        // report.
        titleBar.setRightVisible(false);

        renderAdapter = new RendererRegistry();
        renderAdapter.register(ScoreStatisticsRender.Data.class, ScoreStatisticsRender.class);
        renderAdapter.register(MemberReportRender.Data.class, MemberReportRender.class);

        // Both the course and the mock id are given to the collector before the report loads.
        LearnTimeCollecter learnTimeCollecter = new LearnTimeCollecter(tiCourse, this);
        learnTimeCollecter.attachReport(1, 0L);
        learnTimeCollecter.setJamId2(mkdsId);

        getDialogManager().show2(this, "");
        // The observer's callbacks drive the rest of the screen. The rendering and the share
        // button setup happen only in onRspData.
        NrLoader.load(tiCourse).getReport(mkdsId, token)
                .subscribe(new BaseRspObserver<MkdsReportData<MkdsReport>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getDialogManager().dismissCurrent();
                    }

                    @Override
                    public void onHttpError(int errorCode, Throwable cause) {
                        super.onHttpError(errorCode, cause);
                        // Closes the screen after base error handling, so no empty report stays on
                        // screen.
                        finish();
                    }

                    @Override
                    public void onRspData(@NonNull MkdsReportData<MkdsReport> data) {
                        MkdsReport report = data.getReport();

                        // Items are handed to the registry in the order they are added here:
                        // score, optional member card, statistics, optional position and
                        // distribution, summary, advert, then answer card.
                        List dataList = new ArrayList();
                        // Score as a fraction of the full mark, passed to the score card next to
                        // the formatted score and the "/full mark" text.
                        float score = (float) (report.getScore() / report.getFullMark());
                        ScoreRender.Data scoreData = new ScoreRender.Data("得分",
                                "" + ChineseNumberFormatter.formatFloat((float) report.getScore(), 1),
                                "/" + report.getFullMarkStr(),
                                score,
                                report.getDifficulty());
                        scoreData.append(R.drawable.question_report_type_icon, "模考试卷", report.jamName)
                                .append(R.drawable.question_report_submit_time_icon, "模考时间",
                                        ScoreRender.formatDuration(report.getJamEndTime()));
                        dataList.add(scoreData);

                        // If the flag is false, memberData keeps its previous value and no member
                        // card is added.
                        if (data.getHasMemberReport()) {
                            memberData = new MemberReportRender.Data(tiCourse, buildMockReportUrl(tiCourse, mkdsId));
                            dataList.add(memberData);
                        }
                        dataList.add(new ScoreStatisticsRender.Data(report));
                        PositionStatisticsRender.Data positionData =
                                PositionReportHelper.buildPositionStatistics(data.getPosition());
                        // Position statistics and the distribution chart are added only when their
                        // source data exists. This leaves gaps in card order rather than
                        // placeholders.
                        if (positionData != null) {
                            dataList.add(positionData);
                        }
                        // The distribution needs both the average and sigma from the jam
                        // statistics, so it is skipped entirely when they are absent.
                        if (report.getJamStat() != null) {
                            dataList.add(new ScoreDistributionRender.Data("模考得分分布图",
                                    new ReportDistView.DistData(
                                            report.getFullMark(),
                                            report.getScore(),
                                            report.getJamStat().getAvgScore(),
                                            report.getJamStat().getSigma())));
                        }

                        dataList.add(new ExerciseSummaryRender.Data(report));
                        // Kept in a field so a result with code 210 can reload the lecture in this
                        // same card.
                        advertData = new AdvertRender.Data(RecLectureUtils.Type.MKDS, tiCourse, mkdsId);
                        dataList.add(advertData);

                        List answers = CollectionUtils2.asList(report.getAnswers());
                        dataList.add(new AnswerCardRender.Data(tiCourse, report.getExerciseId(), mkdsId,
                                true, report.chapters, answers, report.getQuestionAnalyses(),
                                gotoIndex -> openSolution(gotoIndex)));
                        renderAdapter.render(getSelf(), getSelf(), contentView, dataList);

                        // The two handlers open all solutions and error-only solutions
                        // respectively, each with the loaded report for analytics.
                        ReportBottomBarHelper.bind(bottomBar, report,
                                v -> openFullSolution(report, v),
                                v -> openErrorSolution(report, v));

                        getDialogManager().dismissCurrent();
                        // Visibility is decided only now, and the listener captures this report
                        // for the share dialog.
                        titleBar.setRightVisible(isShareEnabled());
                        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
                            @Override
                            public void onRightClick() {
                                showShareDialog(report);
                            }
                        });

                        ExerciseAnalytics.logReportPageView(report);
                    }

                    // For example, course "xingce", id 42 and index 3 give
                    // "/mkds/xingce/solution/42?gotoIndex=3&token=<token>".
                    private void openSolution(Integer gotoIndex) {
                        Router.getInstance()
                                .open(getSelf(), String.format(
                                        "/mkds/%s/solution/%s?gotoIndex=%s&token=%s",
                                        tiCourse, mkdsId, gotoIndex, token));
                    }

                    @SensorsDataInstrumented
                    private void openFullSolution(MkdsReport report, View view) {
                        Router.getInstance()
                                .open(getSelf(), String.format(
                                        "/mkds/%s/solution/%s?&token=%s",
                                        tiCourse, mkdsId, token));
                        ExerciseAnalytics.logReportClick(report, "全部解析");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }

                    @SensorsDataInstrumented
                    private void openErrorSolution(MkdsReport report, View view) {
                        Router.getInstance()
                                .open(getSelf(), String.format(
                                        "/mkds/%s/solution/%s?onlyError=true&token=%s",
                                        tiCourse, mkdsId, token));
                        ExerciseAnalytics.logReportClick(report, "错题解析");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
    }

    // Called once the report has loaded, to set whether the share button in the title bar is
    // visible.
    public final boolean isShareEnabled() {
        // 来源为 21 时不显示分享；否则仅在带 token 时显示
        if (from == 21) {
            return false;
        }
        return !CollectionUtils.isEmpty(token);
    }

    // A null report opens nothing and logs nothing.
    public final void showShareDialog(final MkdsReport report) {
        if (report == null) {
            return;
        }
        // Share content is requested per selected channel id rather than built up front.
        Function2<Integer, ShareChannel.ShareInfo2> createRequestFunc =
                channel -> createShareRequest(report, channel);
        new ShareDialog(this, dialogManager, createRequestFunc, ShareDefaults.DEFAULT_CHANNELS) {
            @Override
            public ShareChannel startShare(int channelShareId, ShareChannel.ShareInfo2 shareRequest) {
                // Channel 100 is handled by a ComplainShareHandler built from the request, the
                // constant 9 and the mock id as text. All other channels use the dialog's default
                // handling.
                if (channelShareId == 100) {
                    return new ComplainShareHandler(shareRequest, 9L, String.valueOf(mkdsId));
                }
                return super.startShare(channelShareId, shareRequest);
            }
        }.showDialog(false);
        // Logged right after the dialog is asked to show, whether or not a channel is then picked.
        ExerciseAnalytics.logReportClick(report, "分享");
    }

    private ShareChannel.ShareInfo2 createShareRequest(MkdsReport report, Integer channelShareId) {
        // buildShareInfo runs inside a lambda handed to ShareHelper.wrapShareTask, so that helper
        // decides when it runs and how its exceptions are handled.
        return ShareHelper.wrapShareTask(() -> buildShareInfo(report, channelShareId), channelShareId);
    }

    private ShareInfo buildShareInfo(MkdsReport report, Integer channelShareId) throws Exception {
        ShareInfo shareInfo = new ShareInfo();
        String gwyOrgName = FbAppConfig.getInstance().getAppName();
        String title = report.jamName;
        // The double %% yields a literal percent sign after the formatted rank. Score and rank are
        // both formatted to one decimal.
        String descForWx = String.format("我参加了%s组织的%s，得%s分，击败了%s%%的模考考生（分享自@%s）",
                gwyOrgName, title,
                ChineseNumberFormatter.formatFloat((float) report.getScore(), 1),
                ChineseNumberFormatter.formatFloat((float) report.getScoreRank(), 1),
                FbAppConfig.getInstance().getAppName());

        shareInfo.setDescription(descForWx);
        shareInfo.setTitle(String.format("我参加了%s，晒晒我的模考报告", title));
        // Only channel 4 gets text: the title wrapped in # marks, followed by the description.
        if (channelShareId == 4) {
            shareInfo.setText(String.format("#%s#", title) + descForWx);
        }
        // Default image URL with the QR flag set to true. Channel 5 replaces it below with the
        // flag false.
        shareInfo.setImageUrl(ShareUtils.appendShowQr(report.getShareUrl(), true));

        // Channel 5 also gets a jump label, a native URL carrying jamId and from, and a share
        // token built from a request body holding jamId.
        if (channelShareId == 5) {
            shareInfo.setJumpText("查看报告详情");
            shareInfo.setNativeUrl(String.format("/%s/report/mkds?jamId=%s&from=%s", tiCourse, mkdsId, from));

            ShareUtils.RequestBody body = new ShareUtils
                    .RequestBody(1)
                    .add("jamId", mkdsId);
            ShareUtils.appendShareToken(tiCourse, shareInfo, body);

            shareInfo.setImageUrl(ShareUtils.appendShowQr(report.getShareUrl(), false));
        }

        // Applied to every channel, after all channel-specific fields are set.
        shareInfo.setFrom(401);

        return shareInfo;
    }
}
