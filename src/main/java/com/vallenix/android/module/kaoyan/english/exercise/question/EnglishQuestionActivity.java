/*
 * Runs an English exercise session, from choosing which exercise to open through submitting it.
 * initContent picks the exercise from the routed id, the saved state, a create form built from
 * request params, or the default form. It then loads the exercise through the session view model,
 * which is also stored as controller, so the pager, answer card, action bar and index view all
 * read one shared session. Once the exercise exists, init wires the submit and answer-sync
 * observers, the timer, the suite pager and the action bar. questionIndexData carries the current
 * question index between the pager, the index view and page restoration. finish hands the exercise
 * id and create form back to the caller in the result intent.
 */
package com.vallenix.android.module.kaoyan.english.exercise.question;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2.AlertDialogBuilder;
import com.vallenix.android.app.ui.dialog.AlertDialog2.AlertListener;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.split.question.data.BaseExercise;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.module.kaoyan.english.exercise.base.BaseQuestionSuiteFragment;
import com.vallenix.android.module.kaoyan.english.exercise.base.ModuleDescViewModel;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;
import com.vallenix.android.network.form.BaseForm;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.gwy.question.exercise.ExerciseHelper;
import com.vallenix.android.split.gwy.question.exercise.question.AnswerCardFragment;
import com.vallenix.android.split.gwy.question.exercise.question.ExerciseViewModel;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.vallenix.android.split.question.common.activity.NormalQuestionActivity;
import com.vallenix.android.split.question.common.logic.CountDownExerciseTimer;
import com.vallenix.android.split.question.common.logic.IExerciseTimer;
import com.vallenix.android.split.question.common.logic.RxExerciseTimer;
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionIndexView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

import unnamed.BaseAnswerController;
import unnamed.ChapterSuiteList;
import unnamed.CollectionUtils;
import unnamed.DialogCallbackHelper;
import unnamed.DialogCallbacks;
import unnamed.DateTimeUtils;
import unnamed.Analytics;
import unnamed.ComposedDataSource;
import unnamed.ExerciseActivity;
import unnamed.ExerciseQuestionHost;
import unnamed.ExerciseRouter2;
import unnamed.ExercisePagerAdapter3;
import unnamed.ExerciseSessionBase;
import unnamed.ExerciseSupport;
import unnamed.FragmentUtils;
import unnamed.IEnglishQuestionOwner;
import unnamed.JsonUtil2;
import unnamed.PageChangeListener;
import unnamed.PageStatistics;
import unnamed.ResourceStatus;
import unnamed.SheetTypes2;
import unnamed.SuiteFenpingButtonBinder;
import unnamed.ThemeUtils;
import unnamed.WindowStyleUtils;
import unnamed.WordPickerHelper;

/**
 * All four paths need a tiCourse of kyyy followed by digits. Two of them carry a numeric
 * exerciseId; the create and quick paths leave exerciseId at 0, so initContent falls back to a
 * create form.
 */
