/*
 * Shows the report screen for one math exercise whose id comes from the route path. onCreate
 * styles the status bar, shows a loading dialog and requests the report. The observer's onFinish
 * dismisses the dialog, an error shows a toast and closes the screen, and cancelling the dialog
 * also closes it. On data, showReport builds render items (score summary, global statistics,
 * answer card) for the content view and puts buttons in the bottom bar that route to the solution
 * screen for all questions or only wrong ones.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.report.AnswerReport;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.exercise.report.AnswerCardRender;
import com.vallenix.android.split.gwy.question.exercise.report.ScoreRender;
import com.vallenix.android.split.gwy.question.exercise.report.ScoreStatisticsRender;
import com.vallenix.android.split.question.common.report.view.SolutionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DateTimeUtils;
import unnamed.DialogCallbacks;
import unnamed.KvApiProvider;
import unnamed.RendererRegistry;
import unnamed.Router;
import unnamed.WindowStyleUtils;

@Route(priority = 1000, value = "/exercise/math/report/{exerciseId:\\d+}")
public class ReportActivity extends BaseActivity {
    @PathVariable
    public long exerciseId;
    @BindView(R.id.bottom_bar)
    public ViewGroup bottomBar;
    @BindView(R.id.content_view)
    public LinearLayout contentView;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.split_question_report_activity;
    }

    @Override
    public boolean isNightThemeEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowStyleUtils.setTransparentStatusBar(this.getWindow());
        WindowStyleUtils.setStatusBarColor(this.getWindow(), 0);
        WindowStyleUtils.setStatusBarLightMode(this.getWindow());
        this.titleBar.setRightVisible(false);
        // Cancelling the loading dialog finishes the activity, so the user can leave while the
        // request is still pending.
        this.getDialogManager3().showDialog(this, "", new BaseDialog.Listener() {
            @Override
            public void onCancel() {
                ReportActivity.this.finish();
            }

            @Override
            public void onDismiss() {
                DialogCallbacks.onDismiss(this);
            }
        });
        // The response is passed to showReport through applyReport; onFinish dismisses the dialog
        // shown above.
        KvApiProvider.getApi().getReport(this.exerciseId).subscribe(new ApiObserverNew<BaseRsp<Report>>() {
            @Override
            public void handleError(Throwable e) {
                super.handleError(e);
                ToastUtils.showShort(R.string.load_data_fail);
                ReportActivity.this.finish();
            }

            @Override
            public void onFinish() {
                ReportActivity.this.getDialogManager3().dismissCurrent();
            }

            @Override
            public void onData(BaseRsp<Report> rsp) {
                ReportActivity.applyReport(ReportActivity.this, rsp.getData());
            }
        });
    }

    /**
     * Hook that showReport checks before adding the global statistics block; it returns true here,
     * so that block is always added and globalStatisticsInfo is read.
     */
    public boolean showStatistics() {
        return true;
    }

    /**
     * Expects mineAnswerStatistics to be set, and globalStatisticsInfo as long as showStatistics
     * returns true.
     */
    public final void showReport(Report report) {
        List<Object> data = new ArrayList<>();
        Report.MineAnswerStatistics statistics = report.mineAnswerStatistics;
        // Share answered correctly, e.g. 8 of 10 gives 0.8; multiplying by 1F first avoids integer
        // division, which would give 0.
        float score = statistics.correctCount * 1F / statistics.questionCount;
        double x = 0D;

        ScoreRender.Data scoreData = new ScoreRender.Data(
                "答对",
                report.mineAnswerStatistics.correctCount + "",
                "（共" + report.mineAnswerStatistics.questionCount + "题）",
                score,
                x
        );
        scoreData
                .append(R.drawable.question_report_type_icon, "练习类型：", report.title)
                .append(R.drawable.question_report_submit_time_icon, "交卷时间：", DateTimeUtils.formatDateMinute(report.mineAnswerStatistics.finishedTime));
        data.add(scoreData);

        if (this.showStatistics()) {
            data.add(new ScoreStatisticsRender.Data(new String[][]{
                    {"最高答对题数", report.globalStatisticsInfo.highestCorrectCount + ""},
                    {"平均答对题数", report.globalStatisticsInfo.averageCorrectCount + ""}
            }));
        }

        if (CollectionUtils.isNotEmpty(report.questions)) {
            List<AnswerReport> answerReports = new LinkedList<>();
            for (Report.QuestionsBean item : report.questions) {
                AnswerReport answerReport = new AnswerReport();
                // Answer card status codes: 10 when unanswered, 1 when correct, -1 when answered
                // but wrong. The unanswered test comes first because isAnswerCorrect also returns
                // false for an unanswered question.
                if (!item.isAnswered()) {
                    answerReport.setStatus(10);
                } else if (item.isAnswerCorrect()) {
                    answerReport.setStatus(1);
                } else {
                    answerReport.setStatus(-1);
                }

                // AnswerReport takes an int id, so the long question id is cast.
                answerReport.setQuestionId((int) item.id);
                answerReports.add(answerReport);
            }

            // Tapping a cell on the card passes its integer to openSolution, which opens the
            // solution screen with that value as gotoIndex.
            data.add(new AnswerCardRender.Data(null, null, answerReports, null,
                    integer -> openSolution(integer)));

        }

        // Renders the collected items into contentView in list order: score, statistics, then
        // answer card.
        new RendererRegistry()
                .render(this, this, contentView, data);

        SolutionBar solutionBar = new SolutionBar(this);
        solutionBar.bindButtons("全部", "错题",
                (view) -> {
                    openAllSolutions(view);
                },
                (view) -> {
                    openWrongSolutions(view);
                });
        // The wrong-only button is enabled only when some question was not answered correctly,
        // e.g. 10 correct of 10 disables it.
        solutionBar.setRightEnable(report.mineAnswerStatistics.correctCount!=report.mineAnswerStatistics.questionCount);
        // Clearing the bar first means a repeated call replaces the solution bar instead of adding
        // a second one.
        bottomBar.removeAllViews();
        bottomBar.addView(solutionBar);

    }

    public static void applyReport(ReportActivity activity, Report report) {
        activity.showReport(report);
    }

    private void openSolution(Integer index) {
        // Passes the tapped value from the answer card as gotoIndex.
        Router.getInstance().navigate(getSelf(), String.format("/exercise/math/solution/%s?gotoIndex=%s", exerciseId, index));
    }

    /**
     * Opens the solution screen for every question and reports the click to the analytics tracker.
     */
    @SensorsDataInstrumented
    private void openAllSolutions(View view) {
        Router.getInstance().navigate(this, String.format("/exercise/math/solution/%s", exerciseId));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same as openAllSolutions but adds onlyError=true so only wrong questions are shown.
     */
    @SensorsDataInstrumented
    private void openWrongSolutions(View view) {
        Router.getInstance().navigate(this, String.format("/exercise/math/solution/%s?onlyError=true", exerciseId));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }
}
