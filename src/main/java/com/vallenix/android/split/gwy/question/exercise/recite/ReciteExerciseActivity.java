/*
 * Hosts a paged recite exercise: it gets an exercise either by id or from a creation form, then
 * shows its questions in a ViewPager. The top bar has a timer, PDF download, scratch pad, answer
 * card and a more menu, and each question page gets a quick-ask entry. initContent creates the
 * view model; if it has no exercise yet, loading runs and init is called from onExerciseLoaded.
 * init either offers the report for an already submitted exercise or sets up the pager, bars,
 * timer and start page. The timer counts up from the time already spent or counts down from the
 * sheet's time limit. A successful submit opens the report and finishes with RESULT_OK.
 */
package com.vallenix.android.split.gwy.question.exercise.recite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.scratch.Scratch;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.network.form.BaseForm;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.exercise.ExerciseHelper;
import com.vallenix.android.split.gwy.question.exercise.question.AnswerCardFragment;
import com.vallenix.android.split.gwy.question.exercise.question.ExerciseViewModel;
import com.vallenix.android.split.gwy.question.exercise.question.QuestionActivity;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.vallenix.android.split.question.common.activity.NormalQuestionActivity;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;
import com.vallenix.android.split.question.common.extra_service.quick_ask.QuickAskHelper;
import com.vallenix.android.split.question.common.logic.CountDownExerciseTimer;
import com.vallenix.android.split.question.common.logic.IExerciseTimer;
import com.vallenix.android.split.question.common.logic.RxExerciseTimer;
import com.vallenix.android.split.question.common.pdf.PdfDownloader;
import com.vallenix.android.split.question.common.pdf.PdfInfo;
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionDialogs;
import com.vallenix.android.split.question.common.view.QuestionIndexView;
import com.vallenix.android.split.question.common.view.QuestionMenuHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.AbilityUtils;
import unnamed.BaseAnswerController;
import unnamed.ChapterQuestionSuite;
import unnamed.CollectionUtils;
import unnamed.ComposedDataSource;
import unnamed.DateTimeUtils;
import unnamed.DensityUtils;
import unnamed.DialogCallbackHelper;
import unnamed.DialogCallbacks;
import unnamed.ExerciseQuestionHost;
import unnamed.ExerciseSolutionViewModel2;
import unnamed.ExerciseSupport;
import unnamed.FragmentUtils;
import unnamed.Logs;
import unnamed.PageChangeListener;
import unnamed.QuestionManager2;
import unnamed.ReciteQuestionPagerAdapter;
import unnamed.NoteViewModel;
import unnamed.ResourceStatus;
import unnamed.ScratchController;
import unnamed.SheetTypes2;
import unnamed.WindowStyleUtils;

/**
 * The id route carries a numeric exerciseId, which is loaded directly; the create route has none,
 * so exerciseId stays 0 and the creation form is used instead.
 */
@com.vallenix.android.router.annotation.Route(
        priority = 1000,
        value = {
                "/legacy/{tiCourse}/exercise/recite/{exerciseId:\\d+}",
                "/legacy/{tiCourse}/exercise/recite/create"})
public class ReciteExerciseActivity extends NormalQuestionActivity implements ComposedDataSource, unnamed.ExerciseActivity {

    @butterknife.BindView(R.id.question_bar_more)
    public View barMore;
    @butterknife.BindView(R.id.question_bar_download)
    public View barDownload;
    @butterknife.BindView(R.id.question_bar_scratch)
    public View barScratch;
    @butterknife.BindView(R.id.question_bar_answercard)
    public View barAnswerCard;
    @butterknife.BindView(R.id.question_bar)
    public ExerciseBar questionBar;
    @butterknife.BindView(R.id.view_pager)
    public ViewPager viewPager;
    @butterknife.BindView(R.id.question_index)
    public QuestionIndexView questionIndex;
    @com.vallenix.android.router.annotation.PathVariable
    public String tiCourse;
    @com.vallenix.android.router.annotation.PathVariable
    public long exerciseId;
    @com.vallenix.android.router.annotation.RequestParam
    @Deprecated
    public BaseForm createForm = QuestionActivity.defaultCreateForm;
    @com.vallenix.android.router.annotation.RequestParam
    public Map<String, String> createParamsMap;
    // 1 forces a countdown timer and -1 forces a count-up timer; any other value lets the sheet
    // type decide.
    @com.vallenix.android.router.annotation.RequestParam
    public int forceCountDown;
    // -1 means no page was requested; a saved instance state overwrites it with the page that was
    // showing.
    @com.vallenix.android.router.annotation.RequestParam
    public int index = -1;
    public boolean countDown = false;
    public ReciteQuestionPagerAdapter pagerAdapter;
    public com.vallenix.android.split.question.common.extra_service.QuestionCardLoader quickAskViewModel;
    public QuickAskHelper quickAskHelper;

