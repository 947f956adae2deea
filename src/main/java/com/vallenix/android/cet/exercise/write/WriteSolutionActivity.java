/*
 * Shows the score report for one finished writing exercise, with the solution fragment below it.
 * onCreate shows a loading dialog and observes a ReportViewModel built for the course and
 * exerciseId. A failed state closes the page, while a delivered report drives showReport.
 * showReport draws the score ring, feeds the report's analysis to AnserAnaysisViewModel and adds
 * WriteSolutionFragment for the first answered question. That fragment later fetches the same
 * activity-scoped ReportViewModel, so both read one report.
 */
package com.vallenix.android.cet.exercise.write;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.data.ExerciseReport;
import com.vallenix.android.cet.exercise.databinding.CetExerciseWriteSolutionActivityBinding;
import com.vallenix.android.cet.exercise.report.ReportViewModel;
import com.vallenix.android.cet.exercise.solution.AnserAnaysisViewModel;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.Locale;

import unnamed.ClickLogger2;
import unnamed.DimenUtils2;
import io.reactivex.Observable;
import unnamed.ResourceStatus;

@Route("/{tiCourse}/new/write/solution")
// 作文解析页
public class WriteSolutionActivity extends CetActivity {

    @ViewBinding
    public CetExerciseWriteSolutionActivityBinding binding; // 视图绑定

    @RequestParam
    private long exerciseId; // 练习ID

    /**
     * 加载失败时关闭页面
     *
     * @param resource 资源状态
     */
    private void finishIfFailed(ResourceStatus resource) {
        if (resource.isFailed()) {
            finish();
        }
    }

    /**
     * 显示报告
     *
     * @param report 考试报告
     */
    public final void showReport(ExerciseReport report) {
        // Dismisses the loading dialog opened in onCreate.
        getDialogManager().dismissCurrent();

        // 设置分数圆环背景
        binding.scoreCircleBg.setStrokeWidth(DimenUtils2.dp(6));
        binding.scoreCircleBg.setColor(0x4DFFD91C);
        // The background ring is set to 100 so that it forms the full track behind the progress
        // ring.
        binding.scoreCircleBg.setProgress(100, "");

        // 计算分数百分比
        int percent;
        // A zero or negative full mark yields 0 rather than dividing by it. Otherwise, for
        // example, a score of 12.5 out of 15 gives (int)(1250 / 15) = 83.
        if (report.getFullMark() <= 0) {
            percent = 0;
        } else {
            percent = (int) (report.getScore() * 100 / report.getFullMark());
        }

        // 设置分数圆环进度条
        binding.scoreCircleProgressbar.setStrokeWidth(DimenUtils2.dp(6));
        binding.scoreCircleProgressbar.setColor(0xFFFFD91C);
        binding.scoreCircleProgressbar.setProgress(percent, "");

        // 设置分数文本
        binding.reportMyScore.setText(String.format(Locale.getDefault(), "%.2f", report.getScore()));
        binding.reportTotalScore.setText("总分 " + report.getFullMark());

        // 加载分析数据
        AnserAnaysisViewModel anserAnaysisViewModel = new ViewModelProvider(this).get(AnserAnaysisViewModel.class);
        // The analysis list is wrapped in a one-item Observable, so the view model receives it
        // through its usual loading path without a new request.
        anserAnaysisViewModel.loadAnalyses(Observable.just(report.getAnalysis()));

        // 获取考试问题ID，并创建WriteSolutionFragment实例
        long questionId = report.getAnswers().get(0).getQuestionId();
        WriteSolutionFragment fragment = WriteSolutionFragment.newInstance(this.tiCourse, this.exerciseId, questionId);

        // 将WriteSolutionFragment添加到FragmentManager的容器中
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_layout) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_layout, fragment).commit();
        }

        // 隐藏右上角图标
        binding.titleBar.getRightImageView().setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 隐藏右上角图标
        binding.titleBar.getRightImageView().setVisibility(View.GONE);

        // 显示加载动画
        getDialogManager().show2(this, null);

        // 获取ReportViewModel实例
        ReportViewModel viewModel = new ViewModelProvider(this, new ReportViewModel.ReportViewModelFactory(this.tiCourse, this.exerciseId)).get(ReportViewModel.class);

        // 监听报告加载状态
        viewModel.getStateLiveData().observe(this, this::finishIfFailed);

        // 当报告加载完成时，显示报告
        viewModel.getReportLiveData().observe(this, this::showReport);

        // Logs the page view once per onCreate, which includes each recreation.
        ClickLogger2.logEvent("yingyu_write_report_page");
    }

}