@Route(priority = 0, value = {
        "/{tiCourse:kyyy\\d+}/exercise/{exerciseId:\\d+}",
        "/{tiCourse:kyyy\\d+}/exercise/create",
        "/{tiCourse:kyyy\\d+}/exercise/quick",
        "/{tiCourse:kyyy\\d+}/exercise/{exerciseId:\\d+}/open"
})
public class EnglishQuestionActivity extends NormalQuestionActivity implements ComposedDataSource, ExerciseActivity, IEnglishQuestionOwner {
    // Create form used when neither an exercise id nor a create form was passed in.
    public static BaseForm defaultForm;
    @BindView(R.id.question_bar_answercard)
    public View barAnswerCard;
    @BindView(R.id.question_bar_download)
    public View barDownload;
    @BindView(R.id.question_bar_more)
    public View barMore;
    @BindView(R.id.question_bar_scratch)
    public View barScratch;
    // Zero means no exercise yet. The saved-state value overrides it, and after a successful fetch
    // it is replaced by the loaded exercise's id.
    @PathVariable
    public long exerciseId;
    @PathVariable
    public String tiCourse;
    @BindView(R.id.question_bar)
    public ExerciseBar questionBar;
    public ExercisePagerAdapter3 pagerAdapter;
    public EnglishQuestionActionBarUI actionBarUI;
    // Set by setupTimer; chooses between a count-down timer and a counting-up timer.
    public boolean countDownEnabled;
    public ExerciseSessionBase viewModel;
    // The routed id, captured before saved state or a fetch changes exerciseId; finish treats a
    // value of 0 or less as an exercise created by this screen.
    public long initialExerciseId;
    @RequestParam
    public boolean downloadEnable;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @RequestParam
    public boolean forbiddenQuit;
    // A value of 1 forces count-down and -1 forces counting up; any other value lets the sheet
    // type decide.
    @RequestParam
    public int forceCountDown;
    // Non-null while the occupied dialog is open, which stops showRetryDialog from stacking a
    // second one; onRetryChoice clears it.
    public BaseDialog retryDialog;
    @RequestParam
    public boolean supportAnn;
    @RequestParam
    @Deprecated
    public BaseForm createForm;
    // Copied into createForm by initContent only when no createForm was passed in.
    @RequestParam
    public Map<String, String> createParamsMap;
    @RequestParam
    public boolean enablePause;

    static {
        // The default form asks for keypointId 0 and type 3; every activity that falls back to it
        // gets this same static instance.
        defaultForm = new BaseForm();
        defaultForm.addParam("keypointId", Integer.valueOf(0));
        defaultForm.addParam("type", Integer.valueOf(3));
    }

    // Pausing starts enabled and count-down disabled until setupTimer decides.
    public EnglishQuestionActivity() {
        this.enablePause = true;
        this.countDownEnabled = false;
    }

    // Observes the answers LiveData when the exercise had to be fetched. On success it adopts the
    // loaded exercise's id, runs init and reports course and exercise id for page statistics. The
    // loading dialog is dismissed on every status, failures included.
    private void onExerciseFetched(ResourceStatus status) {
        if (status.isSuccess()) {
            this.exerciseId = controller.getExercise().getId();
            init();
            HashMap hashMap = new HashMap();
            hashMap.put("course", tiCourse);
            hashMap.put("exercise_id", Long.valueOf(exerciseId));
            PageStatistics.attachParams(this, hashMap);
            PageStatistics.getInstance().onPageVisible(this);
        }
        dialogManager.dismissCurrent();
    }

    // Result of the occupied dialog. Clearing retryDialog lets a later error open a new one, and a
    // true result rebuilds the pager pages.
    private void onRetryChoice(Boolean result) {
        this.retryDialog = null;
        if (result) {
            this.pagerAdapter.notifyDataSetChanged();
        }
    }

    // Answer-sync results. Only failures carrying an HttpException act: 409 opens the submitted
    // dialog and 423 the retry dialog. Other codes and non-HTTP errors are ignored without a
    // message.
    private void onSubmitError(ResourceStatus status) {
        if (!status.isFailed()) {
            return;
        }
        Object data = status.getData();
        if (data instanceof HttpException) {
            HttpException httpException = (HttpException) data;
            int code = httpException.code();
            if (code == 409) {
                showSubmittedDialog();
            } else if (code == 423) {
                showRetryDialog(httpException);
            }
        }
    }

