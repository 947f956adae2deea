/*
 * Hosts a ViewPager with one page per question suite and maps a flat question index, counted
 * across all suites, to a page and a position inside that page's QuestionSuiteFragment. Suites
 * come from the view model or, when it has none, from createSuitesObservable on an IO thread.
 * setQuestionSuites then fills the adapter after a short delay, starts the timer and duration
 * recorder and jumps to the first unanswered question. Page changes switch ListenTrainingHost
 * pages between invisible and visible and update the issue question id. Timer seconds are saved
 * per exercise in onSaveInstanceState and read back the next time suites are set.
 */
package com.vallenix.android.cet.exercise.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.cet.common.exercise.common.CetQuestionActivity;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.split.question.data.BaseQuestion;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.cet.exercise.question.QuestionSuiteFragment;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.split.question.common.logic.IExerciseTimer;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.BaseExerciseViewModel;
import unnamed.CetQuestionPagerAdapter;
import unnamed.CollectionHelper;
import unnamed.IssueViewModel;
import unnamed.ListenTrainingHost;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.QuestionNavigator;
import unnamed.ResourceStatus;
import unnamed.TimerHelper;
import unnamed.ViewUtils3;
import unnamed.WindowHelper;

public abstract class BaseQuestionActivity extends CetQuestionActivity implements QuestionNavigator {
    @Override
    public boolean isFontScaleEnabled() {
        return true;
    }

    public ViewPager viewPager;
    public CetQuestionPagerAdapter pagerAdapter;
    public BaseExerciseViewModel viewModel7;

    public abstract ViewPager createViewPager();

    public abstract CetQuestionPagerAdapter createPagerAdapter();

    @Override
    public void setQuestionSuites(final List<CetQuestionSuite> suites) {
        super.setQuestionSuites(suites);

        // Refresh the pager adapter after a short delay.
        ViewUtils3.postRunnableDelayed(getLifecycleOwner(), viewPager,
            () -> refreshPages(suites), 30L);

        int totalSeconds = viewModel7.getExercise().getAnswerTotalTime();
        int localSeconds = TimerHelper.getSavedTime(viewModel7.getExercise().getId());
        // A saved time spent of 0 or more resumes the clock, which counts up, e.g. from 300 seconds.
        // A negative value starts from the answers' own time.
        viewModel7.getTimer().start(localSeconds >= 0 ? localSeconds : totalSeconds);
        viewModel7.getDurationRecorder().start();

        // The index is also reported directly, since goToQuestion skips its own report when it
        // returns early.
        int index = findFirstUnansweredIndex(suites);
        goToQuestion(index);
        onQuestionIndexChanged(index);
    }

    public final int findFirstUnansweredIndex(List<CetQuestionSuite> suites) {
        // A stored index above 0 wins; 0 counts as no saved position, so the answers are scanned.
        if (viewModel7.getCurrentIndex() > 0) {
            return viewModel7.getCurrentIndex();
        }
        int idx = 0;
        // Counts questions in suite order, e.g. suites of 3 and 2 with the first four answered
        // give 4; if all are answered the total comes back, which goToQuestion clamps to the last
        // question.
        for (CetQuestionSuite suite : suites) {
            for (Question question : suite.questions) {
                if (viewModel7.getAnswerStore().getAnswer(question.id) == null) {
                    return idx;
                }
                idx++;
            }
        }
        return idx;
    }

    /**
     * Sums the question counts of the suites before justBeforePosition, e.g. counts [3, 2, 4] with
     * position 2 give 5; a position past the end gives the total.
     */
    public static int countQuestionsBefore(List<CetQuestionSuite> suites, int justBeforePosition) {
        int count = 0;
        if (CollectionHelper.isEmpty(suites)) {
            return 0;
        }
        for (int i = 0; i < suites.size(); i++) {
            if (i == justBeforePosition) {
                return count;
            }
            CetQuestionSuite suite = suites.get(i);
            count += suite.getQuestionCount();
        }
        return count;
    }

    private void refreshPages(List<CetQuestionSuite> suites) {
        pagerAdapter.setSuites(suites);
        pagerAdapter.notifyDataSetChanged();
    }

    public abstract Observable<List<CetQuestionSuite>> createSuitesObservable();