    // One scratch key per question per exercise, e.g. exercise 7 and question 42 give
    // "exercise_normal_7_42".
    public static String buildScratchKey(long exerciseId, long questionId) {
        return String.format("exercise_normal_%s_%s", exerciseId, questionId);
    }

    public static void refreshQuickAsk(ReciteExerciseActivity activity, int pagePosition) {
        activity.loadQuestionCard(pagePosition);
    }

    public static void refreshBars(ReciteExerciseActivity activity, int pagePosition, NoticeUI noticeUi) {
        activity.updateBarsForPage(pagePosition, noticeUi);
    }

    // Both accessors return the same controller; the anonymous listeners and dialog callbacks in
    // init use them.
    public static ExerciseQuestionHost getExerciseForPager(ReciteExerciseActivity activity) {
        return activity.controller;
    }

    public static ExerciseQuestionHost getExercise(ReciteExerciseActivity activity) {
        return activity.controller;
    }

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.setTranslucentStatusBar(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setLightStatusBar(getWindow());
    }

    @Override
    public int getLayoutId() {
        return R.layout.split_question_activity;
    }

    public boolean enableImmersive() {
        return true;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        // The saved id is the one onExerciseLoaded assigned, so after recreation an exercise made
        // from a form is loaded by id instead of being created again.
        if (savedInstanceState != null && savedInstanceState.containsKey("key.exercise.id")) {
            exerciseId = savedInstanceState.getLong("key.exercise.id", 0);
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("index")) {
            index = savedInstanceState.getInt("index");
        }

        // A null form is replaced by an empty BaseForm before the request parameters are added, so
        // no parameter is lost.
        if (CollectionUtils.isNotEmpty(createParamsMap)) {
            if (createForm == null) {
                createForm = new BaseForm();
            }
            for (Map.Entry<String, String> entry : createParamsMap.entrySet()) {
                createForm.addParam(entry.getKey(), entry.getValue());
            }
        }
        // If the view model already holds an exercise, init runs at once; otherwise a progress
        // dialog is shown and onExerciseLoaded finishes the setup.
        controller = createViewModel(tiCourse, exerciseId, createForm);
        if (controller.getExercise() != null) {
            init();
        } else {
            dialogManager.show2(ReciteExerciseActivity.this, "");
            controller.getAnswersLiveData().observe(
                    ReciteExerciseActivity.this,
                    this::onExerciseLoaded);
            // A positive id loads the existing exercise; 0 from the create route sends the form.
            if (exerciseId > 0) {
                ((ExerciseViewModel) controller).loadExerciseById(exerciseId);
            } else {
                ((ExerciseViewModel) controller).loadExerciseForm(createForm);
            }
        }
    }

    private void onExerciseLoaded(ResourceStatus resource) {
        // The dialog is dismissed on every status, but init runs only on success.
        if (resource.isSuccess()) {
            exerciseId = controller.getExercise().getId();
            if (1 == forceCountDown) {
                countDown = true;
            } else if (-1 == forceCountDown) {
                countDown = false;
            } else {
                // With no forced mode, interactive sheet types count down and all other types
                // count up.
                countDown = SheetTypes2.isInteractiveType(controller.getExercise().sheet.type);
            }
            // The timer must be set before init, because init starts it through
            // controller.getTimer().
            controller.setTimer(countDown
                    ? new CountDownExerciseTimer()
                    : new RxExerciseTimer());
            init();
        }
        dialogManager.dismissCurrent();
    }

