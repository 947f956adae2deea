/*
 * Runs a timed forecast exam. On create it gets an ExerciseViewModel built for the course, then
 * either reuses the suites the view model already holds or loads the exercise and its question
 * suites from the network behind a progress dialog. initViewPager puts the suites into a pager
 * that cannot be swiped, starts the countdown from a saved remaining time or the exercise's total
 * time, and jumps to a starting question. Each page change pauses listening on the page left
 * behind, makes the new page visible and refreshes the title and seek bar. After the last suite
 * the exam is submitted through the view model, and a successful submit opens the report and
 * closes the screen.
 */
package com.vallenix.android.cet.exercise.forecast.question;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.cet.exercise.ExerciseViewModel;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.question.AbilityQuestionSuite;
import com.vallenix.android.cet.exercise.question.QuestionSuiteFragment;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.AnalyticsTracker;
import io.reactivex.Observable;
import unnamed.CollectionConverter;
import unnamed.CommonDialog;
import unnamed.ResourceStatus;
import unnamed.TimerHelper;
import unnamed.AndroidApi;
import unnamed.ListenTrainingHost;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.IQuestionSuiteOwner;
import unnamed.BaseExerciseViewModel;
import unnamed.CetQuestionPagerAdapter;
import unnamed.DateTimeUtils;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiRequest;

/**
 * The course segment of the route fills tiCourse, while exerciseId and productId arrive as request
 * parameters.
 */
