/*
 * Runs a timed math exercise. It loads the report for the routed exercise id, shows one question
 * fragment per pager page, and drives two countdowns: one per question and one for the whole
 * exercise. The report sits in a LiveData that the question fragments observe. onReportReady fills
 * the pager, jumps to the first unanswered question and starts both timers. Answers go out through
 * submitAnswer, after which goToNextQuestion advances after a two-second pause or, on the last
 * page, submits the exercise. finish passes through the exit guard, and the submitted flag tells
 * the guard whether the exercise is already handed in.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise;

import android.app.Activity;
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
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.Report;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.Report.QuestionsBean;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.UserAnswer;
import com.vallenix.android.split.question.common.logic.CountDownExerciseTimer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.Analytics;
import unnamed.DateTimeUtils;
import unnamed.ExerciseExitController;
import unnamed.ExerciseHost2;
import unnamed.JsonUtil2;
import unnamed.KvApiProvider;
import unnamed.PageChangeListener;
import unnamed.ReportPagerAdapter;
import unnamed.Router;
import androidx.lifecycle.MutableLiveData;

/**
 * The route captures a numeric id, so /exercise/math/42 sets exerciseId to 42.
 */
@Route(value = "/exercise/math/{exerciseId:\\d+}", priority = 1000)
public class ExerciseActivity extends BaseActivity implements ExerciseHost2 {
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

    @PathVariable
    public long exerciseId;
    /**
     * Seconds already spent on this exercise, subtracted from the total countdown when it starts.
     */
    @RequestParam
    public int exerciseElapsedSeconds;
    /**
     * Inverted into the exit guard: true means quitting is not allowed.
     */
    @RequestParam
    public boolean forbiddenQuit;

    public final ExerciseExitController exitGuard = new ExerciseExitController();

    /**
     * Replaced on every page change; only the newest instance is kept and observed.
     */
    public CountDownExerciseTimer questionTimer;
    public CountDownExerciseTimer totalTimer;

    public PageChangeListener pageChangeListener;
    public MutableLiveData<Report> reportLiveData;
    public ReportPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.split_exercise_math_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportLiveData = new MutableLiveData<>();

        backView.setOnClickListener(v -> onBackClicked(v));
        pagerAdapter = new ReportPagerAdapter(getSupportFragmentManager(), 0);

        viewPager.setPagingEnabled(false);
        pageChangeListener = new PageChangeListener(viewPager, -1);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setAdapter(pagerAdapter);
        exitGuard.setAllowQuit(!forbiddenQuit);

