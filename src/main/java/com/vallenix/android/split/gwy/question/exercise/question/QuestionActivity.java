/*
 * Hosts a timed question exercise. It uses the route path and request parameters to decide whether
 * to reopen an exercise by id or create one from a form, loads it through an activity-scoped view
 * model, and then builds a pager or single-question view, a timer and the exercise bar. Submission
 * results, sync failures and countdown ticks arrive as ResourceStatus or second-count
 * observations, and lead to a report screen, a dialog or finishing. The exercise id is kept in the
 * saved state, so a recreated activity reopens the same exercise. The nested smartpen component
 * feeds answers that arrive over the comet connection into the same controller.
 */
package com.vallenix.android.split.gwy.question.exercise.question;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.split.question.data.BaseExercise;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.business.split.question.scratch.Scratch;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.network.form.BaseForm;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.exercise.question.view.PagerExerciseView;
import com.vallenix.android.split.gwy.question.exercise.question.view.SingleQuestionExerciseView;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.vallenix.android.split.question.common.activity.NormalQuestionActivity;
import com.vallenix.android.split.question.common.logic.IExerciseTimer;
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionDialogs;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

import unnamed.AbilityUtils;
import unnamed.ApiFactory4;
import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils;
import unnamed.CometClient;
import unnamed.CometManager;
import unnamed.DateTimeUtils;
import unnamed.ExclusionStore;
import unnamed.ExerciseApi;
import unnamed.ExerciseExitController;
import unnamed.ExercisePageListener;
import unnamed.ComposedDataSource;
import unnamed.ExerciseQuestionHost;
import unnamed.ExerciseSupport;
import unnamed.JsonUtil2;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MarkInfoUtils;
import unnamed.QuestionManager2;
import unnamed.QuestionTypeUtils;
import unnamed.ReportRouter;
import unnamed.ResourceStatus;
import unnamed.Router;
import unnamed.SheetTypes2;
import unnamed.AutoConnectHelper;
import unnamed.ApiRequest;
import unnamed.WindowStyleUtils;

/**
 * Three routes: an existing exercise by numeric id, creation with no id, and the open path; on the
 * create route exerciseId keeps its default of 0.
 */
@Deprecated
@Route(value = {"/legacy/{tiCourse}/exercise/{exerciseId:\\d+}","/legacy/{tiCourse}/exercise/create","/legacy/{tiCourse}/exercise/{exerciseId:\\d+}/open"}, priority = 1000)
public class QuestionActivity extends NormalQuestionActivity implements ComposedDataSource, unnamed.ExerciseActivity {


    @BindView(R.id.question_bar)
    public ExerciseBar questionBar;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;


    // Null until init runs, so the index methods near the end of the class need the exercise to
    // have loaded first.
    public ExercisePageListener exerciseView;

    /**
     * 启动时传入的练习 id，无则为 0
     */
    public long initialExerciseId;

    // When absent, initContent may build it from createParamsMap or fall back to
    // defaultCreateForm.
    @RequestParam
    @Deprecated
    public BaseForm createForm;
    // Shared by every instance that launches with neither an id nor a form; initContent assigns
    // this same object, not a copy.
    public static BaseForm defaultCreateForm = new BaseForm();
    static {
        defaultCreateForm.addParam("keypointId", 0);
        defaultCreateForm.addParam("type", 3);
    }
    // These string pairs are copied into a new createForm only when no createForm was passed and
    // the map has entries.
    @RequestParam
    public Map<String, String> createParamsMap;


    @PathVariable
    public String tiCourse;

    @PathVariable
    public long exerciseId;
    @RequestParam
    private int forceCountDown;
    // Stays -1 when the caller passes nothing; it goes unchanged to the flow controller together
    // with the other timing flags.
    @RequestParam
    private int countDownElapsedSeconds = -1;
    @RequestParam
    private boolean enablePause = true;
    @RequestParam
    public boolean forbiddenQuit;
    @RequestParam
    public String from;
    @RequestParam
    public boolean downloadEnable;
    @RequestParam
    public boolean supportAnn;
    @RequestParam
    public boolean ocrAnswers;

    // Holds the quit and countdown policy configured from the request parameters; finish, the
    // timer setup and the submit handlers all consult it.
    public final ExerciseExitController flowController = new ExerciseExitController();