@Route("/{tiCourse}/forecast/exam/question")
public class ExamQuestionActivity extends BaseActivity implements IQuestionSuiteOwner {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.question_seekbar)
    public SeekBar seekbar;

    @BindView(R.id.exercise_timer)
    public TextView timerView;

    @PathVariable
    public String tiCourse;

    /**
     * Zero means no exercise has been chosen yet, and loading then replaces it with the loaded
     * exercise's id. It is also the key for the remaining time saved in TimerHelper.
     */
    @RequestParam
    public long exerciseId;

    @RequestParam
    public int productId;

    @BindView(R.id.view_pager)
    public FbViewPager viewPager;

    /**
     * Replaced by every initViewPager call and null before the first one, so the page listener and
     * selectQuestion rely on a load having finished.
     */
    public CetQuestionPagerAdapter pagerAdapter;
    public ExerciseViewModel viewModel;
    /**
     * Makes submitExam add its load-state observer to the submit live data at most once, however
     * many times the exam is submitted.
     */
    private boolean submitLoadObserved;

    @Override
    public int getLayoutId() {
        return R.layout.cet_exercise_exam_question_activity;
    }

    @Override
    public boolean isFontScaleEnabled() {
        return true;
    }

    @Override
    public boolean isNightThemeEnabled() {
        return false;
    }

    /**
     * Receives the remaining seconds posted by the timer's live data and shows them in minutes and
     * seconds.
     */
    public final void updateTimer(int time) {
        timerView.setText(DateTimeUtils.formatMinutesSeconds(time));
    }

    /**
     * The title is one-based and the seek bar zero-based. For example, pos 4 with 20 questions
     * shows "5/20", with the seek bar at 4 of a maximum of 20.
     */
    public final void updateProgress(int pos) {
        titleBar.setTitle(String.format("%d/%d", pos + 1, viewModel.getQuestionCount()));
        seekbar.setMax(viewModel.getQuestionCount());
        seekbar.setProgress(pos);
    }

    public CetQuestionPagerAdapter createPagerAdapter() {
        return new CetQuestionPagerAdapter(getSupportFragmentManager(), tiCourse);
    }

    /**
     * Returns 0 in this class, which makes finish choose the first of its two messages.
     */
    public int getAnsweredCount() {
        return 0;
    }

    /**
     * pos counts questions across all suites. Index 0 returns at once and leaves the current index
     * and pager as they are, so callers that start at 0 must refresh progress themselves.
     */
    @Override
    public void selectQuestion(final int pos) {
        if (pos == 0) {
            return;
        }
        viewModel.setCurrentIndex(pos);
        int startIndex = 0;
        int suiteIndex = 0;

        // Find the suite page holding the question at the overall index pos
        for (CetQuestionSuite suite : viewModel.getSuites()) {
            // Accumulates suite sizes until pos falls inside one. For example, with suites of 5
            // and 8 questions and pos 7: 7 < 5 fails, so startIndex becomes 5 and suiteIndex 1.
            // Then 7 < 13 holds, so the pager goes to page 1 and the fragment gets local index 2.
            if (pos < startIndex + suite.getQuestionCount()) {
                break;
            }
            startIndex += suite.getQuestionCount();
            suiteIndex++;
        }
        viewPager.setCurrentItem(suiteIndex);

        // When the adapter returns no fragment for the page, only the pager moves.
        QuestionSuiteFragment questionSuiteFragment = (QuestionSuiteFragment) pagerAdapter.getFragment(viewPager, suiteIndex);
        if (questionSuiteFragment != null) {
            questionSuiteFragment.onQuestionChanged(pos - startIndex);
        }
    }

    @Override
    public BaseExerciseViewModel getExerciseViewModel() {
        return viewModel;
    }

    /**
     * If the option cache holds any answer, a confirmation dialog replaces the close, and the
     * screen closes only from its positive button. With no cached answers it closes at once. Error
     * paths that call finish also pass through this check.
     */
    @Override
    public void finish() {
        String message = getAnsweredCount() == 0 ?
                "退出将丢失本次做题记录，确定要退出吗？" :
                "将为您保存本次做题记录，再次回来可以继续作答哦～";
        if (viewModel.getOptionCache().getAnsweredCount() > 0) {
            CommonDialog.Builder builder = new CommonDialog.DialogBuilder(getSelf())
                    .setMessage(message)
                    .setPositiveText("确定退出")
                    .setNegativeText("我再想想");

            builder.setListener(new AlertDialog2.AlertListener() {
                @Override
                public void onPositive() {
                    // Calls the superclass directly, because calling finish here would run this
                    // override and show the dialog again.
                    ExamQuestionActivity.super.finish();
                    AnalyticsTracker.trackById(50011005L);
                }
            }).build().show();

            // Tracked when the dialog is shown, while the positive button tracks its own event.
            AnalyticsTracker.trackById(50011004L);

            return;
        }
        super.finish();
    }

    @Override
    public void toNextSuite() {
        // For example, with 3 pages and page 2 showing, nextPage is 3, which is not below 3, so
        // the exam is submitted. From page 0 or 1 the next page opens after 500 ms.
        final int nextPage = viewPager.getCurrentItem() + 1;
        if (nextPage < viewPager.getAdapter().getCount()) {
            viewPager.postDelayed(() ->
                    setCurrentPage(nextPage),
                    500L);

        } else {
            submitExam();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Swiping is off, so pages change only through setCurrentItem calls in this class.
        viewPager.setPagingEnabled(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Holds the last selected page so the listener can reach the fragment being left. It
            // starts at 0 to match the pager's first page.
            private int currentPosition = 0;
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int oldPosition = currentPosition;
                currentPosition = position;

                // Only a real change of page pauses the old page and wakes the new one, and only
                // when they are listening hosts.
                if (oldPosition != currentPosition) {
                    Fragment fragment = pagerAdapter.getFragment(viewPager, oldPosition);
                    if (fragment instanceof ListenTrainingHost) {
                        ((ListenTrainingHost) fragment).pause();
                    }

                    fragment = pagerAdapter.getFragment(viewPager, currentPosition);
                    if (fragment instanceof ListenTrainingHost) {
                        ((ListenTrainingHost) fragment).visible();
                    }
                }

                // Falls back to a new AbilityQuestionSuite when no suite exists at that position,
                // so updateProgress still gets a start index.
                CetQuestionSuite suite = CollectionConverter.orDefault(viewModel.getSuiteAt(currentPosition), new AbilityQuestionSuite());
                updateProgress(suite.startIndexOfTotal);
            }
        });

        // The factory passes the course into the view model. Because the view model comes from
        // ViewModelProvider, it outlives configuration changes, which lets already loaded suites
        // be reused below.
        viewModel = new ViewModelProvider(this, new ExerciseViewModel.ExerciseViewModelFactory(tiCourse))
                .get(ExerciseViewModel.class);
        viewModel.getIndexLiveData().observe(this, index ->
                updateProgress((int) index)
        );
        // Opens the report once the submit succeeds. submitExam later adds a second observer for
        // the progress dialog.
        viewModel.getSubmitLiveData().observe(this, listener ->
                handleExamState(listener));
        // Reused suites start at question 0. selectQuestion skips index 0, and updateProgress
        // inside initViewPager sets the title.
        if (viewModel.getSuites() != null) {
            initViewPager(viewModel.getSuites(), 0);
        } else {
            loadQuestions();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the remaining seconds under exerciseId so that initViewPager can restart the
        // countdown from there instead of the full time.
        if (viewModel.getTimer() != null
                && viewModel.getTimer().getRemainingSeconds().getValue() != null) {
            TimerHelper.saveTime(exerciseId, viewModel.getTimer().getRemainingSeconds().getValue());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The timer is resumed only once an exercise has been loaded.
        if (viewModel.getExercise() != null) {
            viewModel.getTimer().resume();
        }
        if (viewModel.getAnswerSync() != null) {
            viewModel.getAnswerSync().startTimer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModel.getAnswerSync() != null) {
            viewModel.getAnswerSync().stopTimer();
            // Pending answers are flushed on stop only while the exercise is not yet submitted.
            if (viewModel.getExercise() != null
                    && !viewModel.getExercise().isSubmitted()) {
                viewModel.getAnswerSync().flush();
            }
        }
    }

    public void loadQuestions() {
        loadQuestionSuites();
    }

    public void loadQuestionSuites() {
        // Both callbacks below dismiss this dialog before doing anything else.
        dialogManager.show2(this, "");
        viewModel.loadExerciseWithDefaultType(
                tiCourse, fetchExercise(tiCourse)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<List<CetQuestionSuite>>(this) {
                    @Override
                    public void handleApiException(ApiException e) {
                        super.handleApiException(e);
                        ExamQuestionActivity.this.dialogManager.dismissCurrent();
                        // Closing goes through the overridden finish, so cached answers still
                        // bring up the confirmation.
                        ExamQuestionActivity.this.finish();
                    }

                    @Override
                    public void onData(List<CetQuestionSuite> transferredSuites) {
                        ExamQuestionActivity.this.dialogManager.dismissCurrent();
                        int startIndex;
                        // A new exam (id 0) takes the loaded exercise's id and starts at question
                        // 0. A resumed exam starts where findFirstUnanswered points.
                        if (exerciseId == 0) {
                            exerciseId = viewModel.getExercise().getId();
                            startIndex = 0;
                        } else {
                            startIndex = findFirstUnanswered(transferredSuites);
                        }
                        initViewPager(transferredSuites, startIndex);
                    }
                });
    }

    // Resume at the saved index, otherwise at the first question without an answer
    public final int findFirstUnanswered(List<CetQuestionSuite> suites) {
        // A saved index above 0 wins. Otherwise questions are counted in suite order up to the
        // first one without a cached answer. For example, with 3 answered and then 2 unanswered,
        // it returns 3. If every question is answered, it returns the total count.
        if (viewModel.getCurrentIndex() > 0) {
            return viewModel.getCurrentIndex();
        }
        int index = 0;
        for (CetQuestionSuite suite : suites) {
            for (Question question : suite.questions) {
                if (viewModel.getOptionCache().getAnswer(question.id) == null) {
                    return index;
                }
                index++;
            }
        }
        return index;
    }

    /**
     * Needs the view model's exercise, timer and answer sync to be non-null, because all three are
     * dereferenced here. Each call builds a new adapter and adds another timer observer.
     */
    public final void initViewPager(List<CetQuestionSuite> suites, int startIndex) {
        pagerAdapter = createPagerAdapter();
        pagerAdapter.setSuites(suites);
        viewPager.setAdapter(pagerAdapter);

        Exercise exercise = viewModel.getExercise();
        int totalTime = exercise.getAnswerTotalTime();
        // A negative saved time makes the countdown start from the exercise's total time.
        int defaultTime = TimerHelper.getSavedTime(exerciseId);

        viewModel.getTimer().getRemainingSeconds().observe(getSelf(), time ->
                updateTimer((int) time));
        viewModel.getTimer().start(defaultTime >= 0 ? defaultTime : totalTime);
        viewModel.getAnswerSync().startTimer();

        // updateProgress follows because selectQuestion returns early for index 0.
        selectQuestion(startIndex);
        updateProgress(startIndex);
    }

    /**
     * Fetches the forecast exercise for the course and unwraps the response to its data.
     */
    public Observable<Exercise> fetchExercise(String tiCourse) {
        return AndroidApi.fetchService(tiCourse)
                .getForecastExercise("ubb")
                .flatMap(rsp -> Observable.just(rsp.getData()));
    }

    /**
     * Closes the progress dialog on success, or on failure with a load-failure toast. Any other
     * status leaves the dialog showing.
     */
    private void handleLoadState(ResourceStatus exerciseListener) {
        if (exerciseListener.isSuccess()) {
            getDialogManager().dismissCurrent();
        } else if (exerciseListener.isFailed()) {
            getDialogManager().dismissCurrent();
            ToastUtils.showLong(R.string.load_data_fail);
        }
    }

    private void setCurrentPage(int page) {
        viewPager.setCurrentItem(page);
    }

    /**
     * Only success acts here: it opens the report.
     */
    private void handleExamState(ResourceStatus exerciseListener) {
        if (exerciseListener.isSuccess()) {
            openReport(tiCourse);
        }
    }

    /**
     * Shows the progress dialog, hooks handleLoadState the first time only, then calls refresh on
     * the view model. Both observers of the submit live data react to the statuses it reports.
     */
    public final void submitExam() {
        getDialogManager().show2(getSelf(), "");
        if (!submitLoadObserved) {
            submitLoadObserved = true;
            viewModel.getSubmitLiveData().observe(this, listener ->
                    handleLoadState(listener));
        }
        viewModel.refresh();
    }

    /**
     * Opens the course's forecast report with fromExam and productId, sets RESULT_OK and tracks
     * the event. It then closes through super.finish, so no exit confirmation appears even with
     * cached answers.
     */
    public void openReport(String tiCourse) {
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(String.format("/%s/forecast/report", tiCourse))
                .putParam("fromExam", true)
                .putParam("productId", productId)
                .build();

        Router.getInstance().open(this, builder);
        setResult(RESULT_OK);
        AnalyticsTracker.trackById(50011009L, "channel", "预测分测试页");
        super.finish();
    }
}
