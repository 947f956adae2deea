/*
 * Runs a timed exercise where each question gets its own countdown and the pager moves forward
 * only from code, never by swiping. onCreate injects route values, then loads or creates the
 * exercise through ExerciseViewModel. init then wires the scratch pad, the menu, the pager, the
 * answer sync and the first timer. A question ends when its countdown reaches zero or when
 * AnswerSync reports a save result; both paths call goToNextQuestion, which starts a fresh timer
 * or, on the last page, asks the view model to submit the paper. handleSubmitResult then opens the
 * report and closes the screen.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.normal.exercise;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.scratch.Scratch;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.network.form.BaseForm;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.exercise.ExerciseHelper;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.vallenix.android.split.question.common.fragment.BaseUnSupportFragment;
import com.vallenix.android.split.question.common.logic.CountDownExerciseTimer;
import com.vallenix.android.split.question.common.logic.IAnswerSync;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionDialogs;
import com.vallenix.android.split.question.common.view.QuestionIndexView;
import com.vallenix.android.split.question.common.view.QuestionMenuHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiFactory4;
import retrofit2.Response;
import unnamed.BaseAnswerController;
import unnamed.ChapterQuestionSuite;
import unnamed.CollectionUtils;
import unnamed.ComposedDataSource;
import unnamed.AbilityUtils;
import unnamed.DateTimeUtils;
import unnamed.DimenUtils;
import unnamed.ExerciseApi;
import unnamed.ExerciseQuestionHost;
import unnamed.ExerciseSupport;
import unnamed.JsonUtil2;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import unnamed.QuestionManager2;
import unnamed.QuestionTextUtils;
import unnamed.ResourceStatus;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.ScratchController;
import unnamed.ServiceProvider;
import unnamed.ViewPagerFragmentAdapter;
import unnamed.WindowStyleUtils;

/**
 * The first route carries a numeric exerciseId and resumes that exercise; the create route leaves
 * exerciseId at 0, so onCreate builds the exercise from the request parameters instead.
 */
@Deprecated
@Route(
        value = {"/legacy/{tiCourse}/exercise/normal/singleQuestionTimeLimit/{exerciseId:\\d+}", "/legacy/{tiCourse}/exercise/normal/singleQuestionTimeLimit/create"},
        priority = 1000
)
public class ExerciseActivity extends BaseActivity implements ComposedDataSource, unnamed.ExerciseActivity {

    // Taken from the route path; it selects the API base URL, scratch availability and the menus
    // used by this screen.
    @PathVariable
    public String tiCourse;
    // Zero on the create route; handleLoadResult replaces it with the id of the loaded exercise,
    // so scratch keys and answer saves use the real id.
    @PathVariable
    public long exerciseId;

    // 创建exercise时用得上的参数
    @RequestParam
    public Map<String, String> createParamsMap;

    // 创建exercise的表单
    @Deprecated
    @RequestParam
    public BaseForm createForm;

    @BindView(R.id.question_bar_download)
    public View barDownload;

    @BindView(R.id.question_bar_scratch)
    public View barScratch;
    @BindView(R.id.question_bar_answercard)
    public View barAnswerCard;
    @BindView(R.id.question_bar)
    public ExerciseBar exerciseBar;
    @BindView(R.id.question_bar_more)
    public View barMore;

    @BindView(R.id.view_pager)
    public FbViewPager viewPager;

    @BindView(R.id.question_index)
    public QuestionIndexView questionIndexView;

    // Always an ExerciseViewModel, created in onCreate; the casts to that type further down rely
    // on this.
    public ExerciseQuestionHost viewModel;
    public QuestionPagerAdapter pagerAdapter;
    // 每一道题有一个单独的定时器, 当完成了1道题或者倒计时结束时做切换页面的动作
    public CountDownExerciseTimer timer;

    // Countdown length for every question, computed once in init and reused by each startTimer
    // call.
    public int secondsPerQuestion;

    public Scratch scratch;

    // The dialog is kept so goToNextQuestion can close it; the key ties the drawing to this
    // exercise and to the question on the current page.
    private void showScratchDialog(Scratch scratch) {
        scratchDialog = scratch.showForPager(this, viewPager, buildScratchKey(exerciseId, currentQuestionId()));
    }