    @Override
    public boolean isFontScaleEnabled() {
        return true;
    }

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.applyTranslucent(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(),0);
        WindowStyleUtils.setLightMode(getWindow());
    }

    // Order matters here. The flow controller is configured first, and initialExerciseId captures
    // the launch id before the saved state can replace it. The default form is chosen only after
    // that restore, so a recreated activity with a saved id loads by id instead of creating a new
    // exercise. Example: a create route with no parameters leaves exerciseId 0 and createForm
    // null, so the default form with keypointId 0 and type 3 is loaded.
    @Override
    public void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        flowController.configure(forceCountDown, countDownElapsedSeconds, enablePause, forbiddenQuit, from);

        initialExerciseId = exerciseId;
        if (CollectionUtils.isNotEmpty(createParamsMap) && createForm == null) {
            createForm = new BaseForm();
            for (Map.Entry<String, String> entry : createParamsMap.entrySet()) {
                createForm.addParam(entry.getKey(), entry.getValue());
            }
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("key.exercise.id")) {
            exerciseId = savedInstanceState.getLong("key.exercise.id", 0);
        }
        if (exerciseId == 0 && createForm == null) {
            createForm = defaultCreateForm;
        }

        // ViewModelProvider returns the existing view model after a configuration change, so an
        // exercise that is already loaded is reused and init runs at once without a reload.
        controller = createViewModel(tiCourse, exerciseId, createForm);
        if (controller.getExercise() != null) {
            init();
        } else {
            // A loading dialog shows while the exercise is fetched; onExerciseLoaded dismisses it
            // on every status, success or not.
            dialogManager.show2(this, "");
            controller.getAnswersLiveData().observe(this, this::onExerciseLoaded);
            // A positive id reopens that exercise; otherwise the form requests a new one.
            if (exerciseId > 0) {
                ((ExerciseViewModel) controller).loadExerciseById(exerciseId);
            } else {
                ((ExerciseViewModel) controller).loadExerciseForm(createForm);
            }
        }
    }
    // On success the id is taken from the loaded exercise, so a created exercise gets its real id,
    // which finish, the saved state and submission then use. On failure init is not called and
    // only the dialog is dismissed.
    private void onExerciseLoaded(ResourceStatus resourceStatus) {
        if (resourceStatus.isSuccess()) {
            exerciseId = controller.getExercise().getId();
            init();
        }
        dialogManager.dismissCurrent();
    }

    // Before the exercise exists, finishing is unconditional. Once it exists, the flow controller
    // may take over the quit; otherwise the result intent carries the id and the create form as
    // JSON.
    @Override
    public void finish() {
        if (controller == null) {
            super.finish();
            return;
        }
        BaseExercise exercise = controller.getExercise();
        if (exercise == null) {
            super.finish();
            return;
        }

        boolean submitted = exercise.isSubmitted();
        // A true return means the flow controller has taken over the quit, so nothing else runs;
        // releaseExercise is handed to it as a callback.
        if (flowController.confirmQuit(this, submitted, this::releaseExercise)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("key.exercise.id", exerciseId);
        BaseForm originCreateForm = createForm;
        if (originCreateForm != null) {
            intent.putExtra("key.exercise.create.form", JsonUtil2.toJsonString(originCreateForm));
        }

        // A submitted exercise gives RESULT_OK. An unsubmitted exercise that was created here
        // rather than opened by id gives 202. An unsubmitted one opened by id sets no result.
        if (submitted) {
            setResult(RESULT_OK, intent);
        } else if (initialExerciseId <= 0) {
            setResult(202, intent);
        }

        // 一些入口退出题目时提示一下
        if (!submitted && TextUtils.equals(String.valueOf(13), from)) {
            // Only the positive button finishes, and it calls super.finish, so this override and
            // its result logic do not run again.
            new AlertDialog2.AlertDialogBuilder(this)
                    .setManager(getDialogManager3())
                    .setMessage("确定要退出练习？退出后未完成的练习会保存在练习历史中")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            QuestionActivity.super.finish();
                        }
                    })
                    .build()
                    .show();
        } else {
            super.finish();
        }
    }

    // The callback the flow controller receives when it handles a quit; it refreshes the
    // controller.
    private void releaseExercise() {
        controller.refresh();
    }

    // For a submitted exercise, only the view is created and the submitted dialog is shown: no
    // timer, no observers and no bar binding. Otherwise the sync-result and submit observers are
    // attached before the timer starts, and the bar is bound before the answer-sync timer and the
    // page listeners start.
    public void init() {
        exerciseView = createExerciseView(controller.getExercise());
        if (isExerciseSubmitted()) {
            showSubmittedDialog();
            return;
        }
        controller.getAnswerSync().getResultRelay().observe(this, this::handleLoadError);
        controller.getSubmitLiveData().observe(this, this::onSubmitResult);
        setupTimer();
        new LearnTimeCollecter(tiCourse, this).attach(1);

        exerciseView.bindExerciseBar(tiCourse, questionBar, viewPager, controller);
        controller.getAnswerSync().startTimer();
        // 绑定页面监听
        ExerciseEventUtils.bindExercisePager(this, viewPager, controller, viewPager.getCurrentItem());

        Exercise exercise = controller.getExercise();
        Sheet sheet = exercise.sheet;
        // Smartpen input is wired only when the sheet's features enable the pen or mark the
        // exercise as a pen preview; the component registers itself with the lifecycle, so no
        // reference to it is kept.
        if (sheet != null && sheet.features != null && (sheet.features.isSupportSmartPen() || exercise.sheet.features.isSmartpenPreviewExercise > 0)) {
            new SmartpenComponent(this, controller, exerciseView);
        }
    }
    // Only failed statuses matter here. Among them, HTTP 409 shows the submitted dialog and 423
    // offers the concurrent-device choice; every other error is ignored.
    private void handleLoadError(ResourceStatus resourceStatus) {
        if (!resourceStatus.isFailed()) {
            return;
        }
        Object throwable = resourceStatus.getError();
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            switch (e.code()) {
                case 409:
                    showSubmittedDialog();
                    break;
                case 423:
                    showConcurrentDeviceDialog(e);
                    break;
            }
        }
    }

    // The timer starts from the larger of the local and server elapsed times and is handed to the
    // controller. Two observers share its remaining-seconds stream: the time-up handler, attached
    // only when the flow controller allows a countdown, and the bar display, which is always
    // attached.
    public void setupTimer() {
        Exercise exercise = controller.getExercise();
        // 计算答题耗时
        int answerTotalTime = computeElapsedTime(controller);
        // The flag is true for countdown sheet types. It selects the timer
        // mode and whether the time-up handler runs.
        boolean countDownEnabled = SheetTypes2.isInteractiveType(exercise.sheet.type);
        IExerciseTimer timer = flowController.startTimer(this, exercise, answerTotalTime, countDownEnabled);
        controller.setTimer(timer);
        // 倒计时逻辑
        if (flowController.shouldCountdown(countDownEnabled)) {
            timer.getRemainingSeconds().observe(this, (sec) -> onTimeUp(exercise, timer, sec));
        }
        timer.getRemainingSeconds().observe(this, this::updateCountdown);

        // Pausing is enabled only while the exercise is unsubmitted; the click handler still
        // checks the flow controller again.
        questionBar
                .setPauseEnabled(!exercise.isSubmitted())
                .setOnPauseClickListener(this::onPauseClick);
    }
    // 答题总时长
    public final int computeElapsedTime(ExerciseQuestionHost holder) {
        // The larger of the two totals becomes the start value. For example, answers totalling 120
        // seconds with a server value of 90 start the timer at 120.
        Collection<UserAnswer> answers = holder.getOptionCache().getAnswers().values();
        Exercise exercise = holder.getExercise();
        return Math.max(Exercise.calculateAnswerTotalTime(answers), exercise.getElapsedTime());
    }
    // 展示剩余时间
    private void updateCountdown(Integer sec) {
        // Negative values are clamped to 0, so a tick of -3 displays as zero minutes and zero
        // seconds.
        int countdown = sec <= 0 ? 0 : sec;
        questionBar.setTime(DateTimeUtils.formatMinutesSeconds(countdown));
    }
    // 点击暂停
    @SensorsDataInstrumented
    private void onPauseClick(View v) {
        // The click is reported to analytics on both paths, because each path returns on its own.
        if (!flowController.isTimerEnabled()) {
            ToastUtils.showShort("当前练习不能暂停");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        QuestionDialogs.showPauseDialog(this, dialogManager, controller);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    // 倒计时时间到
    private void onTimeUp(Exercise exercise, IExerciseTimer timer, Integer sec) {
        // Acts only once the count is at or below zero; the timer is stopped before the
        // auto-submit dialog is shown.
        if (sec <= 0) {
            // An already submitted exercise is only logged; the stop and the dialog still follow.
            if (exercise.isSubmitted()) {
                Logs.logger.warn(QuestionManager2.LOG_MARKER, "QuestionActivity countdown submit repeat");
            }
            timer.stop();
            // The dialog has no negative text and cannot be cancelled; its dismiss callback
            // refreshes the controller.
            new AlertDialog2.AlertDialogBuilder(this)
                    .setManager(getDialogManager3())
                    .setMessage("已到限定时间，系统为您自动交卷")
                    .setNegativeText("")
                    .setCancelable2(false)
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onDismiss() {
                            controller.refresh();
                        }
                    })
                    .build()
                    .show();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The id may have been set after launch by onExerciseLoaded, so initContent restores it
        // and reloads by id.
        outState.putLong("key.exercise.id", exerciseId);
    }


    // Examine sheets get the single-question view; all others get the pager view with an answer
    // card factory. sheetType stays 0 when the exercise or its sheet is missing.
    public ExercisePageListener createExerciseView(Exercise exercise) {
        int sheetType = 0;
        if (exercise != null && exercise.getSheet() != null) {
            sheetType = exercise.getSheet().getType();
        }
        if (exercise != null && exercise.sheet != null) {
            if (SingleQuestionExerciseView.isExamineSheet(exercise.sheet)) {
                return new SingleQuestionExerciseView(this);
            }
        }
        // This from value together with this course forces download off; otherwise either the
        // request flag or the ability check on course and sheet type enables it.
        boolean isPay = TextUtils.equals(from, String.valueOf(22))
                && TextUtils.equals(tiCourse, "zhyynl");
        boolean isDownloadEnable = !isPay && (downloadEnable || AbilityUtils.isDownloadEnabled(tiCourse, sheetType));
        return new PagerExerciseView(this, this::createAnswerCardFragment, isDownloadEnable);
    }

    // Called by the pager view to build its answer card; ocrAnswers comes from the request.
    private Fragment createAnswerCardFragment(Boolean fromExercise) {
        return AnswerCardFragment.newInstance(fromExercise, ocrAnswers);
    }

    public ExerciseViewModel createViewModel(String tiCourse, long id, BaseForm createForm) {
        // The factory takes the course and supportAnn; the id and form reach the view model later,
        // through the load calls in initContent.
        ExerciseViewModel.ExerciseViewModelFactory viewModelFactory =
                new ExerciseViewModel.ExerciseViewModelFactory(tiCourse, supportAnn);
        return new ViewModelProvider(this, viewModelFactory).get(ExerciseViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.split_question_activity;
    }
    @Override
    public boolean isNightThemeEnabled() {
        return true;
    }


    // Exposes the shared controller through the data-source interface.
    @Override
    public ExerciseQuestionHost getState2() {
        return controller;
    }
    // 交卷结果
    private void onSubmitResult(ResourceStatus holder) {
        // Status 0 means the submit is in progress and only shows the loading dialog; any other
        // status dismisses that dialog first.
        int status = holder.getStatus();
        if (status == 0) { // 提交中
            dialogManager.show2(getSelf(), "");
            return;
        }
        // 提交完成，隐藏loading
        dialogManager.dismissCurrent();

        if (holder.isSuccess()) {
            // Quitting is allowed before the report opens. Then the local draft for this id is
            // cleared, a broadcast carries the id to listeners, and the activity finishes 300 ms
            // later.
            flowController.setAllowQuit(true);
            // 清理草稿
            new Scratch(String.valueOf(exerciseId))
                    .clear();
            Intent intent = new Intent("question.submit.succ");
            intent.putExtra("exercise.id.submit", exerciseId);
            AppRuntime.getInstance().sendBroadcast(intent);

            openReport(tiCourse, controller.getExercise());
            AppRuntime.getInstance().postDelayed(this::finish, 300L);

            // When present, the exclusion store is emptied and persisted after a successful
            // submit.
            ExclusionStore exclusionState = controller.getCardView(false);
            if (exclusionState != null) {
                exclusionState.clear();
                exclusionState.save();
            }
        } else {
            boolean handled = true;
            // Known HTTP codes each get their own response; any other code, or an error that is
            // not an HttpException, falls through to the network-failure toast.
            if (holder.getError() instanceof HttpException) {
                switch (((HttpException) holder.getError()).code()) {
                    case 402: // 需购买会员
                        showPurchaseDialog();
                        break;
                    case 412: // 无对应考试，添加考试
                        ToastUtils.showShort("请先在首页添加对应目标考试");
                        break;
                    // Unlike the success path, this one finishes at once instead of after a delay.
                    case 409: // 到提交时间
                        ToastUtils.showShort("已到限定时间，系统为您自动交卷");
                        flowController.setAllowQuit(true);
                        openReport(tiCourse, controller.getExercise());

                        finish();
                        break;
                    case 423:
                        showConcurrentDeviceDialog((Throwable) holder.getError());
                        break;
                    default:
                        handled = false;
                }
            }
            if (!handled) {
                ToastUtils.showShort("提交失败，请检查网络");
            }
        }
    }

    // The positive button allows quitting and opens the report; dismissing the dialog finishes the
    // activity.
    public void showSubmittedDialog() {
        new AlertDialog2.AlertDialogBuilder(getSelf())
                .setManager(getDialogManager3())
                .setMessage("试卷已提交，查看报告")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        flowController.setAllowQuit(true);
                        openReport(tiCourse, controller.getExercise());
                    }

                    @Override
                    public void onDismiss() {
                        finish();
                    }
                })
                .build()
                .show();

    }

    /**
     * 获取用户购买会员.
     */
    public final void showPurchaseDialog() {
        // The positive button opens the purchase page and leaves the activity open; the negative
        // button finishes it.
        new AlertDialog2.AlertDialogBuilder(getSelf())
                .setManager(getDialogManager3())
                .setMessage("你需要购买会员，方可提交答案并批改")
                .setPositiveText("去购买")
                .setNegativeText("退出")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        openPurchasePage();
                    }

                    @Override
                    public void onNegative() {
                        finish();
                    }
                })
                .build()
                .show();

    }

    public final void openPurchasePage() {
        // Routes to the member purchase path with the current course as its parameter.
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl("/member/pay")
                .putParam("tiCourse", tiCourse)
                .build();
        Router.getInstance().open(this, builder);
    }

    public void openReport(String tiCourse, Exercise exercise) {
        // Marks for these question ids are deleted asynchronously, then the report opens with the
        // launching intent's extras.
        MarkInfoUtils.deleteExerciseMarksAsync(controller.getQuestionIds2());
        ReportRouter.from(getIntent().getExtras())
                .open(getSelf(), tiCourse, exercise);
    }


    public boolean isExerciseSubmitted() {
        return controller.getExercise().isSubmitted();
    }

    // Non-null while a concurrent-device dialog or its continue request is outstanding; it blocks
    // a second dialog.
    public BaseDialog lockDialog;

    // Continuing sends the pending answers as a JSON array to the lock endpoint, then reloads the
    // exercise and loads the server's answers into the option cache; giving up finishes the
    // activity.
    public void showConcurrentDeviceDialog(Throwable throwable) {
        if (lockDialog != null) {
            return;
        }
        String content = "当前有另外一台设备正在答题，如果选择继续答题，则保存当前作答和另一设备的其它作答内容；"
                + "如果选择放弃作答，则退出当前答题，仅保存另一设备的作答进度";
        lockDialog = AlertDialog2.AlertFactory.create(this, getDialogManager3(),
                content, "", "继续作答", "放弃作答", false, new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        Map<Long, UserAnswer> answerMap = controller.getAnswerSync().getPendingAnswers();

                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                                JsonUtil2.toJsonString(answerMap.values()));

                        ExerciseApi exerciseApi = ApiFactory4.getApi(tiCourse);
                        // A 200 with a true body goes on to fetch the exercise. A 200 with false
                        // becomes ApiRspContentException, and any other code is rethrown as
                        // HttpException, so both reach handleError.
                        exerciseApi.lockExercise(exerciseId, requestBody)
                                .flatMap(res -> {
                                    if (res.code() == 200) {
                                        if (res.body()) {
                                            return exerciseApi.getExercise(exerciseId);
                                        } else {
                                            throw new ApiRspContentException(0, "require exercise lock fail");
                                        }
                                    } else {
                                        throw new HttpException(res);
                                    }
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApiObserverNew<Exercise>() {
                                    @Override
                                    public void onData(Exercise data) {
                                        // The server answers are re-keyed by questionId before
                                        // they are loaded into the cache, and then the exercise
                                        // view is released.
                                        Map<Long, UserAnswer> answerMap = new HashMap<>();
                                        for (UserAnswer answer : data.getUserAnswers().values()) {
                                            answerMap.put(answer.questionId, answer);
                                        }
                                        controller.getOptionCache().loadAnswers(answerMap);
                                        exerciseView.release();

                                        lockDialog = null;
                                    }

                                    @Override
                                    public void handleError(Throwable throwable) {
                                        lockDialog = null;
                                        // Another 423 reopens the dialog, which works because
                                        // lockDialog was just cleared.
                                        if (throwable instanceof HttpException
                                                && ((HttpException) throwable).code() == 423) {
                                            showConcurrentDeviceDialog(throwable);
                                        } else {
                                            super.handleError(throwable);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onNegative() {
                        // Giving up leaves lockDialog set while the activity finishes.
                        finish();
                    }
                });
        lockDialog.show();
    }


    @Override
    public String getPageName() {
        return "practice";
    }

    @Override
    public ExerciseFeature getExerciseFeature() {
        return ExerciseSupport.getExerciseFeature(this);
    }

    @Override
    public String getTiCourse() {
        return tiCourse;
    }

    @Override
    public int getCurrentIndex() {
        // Delegates to the exercise view, so init must have run.
        return exerciseView.getCurrentIndex();
    }

    @Override
    public void setCurrentIndex(int index) {
        // Setting the index goes through the view's page selection.
        exerciseView.onPageSelected5(index);
    }

    @Override
    public long getExerciseId() {
        return exerciseId;
    }

    @Override
    public List<Long> getQuestionIds() {
        return controller.getQuestionIds2();
    }

    // The shape of a TIKU_EXERCISE comet message; the listener in SmartpenComponent casts incoming
    // data to this class.
    public static class SmartpenUserAnswer extends BaseData {
        public UserAnswer data;
        public long userId;
        public static class UserAnswer extends BaseData {
            public String answer;
            public long bookId;
            public long createdTime;
            public long exerciseId;
            public long pageId;
            public long questionId;
            public String tikuCoursePrefix;
        }
    }

    // Ties smartpen auto-connect to the owner's lifecycle and saves pen answers into the exercise.
    // The connection starts on construction and on each resume and stops on pause, and the comet
    // listener is removed on destroy.
    public static class SmartpenComponent {

        public ExerciseQuestionHost exerciseData;

        public CometClient.Listener smartpenListener;

        public SmartpenComponent(LifecycleOwner lifecycleOwner, ExerciseQuestionHost exerciseData, ExercisePageListener exerciseView){
            this.exerciseData = exerciseData;
            lifecycleOwner.getLifecycle().addObserver(new LifecycleListener() {
                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    AutoConnectHelper.getInstance().start();
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    AutoConnectHelper.getInstance().stop();
                }

                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    CometManager.getInstance().removeListener(smartpenListener);
                }
            });
            smartpenListener = new CometClient.Listener() {
                @Override
                public void onMessage(String type, Object data) {
                    // Only the registered message type, only questions in this exercise and only
                    // objective types get through; each is saved as a ChoiceAnswer holding the
                    // pen's answer string.
                    if (!"TIKU_EXERCISE".equals(type)) {
                        return;
                    }
                    SmartpenUserAnswer smartpenUserAnswer = (SmartpenUserAnswer)data;
                    long questionId = smartpenUserAnswer.data.questionId;
                    if (!exerciseData.getQuestionIds2().contains(questionId)) {
                        return;
                    }
                    if (!QuestionTypeUtils.isObjectiveType(exerciseData.getQuestion(questionId).type)) {
                        return;
                    }
                    exerciseData.saveAnswer(smartpenUserAnswer.data.questionId, new ChoiceAnswer(smartpenUserAnswer.data.answer));
                }

            };
            // The type is registered before the listener is added, which the cast in onMessage
            // depends on.
            CometManager.getInstance().getCometClient().registerMessageType("TIKU_EXERCISE", SmartpenUserAnswer.class);
            CometManager.getInstance().addListener(smartpenListener);
            // For a paused exercise in the pager view, the page whose index equals the question
            // count is selected.
            if (exerciseView instanceof PagerExerciseView && exerciseData.isPaused()) {
                exerciseView.onPageSelected5(exerciseData.getQuestionCount());
            }
            AutoConnectHelper.getInstance().start();
        }
    }

}
