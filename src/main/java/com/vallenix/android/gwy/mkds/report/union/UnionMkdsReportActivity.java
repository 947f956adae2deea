/*
 * Shows a combined mock-exam report. It follows the same load-then-render path as the essay
 * report, with a score card, an optional member card, score statistics, optional position and
 * score-distribution cards and an advert. The bottom bar is hidden. After the report loads, the
 * title bar's right button opens a share dialog when canShowMemberReport allows it. buildShareInfo
 * builds the share content for the channel the user picks; it uses the loaded report together with
 * tiCourse, mkdsId and xingceScore from the route.
 */
package com.vallenix.android.gwy.mkds.report.union;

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
import com.vallenix.android.gwy.mkds.data.MkdsReport;
import com.vallenix.android.gwy.mkds.data.MkdsReportData;
import com.vallenix.android.gwy.mkds.report.MemberReportRender;
import com.vallenix.android.gwy.mkds.report.ScoreStatisticsRender;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.exercise.report.AdvertRender;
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

import java.util.ArrayList;
import java.util.List;

import unnamed.ChineseNumberFormatter;
import unnamed.CollectionUtils;
import unnamed.NrLoader;
import unnamed.PositionReportHelper;
import unnamed.RendererRegistry;
import unnamed.ShareChannel;
import unnamed.ShareDefaults;
import unnamed.ShareDialog;
import unnamed.UserSession;
import unnamed.ApiHosts;
import unnamed.WindowStyleUtils;

@Deprecated
@Route({"/legacy/{tiCourse}/mkds/union/{mkdsId}/report", "/legacy/{tiCourse}/report/unionMkds"})
public class UnionMkdsReportActivity extends BaseActivity {

    // Course prefix taken from the route path. It picks the loader and fills the member URL
    // prefix, the advert data and the share native URL.
    @PathVariable
    public String tiCourse;

    // Taken from the path segment or from the jamId request parameter.
    @PathVariable
    @RequestParam("jamId")
    public long mkdsId;

    @RequestParam
    public int from;

    // Not a request parameter, unlike xingceScore; the share text reads whatever value it holds.
    public float essayScore;
    // Defaults to 0. It is used only in the share text and the share native URL.
    @RequestParam
    public float xingceScore = 0F;