    // Status 0 is treated as in progress and shows the loading dialog; any other status dismisses
    // it first. Success resets the scratch pad and opens the report. On failure, 412 shows a
    // toast, 423 opens the retry dialog and 409 the submitted dialog. Anything else, including
    // non-HTTP errors, leaves z false and falls through to the generic failure toast.
    private void onSubmitResult(ResourceStatus status) {
        if (status.getStatus() == 0) {
            dialogManager.show2(getSelf(), "");
            return;
        }
        dialogManager.dismissCurrent();
        if (status.isSuccess()) {
            EnglishQuestionActionBarUI englishQuestionActionBarUI = actionBarUI;
            if (englishQuestionActionBarUI != null) {
                englishQuestionActionBarUI.resetScratch();
            }
            onSubmitSuccess(tiCourse, controller.getExercise());
            return;
        }
        boolean z = false;
        if (status.getData() instanceof HttpException) {
            int code = ((HttpException) status.getData()).code();
            if (code == 412) {
                ToastUtils.showShort("\u8bf7\u5148\u5728\u9996\u9875\u6dfb\u52a0\u5bf9\u5e94\u76ee\u6807\u8003\u8bd5");
                z = true;
            } else if (code == 423) {
                z = true;
                showRetryDialog((Throwable) status.getData());
            } else if (code == 409) {
                z = true;
                showSubmittedDialog();
            }
        }
        if (!z) {
            ToastUtils.showShort("\u63d0\u4ea4\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
        }
    }

    // Runs on every questionIndexData change and refreshes the action bar for the current page and
    // the index view, with num as the current question out of the question-id count.
    private void onProgressChanged(Integer num) {
        updateActionBar(viewPager.getCurrentItem());
        updateQuestionIndex(controller.getExercise(), getQuestionIds(), num);
    }

    // Posted from init so the pager is laid out before it jumps back to the stored question index.
    private void restoreSavedPage() {
        selectQuestion(getViewModel().questionIndexData.getValue());
    }

    // Count-down observer. At zero or below it stops the timer and calls controller.refresh(). An
    // exercise already marked submitted is only logged as a warning and is still refreshed.
    private void onCountdownTick(IExerciseTimer iExerciseTimer, Integer num) {
        if (num <= 0) {
            if (controller.getExercise().isSubmitted()) {
                Analytics.getInstance().logEvent("warning", null, "QuestionActivity countdown submit repeat");
            }
            iExerciseTimer.stop();
            controller.refresh();
        }
    }

    // Negative remaining seconds are clamped, so an overrun displays as 0.
    private void updateTimerView(Integer num) {
        if (num <= 0) {
            num = 0;
        }
        questionBar.setTimeText(DateTimeUtils.formatMinutesSeconds(num));
    }

    private void showAnswerCard(View view) {
        FragmentUtils.showFragment(getSupportFragmentManager(), createAnswerCardFragment(), android.R.id.content, R.anim.pop_in_bottom_up, false);
    }

    // Time spent is the larger of the summed per-answer times and the stored elapsed time. For
    // example, answers summing to 120 with 90 stored gives 120, so a resumed exercise never
    // restarts below its stored elapsed time.
    public final int calculateTotalTime(ExerciseQuestionHost exerciseQuestionHost) {
        return Math.max(
                Exercise.calculateAnswerTotalTime(exerciseQuestionHost.getOptionCache().getAnswers().values()),
                exerciseQuestionHost.getExercise().getElapsedTime());
    }

    // Lazily fetches the session from a ViewModelProvider scoped to this activity, using a factory
    // that carries tiCourse, so a recreated activity gets the same session back. tiCourse must be
    // set before the first call.
    public ExerciseSessionBase getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, new EnglishExerciseSession.Factory(tiCourse)).get(
                    EnglishExerciseSession.class);
        }
        return viewModel;
    }

    // The new timer is set on the controller before both observers attach to its remaining
    // seconds. Count-down starts at sheet time minus time spent: with sheet time 1800 and 300
    // spent it starts at 1500, while counting up would start at 300. A sheet time of 0 or less is
    // logged but still used, so the countdown reaches zero straight away. This needs a loaded
    // exercise, which init guarantees.
    public void setupTimer() {
        if (1 == forceCountDown) {
            countDownEnabled = true;
        } else if (-1 == forceCountDown) {
            countDownEnabled = false;
        } else {
            countDownEnabled = SheetTypes2.isInteractiveType(controller.getExercise().sheet.type);
        }
        controller.setTimer((countDownEnabled ? new CountDownExerciseTimer() : new RxExerciseTimer()));
        IExerciseTimer timer = controller.getTimer();
        EnglishQuestionActivity questionActivity = this;
        timer.getRemainingSeconds().observe(this, integer -> questionActivity.updateTimerView(integer));
        if (countDownEnabled) {
            int i = controller.getExercise().sheet.time;
            if (countDownEnabled && i <= 0) {
                Analytics analytics = Analytics.getInstance();
                analytics.logEvent("warning", null, "QuestionActivity countdown totalTime:" + i);
            }
            timer.getRemainingSeconds().observe(this, integer -> questionActivity.onCountdownTick(timer, integer));
            timer.start(i - calculateTotalTime(controller));
        } else {
            timer.start(calculateTotalTime(controller));
        }
    }

    // The action bar receives the session, the bar and the pager, plus callbacks for the
    // answer-card index and for opening the answer card. It is built after pagerAdapter, which
    // updateActionBar reads.
    public final void setupActionBar() {
        EnglishQuestionActivity englishQuestionActivity = this;
        actionBarUI = new EnglishQuestionActionBarUI(this, tiCourse, downloadEnable, enablePause, getViewModel(), questionBar, viewPager, () -> englishQuestionActivity.getCurrentIndex(), view -> englishQuestionActivity.showAnswerCard(view));
        actionBarUI.bindListeners();
    }

    public void loadModuleDesc() {
        new ViewModelProvider(this).get(ModuleDescViewModel.class).loadModuleDescs(tiCourse);
    }

    // Finishing is delayed by 300 ms after the report is opened, and it still goes through this
    // activity's finish override.
    public void onSubmitSuccess(String str, Exercise exercise) {
        AppRuntime.getInstance().sendAction("question.submit.succ");
        openExerciseReport(str, exercise);
        EnglishQuestionActivity questionActivity = this;
        AppRuntime.getInstance().postDelayed(() -> questionActivity.finishAfterDelay(), 300L);
    }

    // The last flag is true only on the final pager page: with 10 pages, only page 9 gets true.
    public final void updateActionBar(int i) {
        if (actionBarUI == null) {
            return;
        }
        boolean z = true;
        if (i != pagerAdapter.getCount() - 1) {
            z = false;
        }
        actionBarUI.updateState(i, z);
    }

    // The sheet name is null when the exercise has no sheet; the total is the number of question
    // ids.
    public final void updateQuestionIndex(Exercise exercise, List<Long> list, int i) {
        QuestionIndexView questionIndexView = (QuestionIndexView) findViewById(R.id.question_index);
        questionIndexView.showIndex((exercise.getSheet() == null ? null : exercise.getSheet().getName()), list.size(), i, QuestionIndexView.Mode.QUESTION);
    }

    // Dismissing the dialog by any path finishes the activity; the positive button opens the
    // report before that.
    public void showSubmittedDialog() {
        new AlertDialogBuilder(getSelf()).setManager(getDialogManager3()).setMessage("\u8bd5\u5377\u5df2\u63d0\u4ea4\uff0c\u67e5\u770b\u62a5\u544a").setListener(new AlertListener() {
            @Override
            public void onNegative() {
                DialogCallbackHelper.handleNegative(this);
            }

            @Override
            public void onPositive() {
                EnglishQuestionActivity activity = EnglishQuestionActivity.this;
                activity.openExerciseReport(activity.tiCourse, getExerciseForSubmit(activity).getExercise());
            }

            @Override
            public void onNeutral() {
                DialogCallbackHelper.handleNeutral(this);
            }

            @Override
            public void onCancel() {
                DialogCallbacks.onShow(this);
            }

            @Override
            public void onDismiss() {
                EnglishQuestionActivity.this.finish();
            }
        }).build().show();
    }

    // Static bridges used by the anonymous listeners; the two exercise getters return the same
    // controller.
    public static void updateActionBarPage(EnglishQuestionActivity activity, int i) {
        activity.updateActionBar(i);
    }

    public static ExerciseQuestionHost getExerciseForExit(EnglishQuestionActivity activity) {
        return activity.controller;
    }

    public static ExerciseQuestionHost getExerciseForSubmit(EnglishQuestionActivity activity) {
        return activity.controller;
    }

    private void finishAfterDelay() {
        finish();
    }

    // i indexes all questions. findSuitePosition maps it to a pager page and a position inside
    // that suite. The page is selected first, and only when that page's fragment is a suite
    // fragment does it move on to the inner question.
    public final void selectQuestion(int i) {
        Pair findSuitePosition = getViewModel().chapterSuite.findSuitePosition(i);
        viewPager.setCurrentItem(((Integer) findSuitePosition.first).intValue());
        Fragment fragment = pagerAdapter.getFragment((Integer) findSuitePosition.first);
        if ((fragment instanceof BaseQuestionSuiteFragment)) {
            ((BaseQuestionSuiteFragment) fragment).selectQuestion((Integer) findSuitePosition.second);
        }
    }

    // i is an answer-card row (chapters and questions, as the layout's pages): a row that is no
    // question (a chapter, or past the last) just advances one page; a question row selects it.
    @Override
    public void setCurrentIndex(int i) {
        if (!getViewModel().getLayoutHelper().isQuestionPage(i)) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else {
            selectQuestion(getViewModel().getLayoutHelper().getQuestionIndex(i));
        }
    }

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.setStatusBarColor(getWindow(), getResources().getColor(R.color.kaoyan_wordbase_panel_bg));
        ThemeUtils.applyThemeTo(this, (ViewGroup) findViewById(R.id.container_root));
    }

    // Order matters here. createForm is built from the params, a saved id overrides the routed
    // one, and the default form applies only when there is still neither an id nor a form. A
    // session that already holds an exercise goes straight to init. Otherwise a loading dialog
    // shows while the exercise is loaded by a positive id or created from the form. Module
    // descriptions and the word picker are bound in either case.
    @Override
    public void initContent(Bundle bundle) {
        super.initContent(bundle);
        initialExerciseId = exerciseId;
        // An explicitly passed createForm takes precedence over createParamsMap.
        if (CollectionUtils.isNotEmpty(createParamsMap) && createForm == null) {
            createForm = new BaseForm();
            for (Map.Entry<String, String> next : createParamsMap.entrySet()) {
                createForm.addParam(next.getKey(), next.getValue());
            }
        }
        if (bundle != null && bundle.containsKey("key.exercise.id")) {
            exerciseId = bundle.getLong("key.exercise.id", 0);
        }
        if (exerciseId == 0 && createForm == null) {
            createForm = defaultForm;
        }
        controller = getViewModel();
        if (controller.getExercise() != null) {
            init();
        } else {
            dialogManager.show2(this, "");
            EnglishQuestionActivity questionActivity = this;
            controller.getAnswersLiveData().observe(this, dne -> questionActivity.onExerciseFetched(dne));
            long j = exerciseId;
            if (j > 0) {
                ((ExerciseSessionBase) controller).loadExerciseById(j);
            } else {
                getViewModel().initExercise(getViewModel().loadExercise(createForm));
            }
        }
        loadModuleDesc();
        WordPickerHelper.bindWordPickerToContent(this, tiCourse, 1, null);
    }

    // With forbiddenQuit on an unsubmitted exercise, leaving asks for confirmation first.
    // Confirming calls refresh() instead of finishing here. A null controller or exercise skips
    // both checks and finishes straight away.
    @Override
    public void finish() {
        if (forbiddenQuit) {
            ExerciseQuestionHost exerciseQuestionHost = this.controller;
            if (!(exerciseQuestionHost == null || exerciseQuestionHost.getExercise() == null || exerciseQuestionHost.getExercise().isSubmitted())) {
                new AlertDialogBuilder(this).setManager(dialogManager).setMessage("\u53ea\u6709\u4e00\u6b21\u6311\u6218\u673a\u4f1a\uff0c\u9000\u51fa\u5219\u81ea\u52a8\u4ea4\u5377").setPositiveText("\u786e\u8ba4\u9000\u51fa").setNegativeText("\u7ee7\u7eed\u505a\u9898").setListener(new AlertListener() {
                    @Override
                    public void onNegative() {
                        DialogCallbackHelper.handleNegative(this);
                    }

                    @Override
                    public void onPositive() {
                        getExerciseForExit(EnglishQuestionActivity.this).refresh();
                    }

                    @Override
                    public void onNeutral() {
                        DialogCallbackHelper.handleNeutral(this);
                    }

                    @Override
                    public void onCancel() {
                        DialogCallbacks.onShow(this);
                    }

                    @Override
                    public void onDismiss() {
                        DialogCallbacks.onDismiss(this);
                    }
                }).build().show();
                return;
            }
        }
        // The result intent carries exerciseId and createForm as JSON. A submitted exercise
        // returns RESULT_OK and an unsubmitted one created here returns 202. An unsubmitted
        // exercise that was opened by id sets no result here.
        ExerciseQuestionHost questionHost = controller;
        if (questionHost != null) {
            BaseExercise exercise = questionHost.getExercise();
            if (exercise != null) {
                Intent intent = new Intent();
                intent.putExtra("key.exercise.id", exerciseId);
                BaseForm baseForm = createForm;
                if (baseForm != null) {
                    intent.putExtra("key.exercise.create.form", JsonUtil2.toJsonString(baseForm));
                }
                if (exercise.isSubmitted()) {
                    setResult(RESULT_OK, intent);
                } else if (initialExerciseId <= 0) {
                    // Exercise was created here and left unsubmitted.
                    setResult(202, intent);
                }
            }
        }
        super.finish();
    }

    // Returns early when routing sends the exercise elsewhere or it is already submitted.
    // Observers are then attached before the timer, adapter and action bar. Old questionIndexData
    // observers are removed, so running init again does not register onProgressChanged twice.
    public void init() {
        if (shouldExitOnInit(tiCourse, controller.getExercise())) {
            finish();
            return;
        }
        if (isExerciseSubmitted()) {
            showSubmittedDialog();
            return;
        }
        EnglishQuestionActivity questionActivity = this;
        controller.getAnswerSync().getResultRelay().observe(this, dne -> questionActivity.onSubmitError(dne));
        controller.getSubmitLiveData().observe(this, dne -> questionActivity.onSubmitResult(dne));
        setupTimer();
        pagerAdapter = createAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(viewPager, -1));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                updateActionBarPage(EnglishQuestionActivity.this, i);
                // Selecting a suite page posts that suite's first global question index, which
                // reaches onProgressChanged.
                if (getViewModel().chapterSuite.isSuite(i)) {
                    QuestionSuite suite = getViewModel().chapterSuite.getSuite(i);
                    getViewModel().questionIndexData.postValue(Integer.valueOf(suite.getStartIndexOfTotal()));
                }
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        setupActionBar();
        getViewModel().questionIndexData.removeObservers(this);
        EnglishQuestionActivity questionActivity2 = this;
        getViewModel().questionIndexData.observe(this, integer -> questionActivity2.onProgressChanged(integer));
        int i = 0;
        updateActionBar(0);
        updateQuestionIndex(controller.getExercise(), getQuestionIds(), 0);
        // A stored index from the session is restored after layout. Otherwise i is the page after
        // the last answered question's page: if question 4 sits on page 2, i is 3. setCurrentIndex
        // then selects the question on that row or advances one page. The chosen i also seeds the
        // pager event binding.
        if (getViewModel().questionIndexData.getValue() != null) {
            i = getViewModel().questionIndexData.getValue();
            viewPager.post(() -> questionActivity2.restoreSavedPage());
        } else {
            int findChapterIndex = BaseAnswerController.getLastAnsweredIndex(controller);
            if (findChapterIndex < 0) {
                viewPager.setCurrentItem(0);
            } else {
                i = controller.getLayoutHelper().getPageOfQuestion(findChapterIndex) + 1;
                int finalI = i;
                viewPager.post(() -> questionActivity2.jumpToQuestion(finalI));
            }
        }
        // Answer syncing begins only once the pager and observers are in place.
        controller.getAnswerSync().startTimer();
        new SuiteFenpingButtonBinder(this, viewPager, getViewModel()).bindSuiteButton((ImageView) findViewById(R.id.pad_mode_btn));
        ExerciseEventUtils.bindExercisePager(this, viewPager, controller, i);
    }

    private void jumpToQuestion(int i) {
        setCurrentIndex(i);
    }

    // On the final page this returns the suite list's total count. On a chapter page it returns
    // the questions counted up to that page. Otherwise it maps the current question index, or 0
    // when none is stored, through getChapterIndexOf.
    @Override
    public int getCurrentIndex() {
        ChapterSuiteList suiteList = getViewModel().chapterSuite;
        if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1) {
            return suiteList.getCount();
        } else if (suiteList.isChapter(viewPager.getCurrentItem())) {
            return suiteList.countQuestionsUpTo(viewPager.getCurrentItem());
        } else {
            return suiteList.getChapterIndexOf((getViewModel().questionIndexData.getValue() == null ? 0 : getViewModel().questionIndexData.getValue().intValue()));
        }
    }

    // Saved so that initContent reloads the same exercise after recreation, including one created
    // on this screen.
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putLong("key.exercise.id", exerciseId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.kaoyan_english_exercise_question_activity;
    }

    @Override
    public boolean isFontScaleEnabled() {
        return true;
    }

    @Override
    public boolean isNightThemeEnabled() {
        return true;
    }

    public boolean isExerciseSubmitted() {
        return controller.getExercise().isSubmitted();
    }

    // When ExerciseRouter2 returns true for these launch flags, init finishes this activity
    // instead of showing the exercise.
    public boolean shouldExitOnInit(String str, Exercise exercise) {
        return ExerciseRouter2.openExercise(this, str, exercise, forceCountDown, supportAnn, downloadEnable, forbiddenQuit);
    }

    public void openExerciseReport(String course, Exercise exercise) {
        ExerciseHelper.openReport(getSelf(), course, exercise.getId(), exercise.getSheet());
    }

    // At most one occupied dialog at a time. Its retry callback opens the submitted dialog, and
    // its choice callback clears the field.
    public final void showRetryDialog(Throwable th) {
        if (retryDialog == null) {
            EnglishQuestionActivity questionActivity = this;
            retryDialog = EnglishExerciseUtils.showOccupiedDialog(this,
                    tiCourse,
                    exerciseId,
                    th,
                    controller,
                    unused -> {
                        questionActivity.onRetryClicked(unused);
                    },
                    result -> {
                        questionActivity.onRetryChoice(result);
                    });
        }
    }

    // The adapter shares the controller session, so its pages read the same answers as this
    // activity.
    public ExercisePagerAdapter3 createAdapter() {
        return new ExercisePagerAdapter3(getSupportFragmentManager(), tiCourse, (ExerciseSessionBase) controller);
    }

    private void onRetryClicked(Void unused) {
        showSubmittedDialog();
    }

    @Override
    public String getTiCourse() {
        return tiCourse;
    }

    @Override
    public List<Long> getQuestionIds() {
        return controller.getQuestionIds2();
    }

    @Override
    public long getExerciseId() {
        return ExerciseSupport.getExerciseId(this);
    }

    @Override
    public ExerciseFeature getExerciseFeature() {
        return ExerciseSupport.getExerciseFeature(this);
    }

    @Override
    public ExerciseQuestionHost getState2() {
        return controller;
    }

    @Override
    public ExerciseSessionBase getExerciseViewModel() {
        return getViewModel();
    }

    public AnswerCardFragment createAnswerCardFragment() {
        return EnglishAnswerCardFragment.newInstance(tiCourse, false);
    }
}