    public final void init() {
        // For a submitted exercise, no pages are built: the positive button opens the report, and
        // dismissing the dialog finishes with RESULT_OK.
        if (controller.getExercise().isSubmitted()) {
            new AlertDialog2.AlertDialogBuilder(getSelf())
                    .setManager(getDialogManager())
                    .setMessage("试卷已提交，查看报告")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onDismiss() {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onNegative() {
                            DialogCallbackHelper.onNegative(this);
                        }

                        @Override
                        public void onPositive() {
                            openReport(tiCourse, getExercise(ReciteExerciseActivity.this).getExercise());
                        }

                        @Override
                        public void onNeutral() {
                            DialogCallbackHelper.onNeutral(this);
                        }

                        @Override
                        public void onCancel() {
                            DialogCallbacks.onCancel(this);
                        }
                    })
                    .build()
                    .show();
        } else {
            NoticeUI noticeUi = new NoticeUI(tiCourse, this);
            noticeUi.bindExerciseBar(questionBar);

            pagerAdapter = new ReciteQuestionPagerAdapter(getSupportFragmentManager(), controller, tiCourse);
            viewPager.setAdapter(pagerAdapter);
            viewPager.addOnPageChangeListener(
                    new PageChangeListener(
                            viewPager, -1));
            viewPager.addOnPageChangeListener(new ViewPager
                    .OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i2) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Each page change updates the bar buttons and notice, the quick-ask entry and
                    // the question index for that page.
                    refreshBars(ReciteExerciseActivity.this, position, noticeUi);
                    refreshQuickAsk(ReciteExerciseActivity.this, position);
                    QuestionDialogs.showQuestionIndex(
                            questionIndex, getExerciseForPager(ReciteExerciseActivity.this), position);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });

            int type = controller.getExercise().sheet.type;
            // The download button is shown only when AbilityUtils allows a PDF for this course and
            // sheet type.
            barDownload.setVisibility(AbilityUtils.canDownloadPdf(tiCourse, type)
                    ? View.VISIBLE
                    : View.GONE);
            barDownload.setOnClickListener(this::onDownloadClick);

            new ScratchController(tiCourse, controller.getExercise())
                    .bindView(
                            barScratch,
                            scratch -> openScratch(scratch));
            barAnswerCard.setOnClickListener(this::onAnswerCardClick);

            questionBar.setTimerVisible(true)
                    .setOnTimerClickListener(this::onQuestionBarClick);
            barMore.setOnClickListener(this::onMoreClick);
            updateBarsForPage(0, noticeUi);
            controller.getSubmitLiveData().observe(ReciteExerciseActivity.this, this::onSubmitResult);
            questionBar.setTimerVisible(true);
            // The timer's remaining-seconds LiveData drives the time text and, in countdown mode,
            // also the tick handler below.
            IExerciseTimer exerciseTimer = controller.getTimer();
            exerciseTimer.getRemainingSeconds()
                    .observe(
                            ReciteExerciseActivity.this,
                            this::updateTimeText);

            if (countDown) {
                int totalTime = controller.getExercise().sheet.time;
                // A non-positive limit is only logged; the timer still starts with the computed
                // value.
                if (countDown && totalTime <= 0) {
                    Logs.logger.warn(
                            QuestionManager2.LOG_MARKER,
                            "QuestionActivity countdown totalTime:" + totalTime);
                }
                exerciseTimer.getRemainingSeconds()
                        .observe(
                                ReciteExerciseActivity.this,
                                time -> onCountdownTick(exerciseTimer, time));
                // The countdown resumes from what is left, e.g. a 1800 s limit with 300 s already
                // spent starts at 1500 s; count-up instead starts from the 300 s spent.
                int currentLeftTime = totalTime - getTotalTime(controller);
                exerciseTimer.start(currentLeftTime);
            } else {
                exerciseTimer.start(getTotalTime(controller));
            }

            int answerCursor = BaseAnswerController.getLastAnsweredIndex(
                    controller);
            int startPage;
            // An explicit index wins; otherwise the page after the last answered question is used,
            // clamped to the last page. For example, with 10 pages and the last answer on page 4
            // the start is 5, while page 9 gives 10 and is clamped to 9; with no answers it is 0.
            if (index >= 0) {
                startPage = index;
            } else if (answerCursor >= 0) {
                startPage = controller.getLayoutHelper().getPageOfQuestion(
                        answerCursor) + 1;
                if (startPage >= controller.getLayoutHelper().getCount()) {
                    startPage = controller.getLayoutHelper().getCount() - 1;
                }
            } else {
                startPage = 0;
            }

            viewPager.setCurrentItem(startPage);
            QuestionDialogs.showQuestionIndex(questionIndex, controller, startPage);
            // Periodic answer syncing starts only once the pages and timer are set up.
            controller.getAnswerSync().startTimer();

            ExerciseEventUtils.bindExercisePager(
                    ReciteExerciseActivity.this,
                    viewPager,
                    controller,
                    startPage);
            initQuickAsk();
        }
    }

    private Question getQuestion(Long questionId) {
        Question q = getOrCreateViewModel().getQuestion(questionId);
        // Non-Solution questions give null, so quick-ask lookups see only solutions.
        return q instanceof Solution ? (Solution) q : null;
    }

    private UserAnswer getUserAnswer(Long questionId) {
        return getOrCreateViewModel()
                .getOptionCache()
                .getAnswers().get(questionId);
    }

    // The time spent is the larger of the time summed from the answers and the exercise's own
    // elapsed time, e.g. answers giving 200 s against an elapsed 180 s yields 200.
    public final int getTotalTime(ExerciseQuestionHost controller) {
        Map<Long, UserAnswer> map = controller.getOptionCache().getAnswers();
        return Math.max(Exercise.calculateAnswerTotalTime(map.values()), controller.getExercise().getElapsedTime());
    }

    // Creates the view model lazily, so quick-ask lookups still work if they run before
    // initContent assigned controller.
    public ExerciseSolutionViewModel2 getOrCreateViewModel() {
        if (controller == null) {
            controller = createViewModel(
                    tiCourse,
                    exerciseId,
                    createForm);
        }
        return (ExerciseSolutionViewModel2) controller;
    }

    // Ignores the id and form and returns a fresh model; loading by id or form is done afterwards
    // in initContent.
    public ExerciseViewModel createViewModel(
            String tiCourse,
            long exerciseId,
            BaseForm createForm) {
        return new ExerciseSolutionViewModel2(tiCourse);
    }

    @Override
    public String getPageName() {
        return "practice";
    }

    public final void initQuickAsk() {
        // Scoped to this activity through ViewModelProvider, so the same card loader is returned
        // on later calls.
        quickAskViewModel = new ViewModelProvider(this)
                .get(com.vallenix.android.split.question.common.extra_service.QuestionCardLoader.class);
        quickAskViewModel.configure(
                tiCourse,
                1,
                Collections.singletonList(2),
                getState2().getExercise(),
                getQuestionIds(),
                this::getQuestion,
                this::getUserAnswer);
        quickAskHelper = new QuickAskHelper(this, findViewById(android.R.id.content),
                tiCourse, exerciseId, 3);
        // Shows the entry for the page current at setup, because no page change event fires for
        // the start page.
        loadQuestionCard(getCurrentIndex());
    }

    public final void updateBarsForPage(int pagePosition, NoticeUI noticeUi) {
        // The last pager page is treated as the answer page, which hides both scratch and answer
        // card; chapter pages hide only scratch.
        int lastPagePosition = pagerAdapter.getCount() - 1;
        boolean isAnswerPage = pagePosition == lastPagePosition;

        ChapterQuestionSuite helper = controller.getLayoutHelper();
        boolean isMaterialPage = isAnswerPage ? false : helper.isChapter(pagePosition);
        barScratch.setVisibility(isAnswerPage || isMaterialPage ? View.GONE : View.VISIBLE);
        barAnswerCard.setVisibility(isAnswerPage ? View.GONE : View.VISIBLE);

        // Pages that show no question clear the notice with id 0.
        if (helper.isQuestionPage(pagePosition)) {
            noticeUi.updateNotice(helper.getQuestionId(pagePosition));
        } else {
            noticeUi.updateNotice(0L);
        }
    }

    public final void loadQuestionCard(int currentIndex) {
        // Non-question pages have no quick-ask card; the check also runs before the null guard, so
        // it applies even before initQuickAsk.
        if (!controller.getLayoutHelper().isQuestionPage(
                currentIndex)) {
            return;
        }
        long questionId = controller.getLayoutHelper().getQuestionId(
                currentIndex);
        // Page changes can arrive before initQuickAsk has set these, and then nothing is shown.
        if (quickAskViewModel == null || quickAskHelper == null) {
            return;
        }
        // A cached card is shown at once. Otherwise older observers of this question are removed
        // first, so repeated visits do not stack observers, before observing and prefetching
        // nearby questions.
        if (quickAskViewModel.getValue(questionId) != null) {
            quickAskHelper.showEntryFor(
                    questionId,
                    quickAskViewModel.getValue(questionId));
        } else {
            quickAskViewModel.getLiveData(questionId).removeObservers(ReciteExerciseActivity.this);
            quickAskViewModel.getLiveData(questionId)
                    .observe(
                            ReciteExerciseActivity.this,
                            card -> showQuickAskCard(questionId, card));
            quickAskViewModel.prefetchAround(questionId);
        }
    }

    public long getCurrentQuestionId() {
        return controller.getLayoutHelper().getQuestionId(getCurrentIndex());
    }

    private void showQuickAskCard(long questionId, QuestionCard questionCard) {
        quickAskHelper.showEntryFor(questionId, questionCard);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        questionBar.setItemVisible(
                R.id.question_bar_mark,
                    false);
        new LearnTimeCollecter(tiCourse, this).attach(1);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(
                "key.exercise.id",
                exerciseId);
        // The current page is saved under "index", so initContent restores it as the requested
        // start page.
        outState.putInt("index", viewPager.getCurrentItem());
    }

    @SensorsDataInstrumented
    private void onQuestionBarClick(View v) {
        QuestionDialogs.showPauseDialog(getSelf(), getDialogManager(), controller);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDownloadClick(View v) {
        Exercise exercise = controller.getExercise();
        // Only sheets with a positive paper id are downloaded; otherwise the click is only
        // tracked.
        if (exercise.sheet.getPaperId() > 0) {
            PdfDownloader.download(
                    ReciteExerciseActivity.this,
                    PdfInfo.PaperPdfInfo.create(
                            tiCourse,
                            exercise.sheet.getPaperId(),
                            exercise.sheet.name));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void openScratch(Scratch s) {
        s.showForPager(
                ReciteExerciseActivity.this,
                viewPager,
                buildScratchKey(exerciseId, getCurrentQuestionId()));
    }

    @SensorsDataInstrumented
    private void onAnswerCardClick(View v) {
        FragmentUtils.showFragment(getSupportFragmentManager(), AnswerCardFragment.newInstance(false), android.R.id.content, 0, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onMoreClick(View v) {
        (controller.getLayoutHelper().isQuestionPage(
                getCurrentIndex())
                ? new QuestionMenuHelper.QuestionMoreMenu().createDefaultMenu(
                getSelf(),
                tiCourse,
                getCurrentQuestionId())
                : new QuestionMenuHelper.SolutionMenu().createSolutionMenu(getSelf()))
                .showAsDropDown(barMore, 0, DensityUtils.dp2px(6.0F));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onSubmitResult(ResourceStatus resource) {
        // State 0 shows a progress dialog; any other state closes it and then checks for success.
        if (resource.getState() == 0) {
            dialogManager.show2(getSelf(), "");
        } else {
            dialogManager.dismissCurrent();
            if (resource.isSuccess()) {
                // The submit action is broadcast before the report opens and this activity
                // finishes.
                AppRuntime.getInstance().sendAction("question.submit.succ");
                openReport(tiCourse, controller.getExercise());
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                ToastUtils.showShort("提交失败，请检查网络");
            }
        }
    }

    public void openReport(String tiCourse, Exercise exercise) {
        ExerciseHelper.openReport(getSelf(), tiCourse, exercise.getId(), exercise.getSheet());
    }

    private void updateTimeText(Integer leftTime) {
        // Negative remaining time is shown as 0, e.g. -3 displays as zero minutes and seconds.
        if (leftTime <= 0) {
            leftTime = 0;
        }
        questionBar.setTimeText(DateTimeUtils.formatMinutesSeconds(leftTime));
    }

    private void onCountdownTick(IExerciseTimer exerciseTimer, Integer leftTime) {
        // When time runs out, a warning is logged if the exercise is already submitted; then the
        // timer stops and the controller is refreshed.
        if (leftTime <= 0) {
            if (controller.getExercise().isSubmitted()) {
                Logs.logger.warn(
                        QuestionManager2.LOG_MARKER,
                        "QuestionActivity countdown submit repeat");
            }
            exerciseTimer.stop();
            controller.refresh();
        }
    }

    public boolean keepScreenOn() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getTiCourse() {
        return tiCourse;
    }

    @Override
    public long getExerciseId() {
        return exerciseId;
    }

    @Override
    public List<Long> getQuestionIds() {
        return controller.getQuestionIds2();
    }

    @Override
    public int getCurrentIndex() {
        return viewPager.getCurrentItem();
    }

    @Override
    public ExerciseFeature getExerciseFeature() {
        return ExerciseSupport.getExerciseFeature(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 2000 returns a question id, and the notes for that question are reloaded through
        // the course-keyed NoteViewModel; a cancelled result or an id of 0 does nothing.
        if (2000 == requestCode) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }

            long questionId = data.getLongExtra("key.question.id", 0L);
            if (questionId > 0L) {
                new ViewModelProvider(ReciteExerciseActivity.this)
                        .get(tiCourse, NoteViewModel.class)
                        .loadKey(questionId);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setCurrentIndex(int index) {
        viewPager.setCurrentItem(index);
    }

    @Override
    public ExerciseQuestionHost getState2() {
        return controller;
    }
}
