/*
 * Base screen that pages through the solutions for a list of questions. In onCreate it loads
 * question ids off the main thread and starts the analysis load in AnserAnaysisViewModel. The ids
 * go to loadQuestions, which stores them, asks the favorites model to load their states and builds
 * the pager. Each page change runs through selectQuestion, which rebinds the favorite observer for
 * that question and updates the index text. Favorite changes update markedPositions and the mark
 * button. Subclasses supply the sources, adapter, initial page and course.
 */
package com.vallenix.android.cet.exercise.solution;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.ActionBar;
import com.vallenix.android.business.cet.common.exercise.common.CetSolutionActivity;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.data.AnswerAnalysis;
import com.vallenix.android.cet.question.view.CetQuestionIndexView;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AbilitySkipTips;
import unnamed.CachedFragmentPagerAdapter;
import unnamed.CollectionUtils;
import unnamed.ExerciseIdsViewModel;
import unnamed.ExerciseViewModel2;
import unnamed.CollectViewModel;
import unnamed.ListenTrainingHost;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.TitleSetter;
import unnamed.QuestionStateViewModel;
import io.reactivex.Observable;

public abstract class BaseSolutionActivity extends CetSolutionActivity implements TitleSetter {
    @BindView(R.id.question_index_view)
    public CetQuestionIndexView questionIndexView;
    @BindView(R.id.rootView)
    public ViewGroup rootView;
    @BindView(R.id.exercise_action_bar)
    public ActionBar titleBar;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    public ExerciseIdsViewModel questionListViewModel;
    public CollectViewModel solutionViewModel;