        // The loading dialog shown here is dismissed in the observer's onFinish.
        getDialogManager3().show2(this, "");
        KvApiProvider.getApi().getExercise(exerciseId).subscribe(new ApiObserverNew<BaseRsp<Report>>() {
            @Override
            public void handleError(Throwable e) {
                super.handleError(e);
                e.printStackTrace();
                ToastUtils.showShort(R.string.load_data_fail);
                finish();
            }

            @Override
            public void onData(BaseRsp<Report> rsp) {
                Report report = rsp.getData();
                // An already submitted report never reaches the LiveData, so no question page
                // renders. Setting submitted first means the exit guard receives true when the
                // dialog later calls finish.
                if (report.isExerciseSubmit()) {
                    submitted = true;
                    showSubmitted();
                    return;
                }
                // Expressions are parsed before the report is published, because the input
                // fragments render question.expression as soon as the LiveData emits.
                for (QuestionsBean questionBean : report.questions) {
                    questionBean.parseExpression();
                }
                // setValue runs before onReportReady, so observing fragments already hold the
                // report when the pager moves and the timers start.
                reportLiveData.setValue(report);
                onReportReady(report);
            }

            @Override
            public void onFinish() {
                getDialogManager3().dismissCurrent();
            }
        });
    }

    @SensorsDataInstrumented
    private void onBackClicked(View source) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(source);
    }

    /**
     * currentIndex is the page that was current when the delay was scheduled. The pager moves one
     * past it, and the new page's timer starts.
     */
    private void goToPage(int currentIndex) {
        viewPager.setCurrentItem(currentIndex + 1);
        startQuestionTimer();
    }

    /**
     * Ticks above zero are ignored. At zero the question countdown stops and a non-cancelable
     * dialog announces the time limit; dismissing it submits the exercise.
     */
    private void onTotalTimeUp(Integer remainSeconds) {
        if (remainSeconds <= 0) {
            questionTimer.stop();
            AlertDialog2 dialog = new AlertDialog2.AlertDialogBuilder(getSelf())
                    .setManager(getSelf().getDialogManager3())
                    .setMessage("已到限定时间，系统为您自动交卷")
                    .setNegativeText("")
                    .setCancelable2(false).setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onDismiss() {
                            submitExercise();
                        }
                    }).build();
            dialog.show();
        }
    }

    /**
     * Every tick is formatted into the time label. At zero the current page, if it is a question
     * fragment, redraws its solution and the exercise moves on; no answer is sent for that
     * question.
     */
    private void onQuestionTimeUp(Integer remainSeconds) {
        timeView.setText(DateTimeUtils.formatMinutesSeconds(remainSeconds));
        if (remainSeconds <= 0) {
            questionTimer.stop();
            Fragment fragment = pagerAdapter.getCurrentFragment(viewPager);
            if (fragment != null && fragment instanceof BaseQuestionFragment) {
                BaseQuestionFragment questionFragment = (BaseQuestionFragment) fragment;
                questionFragment.refreshSolution();
            }
            goToNextQuestion();
        }
    }

    /**
     * Stopping the old timer first keeps a single question countdown alive. The limit is read from
     * the question at the pager's current item, so the pager must already be on the target page
     * and the report must be loaded.
     */
    public final void startQuestionTimer() {
        if (questionTimer != null) {
            questionTimer.stop();
        }
        questionTimer = new CountDownExerciseTimer();
        questionTimer.getRemainingSeconds().observe(this, integer -> onQuestionTimeUp(integer));

        int currentIndex = viewPager.getCurrentItem();
        QuestionsBean question = reportLiveData.getValue().questions.get(currentIndex);
        int remainSeconds = question.timeLimit;
        questionTimer.start(remainSeconds);
    }

    public final void startTotalTimer() {
        if (totalTimer != null) {
            totalTimer.stop();
        }
        totalTimer = new CountDownExerciseTimer();
        totalTimer.getRemainingSeconds().observe(this, integer -> onTotalTimeUp(integer));
        Report report = reportLiveData.getValue();

        // total limit plus two extra seconds per question
        int totalSeconds = report.getTotalSecondsLimit() + report.getQuestionCount() * 2;
        // For a 600-second limit over 10 questions the total is 600 + 20 = 620. With 100 seconds
        // already elapsed, the countdown starts at 520.
        totalTimer.start(totalSeconds - exerciseElapsedSeconds);
    }

    @Override
    public MutableLiveData<Report> getReportLiveData() {
        return reportLiveData;
    }

    @Override
    public List<QuestionsBean> getQuestions() {
        return pagerAdapter.getQuestions();
    }

    /**
     * Returns the adapter's page count; bindNextButton steps one back from this value.
     */
    @Override
    public int getCurrentIndex() {
        return pagerAdapter.getCount();
    }

    @Override
    public void moveNext() {

    }

    /**
     * Only the question timer is paused with the activity; the total timer is not paused here.
     */
    @Override
    public void onPause() {
        super.onPause();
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

    @Override
    public void submitAnswer(UserAnswer userAnswer) {
        Analytics.getInstance().log("exercise_math", null, "submit answer: " + JsonUtil2.toJson(userAnswer));
        userAnswer.elapsedTime = questionTimer.takeElapsedSeconds();
        KvApiProvider.getApi().submitAnswer(userAnswer).subscribe(new ApiObserverNew<BaseRsp>() {
            @Override
            public void handleError(Throwable e) {
                super.handleError(e);
                ToastUtils.showShort("提交答案失败，请确认网络");
            }

            @Override
            public void onData(BaseRsp rsp) {
                goToNextQuestion();
                questionTimer.stop();
            }
        });
    }

    /**
     * With 5 questions, page 4 submits the exercise at once. Pages 0 to 3 wait 2000 ms, then move
     * to the next page and restart the question timer.
     */
    public final void goToNextQuestion() {
        int currentIndex = viewPager.getCurrentItem();
        if (currentIndex == reportLiveData.getValue().getQuestionCount() - 1) {
            submitExercise();
            return;
        }
        viewPager.postDelayed(() -> goToPage(currentIndex), 2000);
    }

    public final void onReportReady(Report report) {
        titleView.setText(report.title);
        pagerAdapter.setReport(report);
        pagerAdapter.notifyDataSetChanged();
        // This extra listener keeps the index label in step with later page changes.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                updateIndex(report);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        // With answers on questions 0 and 1 and none on 2, the pager opens on page 2. If every
        // question is answered the loop finds nothing and the start stays at 0.
        int initPosition = 0;
        // jump to first unfinished
        for (int i = 0; i < report.getQuestionCount(); i++) {
            UserAnswer userAnswer = report.questions.get(i).userAnswer;
            if (userAnswer == null || userAnswer.isEmpty()) {
                initPosition = i;
                break;
            }
        }
        viewPager.setCurrentItem(initPosition);
        startQuestionTimer();
        // Selecting page 0 while already on page 0 fires no page selection, so the label and the
        // shared listener are updated by hand.
        if (initPosition == 0) {
            updateIndex(report);
            pageChangeListener.onPageSelected(0);
        }
        startTotalTimer();
    }

    /**
     * The label is 1-based: item 2 of 5 reads 3/5.
     */
    public final void updateIndex(Report report) {
        indexView.setText(String.format("%s/%s",
                (viewPager.getCurrentItem() + 1),
                report.getQuestionCount()));
    }

    public final void showSubmitted() {
        AlertDialog2 dialog = new AlertDialog2.AlertDialogBuilder(this)
                .setManager(getDialogManager3())
                .setMessage("试卷已提交，查看报告")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onDismiss() {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onPositive() {
                        openReport();
                    }
                })
                .build();
        dialog.show();
    }

    /**
     * True once the server confirms the hand-in or the loaded report says it already happened. It
     * is passed to the exit guard in finish.
     */
    public boolean submitted;

    public void openReport() {
        String reportUrl = String.format("/exercise/math/report/%s", exerciseId);
        Router.getInstance().open(getSelf(), reportUrl);
    }

    @Override
    public void finish() {
        // When the guard returns true the close is held back. submitOnQuit is the action it is
        // given for submitting on quit.
        if (exitGuard.confirmQuit(this, submitted, this::submitOnQuit)) {
            return;
        }
        super.finish();
    }

    private void submitOnQuit() {
        submitExercise();
    }

    /**
     * The elapsed time is sent as 0. On success, submitted is set before finish so the guard sees
     * a handed-in exercise; then the report opens and the activity closes with RESULT_OK. On
     * failure a toast asks the user to re-enter, and finish is tried with submitted still false.
     */
    public final void submitExercise() {
        ExerciseSubmitInfo exerciseSubmitInfo = new ExerciseSubmitInfo(exerciseId, 0);
        KvApiProvider.getApi().submitExercise(exerciseSubmitInfo).subscribe(new ApiObserverNew<BaseRsp>() {
            @Override
            public void handleError(Throwable e) {
                super.handleError(e);
                ToastUtils.showShort("提交失败，请确认网络后，重新进入提交");
                finish();
            }

            @Override
            public void onData(BaseRsp rsp) {
                submitted = true;
                openReport();
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }
}
