/*
 * Shows an essay mock-exam report. onCreate styles the window and title bar, maps render data
 * classes to render classes in a RendererRegistry, shows a loading dialog and requests the report
 * for mkdsId and token. On success it builds an ordered list of data objects (score card, optional
 * member card, score statistics, summary, advert) and hands it to the registry, which fills
 * contentView. It then adds a solution bar to bottomBar and dismisses the dialog. memberData and
 * advertData stay in fields so onActivityResult can fetch the renders built for them and refresh
 * those renders, which needs the report to have loaded first.
 */
package com.vallenix.android.gwy.mkds.report.shenlun;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.advert.RecLectureUtils;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.gwy.mkds.data.MkdsReportData;
import com.vallenix.android.gwy.mkds.data.ShenlunMkdsReport;
import com.vallenix.android.gwy.mkds.report.MemberReportRender;
import com.vallenix.android.gwy.mkds.report.ScoreStatisticsRender;
import com.vallenix.android.gwy.question.exercise.report.AdvertRender;
import com.vallenix.android.gwy.question.exercise.report.ScoreRender;
import com.vallenix.android.gwy.question.exercise.report.shenlun.ShenlunExerciseSummaryRender;
import com.vallenix.android.question.common.report.view.SolutionBar;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiHosts;
import unnamed.ChineseNumberFormatter;
import unnamed.ExerciseAnalytics;
import unnamed.NrLoader;
import unnamed.RendererRegistry;
import unnamed.Router;
import unnamed.ApiRequest;
import unnamed.UserSession;
import unnamed.WindowStyleUtils;

@Deprecated
@Route(value = {"/legacy/shenlun/mkds/{mkdsId:\\d+}/report", "/legacy/shenlun/report/mkds"}, priority = 1)
public class ShenlunMkdsReportActivity extends BaseActivity {

    // Filled from the route's digits-only path segment or from the jamId or exerciseId request
    // parameter; it identifies the report to load, the member report URL, the advert and the
    // solution route.
    @PathVariable
    @RequestParam(alternate = {"jamId", "exerciseId"})
    public long mkdsId;

    @RequestParam
    public int from;


    // Passed unchanged to the report request.
    @RequestParam
    public String token;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.content_view)
    public LinearLayout contentView;
    @BindView(R.id.bottom_bar)
    public ViewGroup bottomBar;

    // Created in onCreate. It links data classes to render classes and later returns the render it
    // created for a given data object.
    public RendererRegistry renderFactory;
    // Selects the loader used for the request and is passed into both the member and advert render
    // data.
    public String examType = "shenlun";
    // Assigned only when the response reports a member report, so it stays null otherwise.
    public MemberReportRender.Data memberData;
    public AdvertRender.Data advertData;


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request codes 201 and 210 re-drive the existing renders with the same data objects
        // instead of rebuilding the list; any other code goes to the base class.
        if (requestCode == 201) {
            ((MemberReportRender) renderFactory.getRender(memberData)).refreshBanner(memberData);
        } else if (requestCode == 210) {
            ((AdvertRender) renderFactory.getRender(advertData)).loadLecture(advertData);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public String getPageId() {
        return "practice.report";
    }

    @Override
    public int getLayoutId() {
        // Uses the question module's report layout, the same one the union report screen uses.
        return com.vallenix.android.gwy.question.R.layout.question_report_activity;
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
        titleBar.setTitle("模考报告");
        titleBar.setRightVisible(false);

        // Registration has to happen before render is called, or the registry cannot match these
        // data objects to a render.
        renderFactory = new RendererRegistry();
        renderFactory.register(ScoreStatisticsRender.Data.class, ScoreStatisticsRender.class);
        renderFactory.register(MemberReportRender.Data.class, MemberReportRender.class);
        renderFactory.register(ShenlunExerciseSummaryRender.SummaryConfig.class, ShenlunExerciseSummaryRender.class);
        // The loading dialog opened here is dismissed near the end of onRspData, after the views
        // are built.
        getDialogManager3().show2(this, "");
        NrLoader.load(examType).getShenlunReport(mkdsId, token).subscribe(new BaseRspObserver<MkdsReportData<ShenlunMkdsReport>>() {
            @Override
            public void onRspData(@NonNull MkdsReportData<ShenlunMkdsReport> reportData) {
                ShenlunMkdsReport report = reportData.getReport();

                List<Object> objs = new ArrayList<>();

                // The ratio is computed in the type the getters return and only then narrowed to
                // float; for example, a score of 68 out of 100 gives 0.68.
                float rate = (float) (report.getScore() / report.getFullMark());

                ScoreRender.Data data = new ScoreRender.Data(
                        "得分",
                        "" + ChineseNumberFormatter.formatFloat((float) report.getScore(), 1),
                        "/" + report.getFullMarkStr(),
                        rate,
                        report.getDifficulty());
                long jamEndTime = report.getJamEndTime();
                // Adds three info rows: the paper name, the time formatted from jamEndTime, and
                // the participant count taken from the jam statistics.
                data.append(R.drawable.question_report_type_icon, "模考试卷", report.getName())
                        .append(R.drawable.question_report_submit_time_icon, "模考时间", ScoreRender.formatDuration(jamEndTime))
                        .append(0, "参加模考人数：", String.valueOf(report.getJamStat().getTotalUser()));
                objs.add(data);
                if (reportData.getHasMemberReport()) {
                    memberData = new MemberReportRender.Data(examType, buildReportUrl(mkdsId));
                    objs.add(memberData);
                }

                objs.add(new ScoreStatisticsRender.Data(report));

                objs.add(new ShenlunExerciseSummaryRender.SummaryConfig(report, true));

                advertData = new AdvertRender.Data(RecLectureUtils.Type.MKDS, examType, mkdsId);
                objs.add(advertData);

                // The order of objs sets the top-to-bottom order of the cards in contentView.
                renderFactory.render(getSelf(),
                        getSelf(),
                        contentView,
                        objs);

                // Only the middle button is set; tapping it opens the solution route for this
                // mkdsId through the router.
                SolutionBar solutionBar = new SolutionBar(bottomBar.getContext());
                solutionBar.setButtons(
                        null,
                        "查看批改详情",
                        null,
                        v -> Router.getInstance().open(getSelf(),
                                new ApiRequest.Builder().setUrl("/mkds/shenlun/solution/" + mkdsId).build()));
                bottomBar.addView(solutionBar);
                getDialogManager3().dismissCurrent();
                // Logged only after the page is built, so a failed request logs no view.
                ExerciseAnalytics.logReportPageView(report);
            }

            @Override
            public void onHttpError(int status, Throwable cause) {
                // After the base error handling the screen closes, so a failed load never leaves
                // an empty report.
                super.onHttpError(status, cause);
                finish();
            }

            @Override
            public void onStart() {
                dialogManager.dismissCurrent();
            }
        });
    }


    // Joins the depot host, the user id, the given jamId and the app version into the member
    // report URL; with jamId 123 the query holds jamId=123.
    public final String buildReportUrl(long jamId) {
        return String.format("%s/mockreport/shenlun.html?uid=%s&jamId=%s&app_version=%s",
                ApiHosts.depotHost,
                UserSession.getInstance().getUserId(),
                jamId,
                FbAppConfig.getInstance().getVersionName());

    }

}