    /**
     * Ids in pager order, so page position N shows questionIds.get(N); loadQuestions refills it in
     * place.
     */
    public final List<Long> questionIds = new ArrayList<>();
    /**
     * Positions whose question is currently favorited; onMarkChanged keeps each position at most
     * once.
     */
    public ArrayList<Integer> markedPositions = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.cet_solution_activity;
    }

    @Override
    public boolean isFontScaleEnabled() {
        return true;
    }

    public boolean isFeatureEnabled() {
        return false;
    }

    /**
     * Overridable factory; the default is scoped to this activity through ViewModelProvider.
     */
    public CollectViewModel createSolutionViewModel() {
        return new ViewModelProvider(this)
                .get(CollectViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        solutionViewModel = createSolutionViewModel();
        getQuestionIdSource()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<List<Long>>(this) {
                    @Override
                    public void onApiData(@NonNull List<Long> data) {
                        loadQuestions(data);
                    }

                    // Without question ids the screen has nothing to show, so an HTTP error closes
                    // it.
                    @Override
                    public void onHttpError(int errorCode, Throwable e) {
                        super.onHttpError(errorCode, e);
                        BaseSolutionActivity.this.finish();
                    }
                });
        // Starts the analysis load alongside the id load; the ViewModelProvider keyed on this
        // activity returns the same instance to any later caller using this activity as owner.
        ViewModelProvider viewModel = new ViewModelProvider(this);
        viewModel.get(AnserAnaysisViewModel.class)
                .loadAnalyses(getAnalysisSource());
    }

    public abstract Observable<List<Long>> getQuestionIdSource();

    /**
     * questionIds and the favorites source are set before the observer and the pager need them;
     * setupPager runs selectQuestion, which reads questionIds.
     */
    public final void loadQuestions(List<Long> data) {
        if (CollectionUtils.isEmpty(data)) {
            finish();
            return;
        }
        this.questionIds.clear();
        this.questionIds.addAll(data);
        this.solutionViewModel.setSource(getCourse());
         questionListViewModel = new ViewModelProvider(this)
                .get(ExerciseIdsViewModel.class);
        // The observer passes the ids captured here, not the observed states, to refreshQuestions.
        questionListViewModel.getIds().observe(this, states -> refreshQuestions(
                data, states));
        questionListViewModel.setIds(data);
        setupPager(questionIds);
    }

    @Override
    public void setQuestionTitle(CharSequence title) {
        questionIndexView.setVisibility(View.VISIBLE);
        questionIndexView.setTitle(title);
    }

    public void setupPager(@NonNull List<Long> data) {
        CachedFragmentPagerAdapter adapter = createAdapter(getSupportFragmentManager(), getCourse(), data);
        ViewPager viewPager = this.viewPager;
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Starts at 0, the pager's default page, and tracks the last selected page.
            public int currentPage = 0;

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                int prePage = currentPage;
                currentPage = i;
                // Tell the leaving and the entering page about their visibility
                if (prePage != currentPage) {
                    Fragment fragment = adapter.getFragment(prePage);
                    if (fragment instanceof ListenTrainingHost) {
                        ((ListenTrainingHost) fragment).invisible();
                    }
                    fragment = adapter.getFragment(currentPage);
                    if (fragment instanceof ListenTrainingHost) {
                        ((ListenTrainingHost) fragment).visible();
                    }
                }
                onPageChanged(i);
                selectQuestion(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        int initialPosition = getInitialPosition();
        viewPager.setCurrentItem(initialPosition);
        // Called directly so the first question is bound even if no page-selected callback fires
        // for the initial item.
        selectQuestion(initialPosition);
    }

    public void onPageChanged(int position) {

    }

    /**
     * A position outside the loaded ids maps to id 0; with 3 ids, position 5 selects 0.
     */
    public void selectQuestion(int position) {
        long questionId;
        if (CollectionUtils.isNotEmpty(questionIds) && questionIds.size() > position) {
            questionId = questionIds.get(position);
        } else {
            questionId = 0L;
        }
        exerciseViewModel.setQuestionId(questionId);
        // Observers for this id are removed first, so selecting the same page again does not stack
        // callbacks, and the new observer captures the current position.
        solutionViewModel.getLiveData(questionId).removeObservers(this);
        solutionViewModel.getLiveData(questionId).observe(this, marked -> onMarkChanged(position,
                questionId, marked));
        solutionViewModel.prefetchAround(questionId);
        // Skips the call when the pager already shows this page, as when called from
        // onPageSelected.
        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
        // Position 2 of 10 ids shows "3/10".
        questionIndexView.setIndex(String.format(Locale.getDefault(), "%d/%d",
                position + 1, questionIds.size()));
    }

    /**
     * Callbacks for pages other than the current one only update markedPositions; the button
     * reflects the page on screen.
     */
    private void onMarkChanged(int position, long questionId, Boolean marked) {
        if (marked) {
            if (!markedPositions.contains(position)) {
                markedPositions.add(position);
            }
        } else {
            markedPositions.remove(Integer.valueOf(position));
        }
        if (position == viewPager.getCurrentItem()) {
            // The listener captures this marked value, so a click undoes the state that was shown.
            updateMarkButton(marked, view -> onMarkClick(marked, questionId, view));
        }
    }

    public void updateMarkButton(boolean marked, View.OnClickListener onClickListener) {

    }

    public abstract CachedFragmentPagerAdapter createAdapter(FragmentManager fragmentManager, String tiCourse, List<Long> data);

    public abstract int getInitialPosition();

    /**
     * The states argument is unused; the keys and the initial load come from the id list alone.
     */
    private void refreshQuestions(List<Long> questionIds, List<?> states) {
        solutionViewModel.setKeys(questionIds);
        solutionViewModel.loadInitial();
    }

    public abstract Observable<List<AnswerAnalysis>> getAnalysisSource();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 2000 is handled only after ids have loaded, and targets the question on the
        // current page. A missing result intent, or one without "state", counts as not collected.
        if (requestCode == 2000 && !CollectionUtils.isEmpty(questionIds)) {
            int position = viewPager.getCurrentItem();
            long questionId  = questionIds.get(position);
            QuestionStateViewModel viewModel = new ViewModelProvider(this).get(tiCourse, QuestionStateViewModel.class);
            viewModel.setCourse(tiCourse);
            viewModel.updateState(questionId);
            onRefreshResult(questionId, data != null && data.getBooleanExtra("state", false));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Hook for subclasses; the default does nothing.
     */
    public void onRefreshResult(long questionId, boolean collect) {

    }

    public abstract String getCourse();

    /**
     * A marked question is unfavorited; otherwise the collect tip is shown before favoriting.
     * Either way the click is then reported to the Sensors Analytics tracker.
     */
    @SensorsDataInstrumented
    private void onMarkClick(Boolean marked, long questionId, View view1) {
        if (marked) {
            solutionViewModel.unfavorite(questionId);
        } else {
            AbilitySkipTips.showCollectTip(this);
            solutionViewModel.favorite(questionId);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view1);
    }
}
