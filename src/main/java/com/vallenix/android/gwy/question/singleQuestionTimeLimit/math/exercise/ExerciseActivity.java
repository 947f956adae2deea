/*
 * Runs a timed math exercise. onCreate loads the report by exerciseId; if it is not yet submitted,
 * it parses each question's expression, publishes the report through reportLiveData for the
 * question fragments, and renders the pager. Two countdown timers run side by side: a per-question
 * timer whose expiry reveals the current solution and moves on, and a total timer whose expiry
 * shows a dialog and then submits. Fragments call submitAnswer, which posts the answer and
 * advances through goToNextOrSubmit; after the last question the whole exercise is submitted and
 * the report page opens. finish is routed through exitGuard, so leaving before submission can be
 * stopped.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.Report;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.UserAnswer;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.Analytics;
import com.vallenix.android.split.question.common.logic.CountDownExerciseTimer;
import unnamed.DateTimeUtils;
import unnamed.DialogCallbackHelper;
import unnamed.DialogCallbacks;
import unnamed.MathExerciseApi;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise.ExerciseSubmitInfo;
import unnamed.ExerciseExitController;
import unnamed.JsonUtil2;
import unnamed.PageChangeListener;
import unnamed.Router;
import androidx.lifecycle.MutableLiveData;

@Route("/exercise/math/{exerciseId:\\d+}")
public class ExerciseActivity extends BaseActivity implements ExerciseHost {
    @PathVariable
    public long exerciseId;
    /**
     * Seconds already spent before this launch; startTotalTimer subtracts them from the total
     * budget.
     */
    @RequestParam
    public int exerciseElapsedSeconds;
    /**
     * Passed on inverted as exitGuard's allow-quit flag.
     */
    @RequestParam
    public boolean forbiddenQuit;
    /**
     * Set when the server confirms submission or reports an earlier one, and handed to exitGuard
     * in finish.
     */
    public boolean submitted;
    /**
     * Shared with the question fragments through getReportData. startQuestionTimer,
     * startTotalTimer and goToNextOrSubmit read its value, so they rely on the report having been
     * set first.
     */
    public MutableLiveData<Report> reportLiveData;
    public PageChangeListener pageChangeListener;
    public CountDownExerciseTimer questionTimer;
    public CountDownExerciseTimer totalTimer;
    public QuestionPagerAdapter pagerAdapter;
    public final ExerciseExitController exitGuard = new ExerciseExitController();

    @BindView(R.id.title_bar_back)
    public View backView;

    @BindView(R.id.title_bar_title)
    public TextView titleView;

    @BindView(R.id.question_bar_time_text)
    public TextView timeView;

    @BindView(R.id.question_index)
    public TextView indexView;

    @BindView(R.id.view_pager)
    public FbViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.exercise_math_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reportLiveData = new MutableLiveData<>();
        backView.setOnClickListener(this::onBackClick);
        pagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager(), 0);
        viewPager.setPagingEnabled(false);
        pageChangeListener = new PageChangeListener(viewPager, -1);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setAdapter(pagerAdapter);
        exitGuard.setAllowQuit(!forbiddenQuit);

        // The loading dialog opens before the request, and onFinish dismisses it.
        getDialogManager3().show2(this, "");
        MathExerciseApi.getInstance().getReport(exerciseId)
                .subscribe(new ApiObserverNew<BaseRsp<Report>>() {

                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        e.printStackTrace();

                        ToastUtils.showShort(R.string.load_data_fail);
                        // This is the overridden finish, so exitGuard still decides whether the
                        // page closes.
                        finish();
                    }

                    @Override
                    public void onData(BaseRsp<Report> rsp) {
                        Report report = rsp.getData();
                        // An exercise that was already submitted skips rendering and both timers;
                        // only the dialog is shown.
                        if (report.isExerciseSubmit()) {
                            submitted = true;
                            showSubmittedDialog();
                            return;
                        }
                        // parseExpression runs on every question before the report is published,
                        // so observers only ever see questions after that step.
                        for (Report.QuestionsBean question : report.questions) {
                            question.parseExpression();
                        }
                        // setValue must come before renderReport, because the timers it starts
                        // read reportLiveData.getValue().
                        reportLiveData.setValue(report);
                        renderReport(report);
                    }

                    @Override
                    public void onFinish() {
                        getDialogManager3().dismissCurrent();
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the per-question timer is paused and resumed here; the total timer is not touched.
        if (questionTimer != null) {
            questionTimer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (questionTimer != null) {
            questionTimer.resume();
        }
    }

    public final void renderReport(Report report) {
        titleView.setText(report.title);
        pagerAdapter.setReport(report);
        pagerAdapter.notifyDataSetChanged();
        // Keeps the position label in step with later page changes.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateIndex(report);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Start at the first unanswered question, or at the first one if all are answered
        int startPosition = 0;
        for (int i = 0; i < report.getQuestionCount(); i++) {
            UserAnswer ua = report.questions.get(i).userAnswer;
            if (ua == null || ua.isEmpty()) {
                startPosition = i;
                break;
            }
        }
        // The pager moves before startQuestionTimer, because the timer takes its limit from the
        // current item. For example, if questions 0 and 1 are answered and 2 is not, the pager
        // starts at 2 and the timer uses question 2's timeLimit.
        viewPager.setCurrentItem(startPosition);
        startQuestionTimer();
        // At position 0 the pager is already on that page. The index label and pageChangeListener
        // are therefore updated directly instead of relying on a page-selected callback.
        if (startPosition == 0) {
            updateIndex(report);
            pageChangeListener.onPageSelected(0);
        }
        startTotalTimer();
    }

    /**
     * The positive button opens the report. Dismissing sets RESULT_OK and calls finish, which
     * exitGuard sees with submitted already true.
     */
    public final void showSubmittedDialog() {
        new AlertDialog2.AlertDialogBuilder(this)
                .setManager(getDialogManager3())
                .setMessage("试卷已提交，查看报告")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onNegative() {
                        DialogCallbackHelper.onNegative(this);
                    }

                    @Override
                    public void onPositive() {
                        openReport();
                    }

                    @Override
                    public void onDismiss() {
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        DialogCallbacks.onCancel(this);
                    }

                    @Override
                    public void onNeutral() {
                        DialogCallbackHelper.onNeutral(this);
                    }
                })
                .build()
                .show();
    }

    public final void updateIndex(Report report) {
        // Shows a 1-based position, so the third of 10 questions reads "3/10".
        indexView.setText(String.format("%s/%s", viewPager.getCurrentItem() + 1, report.getQuestionCount()));
    }

    /**
     * Replaces any running question timer with a new one. Its limit is the timeLimit of the
     * question at the pager's current item, so callers move the pager first, as advanceTo does.
     */
    public final void startQuestionTimer() {
        if (questionTimer != null) {
            questionTimer.stop();
        }
        questionTimer = new CountDownExerciseTimer();
        questionTimer.getRemainingSeconds().observe(this, this::onQuestionTick);
        int index = viewPager.getCurrentItem();
        Report report = reportLiveData.getValue();
        Report.QuestionsBean question = report.questions.get(index);
        int questionLimit = question.timeLimit;
        questionTimer.start(questionLimit);
    }

    public final void startTotalTimer() {
        if (totalTimer != null) {
            totalTimer.stop();
        }
        // A fresh timer is created on each call, and its ticks go to onTotalTick.
        totalTimer = new CountDownExerciseTimer();
        totalTimer.getRemainingSeconds().observe(this, this::onTotalTick);
        Report report = reportLiveData.getValue();
        // Two extra seconds per question
        int total = report.getTotalSecondsLimit() + report.getQuestionCount() * 2;
        // Example: a totalSecondsLimit of 600 with 10 questions gives 620; with
        // exerciseElapsedSeconds at 100, the timer starts at 520.
        totalTimer.start(total - exerciseElapsedSeconds);
    }

    private void onTotalTick(int remains) {
        // On expiry the per-question timer stops first. submitExercise runs from onDismiss, so
        // submission follows whenever the dialog goes away.
        if (remains <= 0) {
            questionTimer.stop();
            new AlertDialog2.AlertDialogBuilder(getSelf())
                    .setManager(getSelf().getDialogManager3())
                    .setMessage("已到限定时间，系统为您自动交卷")
                    .setNegativeText("")
                    .setCancelable2(false)
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onNegative() {
                            DialogCallbackHelper.onNegative(this);
                        }

                        @Override
                        public void onPositive() {
                            DialogCallbackHelper.onPositive(this);
                        }

                        @Override
                        public void onCancel() {
                            DialogCallbacks.onCancel(this);
                        }

                        @Override
                        public void onDismiss() {
                            submitExercise();
                        }

                        @Override
                        public void onNeutral() {
                            DialogCallbackHelper.onNeutral(this);
                        }
                    })
                    .build()
                    .show();
        }
    }

    private void onQuestionTick(int remains) {
        // The label is updated on every tick, including the final zero.
        timeView.setText(DateTimeUtils.formatMinutesSeconds(remains));
        if (remains <= 0) {
            questionTimer.stop();
            // The current page reveals its solution before goToNextOrSubmit either submits or
            // moves on.
            Fragment fragment = pagerAdapter.getCurrentFragment(viewPager);
            if (fragment != null && fragment instanceof BaseQuestionFragment) {
                ((BaseQuestionFragment) fragment).showSolution();
            }
            goToNextOrSubmit();
        }
    }

    /**
     * The count and list come from the pager adapter; BaseQuestionFragment.bindNextView uses them
     * to find the last question.
     */
    @Override
    public int getQuestionCount() {
        return pagerAdapter.getCount();
    }

    @Override
    public List<Report.QuestionsBean> getQuestions() {
        return pagerAdapter.getQuestions();
    }

    @Override
    public MutableLiveData<Report> getReportData() {
        return reportLiveData;
    }

    @Override
    public void onNext() {
    }

    /**
     * The last index is count minus 1. With 5 questions, index 4 submits the exercise; any earlier
     * index waits 2000 ms, leaving the solution on screen, then shows the next page and starts its
     * timer.
     */
    public final void goToNextOrSubmit() {
        int index = viewPager.getCurrentItem();
        if (index == reportLiveData.getValue().getQuestionCount() - 1) {
            submitExercise();
        } else {
            // index is captured now, so the delayed step moves exactly one page past the question
            // that just ended.
            viewPager.postDelayed(() -> advanceTo(index), 2000);
        }
    }

    private void advanceTo(int currentIndex) {
        viewPager.setCurrentItem(currentIndex + 1);
        startQuestionTimer();
    }

    @Override
    public void submitAnswer(UserAnswer answer) {
        Analytics.getInstance().logEvent("exercise_math", null, "submit answer: " + JsonUtil2.toJsonString(answer));
        // The time spent on the question is taken from the question timer before the answer is
        // posted.
        answer.elapsedTime = questionTimer.takeElapsedSeconds();
        MathExerciseApi.getInstance().submitAnswer(answer).subscribe(new ApiObserverNew<BaseRsp>() {
            @Override
            public void handleError(Throwable e) {
                // On failure there is only a toast; the page does not advance.
                super.handleError(e);
                ToastUtils.showShort("提交答案失败，请确认网络");
            }

            @Override
            public void onData(BaseRsp report) {
                goToNextOrSubmit();
                questionTimer.stop();
            }
        });
    }

    /**
     * On success, submitted is set before finish so exitGuard lets the page close, then the report
     * opens and RESULT_OK is returned. On failure a toast shows and finish runs with submitted
     * unchanged.
     */
    public final void submitExercise() {
        ExerciseSubmitInfo submitInfo = new ExerciseSubmitInfo(exerciseId, 0);
        MathExerciseApi.getInstance().submitExercise(submitInfo).subscribe(new ApiObserverNew<BaseRsp>() {

            @Override
            public void handleError(Throwable e) {
                super.handleError(e);
                ToastUtils.showShort("提交失败，请确认网络后，重新进入提交");
                finish();
            }

            @Override
            public void onData(BaseRsp baseRsp) {
                submitted = true;
                openReport();
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void finish() {
        // When confirmQuit returns true the close is stopped. The callback it receives submits the
        // exercise, and the submitted flag tells it whether a submission already happened.
        if (exitGuard.confirmQuit(this, submitted, () -> {
            submitExercise();
        })) {
            return;
        }
        super.finish();
    }

    public void openReport() {
        Router.getInstance().open(getSelf(), String.format("/exercise/math/report/%s", exerciseId));
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        // The title-bar back button takes the same path as the system back key.
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
