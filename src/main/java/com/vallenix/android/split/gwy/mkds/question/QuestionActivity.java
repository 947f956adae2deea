/*
 * Runs a timed mock-exam answering screen. onCreate gets an ExerciseViewModel and either calls
 * init at once, when exercise data is already held, or waits for the load result before calling
 * it. init wires the ViewPager of question pages, the bottom bar buttons, and observers on the
 * view model's timer, answer sync, submit and status LiveData, then opens the page after the last
 * answered question. The status value decides what the screen allows: 13 runs a preview countdown
 * that moves the status to 20, and 20 starts the exam timer and enables answering, while 21 and 22
 * show closing dialogs. Answers are saved and flushed in onPause and the sync timer restarts in
 * onResume; an HTTP 423 from locking or submitting opens a dialog that either retakes the lock and
 * reloads the server's answers or leaves the screen.
 */
package com.vallenix.android.split.gwy.mkds.question;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.scratch.Scratch;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.gwy.mkds.Api;
import com.vallenix.android.split.gwy.mkds.R;
import com.vallenix.android.split.gwy.mkds.data.JamStatusInfo;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.vallenix.android.split.question.common.logic.CountDownExerciseTimer;
import com.vallenix.android.split.question.common.pdf.PdfDownloader;
import com.vallenix.android.split.question.common.pdf.PdfInfo;
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionCountDownView;
import com.vallenix.android.split.question.common.view.QuestionDialogs;
import com.vallenix.android.split.question.common.view.QuestionIndexView;
import com.vallenix.android.split.question.common.view.QuestionMenuHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

import unnamed.BaseAnswerController;
import unnamed.ComposedDataSource;
import unnamed.DateTimeUtils;
import unnamed.DensityUtils;
import unnamed.AbilityUtils;
import unnamed.ExerciseQuestionHost;
import unnamed.PageChangeListener;
import unnamed.QuestionPagerAdapter3;
import unnamed.ReportApi;
import unnamed.ResourceStatus;
import unnamed.Router;
import unnamed.UserSession;
import unnamed.ViewUtils5;
import unnamed.WindowStyleUtils;
import unnamed.FragmentUtils;
import unnamed.JsonUtil2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The mkdsId segment only matches digits, so its value fits the int field it is bound to.
 */