    public void fetchSuites() {
        // The loading dialog is dismissed in both callbacks, and an API error also finishes the
        // activity.
        dialogManager.show2(this, "");
        createSuitesObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiObserver<List<CetQuestionSuite>>(this) {
                @Override
                public void onData(List<CetQuestionSuite> ret) {
                    dialogManager.dismissCurrent();
                    setQuestionSuites(ret);
                }

                @Override
                public void handleApiException(ApiException e) {
                    super.handleApiException(e);
                    dialogManager.dismissCurrent();
                    finish();
                }
            });
    }

    @Override
    public void goToQuestion(int index) {
        int currentItemAtView = viewPager.getCurrentItem();
        // Returns early only when both the view model and the pager already sit on index, and then
        // onQuestionIndexChanged is not called.
        if (viewModel7.getCurrentIndex() == index && currentItemAtView == index) {
            return;
        }
        // Out-of-range indexes are clamped, e.g. -2 becomes 0 and 9 with 9 questions becomes 8.
        if (index < 0) {
            index = 0;
        }
        if (index >= viewModel7.getQuestionCount()) {
            index = viewModel7.getQuestionCount() - 1;
        }
        viewModel7.setCurrentIndex(index);

        int count = 0;
        int indexAtView = 0;
        // Finds the page holding index: with suite sizes [3, 2, 4] and index 4, suite 0 is passed
        // (count 3) and suite 1 holds it, giving page 1 and in-page position 4 - 3 = 1.
        for (CetQuestionSuite suite : viewModel7.getSuites()) {
            int questionCount = suite.questions.size();
            if (index < count + questionCount) {
                break;
            }
            count += questionCount;
            indexAtView++;
        }
        viewPager.setCurrentItem(indexAtView);

        Fragment fragment = pagerAdapter.getFragment(viewPager, indexAtView);
        if (fragment instanceof QuestionSuiteFragment) {
            QuestionSuiteFragment suiteFragment = ((QuestionSuiteFragment) fragment);
            suiteFragment.onQuestionChanged(index - count);
        }
        onQuestionIndexChanged(index);
    }

    public void onQuestionIndexChanged(int index) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager = createViewPager();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Remembers the last selected page, starting at 0, so the page being left can be told
            // it is invisible.
            public int currentPage = 0;

            @Override
            public void onPageSelected(int position) {
                int preCurPage = currentPage;
                currentPage = position;
                // Visibility is switched only on a real page change.
                if (preCurPage != position) {
                    Fragment preFragment = pagerAdapter.getFragment(viewPager, preCurPage);
                    if (preFragment instanceof ListenTrainingHost) {
                        ((ListenTrainingHost) preFragment).invisible();
                    }
                    Fragment curFragment = pagerAdapter.getFragment(viewPager, currentPage);
                    if (curFragment instanceof ListenTrainingHost) {
                        ((ListenTrainingHost) curFragment).visible();
                    }
                }
                // viewModel7 is assigned only after the adapter is set in onCreate, so page
                // callbacks before that skip this block.
                if (viewModel7 != null) {
                    // For pages numbered below the question count, the first question on the page
                    // sets the issue question id, or 0 when there is no such question.
                    if (position < viewModel7.getQuestionCount()) {
                        int firstIndex = countQuestionsBefore(viewModel7.getSuites(), position);
                        BaseQuestion question = viewModel7.getQuestion(firstIndex);
                        long questionId = question == null ? 0 : question.getId();
                        IssueViewModel.setQuestionId(issueViewModel, questionId);
                        onQuestionIndexChanged(firstIndex);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // The pager and adapter must exist before setQuestionSuites runs below, because it reaches
        // both through goToQuestion.
        pagerAdapter = createPagerAdapter();
        viewPager.setAdapter(pagerAdapter);

        viewModel7 = getExerciseViewModel();
        viewModel7.getIndexLiveData().observe(this, this::onQuestionIndexChanged);
        viewModel7.getSubmitState().observe(this, rs -> handleResourceState(rs));

        if (viewModel7.getSuites() != null) {
            setQuestionSuites(viewModel7.getSuites());
        } else {
            fetchSuites();
        }

        WindowHelper.setFlags(this, 4);
    }

    private void handleResourceState(ResourceStatus rs) {
        // Only a successful submit state calls onDataReady.
        if (rs.isSuccess()) {
            onDataReady();
        }
    }

    public abstract void onDataReady();

    @Override
    public void onResume() {
        super.onResume();
        // The timer resumes only once an exercise is loaded; the recorder restarts on every resume
        // and is paused and flushed in onStop.
        if (viewModel7.getExercise() != null) {
            viewModel7.getTimer().resume();
        }
        if (viewModel7.getDurationRecorder() != null) {
            viewModel7.getDurationRecorder().start();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the seconds spent under the exercise id for setQuestionSuites to restore.
        // Skipped when there is no timer, no value or no exercise.
        IExerciseTimer timer = viewModel7.getTimeCollector();
        boolean valid = timer != null;
        if (valid && timer.getRemainingSeconds().getValue() == null) {
            valid = false;
        }
        if (valid) {
            if (viewModel7.getExercise() != null) {
                Integer seconds = (Integer) timer.getRemainingSeconds().getValue();
                TimerHelper.saveTime(viewModel7.getExercise().getId(), seconds);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModel7.getDurationRecorder() != null) {
            viewModel7.getDurationRecorder().pause();
            viewModel7.getDurationRecorder().flush();
        }
    }
}