    public Dialog scratchDialog;

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.enableImmersive(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setLightStatusBar(getWindow());
    }

    @Override
    public int getLayoutId() {
        return R.layout.split_question_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Route injection must run before anything reads tiCourse, exerciseId or the create
        // parameters.
        Router.getInstance().inject(this);
        // Every create parameter is copied into the form, and a form is created if the route gave
        // none; with an empty or absent map the form is used as passed.
        if (CollectionUtils.isNotEmpty(createParamsMap)) {
            if (createForm == null) {
                createForm = new BaseForm();
            }
            for (Map.Entry<String, String> entry : createParamsMap.entrySet()) {
                createForm.addParam(entry.getKey(), entry.getValue());
            }
        }

        // Marking, download and the answer card are hidden, and paging is switched off so the user
        // cannot swipe away from a running question; only goToNextQuestion moves the pager.
        exerciseBar.setItemVisible(R.id.question_bar_mark, false);
        barDownload.setVisibility(View.GONE);
        barAnswerCard.setVisibility(View.GONE);
        viewPager.setPagingEnabled(false);

        viewModel = new ExerciseViewModel(tiCourse);

        // When the view model already holds an exercise the screen starts at once; otherwise a
        // progress dialog covers the load and handleLoadResult calls init when it finishes.
        if (viewModel.getExercise() != null) {
            init();
        } else {
            dialogManager.show2(this, "");
            viewModel.getAnswersLiveData().observe(this, this::handleLoadResult);

            // A positive id reloads an existing exercise; the create route, whose id stays 0,
            // builds one from createForm.
            if (exerciseId > 0) {
                ((ExerciseViewModel) viewModel).loadExerciseById(exerciseId);
            } else {
                ((ExerciseViewModel) viewModel).loadExerciseForm(createForm);
            }
        }
    }

    // Needs the view model to hold an exercise. A paper that is already submitted stops here with
    // a dialog: dismissing it returns RESULT_OK and closes, confirming it opens the report, and no
    // timer, pager or sync is created.
    public final void init() {
        // 题目若已经提交, 提示后跳转到报告页面
        if (viewModel.getExercise().isSubmitted()) {
            new AlertDialog2.AlertDialogBuilder(getSelf())
                    .setManager(getDialogManager())
                    .setMessage("试卷已提交，查看报告")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onDismiss() {
                            setResult(RESULT_OK);
                            finish();
                        }
                        @Override
                        public void onPositive() {
                            navigateToReport();
                        }
                    })
                    .build().show();

