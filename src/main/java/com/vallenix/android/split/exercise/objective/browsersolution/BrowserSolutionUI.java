/*
 * Builds the solution-browsing screen for an exercise. onViewCreated copies the sheet's question
 * ids, has listStore prefetch their solutions on an IO thread, and only then, on the main thread,
 * calls setupPager. setupPager inflates the layout into the container and binds the one ViewPager
 * to the adapter, the saved-index manager, the question index view, the exercise bar and the page
 * data binder, then sets up quick ask, learn-time tracking, the status bar and the decorator.
 */
package com.vallenix.android.split.exercise.objective.browsersolution;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.split.exercise.objective.IndexManager;
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.gwy.question.databinding.SplitSolutionExerciseActivityBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExerciseUIGroup;
import unnamed.ExerciseBarPagerBinder;
import unnamed.StatusBarHelper;
import unnamed.UserScopedIntStore;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import unnamed.QuestionIndexBinder;
import unnamed.QuestionPagerAdapter2;
import unnamed.PageBinder;
import unnamed.SolutionDataSource3;
import unnamed.SolutionSource;
import unnamed.ViewListener2;
import io.reactivex.schedulers.Schedulers;

public class BrowserSolutionUI implements ViewListener2 {

    public final SolutionDataSource3 listStore;
    public final SolutionSource loaderFactory;

    public final Exercise exercise;

    public final QuestionPagerAdapter2 pagerBinder;
    public final IndexManager indexManager;
    public final ExerciseBarPagerBinder pagerHelper;
    public final PageBinder dataBinder;
    public final QuickAskUI quickAskUI;
    public final ExerciseUIGroup decorator;
    public final BaseActivity activity;
    public final LearnTimeCollecter learnTimeCollecter;

    public BrowserSolutionUI(Exercise exercise,
                             SolutionDataSource3 listStore,
                             SolutionSource loaderFactory,
                             IndexManager indexManager,
                             ExerciseBarPagerBinder pagerHelper,
                             QuestionPagerAdapter2 pagerBinder,
                             PageBinder dataBinder,
                             QuickAskUI quickAskUI,
                             ExerciseUIGroup decorator,
                             BaseActivity activity,
                             LearnTimeCollecter learnTimeCollecter
    ) {
        this.exercise = exercise;

        this.listStore = listStore;
        this.loaderFactory = loaderFactory;

        this.indexManager = indexManager;
        this.pagerHelper = pagerHelper;
        this.pagerBinder = pagerBinder;
        this.quickAskUI = quickAskUI;
        this.decorator = decorator;
        this.activity = activity;
        this.dataBinder = dataBinder;
        this.learnTimeCollecter = learnTimeCollecter;
    }

    @Override
    public void onViewCreated(@NonNull ViewGroup container) {
        // The ids are boxed into a new list, and that same list is handed to every binder.
        List<Long> questionList = new ArrayList<>();
        for (long questionId : exercise.sheet.getQuestionIds()) {
            questionList.add(questionId);
        }
        // An exception thrown by prefetchSolutions becomes an error for the BaseObserver, so
        // setupPager never runs and no pager is built.
        Single.<List<Long>>create(emitter -> saveAndEmit(questionList, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Long>>(activity) {
                    @Override
                    public void onData(@NonNull List<Long> questionList) {
                        setupPager(container, questionList);
                    }
                });
    }

    private void saveAndEmit(List<Long> questionList, SingleEmitter<List<Long>> emitter) throws Exception {
        listStore.prefetchSolutions(questionList);
        emitter.onSuccess(questionList);
    }

    public final void setupPager(@NonNull final ViewGroup container, List<Long> questionList) {
        // Clears whatever the container held before the layout is inflated into it with
        // attachToParent true.
        container.removeAllViews();
        //初始化
        SplitSolutionExerciseActivityBinding binding =
                SplitSolutionExerciseActivityBinding.inflate(activity.getLayoutInflater(), container, true);

        // pager 相关
        final ViewPager pager = binding.solutionViewPager;
        // The adapter is bound before setCurrentItem, because without it the pager has no pages to
        // move to.
        pagerBinder.bindPager(pager, questionList);
        int initIndex = indexManager.getInitIndex(questionList);
        pager.setCurrentItem(initIndex);

        // questionList is passed twice here, and the index view, exercise bar and data binder all
        // get the same list, so one pager position names one question everywhere.
        new QuestionIndexBinder(exercise, questionList, questionList,
                listStore, loaderFactory, binding.questionIndexView)
                .bindPager(pager, activity);
        // The listener is added after the pager has been opened on the saved index, so saving
        // follows the user's own page changes.
        indexManager.attach(pager);

        pagerHelper.bindLegacyPager(binding.exerciseBar, pager, questionList);

        // Dialogs still shown by the activity's dialog manager are dismissed once the content is
        // in place.
        activity.getDialogManager3().dismissAll();

        //data
        dataBinder.bindPager(pager, questionList);

        quickAskUI.initHelper(container);
        learnTimeCollecter.attach(UserScopedIntStore.getCount());
        StatusBarHelper.setFloatingStatusBar(activity, container);

        // The decorator runs last, after the layout and all pager bindings exist.
        decorator.onViewCreated(container);
    }

    @Override
    public void onAttach(@NonNull BaseActivity activity) {
        ViewListener2.super.onAttach(activity);
    }
}