@Route(value = {"/legacy/{tiCourse}/mkds/{mkdsId:\\d+}/question"}, priority = 1000)
public class QuestionActivity extends BaseActivity implements ComposedDataSource, unnamed.ExerciseActivity {
    // Created in init, so it stays null until init passes the submitted check; updatePageState
    // tolerates null.
    public NoticeUI noticeUI;
    public ExerciseViewModel viewModel;
    public QuestionPagerAdapter3 pagerAdapter;
    public Scratch scratch;
    // Non-null while a lock dialog or its retake request is pending, so showLockDialog never
    // stacks a second dialog when several 423 errors arrive.
    public BaseDialog lockDialog;
    @PathVariable
    public int mkdsId;
    @PathVariable
    public String tiCourse;
    // Makes the remaining-time toast appear once per activity instance, even when status 20 is
    // delivered again after onResume reloads the status.
    public boolean timeWarningShown;
    // Set when onCreate starts loading the data, so the next onResume skips refreshing the status
    public boolean skipStatusRefresh;
    // Bound views below are assigned by QuestionActivity_ViewBinding from the layout returned by
    // getLayoutId.
    @BindView(R.id.question_countdown)
    public QuestionCountDownView previewCountDownView;
    @BindView(R.id.question_bar)
    public ExerciseBar exerciseBar;
    @BindView(R.id.question_bar_download)
    public View barDownload;
    @BindView(R.id.question_bar_scratch)
    public View barScratch;
    @BindView(R.id.question_bar_answercard)
    public View barAnswerCard;
    @BindView(R.id.question_bar_more)
    public View barMore;
    @BindView(R.id.question_bar_mark)
    public View barMark;
    @BindView(R.id.question_index)
    public QuestionIndexView questionIndex;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    // On each page change it refreshes the bar state and the index view; controls count as started
    // only when the status is 20, so statusLiveData must already hold a value because it is
    // unboxed.
    class QuestionPageListener implements ViewPager.OnPageChangeListener {
        QuestionPageListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            QuestionActivity.this.updatePageState(position, QuestionActivity.this.viewModel.statusLiveData.getValue().intValue() == 20, QuestionActivity.this.noticeUI);
            QuestionActivity.this.updateQuestionIndex(QuestionActivity.this.questionIndex, QuestionActivity.this.viewModel, position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    class LockDialogListener implements AlertDialog2.AlertListener {

        /**
         * Receives the full answer list fetched after the lock has been retaken.
         */
        class LockAnswersObserver extends ApiObserverNew<List<UserAnswer>> {
            LockAnswersObserver() {
            }

            @Override
            public void handleError(Throwable error) {
                // Clearing the field first lets showLockDialog build a fresh dialog, so a new 423
                // brings the choice back instead of doing nothing.
                QuestionActivity.this.lockDialog = null;
                if ((error instanceof HttpException) && ((HttpException) error).code() == 423) {
                    QuestionActivity.this.showLockDialog();
                } else {
                    super.handleError(error);
                }
            }

            @Override
            public void onData(List<UserAnswer> answers) {
                // Keyed by questionId so the option cache can look answers up; if a question
                // appears twice, the later entry wins.
                Map<Long, UserAnswer> answerMap = new HashMap();
                for (UserAnswer a : answers) {
                    answerMap.put(Long.valueOf(a.questionId), a);
                }
                QuestionActivity.this.viewModel.getOptionCache().loadAnswers(answerMap);
                // Redraws the pages so they show the answers merged from the server.
                QuestionActivity.this.pagerAdapter.notifyDataSetChanged();
                QuestionActivity.this.lockDialog = null;
            }
        }

        LockDialogListener() {
        }

        @Override
        public void onPositive() {
            // Sends the locally pending answers as a JSON array with the lock request; only a 200
            // whose body is true goes on to fetch all user answers.
            Map<Long, UserAnswer> answers = QuestionActivity.this.viewModel.getAnswerSync().getPendingAnswers();
            RequestBody coreRequestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtil2.toJsonString(answers.values()));
            final Api api = ReportApi.getApi(QuestionActivity.this.tiCourse);
            api.lockJam(QuestionActivity.this.mkdsId, coreRequestBody).flatMap(response -> {
                if (response.code() != 200) {
                    // A non-200 becomes an HttpException, so another 423 reaches handleError and
                    // reopens the dialog.
                    throw new HttpException(response);
                } else if (response.body().booleanValue()) {
                    return api.getUserAnswers(QuestionActivity.this.mkdsId);
                } else {
                    // A 200 with body false becomes a content error that falls to the default
                    // error handling.
                    throw new ApiRspContentException(0, "require exercise lock fail");
                }
            }).toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LockAnswersObserver());
        }

        @Override
        public void onNegative() {
            // Giving up leaves the screen without sending anything.
            QuestionActivity.this.finish();
        }
    }