            return;
        }

        // 草稿纸
        scratch = new Scratch(String.valueOf(exerciseId));

        // The scratch button works only when the course allows it; tapping it opens the pad for
        // the current question.
        new ScratchController(AbilityUtils.isScratchEnabled(tiCourse), scratch).bindView(barScratch, scratch -> showScratchDialog(scratch));

        // 更多菜单
        barMore.setOnClickListener(this::showMoreMenu);

        // The adapter reads the question list from the view model, so the exercise must be loaded
        // before this point.
        pagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager(), viewModel);
        viewPager.setAdapter(pagerAdapter);

        viewModel.getSubmitLiveData().observe(this, this::handleSubmitResult);

        // Integer division splits the paper's total time evenly: 600 seconds over 20 questions
        // gives 30 each. When the total is smaller than the question count, for example 5 seconds
        // over 10 questions, the result is 0 and each question gets 10 seconds instead.
        secondsPerQuestion = viewModel.getExercise().sheet.time / viewModel.getQuestionCount();
        if (secondsPerQuestion == 0) {
            secondsPerQuestion = 10;
        }

        // Resumes on the question after the last answered one.
        int currentItem = BaseAnswerController.getLastAnsweredIndex(viewModel);

        // 定位到起始题目, 下标限制在有效范围内
        currentItem = currentItem >= 0 ? currentItem : -1;
        // With 10 questions: no answer yet (-1 or below) opens page 0, and a last answer at 3
        // opens page 4. A last answer at 9 is clamped to 8, so page 9, the final question, opens
        // instead of a page past the end.
        currentItem = currentItem >= viewModel.getQuestionCount() - 1 ? viewModel.getQuestionCount() - 2 : currentItem;
        viewPager.setCurrentItem(currentItem + 1);
        QuestionDialogs.showQuestionIndex(questionIndexView, viewModel, currentItem + 1);
        // The view model gets this AnswerSync, and the sync's result relay drives page changes
        // through handleAnswerSyncResult.
        final AnswerSync syncTask = new AnswerSync(tiCourse, exerciseId);
        ((ExerciseViewModel) viewModel).setAnswerSync(syncTask);
        syncTask.getResultRelay().observe(this, this::handleAnswerSyncResult);
        // The first countdown starts only after the pager position and the answer sync are in
        // place.
        startTimer();
    }

    // A failed load closes the screen with a toast. On success the loaded exercise's id replaces
    // exerciseId before init uses it. The progress dialog from onCreate is dismissed in both
    // cases.
    private void handleLoadResult(ResourceStatus status) {
        if (status.isSuccess()) {
            exerciseId = viewModel.getExercise().getId();
            init();
        } else {
            ToastUtils.showShort(R.string.load_data_fail);
            finish();
        }
        dialogManager.dismissCurrent();
    }

    private void handleAnswerSyncResult(ResourceStatus status) {
        // 答案提交完成后跳转下一题
        if (status.isSuccess() || status.isFailed()) {
            goToNextQuestion();
        }
        if (status.isFailed()) {
            ToastUtils.showShort("提交答案失败，请确认网络正常");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2003 returns life_time in milliseconds, which becomes whole seconds for the
        // timer the view model holds: 45500 ms becomes 45 s. Without that extra the value is 0.
        if (requestCode == 2003 && data != null) {
            final long lifeTime = data.getLongExtra("life_time", 0);
            viewModel.getTimer().adjustRemaining((int) (lifeTime / 1000));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // timer is null until init starts it, and it stays null for a submitted paper, so both
        // lifecycle hooks check for null first.
        if (timer != null) {
            timer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (timer != null) {
            timer.resume();
        }
    }

    // State 0 shows a blocking progress dialog while the paper is submitted, and any later state
    // dismisses it. Success clears the scratch pad, opens the report and closes with RESULT_OK;
    // failure keeps the screen open and shows a toast.
    private void handleSubmitResult(ResourceStatus status) {
        if (status.getState() == 0) {
            dialogManager.show2(getSelf(), "");
        } else {
            dialogManager.dismissCurrent();

            if (status.isSuccess()) {
                if (scratch != null) {
                    scratch.clear();
                }
                navigateToReport();
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtils.showShort("提交失败，请检查网络");
            }
        }
    }

    // Question pages get the menu for the current question id, other pages get the solution menu;
    // either one drops down 6dp below the more button.
    @SensorsDataInstrumented
    private void showMoreMenu(View v) {
        (viewModel.getLayoutHelper().isQuestionPage(getCurrentIndex())
                ? new QuestionMenuHelper.QuestionMoreMenu()
                        .createDefaultMenu(getSelf(),
                                tiCourse,
                                currentQuestionId())
                : new QuestionMenuHelper.SolutionMenu().createSolutionMenu(getSelf()))
                .showAsDropDown(barMore, 0, DimenUtils.dp2px(6));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public String getTiCourse() {
        return tiCourse;
    }

    @Override
    public ExerciseQuestionHost getState2() {
        return viewModel;
    }

    @Override
    public long getExerciseId() {
        return exerciseId;
    }

    @Override
    public int getCurrentIndex() {
        return viewPager.getCurrentItem();
    }

    // Left empty because only goToNextQuestion moves the page, so requests from outside to change
    // it are ignored.
    @Override
    public void setCurrentIndex(int position) {
    }

    // Maps the current pager position to its question id through the view model's layout helper.
    public final long currentQuestionId() {
        return viewModel.getLayoutHelper().getQuestionId(getCurrentIndex());
    }

    @Override
    public List<Long> getQuestionIds() {
        return null;
    }

    @Override
    public ExerciseFeature getExerciseFeature() {
        return ExerciseSupport.getExerciseFeature(this);
    }


    // 切换到下一道题
    public final void goToNextQuestion() {
        // 1. 强制关闭草稿纸(防止的是题目进入了另一道题)
        if (scratchDialog != null) {
            scratchDialog.dismiss();
            scratchDialog = null;
        }
        // 2. 停止当前题目的计时器并进行切换
        if (timer != null) {
            // The timer is stopped before the index is read, so the finished question's countdown
            // does not keep running after the page changes.
            timer.stop();
        }
        final int currentIndex = getCurrentIndex();
        final int totalCount = viewModel.getQuestionCount();

        // 已是最后一题时提交试卷
        if (currentIndex == totalCount - 1) {
            // On the last page no new timer is started; refresh in ExerciseViewModel submits the
            // whole paper and handleSubmitResult takes over.
            viewModel.refresh();
            return;
        }

        // Moves exactly one page: with 10 questions, leaving page 8 opens page 9, and leaving page
        // 9 submits instead.
        viewPager.setCurrentItem(currentIndex + 1);
        QuestionDialogs.showQuestionIndex(questionIndexView, viewModel, currentIndex + 1);
        // 3. 即将进入下一道题目之前, 启动新的计时器
        startTimer();
    }

    // Each question gets a new timer rather than a restarted one; the view model receives the new
    // instance so onActivityResult adjusts the running countdown.
    public final void startTimer() {
        if (timer != null) {
            timer.stop();
        }

        timer = new CountDownExerciseTimer();
        timer.getRemainingSeconds().observe(this, this::onTimerTick);
        viewModel.setTimer(timer);
        // 启动下一道题的时钟
        timer.start(secondsPerQuestion);
    }

    // Receives each remaining-seconds value from the latest timer. At zero or below it stops the
    // timer and advances just as a finished save would, but this path does not flush AnswerSync.
    private void onTimerTick(Integer remain) {
        // 1. 刷新倒计时显示
        exerciseBar.setTimerVisible(true).setTimerText(DateTimeUtils.formatMinutesSeconds(remain));
        // 2. 倒计时完成的时候, 立即结束
        if (remain <= 0) {
            timer.stop();
            goToNextQuestion();
        }
    }


    // Opens the report for the loaded exercise using its id and answer sheet.
    public final void navigateToReport() {
        Exercise exercise = viewModel.getExercise();
        ExerciseHelper.openReport(getSelf(), tiCourse, exercise.getId(), exercise.getSheet());
    }

    // For example, exercise 12 and question 34 give exercise_singleQuestionTimeLimit_12_34, so
    // each question keeps its own scratch drawing.
    public static String buildScratchKey(long exerciseId, long questionId) {
        return String.format("exercise_singleQuestionTimeLimit_%s_%s", exerciseId, questionId);
    }

    // 答案先缓存, 在flush时才真正发起提交请求
    public static final class AnswerSync implements IAnswerSync {
        public String tiCourse;
        public long exerciseId;
        /**
         * Latest unsaved answer per question id; a newer answer for the same question replaces the
         * older one.
         */
        public Map<Long, UserAnswer> pendingAnswers = new ConcurrentHashMap<>();
        /**
         * Carries LOADING, SUCCESS or FAILED for each save; the activity observes it through
         * getResultRelay.
         */
        public MutableLiveData<ResourceStatus> syncState = new MutableLiveData<>();

        public AnswerSync(String tiCourse, long exerciseId) {
            this.tiCourse = tiCourse;
            this.exerciseId = exerciseId;
        }

        @Override
        public void addAnswers(@NonNull Set<UserAnswer> userAnswers) {
            for (UserAnswer answer : userAnswers) {
                pendingAnswers.put(answer.questionId, answer);
            }
        }

        /**
         * Timing belongs to the activity's per-question timers, so these hooks do nothing.
         */
        @Override
        public void startTimer() {
        }

        @Override
        public void stopTimer() {
        }

        /**
         * With nothing pending it posts SUCCESS and returns an already successful response without
         * a network call, which still lets the activity advance. Otherwise it posts LOADING and
         * sends clones of the pending answers. An answer whose clone fails is left out of the
         * request but stays pending.
         */
        @Override
        public synchronized Observable<Response<Void>> buildSaveObservable() {
            if (pendingAnswers.size() == 0) {
                syncState.postValue(ResourceStatus.SUCCESS);
                return Observable.just(Response.success(null));
            }
            syncState.postValue(ResourceStatus.LOADING);

            final List<UserAnswer> answers = new ArrayList<>();

            for (UserAnswer answer : pendingAnswers.values()) {
                try {
                    answers.add(answer.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }

            // The snapshot is sent as a JSON array on the io scheduler, and the result handlers
            // run on the main thread.
            final String json = JsonUtil2.toJson(answers);
            Logs.LOGGER.debug(ExternalMarker.create("question"), json);
            final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json);

            return ServiceProvider.getDefault()
                    .getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi.class)
                    .incrExerciseForce(exerciseId, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(responseBody -> onSaveResponse(answers, responseBody))
                    .doOnError(this::onSaveError);
        }

        /**
         * Any status other than 200 posts FAILED and keeps every answer pending. On 200 an answer
         * is removed only if the pending entry still equals the copy that was sent, so an answer
         * changed during the request stays for the next flush. For example, if question 7 changed
         * from A to B in flight, the saved A no longer matches and B remains.
         */
        private void onSaveResponse(List<UserAnswer> answers, Response response) throws Exception {
            if (response.code() != 200) {
                syncState.postValue(ResourceStatus.FAILED);
                return;
            }

            // 将已经保存后的答案从pendingAnswers中移除
            for (UserAnswer answer : answers) {
                if (pendingAnswers.containsKey(answer.questionId) &&
                        pendingAnswers.get(answer.questionId) != null &&
                        pendingAnswers.get(answer.questionId).equals(answer)) {
                    pendingAnswers.remove(answer.questionId);
                }
            }
            syncState.postValue(ResourceStatus.SUCCESS);
        }

        /**
         * Shows the error, posts FAILED and logs it; pending answers are untouched, so a later
         * flush resends them.
         */
        private void onSaveError(Throwable error) throws Exception {
            ApiObserverNew.showError(error, true);
            syncState.postValue(ResourceStatus.FAILED);
            Logs.LOGGER.error(QuestionManager2.LOG_MARKER, "genSaveAnswerObservable onError", error);
        }

        @Override
        public void flush() {
            // The result reaches the activity through syncState, which is set in doOnNext and
            // doOnError, so onData does nothing.
            buildSaveObservable().subscribe(new ApiObserverNew<Response<Void>>() {
                @Override
                public void onData(Response<Void> response) {
                }
            });
        }

        /**
         * Returns the live map itself, not a copy.
         */
        @Override
        public Map<Long, UserAnswer> getPendingAnswers() {
            return pendingAnswers;
        }

        @Override
        public MutableLiveData<ResourceStatus> getResultRelay() {
            return syncState;
        }
    }

    public static final class QuestionPagerAdapter extends ViewPagerFragmentAdapter {
        public ExerciseQuestionHost viewModel;

        public QuestionPagerAdapter(FragmentManager fm, ExerciseQuestionHost viewModel) {
            super(fm);

            this.viewModel = viewModel;
        }

        @Override
        public int getCount() {
            return viewModel.getLayoutHelper().getCount();
        }

        @Override
        public Fragment getItem(int position) {
            final ChapterQuestionSuite chapterQuestionSuite = viewModel.getLayoutHelper();
            // A page position is mapped to a question index and then to the question id through
            // ChapterQuestionSuite, rather than being used as an index directly.
            long questionId = chapterQuestionSuite.questionIdByIndex(chapterQuestionSuite.getQuestionIndex(position));
            String name = viewModel.getExercise().sheet.name;

            // Choice questions get a fragment with its own submit button and the unsure option
            // turned off; every other type gets the unsupported placeholder.
            if (QuestionTextUtils.isChoiceType(viewModel.getQuestion(questionId).type)) {
                return ManualSubmitChoiceFragment.newInstance(questionId, name, false);
            }
            return BaseUnSupportFragment.newInstance(questionId, name);
        }

    }
}