    // Sent with the report request. It also decides whether the share button is shown.
    @RequestParam
    public String token;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.content_view)
    public LinearLayout contentView;
    @BindView(R.id.bottom_bar)
    public ViewGroup bottomBar;

    public RendererRegistry renderFactory;
    public MemberReportRender.Data memberData;
    public AdvertRender.Data advertData;


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 201) {
            ((MemberReportRender) renderFactory.getRender(memberData)).refreshBanner(memberData);
        } else if (requestCode == 210) {
            // The registry may return no advert render, so refreshing the lecture is skipped in
            // that case.
            AdvertRender render = (AdvertRender) renderFactory.getRender(advertData);
            if (render != null) {
                render.loadLecture(advertData);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.question_report_activity;
    }


    @Override
    public boolean isNightThemeEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowStyleUtils.enableImmersive(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setLightStatusBar(getWindow());
        titleBar.setTitle("联合报告");
        titleBar.setRightVisible(false);
        // This screen has no solution bar, so the bottom area is hidden from the start.
        bottomBar.setVisibility(View.GONE);
        renderFactory = new RendererRegistry();
        renderFactory.register(ScoreStatisticsRender.Data.class, ScoreStatisticsRender.class);
        renderFactory.register(MemberReportRender.Data.class, MemberReportRender.class);
        getDialogManager3().show2(this, "");
        NrLoader.load(tiCourse).getUnionReport(mkdsId, token).subscribe(new BaseRspObserver<MkdsReportData<MkdsReport>>() {
            @Override
            public void onRspData(@NonNull MkdsReportData<MkdsReport> reportData) {
                MkdsReport report = reportData.getReport();

                List<Object> objs = new ArrayList<>();

                // The same score-to-full-mark ratio as the essay report. The difficulty passed to
                // the score card is fixed at 0.0.
                float rate = (float) (report.getScore() / report.getFullMark());
                objs.add(new ScoreRender.Data(
                        "得分",
                        "" + ChineseNumberFormatter.formatFloat((float) report.getScore(), 1),
                        "/" + report.getFullMarkStr(),
                        rate,
                        0.0));

                if (reportData.getHasMemberReport()) {
                    memberData = new MemberReportRender.Data(tiCourse, buildCombineUrl(tiCourse, mkdsId));
                    objs.add(memberData);
                }

                objs.add(new ScoreStatisticsRender.Data(report));

                // The helper may return null, for example when there is no position data, and then
                // no position card is added.
                PositionStatisticsRender.Data positionStatistics = PositionReportHelper.buildPositionStatistics(reportData.getPosition());
                if (positionStatistics != null) {
                    objs.add(positionStatistics);
                }

                // The distribution card needs the jam statistics for the average and sigma, so it
                // is added only when they are present.
                if (report.getJamStat() != null) {
                    objs.add(new ScoreDistributionRender.Data("模考得分分布图",
                            new ReportDistView.DistData(report.getFullMark(),
                                    report.getScore(),
                                    report.getJamStat().getAvgScore(),
                                    report.getJamStat().getSigma())));
                }

                advertData = new AdvertRender.Data(RecLectureUtils.Type.MKDS, tiCourse, mkdsId);
                objs.add(advertData);

                renderFactory.render(getSelf(),
                        getSelf(),
                        contentView,
                        objs);

                // Set only after loading, because the right-click listener captures the loaded
                // report.
                titleBar.setRightVisible(canShowMemberReport());
                titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
                    @Override
                    public void onRightClick() {
                        showShareDialog(report);
                    }
                });
                getDialogManager3().dismissCurrent();
            }

            @Override
            public void onHttpError(int status, Throwable cause) {
                super.onHttpError(status, cause);
                finish();
            }
        });
    }


    // Returns false whenever from is 21; otherwise returns true only for a non-empty token, so
    // from 0 with token "abc" gives true.
    public final boolean canShowMemberReport() {
        if (from == 21) {
            return false;
        }
        return !CollectionUtils.isEmpty(token);
    }

    // The host is joined outside the format call; the query order is uid, jamId, course prefix,
    // then app version.
    public static String buildCombineUrl(String tiCourse, long jamId) {
        return ApiHosts.depotHost + String.format("/mockreport/combine.html?uid=%s&jamId=%s&prefix=%s&app_version=%s",
                UserSession.getInstance().getUserId(),
                jamId,
                tiCourse,
                FbAppConfig.getInstance().getVersionName());
    }

    // Nothing happens for a null report. The dialog asks createShareTask for a task each time a
    // channel is chosen.
    public final void showShareDialog(final MkdsReport report) {
        if (report == null) {
            return;
        }
        ShareDialog shareDialog = new ShareDialog(this,
                dialogManager,
                shareChannel -> createShareTask(report, shareChannel),
                ShareDefaults.DEFAULT_CHANNELS);
        shareDialog.showDialog(false);
    }

    private ShareChannel.ShareInfo2 createShareTask(MkdsReport report, Integer shareChannel) {
        // The share info is built inside the supplier, so an exception thrown by buildShareInfo
        // goes to the wrapper rather than to the dialog code.
        return ShareHelper.wrapShareTask(() -> buildShareInfo(report, shareChannel),
                shareChannel);
    }

    private ShareInfo buildShareInfo(MkdsReport report, Integer shareChannel) throws Exception {
        ShareInfo info = new ShareInfo();

        String title = String.format("%s－做题上课一站式服务平台", FbAppConfig.getInstance().getAppName());
        // The doubled percent sign prints a literal percent, and each number is formatted with one
        // decimal.
        String content = String.format("我在%s中行测%s分，申论%s分，击败%s%%考生。",
                report.jamName,
                ChineseNumberFormatter.formatFloat(xingceScore, 1),
                ChineseNumberFormatter.formatFloat(essayScore, 1),
                ChineseNumberFormatter.formatFloat((float) report.getScoreRank(), 1));

        info.setTitle(title);
        info.setDescription(content);

        // Channels 0 to 3 share one jump URL, and channel 4 also gets text starting with a tagged
        // jam name. Other channel values leave the text and jump URL unset.
        switch (shareChannel) {
            case 0:
            case 1:
            case 2:
            case 3:
                info.setJumpUrl("https://a.app.qq.com/o/simple.jsp?pkgname=YOUR_PACKAGE_NAME");
                break;
            case 4:
                info.setText(String.format("#%s#", report.jamName) + content +
                        "https://www.app.example/xingce?url_type=39&object_type=webpage&pos=1");
                info.setJumpUrl("https://www.app.example/xingce?url_type=39&object_type=webpage&pos=1");
                break;
        }

        // By default the image URL asks for a QR code; channel 5 replaces it below with the flag
        // set to false.
        info.setImageUrl(ShareUtils.appendShowQr(report.getShareUrl(), true));

        if (shareChannel == 5) {
            info.setJumpText("查看报告详情");
            // %f prints six decimals, so a xingceScore of 120 gives xingceScore=120.000000 in the
            // native URL.
            info.setNativeUrl(String.format("/%s/report/unionMkds?jamId=%d&xingceScore=%f", tiCourse, mkdsId, xingceScore));
            // The jamId body is passed with the info so the token helper can attach a share token
            // for this course.
            ShareUtils.RequestBody body = new ShareUtils.RequestBody(1).add("jamId", mkdsId);
            ShareUtils.appendShareToken(tiCourse, info, body);
            info.setImageUrl(ShareUtils.appendShowQr(report.getShareUrl(), false));
        }

        info.setFrom(401);
        return info;
    }

}