    @SensorsDataInstrumented
    private void onDownloadClick(View v) {
        // The PDF description combines course, exam id, the view model's province, the running
        // status's data version and the sheet name.
        PdfDownloader.download(this, PdfInfo.MkdsPdfInfo.createQuestion(this.tiCourse, (long) this.mkdsId, this.viewModel.provinceId, this.viewModel.runningStatus.dataVersion, this.viewModel.getExercise().sheet.name));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onScratchClick(View v) {
        // The cache key gives each user, course, exam and question its own scratch content.
        this.scratch.showForPager(this, this.viewPager, buildCacheKey(this.tiCourse, this.mkdsId, getCurrentQuestionId()));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAnswerCardClick(View v) {
        // The answer card is placed over android.R.id.content, covering the activity's content
        // area.
        FragmentUtils.showFragment(getSupportFragmentManager(), AnswerCardFragment.newInstance(false), android.R.id.content, 0, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Question pages get the question menu for the current question id, and any other page gets
    // the solution menu; either one drops down 6dp below the More button.
    @SensorsDataInstrumented
    private void onMoreClick(View v) {
        (this.viewModel.questionOrder.isQuestionPage(getCurrentIndex())
                ? new QuestionMenuHelper.QuestionMoreMenu().createMenu(getSelf(), this.tiCourse, getCurrentQuestionId(), false)
                : new QuestionMenuHelper.SolutionMenu().createSolutionMenu(getSelf()))
                .showAsDropDown(this.barMore, 0, DensityUtils.dp2px(6.0f));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onRemainingTimeChanged(Integer remaining) {
        // Negative values are clamped, so the bar never shows a negative time; for example, -3 is
        // shown as 0 and triggers the submit below.
        if (remaining.intValue() <= 0) {
            remaining = 0;
        }
        ExerciseBar exerciseBar = this.exerciseBar;
        String formatMinutesSeconds = DateTimeUtils.formatMinutesSeconds(remaining.intValue());
        exerciseBar.setTimeText(formatMinutesSeconds);
        // Every delivered value at or below zero calls onTimeUp, which submits the exercise.
        if (remaining.intValue() == 0) {
            onTimeUp();
        }
    }

    // Only a 423 failure from the answer sync opens the lock dialog; other failures are ignored
    // here.
    private void onExerciseLockResult(ResourceStatus status) {
        if (status.isFailed() && (status.getError() instanceof HttpException) && ((HttpException) status.getError()).code() == 423) {
            showLockDialog();
        }
    }

    // Status 0 shows a blocking progress dialog, 1 completes the submission, and 2 reports the
    // error.
    private void onSubmitResult(ResourceStatus status) {
        if (status.getStatus() == 0) {
            getDialogManager3().show2(getSelf(), "");
        } else if (1 == status.getStatus()) {
            getDialogManager3().dismissCurrent();
            // The scratch is only created in init after the submitted check, so it can be null
            // here.
            if (this.scratch != null) {
                this.scratch.clear();
            }
            // Listeners receive the exam id, then the submit action is sent and the report page
            // opens, which also finishes this activity.
            Intent intent = new Intent("mkds.action.submit");
            intent.putExtra("mkdsId", this.mkdsId);
            AppRuntime.getInstance().sendBroadcast(intent);
            AppRuntime.getInstance().sendAction("question.submit.succ");
            openWaitReport();
        } else if (2 == status.getStatus()) {
            getDialogManager3().dismissCurrent();
            boolean handleByPage = false;
            if (status.getError() != null && (status.getError() instanceof HttpException)) {
                // HTTP 409 shows the already-submitted dialog and 423 the lock dialog; any other
                // code or non-HTTP error falls through to the network toast.
                switch (((HttpException) status.getError()).code()) {
                    case 409:
                        handleByPage = true;
                        buildSubmittedDialog().show();
                        break;
                    case 423:
                        handleByPage = true;
                        showLockDialog();
                        break;
                    default:
                        break;
                }
            }
            if (!handleByPage) {
                ToastUtils.showShort("提交失败，请检查网络");
            }
        }
    }

    // Called only when onCreate had to load the data; a failed load closes the screen after the
    // toast.
    private void onLoadResult(ResourceStatus resource) {
        if (resource.isSuccess()) {
            init();
        } else {
            ToastUtils.showShort(R.string.load_data_fail);
            finish();
        }
    }

    @SensorsDataInstrumented
    private void onMarkClick(final long questionId, View v) {
        // Uses hasAnswer as the current mark state, flips it, and makes the button's selected
        // state match the new value.
        boolean solved = this.viewModel.hasAnswer(questionId);
        this.viewModel.setSolved(questionId, !solved);
        this.barMark.setSelected(!solved);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // With 10 pages, index 9 is the last page: the scratch and answer card buttons are disabled
    // there, and chapter pages disable only the scratch button. Bar items are enabled only once
    // the exam has started.
    public void updatePageState(int index, boolean started, final NoticeUI noticeUI) {
        boolean isLast;
        boolean isChapter;
        if (index == this.pagerAdapter.getCount() - 1) {
            isLast = true;
        } else {
            isLast = false;
        }
        if (isLast) {
            isChapter = false;
        } else {
            isChapter = this.viewModel.questionOrder.isChapter(index);
        }
        this.barScratch.setEnabled(started && !isLast && !isChapter);
        this.barAnswerCard.setEnabled(!isLast);
        this.exerciseBar.setItemsEnabled(started);
        final long questionId = this.viewModel.questionOrder.getQuestionId(index);
        if (noticeUI != null) {
            noticeUI.updateNotice(questionId);
        }
        // A question id of 0 or less means the page has no question, so the mark button is hidden.
        if (questionId <= 0) {
            this.exerciseBar.setItemVisible(R.id.question_bar_mark, false);
        } else {
            this.barMark.setSelected(this.viewModel.hasAnswer(questionId));
            ExerciseBar exerciseBar = this.exerciseBar;
            int markId = R.id.question_bar_mark;
            // The click listener is rebound on each page change so the mark always toggles the
            // question currently shown.
            exerciseBar.setItemVisible(markId, true).setItemClickListener(markId, v -> onMarkClick(questionId, v));
        }
    }

    public void onExamStatusChanged(int status) {
        switch (status) {
            // Page controls stay disabled while the preview counts down the status's deltaTime;
            // when it finishes, the remaining time is reset to the full duration and status 20 is
            // posted, which reenters this method through the observer.
            case 13:
                updatePageState(getCurrentIndex(), false, this.noticeUI);
                this.previewCountDownView.setWatcher(new QuestionCountDownView.CountDownWatcher() {
                    @Override
                    public void onTick(long time) {
                    }

                    @Override
                    public void onFinish() {
                        JamStatusInfo statusInfo = QuestionActivity.this.viewModel.currentStatusInfo;
                        statusInfo.setStatus(20);
                        statusInfo.setDeltaTime(QuestionActivity.this.viewModel.currentJam.duration);
                        QuestionActivity.this.viewModel.statusLiveData.setValue(Integer.valueOf(20));
                    }
                });
                this.previewCountDownView.startCountDown(this.viewModel.currentStatusInfo.getDeltaTime());
                this.previewCountDownView.setVisibility(View.VISIBLE);
                return;
            case 20:
                if (!this.timeWarningShown) {
                    this.timeWarningShown = true;
                    ToastUtils.showLong(String.format("本次考试时间共%s分钟，当前剩余%s分钟，请合理安排答题时间", new Object[]{Long.valueOf(DateTimeUtils.toMinutes(this.viewModel.currentJam.duration)), Long.valueOf(DateTimeUtils.toMinutes(this.viewModel.currentStatusInfo.getDeltaTime()))}));
                }
                // Hides the preview, enables the controls, then starts the timer in whole seconds
                // from deltaTime in milliseconds, e.g. 5,400,000 becomes 5400; the timer must be a
                // CountDownExerciseTimer for the cast to hold.
                this.previewCountDownView.setVisibility(View.GONE);
                updatePageState(getCurrentIndex(), true, this.noticeUI);
                ((CountDownExerciseTimer) this.viewModel.getTimer()).start((int) (this.viewModel.currentStatusInfo.getDeltaTime() / 1000));
                return;
            case 21:
                // The dialog cannot be cancelled and tells the user they are late; dismissing it
                // closes the screen.
                new AlertDialog2.AlertDialogBuilder(getSelf()).setManager(getDialogManager()).setMessage("迟到了，记得下次准时来参加模考").setNegativeText("").setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onDismiss() {
                        QuestionActivity.this.finish();
                    }
                }).setCancelable2(false).build().show();
                return;
            case 22:
                buildSubmittedDialog().show();
                return;
            // Any status other than 13, 20, 21 or 22 closes the screen.
            default:
                ToastUtils.showLong("illegal exam status");
                finish();
                return;
        }
    }

    @Override
    public void applyStatusBarStyle() {
        // Draws content under a transparent status bar (color 0) with dark status bar icons.
        WindowStyleUtils.enableImmersive(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setLightStatusBar(getWindow());
    }

    // Announces entry with the exam id; an exercise that is already submitted only shows the
    // dialog, so noticeUI, pagerAdapter and scratch stay null.
    public void init() {
        Intent intent = new Intent("mkds.question.enter");
        intent.putExtra("mkdsId", this.mkdsId);
        AppRuntime.getInstance().sendBroadcast(intent);
        if (this.viewModel.getExercise().isSubmitted()) {
            buildSubmittedDialog().show();
            return;
        }
        this.noticeUI = new NoticeUI(this.tiCourse, this);
        this.noticeUI.bindExerciseBar(this.exerciseBar);
        this.pagerAdapter = createPagerAdapter(this.viewModel);
        this.viewPager.setAdapter(this.pagerAdapter);
        // The shared page change listener is added before QuestionPageListener, so it is told
        // about each page change first.
        this.viewPager.addOnPageChangeListener(new PageChangeListener(this.viewPager, -1));
        this.viewPager.addOnPageChangeListener(new QuestionPageListener());
        this.barDownload.setOnClickListener(view -> onDownloadClick(view));
        // The download button is shown only when the course allows downloads.
        ViewUtils5.setVisible(this.barDownload, AbilityUtils.isDownloadable(this.tiCourse));
        this.scratch = new Scratch(this.tiCourse + this.mkdsId);
        this.barScratch.setOnClickListener(view -> onScratchClick(view));
        this.barAnswerCard.setOnClickListener(view -> onAnswerCardClick(view));
        this.barMore.setOnClickListener(view -> onMoreClick(view));
        this.viewModel.getTimer().getRemainingSeconds().observe(this, integer -> onRemainingTimeChanged(integer));
        this.viewModel.getAnswerSync().getResultRelay().observe(this, resource -> onExerciseLockResult(resource));
        this.viewModel.getSubmitLiveData().observe(this, status -> onSubmitResult(status));
        // The observer also applies the current status, as LiveData hands a new observer its
        // latest value.
        this.viewModel.statusLiveData.observe(this, this::onExamStatusChanged);
        int selectedIndex = 0;
        // The bar starts in page 0's state before the pager moves to the resume page.
        updatePageState(0, this.viewModel.statusLiveData.getValue().intValue() == 20, this.noticeUI);
        // Resumes on the page after the last answered question, clamped to the last page: a
        // question on page 4 of 10 opens page 5, and one on page 9 gives 10, clamped to 9. With no
        // answer, the index is negative and page 0 is kept.
        int questionIndex = BaseAnswerController.getLastAnsweredIndex(this.viewModel);
        if (questionIndex >= 0) {
            int pagerIndex = this.viewModel.getLayoutHelper().getPageOfQuestion(questionIndex) + 1;
            if (pagerIndex >= this.viewModel.getLayoutHelper().getCount()) {
                pagerIndex = this.viewModel.getLayoutHelper().getCount() - 1;
            }
            selectedIndex = pagerIndex;
        }
        setCurrentPage(selectedIndex);
        updateQuestionIndex(this.questionIndex, this.viewModel, selectedIndex);
        // Paired with stopTimer in onPause and startTimer in onResume.
        this.viewModel.getAnswerSync().startTimer();
        ExerciseEventUtils.bindExercisePager(this, this.viewPager, this.viewModel, selectedIndex);
    }

    public void setCurrentPage(int selectedIndex) {
        this.viewPager.setCurrentItem(selectedIndex);
    }

    public void updateQuestionIndex(QuestionIndexView qi, ExerciseQuestionHost fetcher, int position) {
        QuestionDialogs.showQuestionIndex(qi, fetcher, position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.split_mkds_question_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ViewModelProvider returns the same ViewModel after recreation, so data that is already
        // held lets init run without a reload.
        super.onCreate(savedInstanceState);
        this.viewModel = createViewModel();
        if (this.viewModel.getExercise() != null) {
            init();
            this.skipStatusRefresh = false;
            return;
        }
        this.viewModel.getAnswersLiveData().observe(this, resource -> onLoadResult(resource));
        this.viewModel.loadExerciseData();
        // A load has just started, so the first onResume must not reload the running status as
        // well.
        this.skipStatusRefresh = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not outlive the screen.
        if (this.viewModel != null) {
            this.viewModel.getTimer().stop();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2003 with a result intent adjusts the timer; life_time is read in
        // milliseconds and cut to whole seconds, e.g. 90,500 becomes 90.
        if (requestCode != 2003 || data == null) {
            return;
        }
        int lifeTime = (int) (data.getLongExtra("life_time", 0) / 1000);
        if (this.viewModel.getTimer() != null) {
            this.viewModel.getTimer().adjustRemaining(lifeTime);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only after a successful load: records the time spent on the current question, stops the
        // sync timer and flushes pending answers.
        if (this.viewModel.isSuccess()) {
            saveCurrentAnswer();
            this.viewModel.getAnswerSync().stopTimer();
            this.viewModel.getAnswerSync().flush();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume except the first one after a loading onCreate reloads the running status,
        // and the flag is cleared for later resumes.
        if (!this.skipStatusRefresh) {
            this.viewModel.loadRunningStatus();
        }
        this.skipStatusRefresh = false;
        // The answer sync can be null before the data has loaded.
        if (this.viewModel.getAnswerSync() != null) {
            this.viewModel.getAnswerSync().startTimer();
        }
    }

    public void openWaitReport() {
        // Opens the report route for this course and exam id, then closes the answering screen.
        Router.getInstance().open(getSelf(), String.format("/mkds/%s/wait/report/%d", new Object[]{this.tiCourse, Long.valueOf(getExerciseId())}));
        finish();
    }

    public final void onTimeUp() {
        this.viewModel.submitExercise(false);
    }

    // Adds the seconds taken from the timer to the current page's answer, creating a blank answer
    // if none exists; e.g. a stored time of 30 with 12 elapsed becomes 42, which is cached and
    // queued for sync. Nothing happens when the elapsed time is zero or the exercise is submitted.
    public final void saveCurrentAnswer() {
        if (this.viewModel.getAnswerSync() != null && this.viewModel.getExercise() != null && !this.viewModel.getExercise().isSubmitted()) {
            int time = this.viewModel.getTimer().takeElapsedSeconds();
            if (time != 0) {
                long questionId = this.viewModel.getLayoutHelper().getQuestionId(getCurrentIndex());
                UserAnswer answer = this.viewModel.getOptionCache().getUserAnswer(questionId);
                if (answer == null) {
                    answer = new UserAnswer();
                    answer.questionId = questionId;
                    answer.setQuestionIndex(this.viewModel.getSelectedIndex(questionId));
                }
                answer.time += time;
                this.viewModel.getOptionCache().putAnswer(answer);
                this.viewModel.getAnswerSync().addAnswer(answer);
            }
        }
    }

    public QuestionPagerAdapter3 createPagerAdapter(ExerciseViewModel viewModel) {
        // AnswerCardFragment::newInstance is passed as the factory the adapter uses for its answer
        // card page.
        return new QuestionPagerAdapter3(getSupportFragmentManager(), viewModel, AnswerCardFragment::newInstance);
    }

    @Override
    public boolean isNightThemeEnabled() {
        return true;
    }

    @Override
    public boolean isFontScaleEnabled() {
        return true;
    }

    public ExerciseViewModel createViewModel() {
        // The factory gets course and exam id; the provider keeps one instance for this activity
        // across recreation.
        return new ViewModelProvider(this, new ExerciseViewModel.ExerciseViewModelFactory(this.tiCourse, this.mkdsId)).get(ExerciseViewModel.class);
    }

    // For user 7, course "c", exam 12 and question 345, the key is "mkds_7_c_12_345".
    public String buildCacheKey(String tiCourse, int mkdsId, long questionId) {
        return String.format("mkds_%s_%s_%s_%s", new Object[]{Integer.valueOf(UserSession.getInstance().getUserId()), tiCourse, Integer.valueOf(mkdsId), Long.valueOf(questionId)});
    }

    // The dialog says another device is answering, cannot be cancelled, and offers continuing
    // (retake the lock) or giving up (leave).
    public final void showLockDialog() {
        if (this.lockDialog == null) {
            this.lockDialog = AlertDialog2.AlertFactory.create(this, getDialogManager(), "当前有另外一台设备正在答题，如果选择继续答题，则保存当前作答和另一设备的其它作答内容；如果选择放弃作答，则退出当前答题，仅保存另一设备的作答进度", "", "继续作答", "放弃作答", false, new LockDialogListener());
            this.lockDialog.show();
        }
    }

    // Built but not shown; callers call show. It cannot be cancelled and closes the screen when
    // dismissed.
    public AlertDialog2 buildSubmittedDialog() {
        return new AlertDialog2.AlertDialogBuilder(getSelf()).setManager(getDialogManager()).setMessage("已提交，请等待生成模考报告").setNegativeText("").setListener(new AlertDialog2.AlertListener() {
            @Override
            public void onDismiss() {
                QuestionActivity.this.finish();
            }
        }).setCancelable2(false).build();
    }

    @Override
    public String getTiCourse() {
        return this.tiCourse;
    }

    @Override
    public long getExerciseId() {
        return (long) this.mkdsId;
    }

    @Override
    public ExerciseQuestionHost getState2() {
        return this.viewModel;
    }

    // The current index is the pager's item, which can be a chapter or last page rather than a
    // question.
    @Override
    public int getCurrentIndex() {
        return this.viewPager.getCurrentItem();
    }

    public long getCurrentQuestionId() {
        // Returns 0 or less when the current page has no question.
        return this.viewModel.questionOrder.getQuestionId(getCurrentIndex());
    }

    @Override
    public void setCurrentIndex(int position) {
        this.viewPager.setCurrentItem(position);
    }

    @Override
    public List<Long> getQuestionIds() {
        return this.viewModel.getQuestionIds2();
    }

    @Override
    public ExerciseFeature getExerciseFeature() {
        return ExerciseFeature.create().setBusinessType(ExerciseFeature.BusinessType.JAM);
    }
}
